/** Stand-in for Alibaba's real-person verification SDK (com.alibaba.security), not rebuilt here: skins; the stand-in has none. */
package com.alibaba.security.biometrics.skin;

public final class RPSkinManager {
    private static final RPSkinManager INSTANCE = new RPSkinManager();

    public static RPSkinManager getInstance() {
        return INSTANCE;
    }

    /** No skin is loaded here, so always null. */
    public <T> T getGlobalSkinData(String key, Class<T> type) {
        return null;
    }
}
