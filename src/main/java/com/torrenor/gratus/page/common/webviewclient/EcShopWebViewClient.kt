package com.torrenor.gratus.page.common.webviewclient

import android.webkit.JavascriptInterface
import com.torrenor.gratus.payment.AliPayManager
import com.torrenor.gratus.payment.WeChatPayManager

class EcShopWebViewClient(
    private val aliPayManager: AliPayManager,
    private val weChatPayManager: WeChatPayManager
) {

    /**
     *  Called from page JavaScript with the AliPay query string.
     */
    @JavascriptInterface
    fun AliPay(queryString: String) {
        aliPayManager.payWithBlueOcean(queryString)
    }

    /**
     *  Called from page JavaScript with the WeChat Pay order parameters.
     */
    @JavascriptInterface
    fun WeChatPay(appId: String, partnerId: String, prepayId: String, nonceStr: String, timeStamp: String, packageValue: String, sign: String) {
        weChatPayManager.pay(partnerId, prepayId, nonceStr, timeStamp, sign, appId)
    }
}
