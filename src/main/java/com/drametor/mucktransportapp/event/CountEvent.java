package com.drametor.mucktransportapp.event;

/**
 * @说明: 统计的事件
 **/
public class CountEvent {
}
