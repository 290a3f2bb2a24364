package com.drametor.mucktransportapp.bean;

/** 意见反馈结果 */
public class FeedBackBean {
}
