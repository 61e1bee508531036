/*
 * A concrete entry point. It keeps the context given at construction, and start passes that
 * context with the PayData to init, which begins the status check.
 */
package com.ralvolix.sdk.integration;

import android.content.Context;

public class SamsungPayIntegration extends SamsungPayImpl {
    Context context2;

    SamsungPayIntegration(Context context, ISamsungResp samsungResp, PaymentResponse response) {
        super(samsungResp, response);
        this.context2 = context;
    }

    void start(PayData payData) {
        super.init(context2, payData);
    }
}
