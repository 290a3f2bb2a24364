/*
 * A share sheet popup with WeChat Moments, WeChat, QQ and cancel entries over a dimmed backdrop.
 * The constructor builds the popup through the BasePopupWindow hooks, then wires each entry. Each
 * platform tap hands the ShareSDK platform name to the callback registered through
 * setMyClickListener and closes the popup, so the callback must be set before the popup can be
 * used.
 */
package com.drametor.mucktransportapp.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.drametor.mucktransportapp.R;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import razerdp.basepopup.BasePopupWindow;

/**
 * 分享到好友
 */

public class PopupShare extends BasePopupWindow {

    private Context context;

    private LinearLayout wx_pyq;
    private LinearLayout ll_wx;
    private LinearLayout ll_qq;
    private TextView text;
    private TextView tvCancle;

    public PopupShare(Context context) {
        super(context);
        this.context = context;
        WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        initView();
    }

    @Override
    protected Animation initShowAnimation() {
        // Null means the popup shows with no animation.
        return null;
    }

    @Override
    public View getClickToDismissView() {
        // The whole popup view is returned as the click-to-dismiss area.
        return getPopupWindowView();
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_share);
    }

    @Override
    public View initAnimaView() {
        return null;
    }

    private void initView() {
        // The layout's ll_popup root must be a RelativeLayout for this cast.
        RelativeLayout parent = (RelativeLayout) findViewById(R.id.ll_popup);
        ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(getContext(),R.color.black));
        //设置半透明度占比
        colorDrawable.setAlpha(50);
        parent.setBackgroundDrawable(colorDrawable);
        wx_pyq = (LinearLayout) findViewById(R.id.ll_wx_pyq);
        ll_wx = (LinearLayout) findViewById(R.id.ll_wx);
        ll_qq = (LinearLayout) findViewById(R.id.ll_qq);
        tvCancle = (TextView) findViewById(R.id.tv_cancle);
        wx_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so it sees the popup still open.
                myClickListener.share(WechatMoments.NAME);
                dismiss();
            }
        });
        ll_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myClickListener.share(Wechat.NAME);
                dismiss();
            }
        });
        ll_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myClickListener.share(QQ.NAME);
                dismiss();
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the popup; the callback is not told.
                dismiss();
            }
        });
    }

    /**
     * Set through setMyClickListener and read by every platform entry's click handler.
     */
    private MyClickListener myClickListener;

    public interface MyClickListener {
        void share(String platformName);
    }

    /**
     * 设置回调监听
     *
     * @param listener
     */
    public void setMyClickListener(MyClickListener listener) {
        this.myClickListener = listener;
    }
}
