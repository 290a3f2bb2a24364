/*
 * Binds each evaluation row of adapter_evalute from an EvaluteBean, showing reviewer name, score
 * with the 分 suffix, comment text and creation time exactly as the bean holds it.
 */
package com.drametor.mucktransportapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.EvaluteBean;

public class EvaluteAdapter extends BaseQuickAdapter<EvaluteBean, BaseViewHolder> {

    public EvaluteAdapter() {
        super(R.layout.adapter_evalute);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluteBean item) {
        helper.setText(R.id.tv_evalute_name, item.getName());
        // The %s placeholder turns the int score into its decimal text, so a score of 5 displays
        // as "5分".
        helper.setText(R.id.tv_evalute_score, String.format("%s分", item.getScore()));
        helper.setText(R.id.tv_evalute_content, item.getContent());
        helper.setText(R.id.tv_evalute_time, item.getCreate_time());
    }
}
