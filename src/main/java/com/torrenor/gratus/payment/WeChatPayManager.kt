/*
 * Turns server-issued order fields into a WeChat Pay request and sends it through the WeChat SDK.
 * If any required field is missing, it reports failure at once on the subject instead.
 */
package com.torrenor.gratus.payment

import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import io.reactivex.subjects.PublishSubject

class WeChatPayManager(private val iwxapi: IWXAPI, private val wxAppId: String) {

    private val paymentCompleteSubject = PublishSubject.create<Boolean>()

    val onWeChatPaymentCompleteSubject
        get() = paymentCompleteSubject

    fun pay(partnerId: String?, prepayId: String?, nonceStr: String?, timestamp: String?, sign: String?, appId: String? = wxAppId) {
        // All five order fields are required; appId itself is not null-checked.
        if (partnerId != null && prepayId != null && nonceStr != null && timestamp != null && sign != null) {
            iwxapi.registerApp(appId)

            with(PayReq()) {
                this.appId = appId
                this.partnerId = partnerId
                this.prepayId = prepayId
                this.nonceStr = nonceStr
                this.timeStamp = timestamp
                this.packageValue = "Sign=WXPay"
                this.sign = sign

                iwxapi.sendReq(this)
            }
        } else {
            // Emits false so subscribers learn of the failure without waiting for any SDK
            // callback.
            paymentCompleteSubject.onNext(false)
        }
    }
}
