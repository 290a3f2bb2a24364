/** Stand-in for XXPermissions (com.hjq:xxpermissions), not served on Maven Central: only the members this app calls. */
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {

    /** Some or all of the requested permissions are granted; isAll tells whether all are. */
    void hasPermission(List<String> granted, boolean isAll);

    /** Some permissions are denied; quick is true when the system will no longer ask (denied for good). */
    void noPermission(List<String> denied, boolean quick);
}
