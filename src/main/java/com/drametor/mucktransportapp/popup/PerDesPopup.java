/*
 * Popup that explains a permission request. It fills a fixed title sentence with the permission
 * name and a fixed body sentence with the purpose given to the constructor.
 */
package com.drametor.mucktransportapp.popup;

import android.content.Context;
import android.widget.TextView;

import com.drametor.mucktransportapp.R;
import com.lxj.xpopup.core.BasePopupView;

public class PerDesPopup extends BasePopupView {

    private TextView tvTitle, tvContent;

    private String title;
    private String content;

    public PerDesPopup(Context context, String titles, String content) {
        super(context);
        this.title = titles;
        this.content = content;
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.popup_per_des;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvContent = findViewById(R.id.tv_content);
        tvTitle = findViewById(R.id.tv_title);
        // title and content are read only here, so their values have to come through the
        // constructor before the popup is created.
        tvTitle.setText(String.format("货通运向您申请%s权限", title));
        tvContent.setText(String.format("为了提供您%s。允许后，您可以随时通过手机系统设置对权限进行管理，不授权此权限不影响您使用App的其他功能", content));

    }
}
