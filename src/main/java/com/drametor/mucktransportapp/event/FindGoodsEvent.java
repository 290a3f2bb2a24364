/*
 * Carries one int task id, fixed at construction with no setter and read through getTaskId.
 */
package com.drametor.mucktransportapp.event;

/** 货源任务提醒收货的事件 */
public class FindGoodsEvent {

    private int taskId;

    public FindGoodsEvent(int taskId) {
        this.taskId = taskId;
    }

    public int getTaskId() {
        return taskId;
    }
}
