/*
 * Carries the scan result text as one String, stored unmodified.
 */
package com.brivonix.sgh.mvp.bean.event;

/**
 * 二维码扫码结果
 */

public class ScanResult {

    public String result;
    public ScanResult(String result){
        this.result = result;
    }
}
