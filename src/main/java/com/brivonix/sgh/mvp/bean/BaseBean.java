/*
 * Generic response wrapper: Gson maps the keys code, msg, data and cmd onto these fields, with the
 * payload typed as T.
 */
package com.brivonix.sgh.mvp.bean;

import com.google.gson.annotations.SerializedName;

public class BaseBean<T> {

    @SerializedName("code")
    public int errorCode;

    @SerializedName("msg")
    public String error;

    @SerializedName("data")
    public T data;

    @SerializedName("cmd")
    public int cmd;

}
