/*
 * Serializable wrapper holding a single result string, null until set, with one getter and one
 * setter.
 */
package com.brivonix.sgh.mvp.bean.scan;

import java.io.Serializable;

public class Response implements Serializable {
    private String result; // 付款码内容

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
