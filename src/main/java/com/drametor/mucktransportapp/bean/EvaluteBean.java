package com.drametor.mucktransportapp.bean;

/** 我的评价 */
public class EvaluteBean {
}
