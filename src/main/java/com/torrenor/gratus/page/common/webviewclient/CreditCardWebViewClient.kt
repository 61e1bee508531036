/*
 * Watches the WebView used for credit card entry and turns redirects that carry a card token or a
 * Braintree nonce into app events; all other URLs fall back to CustomWebViewClient routing. After
 * the first page finishes loading, it injects one stylesheet. When a redirect shows the card was
 * saved, it pops the card fragment and posts an event on RxBus, and token redirects also emit on
 * addedCreditCardRelay. For Braintree nonces, Braintree is also recorded as the selected payment
 * method and the nonce is stored in PurchaseRepository.
 */
package com.torrenor.gratus.page.common.webviewclient

import android.net.Uri
import android.text.TextUtils
import android.webkit.WebView
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.config.PaymentMethodId
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.CodeManager
import com.torrenor.gratus.core.DoctorCodeManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.MemberReferralCodeManager
import com.torrenor.gratus.core.MemberReferralCodeShopManager
import com.torrenor.gratus.core.StaffIdReferralManager
import com.torrenor.gratus.core.StaffIdReferralShopManager
import com.torrenor.gratus.page.common.event.WebResetCreditCardSuccessEvent
import com.torrenor.gratus.page.payment.event.AddGuestCreditCardEvent
import com.torrenor.gratus.utils.RxBus
import dagger.android.support.DaggerFragment

class CreditCardWebViewClient(
    daggerFragment: DaggerFragment,
    fragmentFlowManager: FragmentFlowManager,
    analyticsManager: AnalyticsManager?,
    private val rxBus: RxBus,
    private val purchaseRepository: PurchaseRepository,
    memberReferralCodeManager: MemberReferralCodeManager,
    memberReferralCodeShopManager: MemberReferralCodeShopManager,
    staffIdReferralManager: StaffIdReferralManager,
    staffIdReferralShopManager: StaffIdReferralShopManager,
    codeManager: CodeManager,
    doctorCodeManager: DoctorCodeManager
) : CustomWebViewClient(daggerFragment, fragmentFlowManager, analyticsManager, memberReferralCodeManager, memberReferralCodeShopManager, staffIdReferralManager, staffIdReferralShopManager, codeManager, doctorCodeManager) {

    /**
     * Guards injectStyle so it runs only on the first onPageFinished seen by this client instance,
     * not on later pages or reloads.
     */
    private var styleInjected = false

    /**
     * Emits Unit each time a credit_card_token redirect is seen; PublishRelay keeps no history, so
     * subscribers get only events sent after they subscribe.
     */
    val addedCreditCardRelay by lazy { PublishRelay.create<Unit>() }

    private fun injectStyle(webView: WebView) {
        // Loading a javascript: URL runs the script in the current page, adding a style that gives
        // window, html and body a minimum height of 100% and relative positioning.
        val style = "javascript: " +
                "var style = document.createElement('style'); " +
                "style.innerHTML = '" +
                "window, html, body {" +
                "min-height:100%; " +
                "position: relative" +
                "}" +
                "'; " +
                "document.head.appendChild(style);"
        webView.loadUrl(style)
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        if (!styleInjected) {
            injectStyle(view)
            styleInjected = true
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val uri = Uri.parse(url)
        return when {
            // Opaque URIs such as mailto: or tel: throw on getQueryParameter, so they must be sent
            // to the parent before any query checks.
            !uri.isHierarchical -> super.shouldOverrideUrlLoading(view, url)

            // Any credit_card_token parameter counts as success, even an empty one:
            // "?credit_card_token=" yields a list with one empty entry, size 1.
            uri.getQueryParameters("credit_card_token").size > 0 -> {
                fragmentFlowManager.popBackStackFragment()
                rxBus.send(WebResetCreditCardSuccessEvent())
                addedCreditCardRelay.accept(Unit)
                true
            }

            // Unlike the token case, an empty or missing nonce does not match and falls through to
            // the parent's routing.
            !TextUtils.isEmpty(uri.getQueryParameter("payment_method_nonce_braintree")) -> {
                fragmentFlowManager.popBackStackFragment()
                rxBus.send(AddGuestCreditCardEvent(uri.getQueryParameter("payment_method_nonce_braintree")?:""))
                // The payment method selection is sourced before the nonce, with an empty string
                // as the second argument.
                purchaseRepository.sourceSelectedPaymentMethod(PaymentMethodId.BRAINTREE.value, "")
                uri.getQueryParameter("payment_method_nonce_braintree")?.let {
                    purchaseRepository.sourcePaymentMethodNonceBrainTree(it)
                }
                true
            }

            else -> super.shouldOverrideUrlLoading(view, url)
        }
    }
}
