/**
 * Stand-in for ShareSDK (cn.sharesdk), a sign-in and sharing service not rebuilt here: the activity
 * WeChat calls back into. With no WeChat here it gets nothing to handle and just closes.
 * Needs the WeChat open SDK (com.tencent.mm.opensdk) for WXMediaMessage.
 */
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

public class WechatHandlerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    /** WeChat sent this app a request. */
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    /** WeChat asks this app to show a message. */
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
