/** Stand-in for AMap's search service (com.amap.api:search), whose servers are not reachable here: only the members this app calls. */
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;

    public AMapException(String message) {
        super(message);
    }
}
