/*
 * Groups two string constants, a server domain and a status code.
 */
package com.drametor.mucktransportapp.mvp.model.api;

public interface Api {
     String APP_DOMAIN = "http://203.0.113.10:8080";

    String RequestSuccess = "0";  //请求成功
}
