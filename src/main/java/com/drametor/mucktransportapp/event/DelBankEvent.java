/*
 * Holds one int id, fixed in the constructor and read back through getId.
 */
package com.drametor.mucktransportapp.event;

/** 删除银行卡、车辆的事件 */
public class DelBankEvent {

    private int id;

    public DelBankEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
