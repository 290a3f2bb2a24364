/** Stand-in for RxPermissions (com.github.tbruyelle), not served on Maven Central: only the members this app calls. */
package com.tbruyelle.rxpermissions2;

public class Permission {

    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
