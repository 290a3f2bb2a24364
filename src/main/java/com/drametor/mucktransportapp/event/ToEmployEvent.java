package com.drametor.mucktransportapp.event;

/**
 * @des: 我要招聘
 */
public class ToEmployEvent {
}
