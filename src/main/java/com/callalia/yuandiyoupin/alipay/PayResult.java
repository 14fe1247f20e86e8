/*
 * Wraps the Alipay result map, keeping the status string and the raw result JSON, which
 * getResultData parses on request.
 */
package com.callalia.yuandiyoupin.alipay;

import com.google.gson.Gson;

import java.util.Map;

/**
 * 支付宝返回结果：resultStatus、result（json）
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null.
        if (rawResult == null) return;
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public ResultDataBean getResultData() {
        // Parses on every call with a new Gson, and a null result string gives null. Field names
        // must match the JSON keys exactly, since Gson maps them by name.
        return new Gson().fromJson(result, ResultDataBean.class);
    }

    public static class ResultDataBean {
        private Alipay_trade_app_pay_responseBean alipay_trade_app_pay_response;

        public Alipay_trade_app_pay_responseBean getAlipay_trade_app_pay_response() {
            return alipay_trade_app_pay_response;
        }

        public static class Alipay_trade_app_pay_responseBean {
            /**
             * Both values stay strings as sent, and amounts need parsing before any arithmetic.
             */
            private String out_trade_no;
            private String total_amount;

            public String getOut_trade_no() {
                return out_trade_no;
            }

            public String getTotal_amount() {
                return total_amount;
            }
        }
    }
}
