/** Stand-in for AMap's search service (com.amap.api:search), whose servers are not reachable here: only the members this app calls. */
package com.amap.api.services.core;

import android.content.Context;

/** Privacy compliance: the stand-in keeps nothing, every search is answered here on the device. */
public class ServiceSettings {
    /**
     * Does nothing in this stub; in AMap, a search built before privacy consent is recorded throws
     * AMapException.
     */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
