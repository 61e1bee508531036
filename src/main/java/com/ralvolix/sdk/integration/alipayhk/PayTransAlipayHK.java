/*
 * Runs an AlipayHK app payment from a server response and turns the SDK outcome into a PayResult.
 * pay reads a Base64 order string from the JSON field errMsg and pulls out_trade_no from it. It
 * then chooses the sandbox or live Alipay environment from payData, hands the order string to
 * PayTask and maps the returned status to a message. The orderRef and outTradeNo fields are
 * cleared at the start of each call and filled during it, so every result carries whatever
 * identifiers were found before any failure.
 */
package com.ralvolix.sdk.integration.alipayhk;

import android.app.Activity;
import android.util.Base64;

import com.alipay.sdk.app.EnvUtils;
import com.alipay.sdk.app.PayTask;
import com.ralvolix.sdk.integration.EnvBase;
import com.ralvolix.sdk.integration.PayData;
import com.ralvolix.sdk.integration.PayResult;
import com.ralvolix.sdk.integration.PayTrans;

import org.json.JSONObject;

public class PayTransAlipayHK extends PayTrans {

    /**
     * Set from payData only once an out_trade_no field is found; otherwise it stays empty in the
     * result.
     */
    private String orderRef = "";
    private String outTradeNo = "";

    public PayTransAlipayHK() {
        super("ALIPAYHKAPP");
    }

    @Override
    public PayResult pay(Activity activity, PayData payData, String source) {
        try {
            // Clearing state first keeps identifiers from an earlier call out of this call's
            // result.
            payResult = null;
            outTradeNo = "";
            orderRef = "";
            String payInfo = "";

            JSONObject job = new JSONObject(source);
            // A missing errMsg key or a source that is not JSON throws, which ends in the catch
            // block with code 0001.
            String response = job.get("errMsg").toString();

            payInfo = response;

            // the order string arrives Base64-encoded in the "errMsg" field
            String base64DecodeStr = new String(Base64.decode(payInfo, 0));
            // Fields are split on "&". Only the first out_trade_no is taken, with its quotes
            // removed, e.g. out_trade_no="A1" gives A1. Without that field, outTradeNo and
            // orderRef stay empty.
            String[] splitErrMsg = base64DecodeStr.split("&");
            for (String param : splitErrMsg) {
                if (param.startsWith("out_trade_no="))
                {
                    outTradeNo = param.replace("out_trade_no=", "").replace("\"", "");
                    orderRef = payData.getOrderRef();
                    break;
                }
            }
            // An empty errMsg decodes to an empty string, which skips the SDK call and reports
            // code 0003.
            if (!base64DecodeStr.equals("")) {
                // The environment is set through the static EnvUtils before PayTask is created, so
                // it applies to this payment.
                if (payData.getEnvType() == EnvBase.EnvType.SANDBOX) {
                    EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX);
                } else {
                    EnvUtils.setEnv(EnvUtils.EnvEnum.ONLINE);
                }

                PayTask alipay = new PayTask(activity);
                String alipayResult = alipay.pay(base64DecodeStr, false);
                // The raw SDK result string is wrapped so its status and message can be read
                // separately.
                AlipayResponse alipayResponse = new AlipayResponse(alipayResult);

                boolean isSuccess = true;
                String errorMsg = "";

                // Only status 9000 counts as success, and buildPayResult then also sets success
                // code 0.
                if (alipayResponse.getResultStatus().equals("9000")) {
                    isSuccess = true;
                    errorMsg = alipayResponse.getMessage();
                    if (errorMsg.equals("")) {
                        errorMsg = "Payment Success";
                    }

                    payResult = buildPayResult(isSuccess, alipayResponse.getResultStatus(), errorMsg, outTradeNo, orderRef);

                } else {
                    //error
                    isSuccess = false;

                    // without a message from the response, describe the result status
                    errorMsg = alipayResponse.getMessage();
                    if (errorMsg.equals("")) {

                        String resultStatus = alipayResponse.getResultStatus();
                        String resultInfo = "";

                        // Status codes not listed here leave resultInfo empty, so the failure
                        // result carries an empty message.
                        switch (resultStatus) {
                            case "8000":
                                resultInfo = "Processing is in progress, payment result is unknown (it may have been paid successfully), please check the payment status of the order in the merchant order list";
                                break;
                            case "4000":
                                resultInfo = "Payment Failed";
                                break;

                            case "6001":
                                resultInfo = "User canceled halfway";
                                break;

                            case "6002":
                                resultInfo = "Network connection error";
                                break;

                            case "6004":
                                resultInfo = "The payment result is unknown (it may have been paid successfully), please check the payment status of the order in the merchant order list";
                                break;

                            case "5000":
                                resultInfo = "Repeat Request";
                                break;

                            default:
                                break;

                        }
                        errorMsg = resultInfo;
                    }
                    payResult = buildPayResult(isSuccess, alipayResponse.getResultStatus(), errorMsg, outTradeNo, orderRef);
                }
            } else {
                // Code 0003 is neither 9000 nor 0, so buildPayResult gives success code 1.
                payResult = buildPayResult(false, "0003", "This merchant is not valid to our system!", outTradeNo, orderRef);
            }


        } catch (Exception ex) {
            ex.getMessage();

            // Any exception, whether from JSON parsing, Base64 decoding or the SDK, becomes code
            // 0001. The result keeps whatever outTradeNo and orderRef were set before the
            // exception.
            payResult = buildPayResult(false, "0001", "Something went wrong!", outTradeNo, orderRef);
        }

        return payResult;
    }


}
