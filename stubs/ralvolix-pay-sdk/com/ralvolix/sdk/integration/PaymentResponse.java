// Stand-in for the payment SDK's PaymentResponse: the app's handler of a payment's result or error.
package com.ralvolix.sdk.integration;

public abstract class PaymentResponse {
    public abstract void getResponse(PayResult payResult);

    public abstract void onError(Data data);
}
