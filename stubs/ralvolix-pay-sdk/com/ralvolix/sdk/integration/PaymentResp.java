// Stand-in for the payment SDK's PaymentResp: the payment-method service's answer, read by Gson.
package com.ralvolix.sdk.integration;

class PaymentResp {
    private String data;

    String getData() {
        return data;
    }
}
