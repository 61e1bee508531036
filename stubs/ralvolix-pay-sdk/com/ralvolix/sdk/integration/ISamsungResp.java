// Stand-in for the payment SDK's ISamsungResp: receives the Samsung Pay payment credential.
package com.ralvolix.sdk.integration;

public interface ISamsungResp {
    void setResp(String paymentCredential);
}
