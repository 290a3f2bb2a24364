/** Stand-in for ShareSDK (cn.sharesdk), a sign-in and sharing service not rebuilt here: the Wechat platform. */
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    public Wechat() {
        super(NAME);
    }
}
