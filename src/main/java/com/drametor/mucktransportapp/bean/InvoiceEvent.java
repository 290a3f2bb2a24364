/*
 * Wraps a list of invoices as one event object and keeps the reference it is given.
 */
package com.drametor.mucktransportapp.bean;

import java.util.List;

/** 发票选择变化的事件 */
public class InvoiceEvent {

    private List<InvoiceBean> list;

    public InvoiceEvent(List<InvoiceBean> list) {
        this.list = list;
    }
}
