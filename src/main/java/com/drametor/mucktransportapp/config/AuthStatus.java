/*
 * Three int status codes, numbered 1 to 3; none uses 0.
 */
package com.drametor.mucktransportapp.config;

public class AuthStatus {
    public static final int STATUS_SUCESS = 1;
    public static final int STATUS_FAIL = 2;
    public static final int STATUS_WAIT = 3;
}
