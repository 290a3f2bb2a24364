/*
 * Generic API response wrapper carrying a code, a message and a typed data payload.
 */
package com.drametor.mucktransportapp.bean;

import com.drametor.mucktransportapp.mvp.model.api.Api;

/**
 * 接口统一返回格式: code 为 {@link Api#RequestSuccess} 时请求成功
 */
public class BaseBean<T> {
    private String code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        // Calling equals on the constant means a null code gives false instead of a
        // NullPointerException.
        return Api.RequestSuccess.equals(code);
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
