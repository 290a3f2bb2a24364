/*
 * Shows each certificate string as the text of one adapter_certificate row, with no other
 * formatting or click handling.
 */
package com.drametor.mucktransportapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;

public class CertificateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CertificateAdapter() {
        super(R.layout.adapter_certificate);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_certificate, item);

    }
}
