/** Stand-in for ShareSDK (cn.sharesdk), a sign-in and sharing service not rebuilt here: the WechatMoments platform. */
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    public WechatMoments() {
        super(NAME);
    }
}
