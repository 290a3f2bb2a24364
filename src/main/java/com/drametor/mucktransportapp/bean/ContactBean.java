/*
 * Wrapper around a list of contacts, with a getter and a setter for the list.
 */
package com.drametor.mucktransportapp.bean;

import java.util.List;

/** 联系人列表 */
public class ContactBean {

    private List<ContactListBean> contactList;

    public List<ContactListBean> getContactList() {
        return contactList;
    }

    public void setContactList(List<ContactListBean> contactList) {
        this.contactList = contactList;
    }
}
