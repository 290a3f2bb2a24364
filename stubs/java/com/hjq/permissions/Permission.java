/** Stand-in for XXPermissions (com.hjq:xxpermissions), not served on Maven Central: only the members this app calls. */
package com.hjq.permissions;

public final class Permission {

    public static final String CALL_PHONE = "android.permission.CALL_PHONE";
    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    private Permission() {
    }
}
