/*
 * WeChat callback activity. A request coming from WeChat brings this app forward through its
 * launcher intent, and a show request toasts the extra info of an app-extend message.
 */
package com.drametor.mucktransport.wxapi;

import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.drametor.mucktransportapp.widget.MyToast;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

public class WXEntryActivity extends WechatHandlerActivity {
    /**
     * 微信发送请求到第三方应用时，会回调到该方法
     */

    @Override
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
        // Starts the app's own launch intent, which returns the user to the app from WeChat.
        startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName()));
    }

    /**
     * 显示微信传来的 WXAppExtendObject 附带信息
     */

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
        // Messages that are null, have no media object or carry another media type show nothing.
        if (msg != null && msg.mediaObject != null
                && (msg.mediaObject instanceof WXAppExtendObject)) {
            WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
            MyToast.show(obj.extInfo);
        }
    }
}
