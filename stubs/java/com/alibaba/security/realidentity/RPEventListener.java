/** Stand-in for Alibaba's real-person verification SDK (com.alibaba.security), not rebuilt here: told when a verification ends. */
package com.alibaba.security.realidentity;

public abstract class RPEventListener {
    public abstract void onFinish(RPResult result, String code, String msg);
}
