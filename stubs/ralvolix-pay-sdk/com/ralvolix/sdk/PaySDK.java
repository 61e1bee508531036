// Stand-in for the payment SDK's PaySDK: holds the payment request and the response handler. No payment
// service can be reached from this machine, so process() pays nothing and answers "not available".
package com.ralvolix.sdk;

import android.content.Context;

import com.ralvolix.sdk.integration.Data;
import com.ralvolix.sdk.integration.PayData;
import com.ralvolix.sdk.integration.PaymentResponse;

public class PaySDK {
    private PayData requestData;
    private PaymentResponse response;

    public PaySDK(Context context) {
    }

    public PayData getRequestData() {
        return requestData;
    }

    public void setRequestData(PayData requestData) {
        this.requestData = requestData;
    }

    public void responseHandler(PaymentResponse response) {
        this.response = response;
    }

    public void process() {
        Data data = new Data();
        data.setError("Payment service not available");
        data.setMessage("Payment service not available");
        if (response != null) response.onError(data);
    }
}
