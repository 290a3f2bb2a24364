package com.drametor.mucktransportapp.event;

/**
 * @说明: 退出的事件
 **/
public class LoginOutEvent {
}
