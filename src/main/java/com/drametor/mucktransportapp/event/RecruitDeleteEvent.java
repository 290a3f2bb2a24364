package com.drametor.mucktransportapp.event;

/**
 * @des: 删除招聘订单
 */
public class RecruitDeleteEvent {
}
