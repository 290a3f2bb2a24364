/*
 * Pairs a key string with a list of url strings. The list reference is stored and handed back as
 * is, so any later change to that list is seen by every holder of the event.
 */
package com.drametor.mucktransportapp.event;

import java.util.List;

/** 图片上传完成的事件 */
public class UploadEvent {

    private String key;
    private List<String> url;

    public UploadEvent(String key, List<String> url) {
        this.key = key;
        this.url = url;
    }

    public String getKey() {
        return key;
    }

    public List<String> getUrl() {
        return url;
    }
}
