/*
 * Evaluation record with reviewer, integer score, content and creation time; EvaluteAdapter shows
 * each field as is, adding a suffix to the score.
 */
package com.drametor.mucktransportapp.bean;

/** 我的评价 */
public class EvaluteBean {
    private String name;//评价人
    private int score;//评分
    private String content;//评价内容
    private String create_time;//评价时间

    public String getName() {
        return name;
    }

    public int getScore() {
        return score;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }
}
