/*
 * Holds a list of PermissionItemBean. The constructor and setter store the caller's list reference
 * directly, so later changes to that list show through the getter.
 */
package com.drametor.mucktransportapp.event;

import com.drametor.mucktransportapp.bean.PermissionItemBean;

import java.util.List;

/**
 * @说明: 权限内容的监听
 **/
public class JsrisdictionEvent {
    private List<PermissionItemBean> list;

    public JsrisdictionEvent(List<PermissionItemBean> list) {
        this.list = list;
    }

    public List<PermissionItemBean> getList() {
        return list;
    }

    public void setList(List<PermissionItemBean> list) {
        this.list = list;
    }
}
