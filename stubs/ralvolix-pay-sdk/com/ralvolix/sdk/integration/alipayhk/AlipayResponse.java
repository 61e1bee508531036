// Stand-in for the payment SDK's AlipayResponse: reads the result string of Alipay's PayTask.pay, made of
// key={value} parts joined by ';' (resultStatus, memo, result).
package com.ralvolix.sdk.integration.alipayhk;

class AlipayResponse {
    private String resultStatus = "";
    private String memo = "";

    AlipayResponse(String result) {
        if (result == null) return;
        for (String part : result.split(";")) {
            int eq = part.indexOf('=');
            if (eq < 0) continue;
            String value = part.substring(eq + 1).trim();
            if (value.startsWith("{") && value.endsWith("}")) value = value.substring(1, value.length() - 1);
            String key = part.substring(0, eq).trim();
            if (key.equals("resultStatus")) resultStatus = value;
            else if (key.equals("memo")) memo = value;
        }
    }

    String getResultStatus() {
        return resultStatus;
    }

    String getMessage() {
        return memo;
    }
}
