/*
 * Reports a payment outcome to the caller: call on success, fail on failure.
 */
package com.drametor.mucktransportapp.pay;

public interface PayCallBack {

    void call();

    void fail();

}
