package com.torrenor.gratus.payment

import android.widget.Toast
import androidx.fragment.app.Fragment
import com.jakewharton.rxrelay2.PublishRelay
import com.ralvolix.sdk.PaySDK
import com.ralvolix.sdk.integration.EnvBase
import com.ralvolix.sdk.integration.PayData
import com.torrenor.gratus.config.Language
import com.torrenor.gratus.core.LocaleManager
import com.torrenor.gratus.core.OctopusPaymentResponse
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Pays with Octopus through the payment gateway SDK: the order from the server is handed to the
 * SDK, whose answer opens the Octopus app (OctopusPaymentResponse). startPaymentRelay tells the
 * registered screen that the payment has started, so it can poll the invoice status.
 */
@Singleton
class OctopusManager @Inject constructor(
    private val localeManager: LocaleManager
) {

    /**
     * Emits the order reference of each payment handed to the SDK.
     */
    val startPaymentRelay: PublishRelay<String> = PublishRelay.create()

    private var fragment: WeakReference<Fragment>? = null

    fun register(fragment: Fragment) {
        this.fragment = WeakReference(fragment)
    }

    fun unregister() {
        fragment = null
    }

    /**
     * The values come from the server as the SDK's names. An order without a reference, amount or
     * merchant, or with a name the SDK does not know, is not sent, and the reason is shown.
     */
    fun pay(
        currency: String,
        channelType: String,
        envType: String,
        amount: String,
        payGate: String,
        payType: String,
        orderRef: String,
        remark: String,
        merchantId: String
    ) {
        val activity = fragment?.get()?.activity ?: return
        runCatching {
            require(orderRef.isNotBlank() && amount.isNotBlank() && merchantId.isNotBlank()) { "octopus: missing order" }
            val payData = PayData().apply {
                this.channel = EnvBase.PayChannel.valueOf(channelType)
                this.envType = EnvBase.EnvType.valueOf(envType)
                this.amount = amount
                this.payGate = EnvBase.PayGate.valueOf(payGate)
                this.currCode = EnvBase.Currency.valueOf(currency)
                this.payType = EnvBase.PayType.valueOf(payType)
                this.orderRef = orderRef
                this.payMethod = "OCTOPUS"
                this.lang = when (localeManager.getLanguage()) {
                    Language.ENGLISH -> EnvBase.Language.ENGLISH
                    Language.SIMPLIFIED_CHINESE -> EnvBase.Language.CHINESE_SIMPLIFIED
                    Language.TRADITIONAL_CHINESE -> EnvBase.Language.CHINESE_TRADITIONAL
                }
                this.merchantId = merchantId
                this.remark = remark
            }
            PaySDK(activity).apply {
                requestData = payData
                responseHandler(OctopusPaymentResponse(activity))
                process()
            }
        }.onSuccess {
            startPaymentRelay.accept(orderRef)
        }.onFailure {
            Toast.makeText(activity, it.message ?: "octopus", Toast.LENGTH_SHORT).show()
        }
    }
}
