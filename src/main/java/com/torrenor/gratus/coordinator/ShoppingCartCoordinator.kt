/*
 * Moves the user between the screens of the shopping cart, member registration and checkout flows
 * by handing each request to the navigator. Most methods pass their arguments straight through.
 * Others decide the next screen from the hosting activity's type, the region, or the purchase
 * parameters that the repository's currentPurchaseParameters stream emits. Those reads subscribe
 * to the stream and navigate inside the subscriber. Navigation therefore happens only when the
 * stream delivers parameters, and it happens again for every further value it emits. Cart type
 * drives the screen names and app page ids. Form type decides whether the payment or delivery
 * steps are skipped.
 */
package com.torrenor.gratus.coordinator

import android.annotation.SuppressLint
import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.gson.JsonElement
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.model.response.TermAndConditionResponseModel
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.extensions.getAddAddressScreenName
import com.torrenor.gratus.extensions.getAddCreditCardScreenName
import com.torrenor.gratus.extensions.getConfirmAppPageId
import com.torrenor.gratus.extensions.getConfirmScreenName
import com.torrenor.gratus.extensions.getDeliveryAppPageId
import com.torrenor.gratus.extensions.getDeliveryScreenName
import com.torrenor.gratus.extensions.getPaymentAppPageId
import com.torrenor.gratus.extensions.getPaymentScreenName
import com.torrenor.gratus.extensions.isSkipPayment
import com.torrenor.gratus.extensions.isSkipSelectDeliveryMethod
import com.torrenor.gratus.model.common.SmartLockerLocation
import com.torrenor.gratus.page.common.webviewclient.CreditCardWebViewClient
import com.torrenor.gratus.page.login.activity.LoginActivity
import com.torrenor.gratus.page.main.activity.EnumFragmentName
import com.torrenor.gratus.page.main.activity.MainActivity
import com.torrenor.gratus.page.main.activity.MainActivityCN
import com.torrenor.gratus.page.payment.activity.CartActivity
import com.torrenor.gratus.ui.addaddress.AddAddressFragment
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsFragment
import com.torrenor.gratus.ui.memberregistration.MemberRegistrationFragment
import com.torrenor.gratus.ui.newskinsnap.NewSkinSnapFragment
import com.torrenor.gratus.ui.pdf.PdfFragment
import com.torrenor.gratus.ui.selectaddress.SelectAddressFragment

/**
 * Starts and closes the screens of the shopping cart flows, choosing the next screen
 * from the current purchase parameters where needed.
 */
class ShoppingCartCoordinator(
        private val navigator: Navigator,
        private val purchaseRepository: PurchaseRepository,
        private val regionManager: RegionManager
) {

    /**
     * Passes all registration inputs, including the terms list, through unchanged; this
     * coordinator applies no checks to them.
     */
    fun startSemiMemberRegistration(
            fragmentFlowManager: FragmentFlowManager,
            isFreeTrial: Boolean,
            countryCode: String,
            phone: String,
            isMember: Boolean,
            termAndConditions: List<TermAndConditionResponseModel>
    ) {
        navigator.showSemiMemberRegistration(fragmentFlowManager, isFreeTrial, countryCode, phone, isMember, termAndConditions)
    }

    fun startMemberRegistration(
            fragmentFlowManager: FragmentFlowManager,
            memberRegistrationParameters: MemberRegistrationFragment.MemberRegistrationParameters
    ) {
        navigator.showMemberRegistration(fragmentFlowManager, memberRegistrationParameters)
    }

    /**
     * Picks the screen after registration from the host activity. Login shows the thank-you screen
     * as root, and the main activities show it on top of the stack. The cart activity waits for
     * the purchase parameters and routes by cart type and registration variant. Any other activity
     * type matches no branch, so nothing happens. For example, CartActivity with a PRODUCT cart
     * and WithLoginSmsCode parameters leads to the thank-you screen as root.
     */
    @SuppressLint("CheckResult")
    fun finishMemberRegistration(
            fragmentFlowManager: FragmentFlowManager,
            activity: Activity,
            memberRegistrationParameters: MemberRegistrationFragment.MemberRegistrationParameters
    ) {
        // Declared before the when and assigned only in the CartActivity branch, which is the only
        // place it is called; Kotlin allows this because no other branch reads it.
        val function: (PurchaseRepository.PurchaseParameters) -> Unit
        when (activity) {
            is LoginActivity -> {
                navigator.showMemberRegistrationThankYouAsRoot(fragmentFlowManager)
            }
            is CartActivity -> {
                function = { purchaseParameters: PurchaseRepository.PurchaseParameters ->
                    when (purchaseParameters.shoppingCartTypeId) {
                        ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN, ShoppingCartTypeId.CAMPAIGN, ShoppingCartTypeId.PRODUCT -> {
                            // Within the product and campaign cart types, SMS-code and
                            // query-string registrations return to the cart. Login-SMS and
                            // user-info registrations replace the stack with the thank-you screen.
                            when (memberRegistrationParameters) {
                                is MemberRegistrationFragment.MemberRegistrationParameters.WithSmsCode -> {
                                    navigator.backToCart(fragmentFlowManager, purchaseParameters.shoppingCartTypeId)
                                }
                                is MemberRegistrationFragment.MemberRegistrationParameters.WithQueryString -> {
                                    navigator.backToCart(fragmentFlowManager, purchaseParameters.shoppingCartTypeId)
                                }
                                is MemberRegistrationFragment.MemberRegistrationParameters.WithLoginSmsCode,
                                is MemberRegistrationFragment.MemberRegistrationParameters.WithUserInfo,
                                 -> {
                                    navigator.showMemberRegistrationThankYouAsRoot(fragmentFlowManager)
                                }
                            }
                        }
                        // For treatment carts, every registration variant returns to the cart.
                        ShoppingCartTypeId.TREATMENT -> {
                            navigator.backToCart(fragmentFlowManager, purchaseParameters.shoppingCartTypeId)
                        }
                        else -> {
                            // Any other cart type just removes the registration screen by popping
                            // one fragment.
                            fragmentFlowManager.popBackStackFragment()
                        }
                    }
                }
                // The routing above runs only when the stream emits, so the CartActivity branch
                // navigates asynchronously relative to this call.
                purchaseRepository.currentPurchaseParameters.subscribe { purchaseParameters ->
                    function(purchaseParameters)
                }
            }
            is MainActivity, is MainActivityCN -> {
                navigator.showMemberRegistrationThankYou(fragmentFlowManager)
            }
        }
    }

    /**
     * Closes the registration thank-you screen in a way that fits the host. The cart activity
     * finishes with an OK result that names the PROFILE fragment, login simply finishes, and the
     * main activities pop back to the NewSkinSnapFragment entry. Other activity types are ignored.
     */
    fun finishMemberRegistrationThankYou(activity: Activity, fragmentFlowManager: FragmentFlowManager) {
        when (activity) {
            is CartActivity -> {
                activity.finishResultOK(EnumFragmentName.PROFILE)
            }
            is LoginActivity -> {
                activity.finish()
            }
            is MainActivity, is MainActivityCN -> {
                fragmentFlowManager.popBackStackFragment(NewSkinSnapFragment::class.java.name)
            }
        }
    }

    /**
     * Unlike finishMemberRegistration, only PRODUCT and TREATMENT carts return to the cart here.
     * Campaign and skin-snap carts fall into the else branch and pop one fragment.
     */
    @SuppressLint("CheckResult")
    fun finishMemberResetPassword(fragmentFlowManager: FragmentFlowManager) {
        purchaseRepository.currentPurchaseParameters.subscribe { purchaseParameters ->
            when (purchaseParameters.shoppingCartTypeId) {
                ShoppingCartTypeId.PRODUCT -> {
                    navigator.backToCart(fragmentFlowManager, purchaseParameters.shoppingCartTypeId)
                }
                ShoppingCartTypeId.TREATMENT -> {
                    navigator.backToCart(fragmentFlowManager, purchaseParameters.shoppingCartTypeId)
                }
                else -> {
                    fragmentFlowManager.popBackStackFragment()
                }
            }
        }
    }

    /**
     * The string fields default to empty and isShowRegistrationReminder has no default. A caller
     * that omits any of the earlier strings must therefore pass later arguments by name.
     */
    fun startProductThankYou(
        fragmentFlowManager: FragmentFlowManager,
        invoiceNo: String = "",
        workOrderGuid: String = "",
        isShowRegistrationReminder: Boolean,
        mobileNoCountryCode: String = "",
        mobileNo: String = "",
        email: String = ""
    ) {
        navigator.showProductThankYou(fragmentFlowManager, invoiceNo, workOrderGuid, isShowRegistrationReminder, mobileNoCountryCode, mobileNo, email)
    }

    fun startCampaignSkinSnapShoppingCart(activity: Activity) {
        navigator.showCampaignSkinSnapShoppingCart(activity)
    }

    /**
     * The message parameter is nullable and comes last with no default. A caller relying on the
     * contact-field defaults must name message explicitly.
     */
    fun startCampaignThankYou(
            fragmentFlowManager: FragmentFlowManager,
            invoiceNo: String,
            workOrderGuid: String,
            isShowRegistrationReminder: Boolean,
            mobileNoCountryCode: String = "",
            mobileNo: String = "",
            email: String = "",
            message: JsonElement?
    ) {
        navigator.showCampaignThankYou(fragmentFlowManager, invoiceNo, workOrderGuid, isShowRegistrationReminder, mobileNoCountryCode, mobileNo, email, message)
    }

    fun startTwoStepThankYou(
            fragmentFlowManager: FragmentFlowManager,
            workOrderGuid: String
    ) {
        navigator.showTwoStepThankYou(fragmentFlowManager, workOrderGuid)
    }

    /**
     * The region manager's CN check is the only thing that chooses between the two treatment cart
     * screens.
     */
    fun startTreatmentShoppingCart(activity: Activity) {
        if (regionManager.isCN()) {
            navigator.showTreatmentCnShoppingCart(activity)
        } else {
            navigator.showTreatmentShoppingCart(activity)
        }
    }

    fun startSubscriptionShoppingCart(fragment: Fragment, activity: Activity) {
        navigator.showSubscriptionShoppingCart(fragment, activity)
    }

    fun startGroupBuyShoppingCart(activity: Activity) {
        navigator.showGroupBuyShoppingCart(activity)
    }

    fun startUrlGuidShoppingCart(activity: Activity, urlShoppingCartTypeId: Int) {
        navigator.showUrlGuidShoppingCart(activity, urlShoppingCartTypeId)
    }

    fun closeShoppingCart(activity: Activity) {
        navigator.closeShoppingCart(activity)
    }

    fun backToCart(fragmentFlowManager: FragmentFlowManager, shoppingCartTypeId: ShoppingCartTypeId) {
        navigator.backToCart(fragmentFlowManager, shoppingCartTypeId)
    }

    /**
     * promotionCode is nullable with an empty default, so the navigator can receive "", a real
     * code, or null.
     */
    fun startCombinedShoppingCart(activity: Activity, promotionCode: String? = "") {
        navigator.showCombinedShoppingCart(activity, promotionCode)
    }

    fun startSubscriptionThankYou(
            fragmentFlowManager: FragmentFlowManager,
            invoiceNo: String,
            workOrderGuid: String
    ) {
        navigator.showSubscriptionThankYou(fragmentFlowManager, invoiceNo, workOrderGuid)
    }

    fun startGroupBuyThankYou(
        fragmentFlowManager: FragmentFlowManager
    ) {
        navigator.showGroupBuyThankYou(fragmentFlowManager)
    }

    fun startSelectAddress(
        fragmentFlowManager: FragmentFlowManager
    ) {
        // Always opens address selection in its cart mode, regardless of the current purchase
        // parameters.
        navigator.showSelectAddress(fragmentFlowManager, SelectAddressFragment.SelectAddressParameters.ForCart)
    }

    /**
     * Returns to the cart matching the cart type from the latest purchase parameters.
     */
    @SuppressLint("CheckResult")
    fun confirmSubscriptionOfferUpdate(fragmentFlowManager: FragmentFlowManager) {
        purchaseRepository.currentPurchaseParameters.subscribe { purchaseParameters ->
            navigator.backToCart(fragmentFlowManager, purchaseParameters.shoppingCartTypeId)
        }
    }

    /**
     * Both the screen name and the app page id for the payment screen are derived from the current
     * cart type.
     */
    @SuppressLint("CheckResult")
    fun showSelectPaymentMethod(fragmentFlowManager: FragmentFlowManager) {
        purchaseRepository.currentPurchaseParameters.subscribe { purchaseParameters ->
            navigator.showSelectCreditCard(fragmentFlowManager, purchaseParameters.shoppingCartTypeId.getPaymentScreenName(), purchaseParameters.shoppingCartTypeId.getPaymentAppPageId())
        }
    }

    /**
     * Closing payment methods leads to the confirm screen, with the same arguments startConfirm
     * uses.
     */
    @SuppressLint("CheckResult")
    fun closePaymentMethods(fragmentFlowManager: FragmentFlowManager) {
        purchaseRepository.currentPurchaseParameters.subscribe { purchaseParameters ->
            navigator.showConfirm(fragmentFlowManager, purchaseParameters.shoppingCartTypeId.getConfirmScreenName(), purchaseParameters.shoppingCartTypeId.getConfirmAppPageId())
        }
    }

    @SuppressLint("CheckResult")
    fun startConfirm(fragmentFlowManager: FragmentFlowManager) {
        purchaseRepository.currentPurchaseParameters.subscribe { purchaseParameters ->
            navigator.showConfirm(fragmentFlowManager, purchaseParameters.shoppingCartTypeId.getConfirmScreenName(), purchaseParameters.shoppingCartTypeId.getConfirmAppPageId())
        }
    }

    /**
     * Uses the fixed GROUP_BUY cart type instead of reading the repository, so it navigates at
     * once, whatever the current parameters are.
     */
    fun startGroupBuyConfirm(fragmentFlowManager: FragmentFlowManager) {
        navigator.showConfirm(fragmentFlowManager, ShoppingCartTypeId.GROUP_BUY.getConfirmScreenName(), ShoppingCartTypeId.GROUP_BUY.getConfirmAppPageId())
    }

    fun openPdf(fragmentFlowManager: FragmentFlowManager, url: String, title: String) {
        // The PDF is always shown from a network URL source.
        navigator.showPdf(fragmentFlowManager, PdfFragment.PdfParameters.Network(url), title)
    }

    /**
     * The add-address screen runs in cart mode, and its screen name comes from the current cart
     * type.
     */
    @SuppressLint("CheckResult")
    fun startAddAddress(fragmentFlowManager: FragmentFlowManager) {
        purchaseRepository.currentPurchaseParameters.subscribe { purchaseParameters ->
            navigator.showAddAddress(fragmentFlowManager, AddAddressFragment.AddAddressParameters.ForCart, purchaseParameters.shoppingCartTypeId.getAddAddressScreenName())
        }
    }

    fun closeSelectAddress(fragmentFlowManager: FragmentFlowManager) {
        navigator.closeSelectAddress(fragmentFlowManager)
    }

    /**
     * Delegates to the navigator's cart-specific add-address close, not a generic one.
     */
    fun closeAddAddress(fragmentFlowManager: FragmentFlowManager) {
        navigator.closeCartAddAddress(fragmentFlowManager)
    }

    /**
     * The URL, title and web view client are passed through. Only the screen name depends on the
     * current cart type.
     */
    @SuppressLint("CheckResult")
    fun startAddCreditCard(fragmentFlowManager: FragmentFlowManager, addCreditCardUrl: String, title: String, creditCardWebViewClient: CreditCardWebViewClient) {
        purchaseRepository.currentPurchaseParameters.subscribe { purchaseParameters ->
            navigator.showAddCreditCard(fragmentFlowManager, addCreditCardUrl, title, creditCardWebViewClient, purchaseParameters.shoppingCartTypeId.getAddCreditCardScreenName())
        }
    }

    /**
     * After delivery selection, a form type that skips payment goes straight to confirm. Otherwise
     * the user must pick a credit card first.
     */
    @SuppressLint("CheckResult")
    fun closeSelectDeliveryMethod(fragmentFlowManager: FragmentFlowManager) {
        purchaseRepository.currentPurchaseParameters.subscribe { purchaseParameters ->
            if (purchaseParameters.formTypeId.isSkipPayment()) {
                navigator.showConfirm(fragmentFlowManager, purchaseParameters.shoppingCartTypeId.getConfirmScreenName(), purchaseParameters.shoppingCartTypeId.getConfirmAppPageId())
            } else {
                navigator.showSelectCreditCard(fragmentFlowManager, purchaseParameters.shoppingCartTypeId.getPaymentScreenName(), purchaseParameters.shoppingCartTypeId.getPaymentAppPageId())
            }
        }
    }

    /**
     * Takes a plain FragmentManager instead of the flow manager. The preselected location may be
     * null when none is chosen yet.
     */
    fun chooseSmartLockerLocations(
        fragmentManager: FragmentManager,
        smartLockerLocations: List<SmartLockerLocation>,
        preselectedSmartLockerLocation: SmartLockerLocation?
    ) {
        navigator.showSmartLockerLocations(fragmentManager, smartLockerLocations, preselectedSmartLockerLocation)
    }

    fun browsePayCenters(fragmentFlowManager: FragmentFlowManager) {
        navigator.showPayCenters(fragmentFlowManager)
    }

    fun browsePayCenterLocations(fragmentFlowManager: FragmentFlowManager) {
        navigator.showPayCenterLocations(fragmentFlowManager)
    }

    /**
     * Chooses the step after the cart. If the cart type or the form type skips delivery selection,
     * the payment check from closeSelectDeliveryMethod applies: confirm when the form skips
     * payment, otherwise card selection. Otherwise the delivery methods screen opens. For example,
     * a cart type that does not skip delivery and a form type that does not skip it both lead to
     * the delivery methods screen.
     */
    @SuppressLint("CheckResult")
    fun closeCart(fragmentFlowManager: FragmentFlowManager) {
        purchaseRepository.currentPurchaseParameters.subscribe { purchaseParameters ->
            if (purchaseParameters.shoppingCartTypeId.isSkipSelectDeliveryMethod() || purchaseParameters.formTypeId.isSkipSelectDeliveryMethod()) {
                if (purchaseParameters.formTypeId.isSkipPayment()) {
                    navigator.showConfirm(fragmentFlowManager, purchaseParameters.shoppingCartTypeId.getConfirmScreenName(), purchaseParameters.shoppingCartTypeId.getConfirmAppPageId())
                } else {
                    navigator.showSelectCreditCard(fragmentFlowManager, purchaseParameters.shoppingCartTypeId.getPaymentScreenName(), purchaseParameters.shoppingCartTypeId.getPaymentAppPageId())
                }
            } else {
                // A null delivery screen name becomes an empty string, and the app page id is
                // passed as text, because the delivery parameters take strings.
                val deliveryScreenName = purchaseParameters.shoppingCartTypeId.getDeliveryScreenName() ?: ""
                navigator.showDeliveryMethods(fragmentFlowManager, DeliveryMethodsFragment.DeliveryMethodsParameters.ForCart(deliveryScreenName, purchaseParameters.shoppingCartTypeId.getDeliveryAppPageId().toString()))
            }
        }
    }

    /**
     * Forwards the failure details to the navigator, including how many cart pages to roll back
     * and the cart type as a raw Int rather than the enum.
     */
    @SuppressLint("CheckResult")
    fun showPaymentError(
        activity: Activity,
        fragmentFlowManager: FragmentFlowManager,
        paymentStatusMessage: String,
        invoiceNumber: String,
        paymentReferenceNumber: String,
        errorMessage: String,
        countRollbackCartPage: Int,
        shoppingCartTypeId: Int
    ) {
        navigator.showPaymentFailure(
            fragmentFlowManager,
            paymentStatusMessage,
            invoiceNumber,
            paymentReferenceNumber,
            errorMessage,
            countRollbackCartPage,
            shoppingCartTypeId
        )
    }
}
