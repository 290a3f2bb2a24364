/*
 * Feedback entry with publish time, content and image text, exposed through getters only.
 */
package com.drametor.mucktransportapp.bean;

/** 意见反馈记录 */
public class FeedBean {

    private String publish_time;
    private String content;
    private String img;

    public String getPublish_time() {
        return publish_time;
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }
}
