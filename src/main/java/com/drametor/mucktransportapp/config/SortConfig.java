/*
 * Builds a fresh list of three Sort entries, each with a label and a key string; only the first
 * gets a third argument, true.
 */
package com.drametor.mucktransportapp.config;

import com.drametor.mucktransportapp.bean.Sort;

import java.util.ArrayList;
import java.util.List;

public class SortConfig {

    public static List<Sort> getSort(){
        List<Sort> list = new ArrayList<>();
        Sort recent = new Sort("离我最近","distance",true);
        list.add(recent);
        Sort time = new Sort("智能排序","publish_time");
        list.add(time);
        Sort start = new Sort("即将开始","end_time");
        list.add(start);
        return list;
    }

}
