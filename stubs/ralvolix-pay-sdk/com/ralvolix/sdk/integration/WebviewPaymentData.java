// Stand-in for the payment SDK's WebviewPaymentData: the EventBus event carrying the payment page's outcome.
package com.ralvolix.sdk.integration;

public class WebviewPaymentData {
    private final PayResult payResult;

    public WebviewPaymentData(PayResult payResult) {
        this.payResult = payResult;
    }

    public PayResult getPayResult() {
        return payResult;
    }
}
