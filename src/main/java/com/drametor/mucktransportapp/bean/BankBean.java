/*
 * Bank card entry holding an id, bank name and card number, exposed through getters only.
 */
package com.drametor.mucktransportapp.bean;

/** 银行卡 */
public class BankBean {

    private int id;
    private String bank_name;
    private String bank_card;

    public int getId() {
        return id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_card() {
        return bank_card;
    }
}
