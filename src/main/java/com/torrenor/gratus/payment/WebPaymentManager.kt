/*
 * Starts a web payment by adding a PaymentWebFragment through the flow manager. Results are
 * exposed through a relay that this class never emits into itself.
 */
package com.torrenor.gratus.payment

import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.model.PaymentResult
import com.torrenor.gratus.ui.paymentweb.PaymentWebFragment
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WebPaymentManager @Inject constructor() {

    /**
     * Must be set before pay runs, or pay throws UninitializedPropertyAccessException.
     */
    lateinit var fragmentFlowManager: FragmentFlowManager

    private val resultRelay by lazy { PublishRelay.create<PaymentResult>() }

    val paymentResultRelay: PublishRelay<PaymentResult>
        get() = resultRelay

    fun pay(title: String, source: String, returnUrl: String, cancelUrl: String, className: String? = null) {
        fragmentFlowManager.addFragment(PaymentWebFragment.newInstance(title, source, returnUrl, cancelUrl, className))
    }
}
