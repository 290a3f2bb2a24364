package com.drametor.mucktransportapp.event;

/**
 * @des: 签到事件
 */
public class SaveArriveEvent {
}
