package com.drametor.mucktransportapp.mvp.ui.activity.home.order;

/**
 * 消纳场订单管理: MyOrderComponent 为它注入; 没有界面打开它, 与我的货源 {@link MyOrderActivity} 相同
 */
public class FactoryOrderManageActivity extends MyOrderActivity {
}
