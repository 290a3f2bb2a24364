/** Stand-in for Alibaba's real-person verification SDK (com.alibaba.security), not rebuilt here: a verification's outcome. */
package com.alibaba.security.realidentity;

public enum RPResult {
    AUDIT_PASS(1),
    AUDIT_FAIL(2),
    AUDIT_NOT(-1);

    public final int code;

    RPResult(int code) {
        this.code = code;
    }
}
