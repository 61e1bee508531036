// Stand-in for the payment SDK's PaySdkUtility. b() gives the payment page's request (WebviewResponse JSON)
// out of the hosted response; here the hosted response is that JSON as it is, as nothing is encrypted.
package com.ralvolix.sdk.integration;

import android.content.Context;

class PaySdkUtility {
    String b(String hostedResponse, Context context) {
        return hostedResponse;
    }
}
