/*
 * Three int role codes, numbered 0 to 2 in declaration order.
 */
package com.drametor.mucktransportapp.config;

public class RoleType {

    public static final int CARGO_INTERESTS = 0;
    public static final int CAR_INTERESTS = 1;
    public static final int ABSORPTIVE_INTERESTS = 2;

}
