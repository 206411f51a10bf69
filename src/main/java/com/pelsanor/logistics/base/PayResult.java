/*
 * Pulls the status and result strings out of an Alipay payment result map.
 */
package com.pelsanor.logistics.base;

import java.util.Map;

/**
 * Result map of Alipay PayTask.payV2.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null, as does a map that lacks either key.
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
            result = rawResult.get("result");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
