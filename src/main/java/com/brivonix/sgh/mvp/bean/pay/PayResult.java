/*
 * Reads the resultStatus and result strings out of a raw string map. Each field stays null when
 * the map is null or lacks that key.
 */
package com.brivonix.sgh.mvp.bean.pay;

import java.util.Map;

/**
 * 支付宝 SDK 返回结果，解析 resultStatus（如 9000 成功）与 result。
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A null map returns early, so the getters return null instead of the constructor
        // throwing.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResult() {
        return result;
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
