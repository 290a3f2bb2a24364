package com.drametor.mucktransportapp.bean;

/**
 * @Description : 提现总结果
 */
public class WithdrawResult {
}
