// Stand-in for the payment SDK's PayMethodCallback: receives the payment-method service's answer (or error body).
package com.ralvolix.sdk.integration;

interface PayMethodCallback {
    void setPayMethodResp(String response, boolean isError);
}
