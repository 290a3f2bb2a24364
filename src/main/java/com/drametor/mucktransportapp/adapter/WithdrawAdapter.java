/*
 * Binds withdrawal history rows with the adapter_withdraw layout. convert sets no views, so each
 * row shows only the layout's static content.
 */
package com.drametor.mucktransportapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.WithdrawBean;

/**
 * 提现明细
 */
public class WithdrawAdapter extends BaseQuickAdapter<WithdrawBean, BaseViewHolder> {

    public WithdrawAdapter() {
        super(R.layout.adapter_withdraw);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawBean item) {
        // WithdrawBean 目前没有任何字段，没有可显示的内容
    }
}
