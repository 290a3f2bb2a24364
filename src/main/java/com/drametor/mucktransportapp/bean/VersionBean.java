/*
 * Holds an int version_code, a version name, content text and a url; with no setters, only
 * reflection fills its fields.
 */
package com.drametor.mucktransportapp.bean;

/** 版本信息 */
public class VersionBean {
    private int version_code;
    private String version_name;
    private String content;
    private String url;

    public int getVersion_code() {
        return version_code;
    }

    public String getVersion_name() {
        return version_name;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
