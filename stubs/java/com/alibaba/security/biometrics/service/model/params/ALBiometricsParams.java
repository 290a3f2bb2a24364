/** Stand-in for Alibaba's real-person verification SDK (com.alibaba.security), not rebuilt here: the face check's parameters. */
package com.alibaba.security.biometrics.service.model.params;

public class ALBiometricsParams {
    /** Seconds a face check may take. */
    public int timeout = 20;
}
