/*
 * Declares an empty public class with no fields or methods of its own.
 */
package com.drametor.mucktransportapp.bean;

public class BannerBean {
}
