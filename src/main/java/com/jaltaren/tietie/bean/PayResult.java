/*
 * Reads the two entries out of the map once, at construction. A missing key leaves its field null,
 * and a null map throws NullPointerException.
 */
package com.jaltaren.tietie.bean;

import java.util.Map;

/**
 * The answer of an Alipay payment (PayTask.payV2): resultStatus "9000" means paid.
 */
public class PayResult {

    private final String resultStatus;
    private final String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
