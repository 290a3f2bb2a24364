/*
 * Compile-time constants describing this package's build: package name, build type, debug flag,
 * flavor, version code, API version and version name.
 */
package com.alibaba.security.biometrics.jni.build;

public final class BuildInfo {

    public static final String PACKAGE_NAME = "com.alibaba.security.biometrics.jni";

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

    public static final String FLAVOR = "cloud";

    public static final int VERSION_CODE = 16;

    public static final String API_VERSION = "3.0";

    public static final String VERSION_NAME = "4.11.2-open";

}
