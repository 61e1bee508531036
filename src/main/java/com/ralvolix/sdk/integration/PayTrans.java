/*
 * Defines the shared contract for payment providers. Each subclass runs a payment in pay and
 * reports it through buildPayResult, which packs the provider status code, message and order
 * identifiers into one PayResult.
 */
package com.ralvolix.sdk.integration;

import android.app.Activity;

public abstract class PayTrans extends GenerateHash {

    protected PayResult payResult = null;

    public PayTrans(String paymentType) {

    }

    public abstract PayResult pay(Activity activity, PayData payData, String source);

    protected PayResult buildPayResult(boolean isSuccess, String resultCode, String message
            , String outTradeNo, String orderRefNo) {
        PayResult payResult = new PayResult();
        payResult.setSuccess(isSuccess);

        // Result codes 9000 and 0 give success code 0 and every other code gives 1. A null
        // resultCode throws NullPointerException.
        if (resultCode.equals("9000") || resultCode.equals("0")) {
            payResult.setSuccessCode("0");
        } else {
            payResult.setSuccessCode("1");
        }

        payResult.setResultCode(resultCode);
        payResult.setOutTradeNo(outTradeNo);
        payResult.setOrderRefNo(orderRefNo);
        if (!isSuccess) {
            payResult.setErrMsg(message);
        } else {
            payResult.setSuccessMsg(message);
        }
        return payResult;
    }
}
