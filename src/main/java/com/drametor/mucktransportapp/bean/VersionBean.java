package com.drametor.mucktransportapp.bean;

/** 版本信息 */
public class VersionBean {
}
