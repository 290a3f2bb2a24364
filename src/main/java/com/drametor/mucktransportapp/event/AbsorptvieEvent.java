/*
 * Carries one int task id, set only in the constructor and read back through getTaskId, with no
 * setter.
 */
package com.drametor.mucktransportapp.event;

/** 消纳任务提醒收货的事件 */
public class AbsorptvieEvent {

    private int taskId;

    public AbsorptvieEvent(int taskId) {
        this.taskId = taskId;
    }

    public int getTaskId() {
        return taskId;
    }
}
