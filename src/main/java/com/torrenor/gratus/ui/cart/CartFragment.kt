/*
 * Shows a shopping cart through an Epoxy controller and turns every user input into a view model
 * call, a navigation step or a dialog. Inputs come from the controller's relays, from the view
 * model's own relays and from the bottom action button. initView runs from onViewCreated, adds
 * each subscription to the shared disposables and gates most of them on the view state's isLoading
 * flag; onDestroyView disposes them. render takes each CartViewState, feeds controllerItems to the
 * controller, fills the footer and handles one-shot popups, errors and navigation, calling the
 * matching view model reset after each so a repeated render does not fire them twice. The
 * arguments built by newInstance supply the cart type and promotion code read by the view model
 * factory and by onResume.
 */
package com.torrenor.gratus.ui.cart

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import com.airbnb.epoxy.DiffResult
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.jakewharton.rxbinding3.view.clicks
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.TermAndConditionResponseModel
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.DeepLinkManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.coordinator.SeedCoordinator
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator
import com.torrenor.gratus.coordinator.TreatmentCoordinator
import com.torrenor.gratus.databinding.FragmentCartBinding
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
import com.torrenor.gratus.extensions.cartAppPageId
import com.torrenor.gratus.extensions.cartModule
import com.torrenor.gratus.extensions.cartScreenKey
import com.torrenor.gratus.extensions.hideSoftInput
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventDuplicateInput
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.extensions.showOrReplace
import com.torrenor.gratus.model.GetShoppingCartForCampaignResponse
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.common.fragment.CampaignWebFragment
import com.torrenor.gratus.page.common.fragment.TncFragment
import com.torrenor.gratus.page.common.view.dialogfragment.ConfirmCancelDialogFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.login.activity.LoginActivity
import com.torrenor.gratus.page.main.activity.MainActivity
import com.torrenor.gratus.page.main.activity.MainActivityCN
import com.torrenor.gratus.page.payment.fragment.EdmTreatmentCartFragment
import com.torrenor.gratus.page.payment.fragment.TreatmentCartSMSVerificationFragment
import com.torrenor.gratus.page.payment.model.TreatmentCartParams
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.ui.cart.removecampaign.RemoveCampaignDialogFragment
import com.torrenor.gratus.ui.cart.removecampaign.toRemoveCampaignDialogFragmentResponse
import com.torrenor.gratus.ui.cartrecommendation.CartRecommendationFragment
import com.torrenor.gratus.ui.previewweb.PreviewWebFragment
import com.torrenor.gratus.utils.WebServiceUtils
import com.torrenor.gratus.utils.toInAppUrl
import com.torrenor.gratus.widget.GratusAlertDialog
import com.orhanobut.logger.Logger
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Typed on CartViewModel and CartViewState. The view model comes from getActualViewModelFactory,
 * and render is the override that receives each state. Three dialog fields limit how many dialogs
 * this class keeps open at once.
 */
class CartFragment :
    GratusFragment<CartViewModel, CartViewState>(
        CartViewModel::class.java
    ) {

    /**
     * Set to true on the first resume that saves a non-empty promotion code. From then on onResume
     * calls refresh instead of saving the code again.
     */
    var hasApplyPromotionCode = false

    /**
     * Used only in getActualViewModelFactory, where it is given the cart type, the fragment
     * tracker and the promotion code from the arguments.
     */
    @Inject
    lateinit var cartViewModelFactory: CartViewModelFactory

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var deepLinkManager: DeepLinkManager

    @Inject
    lateinit var treatmentCoordinator: TreatmentCoordinator

    @Inject
    lateinit var shoppingCartCoordinator: ShoppingCartCoordinator

    /**
     * Builds the list from viewState.controllerItems in render, and is also the source of most
     * click and text relays subscribed in initView.
     */
    @Inject
    lateinit var controller: CartController

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var currencyManager: CurrencyManager

    @Inject
    lateinit var seedCoordinator: SeedCoordinator

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var userManager: UserManager

    /**
     * Only asks the view model to draw the title. render then writes it to the navigation bar once
     * titleStringResource is nonzero and the fragment is resumed.
     */
    override fun initNavigationBar() {
        viewModel.drawPageTitle()
    }

    /**
     * Assigned in onCreateView. initView and render both read it, so neither may run before the
     * view is created.
     */
    lateinit var binding: FragmentCartBinding

    /**
     * These three fields hold the last alert dialog, date picker and dialog fragment opened here.
     * Each path that fills one of them dismisses all three first, so those dialogs do not stack,
     * and onDestroyView dismisses whatever is left.
     */
    private var currentAlertDialog: AlertDialog? = null
    private var currentDialogFragment: DialogFragment? = null
    private var currentDatePickerDialog: DatePickerDialog? = null
    /**
     * Kept in a field so that the same listener instance can be removed in onDestroyView. It runs
     * after each model build and may scroll the list to the bottom.
     */
    private val modelBuildListener = OnModelBuildFinishedListener { diffResult ->
        scrollOnModelBuilt(diffResult)
    }

    private fun initView() {
        // Taps are dropped while a request is loading. The analytics click is logged for every tap
        // that passes, but the special offer dialog opens only when the state carries a
        // specialDialogMessage. With no message, the tap only logs.
        disposables += controller.btnAddToCartClickRelay
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .doOnNext() { item ->
                analyticsManager.logClickEvent(
                    screenNameKey = "product_cart",
                    module = "product",
                    appPageId = 15077,
                    appPageSectionId = 15265,
                    action = "add_to_cart",
                    trackingJson = item.trackingObject
                )
            }
            .subscribe {
                val specialDialogMessage = viewModel.viewState().specialDialogMessage
                if (specialDialogMessage != null) {
                    // Closes any open dialog from this fragment before the offer dialog is stored
                    // in currentDialogFragment and shown on the parent fragment manager.
                    currentAlertDialog?.dismiss()
                    currentDatePickerDialog?.dismiss()
                    currentDialogFragment?.dismiss()
                    currentDialogFragment = createSpecialOfferDialog(specialDialogMessage)
                    currentDialogFragment?.show(parentFragmentManager, "content_dialog")
                }
            }

        // Unlike most relays here, this one has no isLoading filter, so these actions still run
        // during loading. Every action type except Disabled and Promotion is tracked before it is
        // handled.
        disposables += controller.btnActionClickRelay
            .preventMultipleClicks()
            .subscribe { action ->
                when (action) {
                    is CartControllerItem.BtnAction.Action.AddToCampaignCartReward -> {
                        trackClick(action)
                        viewModel.addToCampaignCartReward()
                    }
                    is CartControllerItem.BtnAction.Action.AddToCampaignCart -> {
                        trackClick(action)
                        // Passes the button's cart parameters through unchanged. addToProductCart
                        // below takes the same values except isNewCart.
                        viewModel.addToCampaignCart(
                            action.itemTypeId,
                            action.priceTypeId,
                            action.isNewCart,
                            action.urlBuy,
                            action.cartObject
                        )
                    }
                    is CartControllerItem.BtnAction.Action.AddToProductCart -> {
                        trackClick(action)
                        viewModel.addToProductCart(
                            action.itemTypeId,
                            action.priceTypeId,
                            action.urlBuy,
                            action.cartObject
                        )
                    }
                    is CartControllerItem.BtnAction.Action.DeepLink -> {
                        trackClick(action)
                        fragmentFlowManager.addFragmentWithDeepLink(action.url)
                    }
                    is CartControllerItem.BtnAction.Action.Disabled -> {
                        // donothing
                    }
                    is CartControllerItem.BtnAction.FeatureImage -> {
                        trackClick(action)
                        // Copies every field of the feature image action into the recommendation
                        // request. The tags list becomes an array because the Request takes one.
                        val request = CartRecommendationFragment.Request(
                            imageUrl = action.imageUrl,
                            brandName = action.brandName,
                            itemTypeName = action.itemTypeName,
                            tags = action.tags.toTypedArray(),
                            price = action.price,
                            orVisibility = action.orVisibility,
                            memberPointSubtotal = action.memberPointSubtotal,
                            originalPrice = action.originalPrice,
                            html = action.html,
                            htmlVisibility = action.htmlVisibility,
                            featureImageUrl = action.featureImageUrl,
                            featureImageVisibility = action.featureImageVisibility,
                            buttonInfo = action.buttonInfo,
                            buttonAction = action.buttonAction
                        )
                        val recommendationFragment = CartRecommendationFragment.newInstance(request)
                        recommendationFragment.showOrReplace(childFragmentManager, "cart_recommendation")
                        // The listener is registered under the request's own id, so only the
                        // result sent under that key reaches the listener that wraps this
                        // fragment.
                        recommendationFragment.setFragmentResultListener(request.id, CartRecommendationRefreshListener(this))
                    }
                    is CartControllerItem.BtnAction.LearnMore -> {
                        trackClick(action)
                        // Builds the same request shape as the FeatureImage branch, this time from
                        // the LearnMore action's fields.
                        val request = CartRecommendationFragment.Request(
                            imageUrl = action.imageUrl,
                            brandName = action.brandName,
                            itemTypeName = action.itemTypeName,
                            tags = action.tags.toTypedArray(),
                            price = action.price,
                            orVisibility = action.orVisibility,
                            memberPointSubtotal = action.memberPointSubtotal,
                            originalPrice = action.originalPrice,
                            html = action.html,
                            htmlVisibility = action.htmlVisibility,
                            featureImageUrl = action.featureImageUrl,
                            featureImageVisibility = action.featureImageVisibility,
                            buttonInfo = action.buttonInfo,
                            buttonAction = action.buttonAction
                        )
                        val recommendationFragment = CartRecommendationFragment.newInstance(request)
                        recommendationFragment.showOrReplace(childFragmentManager, "cart_recommendation")
                        recommendationFragment.setFragmentResultListener(request.id, CartRecommendationRefreshReceiver(this))
                    }
                    is CartControllerItem.BtnAction.Promotion -> {
                        fragmentFlowManager.addFragmentWithDeepLink(action.url)
                    }
                }
            }

        // Resend and coupon toggles have no isLoading filter and go straight to the view model.
        disposables += controller.btnResendMessageClickRelay
            .preventMultipleClicks()
            .subscribe {
                viewModel.resendSmsCode()
            }

        disposables += controller.couponPartsTitleClickRelay
            .preventMultipleClicks()
            .subscribe {
                Logger.d("toggleCouponParts")
                viewModel.toggleCouponParts()
            }

        disposables += controller.btnApplyPromoCodeClickRelay
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe {
                viewModel.startPromotionCodeValidation()
            }

        disposables += controller.btnApplyReferralCodeClickRelay
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe {
                viewModel.applyReferralCode()
            }

        disposables += controller.btnApplyStaffIdReferralClickRelay
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe {
                viewModel.applyStaffIdReferral()
            }

        // The relay value says whether the user forgot the password and is passed as isMember. If
        // no country code is selected, an empty string is sent together with the typed mobile
        // number.
        disposables += controller.btnForgetPasswordClickRelay
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe { isForgetPassword ->
                val countryCode = viewModel.viewState().controllerItems.selectedMobileNumberCountryCode ?: ""
                val mobileno = viewModel.viewState().controllerItems.mobileNumber
                fragmentFlowManager.addFragment(
                    TreatmentCartSMSVerificationFragment.Builder().setParams(
                        TreatmentCartParams(
                            isFreeTrial = false,
                            countryCode = countryCode,
                            phone = mobileno,
                            isMember = isForgetPassword
                        )
                    ).build()
                )
            }

        disposables += controller.btnResetPromoCodeClickRelay
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe {
                viewModel.resetPromoCode()
            }

        disposables += controller.btnResetReferralCodeClickRelay
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe {
                viewModel.resetReferralCode()
            }

        disposables += controller.btnResetStaffIdReferralClickRelay
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe {
                viewModel.resetStaffIdReferral()
            }

        disposables += controller.btnResetVoucherClickRelay
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe {
                viewModel.resetVoucher()
            }

        disposables += controller.btnRetryClickRelay
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe {
                viewModel.getShoppingCart()
            }

        disposables += controller.btnDeleteCampaignClickRelay
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe { data ->
                viewModel.onDeleteCampaign(data)
            }

        // Editing a campaign's options goes through the treatment coordinator rather than the view
        // model. The relay's value is split into selling method, property ids and cart detail id.
        disposables += controller.btnModifyCampaignClickRelay
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe { (sellingMethodId, propertyIds, shoppingCartDtlId) ->
                treatmentCoordinator.editTreatmentOptions(fragmentFlowManager, sellingMethodId, propertyIds, shoppingCartDtlId)
            }

        disposables += controller.btnDeleteProductClickRelay
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe { (itemTypeId, sku, branchId) ->
                viewModel.deleteProduct(itemTypeId, sku, branchId)
            }

        disposables += controller.btnDeleteSubscriptionClickRelay
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe { (itemTypeId,actualPrice) ->
                viewModel.deleteSubscription(itemTypeId,actualPrice)
            }

        // Quantity changes carry the actual price as well as the ids. The plus variants further
        // down follow the same shape.
        disposables += controller.btnMinusCampaignClickRelay
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe { (itemTypeId, shoppingCartDlId, actualPrice) ->
                viewModel.minusCampaignQuantity(itemTypeId, shoppingCartDlId, actualPrice)
            }

        disposables += controller.btnMinusProductClickRelay
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe { (itemTypeId, quantity, actualPrice) ->
                viewModel.minusProductQuantity(itemTypeId, quantity, actualPrice)
            }

        disposables += controller.btnSaveVoucherClickRelay
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe {
                viewModel.startVoucherValidation()
            }

        // Text and selection relays use preventDuplicateInput instead of preventMultipleClicks, so
        // repeated equal values are not sent on. Only email needs toString before reaching the
        // view model.
        disposables += controller.emailUpdateRelay
            .filter { !viewModel.viewState().isLoading }
            .preventDuplicateInput()
            .subscribe { text ->
                viewModel.updateEmail(text.toString())
            }

        disposables += controller.genderItemSelectRelay
            .filter { !viewModel.viewState().isLoading }
            .preventDuplicateInput()
            .subscribe { position ->
                viewModel.selectGenderItem(position)
            }

        disposables += controller.memberEmailUpdateRelay
            .filter { !viewModel.viewState().isLoading }
            .preventDuplicateInput()
            .subscribe {
                viewModel.updateMemberEmail(it)
            }

        disposables += controller.memberPointClickRelay
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe {
                viewModel.toggleMemberPoint()
            }

        disposables += controller.mobileNoCountryCodeSelectRelay
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe { position ->
                viewModel.selectMobileNoCountryCode(position)
            }

        disposables += controller.mobileNoUpdateRelay
            .filter { !viewModel.viewState().isLoading }
            .preventDuplicateInput()
            .subscribe { text ->
                viewModel.updateMobileNo(text)
            }

        disposables += controller.optInCheckBoxClickRelay
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe {
                viewModel.checkOptIn()
            }

        disposables += controller.passwordUpdateRelay
            .filter { !viewModel.viewState().isLoading }
            .preventDuplicateInput()
            .subscribe { text ->
                viewModel.updatePassword(text)
            }

        disposables += controller.promoCodeUpdateRelay
            .filter { !viewModel.viewState().isLoading }
            .preventDuplicateInput()
            .subscribe { text ->
                viewModel.updatePromoCode(text)
            }

        disposables += controller.referralCodeUpdateRelay
            .filter { !viewModel.viewState().isLoading }
            .preventDuplicateInput()
            .subscribe { text ->
                viewModel.updateReferralCode(text)
            }

        disposables += controller.smsCodeUpdateRelay
            .filter { !viewModel.viewState().isLoading }
            .preventDuplicateInput()
            .subscribe { text ->
                viewModel.updateSmsCode(text)
            }

        // Dismisses any open dialog and builds a picker seeded from the emitted calendar.
        // createDatePickerDialog returns null when the fragment has no activity, and the safe call
        // then shows nothing.
        disposables += controller.spinnerDateOfBirthClickRelay
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe { calendar ->
                currentAlertDialog?.dismiss()
                currentDatePickerDialog?.dismiss()
                currentDialogFragment?.dismiss()
                currentDatePickerDialog = createDatePickerDialog(calendar)
                currentDatePickerDialog?.show()
            }

        disposables += controller.staffIdReferralUpdateRelay
            .filter { !viewModel.viewState().isLoading }
            .preventDuplicateInput()
            .subscribe { text ->
                viewModel.updateStaffIdReferral(text)
            }

        disposables += controller.btnPlusCampaignClickRelay
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe { (itemTypeId, shoppingCartDlId, actualPrice) ->
                viewModel.plusCampaignQuantity(itemTypeId, shoppingCartDlId, actualPrice)
            }

        disposables += controller.btnPlusProductClickRelay
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe { (itemTypeId, quantity, actualPrice) ->
                viewModel.plusProductQuantity(itemTypeId, quantity, actualPrice)
            }

        // The TnC page opens first only when all three hold: the message is not blank, the user is
        // logged in and the box is still unchecked. Otherwise the box is toggled at once. For
        // example, a logged-out user tapping the box goes straight to
        // checkTermsAndConditions(tncId).
        disposables += controller.termsAndConditionsCheckBoxClickRelay
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe { (tncId, tncMsg) ->
                if (tncMsg.isNotBlank() && userManager.isLoggedIn() && !viewModel.viewState().controllerItems.isTncChecked) {
                    fragmentFlowManager.addFragment(
                        TncFragment.Builder().setTermAndConditionDesc(tncMsg).setActionListener(
                            // The listener calls checkTermsAndConditions. No analytics event is
                            // sent.
                            CartFragmentTncCheckBoxListener(this, tncId)
                        ).build()
                    )
                } else viewModel.checkTermsAndConditions(tncId)

            }

        disposables += controller.voucherSelectRelay
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe { position ->
                viewModel.selectVoucher(position)
            }

        // Opens TnC by description or by id, depending on the variant. The spannable variant does
        // nothing here.
        disposables += controller.termsAndConditionsClickRelay
            .preventMultipleClicks()
            .subscribe { parameters ->
                when (parameters) {
                    is CartControllerItem.TermAndConditionParameters.TermAndConditionDesc -> {
                        fragmentFlowManager.addFragment(
                            TncFragment.Builder().setTermAndConditionDesc(parameters.termAndConditionDesc).build()
                        )
                    }
                    is CartControllerItem.TermAndConditionParameters.TermAndConditionId -> {
                        fragmentFlowManager.addFragment(
                            TncFragment.Builder().setTermAndConditionId(parameters.termAndConditionId).build()
                        )
                    }
                    is CartControllerItem.TermAndConditionParameters.TermAndConditionSpannableString -> Unit
                }
            }

        // The popup_image click is tracked only when the relay marks the image as logable. The
        // preview opens in both cases, with an empty path when filePath is null.
        disposables += controller.productImageClickRelay
            .preventMultipleClicks()
            .subscribe { (logable, productImage) ->
                if (logable) {
                    trackClick(
                        ClickTrackedSubject(
                            clickAction = "popup_image",
                            clickTrackingObject = productImage.trackingObject,
                            appPageSectionId = 15109,
                            trackingProperties = TrackingProperties(
                                screenNameKey = "birthday_offer",
                                module = "campaign_cart",
                                appPageId = 15029,
                                trackingUuid = TrackingUuid()
                            )
                        )
                    )
                }

                PreviewWebFragment.newInstance(productImage.filePath ?: "")
                    .show(parentFragmentManager, "preview_popup_image")
            }

        disposables += controller.birthdayOfferBtnActionClickRelay
            .preventMultipleClicks()
            .subscribe { productImage ->
                trackClick(
                    ClickTrackedSubject(
                        clickAction = "learn_more",
                        clickTrackingObject = productImage.trackingObject,
                        appPageSectionId = 15109,
                        trackingProperties = TrackingProperties(
                            screenNameKey = "birthday_offer",
                            module = "campaign_cart",
                            appPageId = 15029,
                            trackingUuid = TrackingUuid()
                        )
                    )
                )

                PreviewWebFragment.newInstance(productImage.filePath ?: "")
                    .show(parentFragmentManager, "preview_popup_image")
            }

        // Tracking happens only when a tracking object is present. A non-blank deep link wins over
        // the image URL. If both are blank, nothing opens.
        disposables += controller.knowMoreClickRelay
            .preventMultipleClicks()
            .subscribe { (deepLink, imageUrl, trackingObject) ->
                if (trackingObject != null) {
                    // Copies the fragment tracker's properties with module and section replaced,
                    // and the same section id is then passed to ClickTrackedSubject.
                    val trackingProperties = fragmentTracker.trackingProperties.spawn().copy(
                        module = "campaign_cart",
                        appPageSectionId = 15109
                    )
                    val track = ClickTrackedSubject(
                        clickAction = "popup_image",
                        clickTrackingObject = trackingObject,
                        appPageSectionId = trackingProperties.appPageSectionId,
                        trackingProperties = trackingProperties
                    )
                    trackClick(track)
                }

                if (!deepLink.isNullOrBlank()) {
                    deepLinkManager.deepLinkReceiveRelay.accept(deepLink)
                } else if (!imageUrl.isNullOrBlank()) {
                    PreviewWebFragment.newInstance(imageUrl)
                        .show(parentFragmentManager, "preview_popup_image")
                }
            }

        // Hands the link to the deep link manager. If the host activity is neither MainActivity
        // nor MainActivityCN, it is then finished.
        disposables += controller.deepLinkRelay
            .preventMultipleClicks()
            .subscribe {
                deepLinkManager.deepLinkReceiveRelay.accept(it)
                val activityRef = activity
                if (activityRef != null && activityRef !is MainActivity && activityRef !is MainActivityCN) activityRef.finish()
            }

        disposables += controller.btnCtaClickRelay
            .preventMultipleClicks()
            .subscribe { deepLink ->
                fragmentFlowManager.addFragmentWithDeepLink(deepLink)
            }

        disposables += viewModel.membershipUpgradeClickRelay
            .preventMultipleClicks()
            .subscribe {
                fragmentFlowManager.addFragmentWithDeepLink(it)
            }

        disposables += viewModel.privacyPartClickRelay
            .preventMultipleClicks()
            .subscribe {
                // Opens the TnC page for a fixed id. The tncPartClickRelay subscription below does
                // the same with a different fixed id.
                fragmentFlowManager.addFragment(
                    TncFragment.Builder().setTermAndConditionId(89).build()
                )
            }

        // Events whose first value, the TnC id, is empty are dropped. The page always shows the
        // description, and the link listener is attached only when the box is already checked.
        disposables += viewModel.termsAndConditionsClickRelay
            .filter { it.first.isNotEmpty() }
            .preventMultipleClicks()
            .subscribe { (tncId, tncMsg, isTncChecked) ->
                val builder: TncFragment.Builder =
                    TncFragment.Builder().setTermAndConditionDesc(tncMsg)
                if (isTncChecked) builder.setActionListener(CartFragmentTncLinkListener(this, tncId))
                fragmentFlowManager.addFragment(
                    builder.build()
                )
            }

        disposables += viewModel.tncPartClickRelay
            .preventMultipleClicks()
            .subscribe {
                fragmentFlowManager.addFragment(
                    TncFragment.Builder().setTermAndConditionId(101).build()
                )
            }

        disposables += viewModel.privacyPolicyClickRelay
            .preventMultipleClicks()
            .subscribe {
                // Builds the privacy page address from the configured host web URL and converts it
                // with toInAppUrl before opening it in a web fragment.
                val url = "${WebServiceUtils.getHostWebUrl()}/privacy/".toInAppUrl()
                fragmentFlowManager.addFragment(CampaignWebFragment.Builder().setUrl(url).build())
            }

        // preventMultipleClicks also throttles repeated error toasts here.
        disposables += viewModel.showErrorRelay
            .preventMultipleClicks()
            .subscribe { text ->
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
            }

        // Connects the controller, pauses or resumes image loading while scrolling, and then
        // registers the build listener that handles scrolling to the bottom.
        binding.recyclerView.setController(controller)

        binding.recyclerView.autoPauseOrResumeGlideRequest()

        controller.addModelBuildListener(modelBuildListener)

        // The footer button is ignored while loading. It clears focus from the window's view tree
        // before proceed, so no input field is left focused.
        disposables += binding.btnAction
            .clicks()
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe {
                activity?.window?.decorView?.clearFocus()
                viewModel.proceed()
            }

        // Two delete confirmations exist. The first event shows an AlertDialog, and the V2 event
        // shows RemoveCampaignDialogFragment. Both end in deleteCampaign.
        viewModel.actionOfShowDeleteCampaignDialog.observeEvent(viewLifecycleOwner) { item ->
            showDeleteCampaignDialog(item)
        }

        viewModel.actionOfShowDeleteCampaignDialogV2.observeEvent(viewLifecycleOwner) { item ->
            showRemoveCampaignDialog(item)
        }

        // When member points are toggled on, a confirmation dialog comes first and its confirm
        // button runs applyPromoCode. Otherwise the code is applied straight away. A false
        // emission does nothing.
        viewModel.validationForPromotionCodeItem.observe(viewLifecycleOwner) { shouldValidate ->
            if (shouldValidate) {
                if (viewModel.viewState().controllerItems.isMemberPointToggled) {
                    createUseGrautsDollarDialog(
                        ApplyPromoCodeAction(
                            this
                        )
                    ).show()
                } else {
                    viewModel.applyPromoCode()
                }
            }
        }

        // Mirrors the promo code flow for vouchers. With member points on, confirming runs
        // saveVoucher through SaveVoucherAction; otherwise saveVoucher runs straight away.
        viewModel.validationForVoucherResponseItem.observe(viewLifecycleOwner) { shouldValidate ->
            if (shouldValidate) {
                if (viewModel.viewState().controllerItems.isMemberPointToggled) {
                    viewModel.startVoucherValidation()
                    createUseGrautsDollarDialog(
                        SaveVoucherAction(
                            this
                        )
                    ).show()
                } else {
                    viewModel.saveVoucher()
                }
            }
        }

        viewModel.showErrorMessageSubject.observeEvent(viewLifecycleOwner) { message ->
            Toast.makeText(context, message.toString(), Toast.LENGTH_SHORT).show()
        }

        // Copies the LiveData loading flag into the view state. The isLoading filters on the
        // relays above read that state.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            viewModel.updateLoadingState(isLoading)
        }
    }

    /**
     * Runs after each model build. It scrolls only while isScrollToBottom is set, then clears the
     * flag so later builds leave the position alone.
     */
    private fun scrollOnModelBuilt(diffResult: DiffResult) {
        if (viewModel.viewState().isScrollToBottom) {
            binding.recyclerView.smoothScrollToPosition(controller.adapter.itemCount)
            viewModel.resetIsScrollToBottom()
        }
    }

    private fun trackClickTnc(tncId: String) {
        viewModel.checkTermsAndConditions(tncId)
    }

    /**
     * Other dialogs are dismissed even when nothing new is shown. The confirmation appears only
     * when both the item type id and the cart detail guid are non-null.
     */
    private fun showDeleteCampaignDialog(item: GetShoppingCartForCampaignResponse.ShoppingCartDtl) {
        currentAlertDialog?.dismiss()
        currentDatePickerDialog?.dismiss()
        currentDialogFragment?.dismiss()

        val itemTypeId = item.itemTypeId
        val shoppingCartDtlGuid = item.shoppingCartDtlGuid

        if (itemTypeId != null && shoppingCartDtlGuid != null) {
            val dialog = createDeleteCampaignDialog(requireContext(), itemTypeId, shoppingCartDtlGuid)
            dialog.show()
            currentAlertDialog = dialog
        }
    }

    private fun showRemoveCampaignDialog(item: GetShoppingCartForCampaignResponse.ShoppingCartDtl) {
        currentAlertDialog?.dismiss()
        currentDatePickerDialog?.dismiss()
        currentDialogFragment?.dismiss()

        // A null popUpRemoveConfirmation leaves the icon, title and description all null in the
        // request.
        val request = RemoveCampaignDialogFragment.Request(
            iconUrl = item.popUpRemoveConfirmation?.iconUrl,
            title = item.popUpRemoveConfirmation?.title,
            description = item.popUpRemoveConfirmation?.desc,
        )
        val removeCampaignFragment = RemoveCampaignDialogFragment.newInstance(request)
        removeCampaignFragment.showOrReplace(childFragmentManager, "RemoveCampaignDialogFragment")
        // The result listener keeps the cart line, so the delete uses that line's ids once the
        // dialog reports its answer.
        removeCampaignFragment.setFragmentResultListener(request.id, RemoveCampaignResultListener(item))

    }

    /**
     * This is the special offer dialog with web content. On confirm, a logged-in user gets the
     * offer added. Otherwise LoginActivity is started with the login request code.
     */
    private fun createSpecialOfferDialog(message: String): DialogFragment {
        // The dialog is only built here; the caller stores it in currentDialogFragment and shows
        // it.
        val dialog = ConfirmCancelDialogFragment.Builder().setWebContent(message).build()
        dialog.setConfirmAction {
            if (userManager.isLoggedIn()) {
                viewModel.addSpecialOffer()
            } else {
                // the request code is handled in onActivityResult
                dialog.startActivityForResult(
                    Intent(dialog.context, LoginActivity::class.java),
                    BaseActivity.ACTIVITY_REQUEST_CODE_LOGIN
                )
            }
        }
        return dialog
    }

    /**
     * Returns null when the fragment is not attached to an activity. Calendar months are
     * zero-based like DatePicker's, so they pass through unchanged. For example, 5 March 1990
     * arrives as monthOfYear 2 and is stored as MONTH 2.
     */
    private fun createDatePickerDialog(dateOfBirthCalendar: Calendar): DatePickerDialog? {
        return activity?.let { activity ->
            val datePickerDialog = DatePickerDialog(
                activity,
                DatePickerDialog.OnDateSetListener { view: DatePicker, year, monthOfYear, dayOfMonth ->
                    viewModel.updateDateOfBirth(
                        Calendar.getInstance().apply {
                            set(Calendar.YEAR, year)
                            set(Calendar.MONTH, monthOfYear)
                            set(Calendar.DAY_OF_MONTH, dayOfMonth)
                        }
                    )
                },
                dateOfBirthCalendar[Calendar.YEAR],
                dateOfBirthCalendar[Calendar.MONTH], dateOfBirthCalendar[Calendar.DAY_OF_MONTH]
            )
            // Caps the selectable date at the current moment, so no future birth date can be
            // picked.
            datePickerDialog.datePicker.maxDate = Date().time
            datePickerDialog
        }
    }

    /**
     * Not cancelable, so the user must pick a button. Delete dismisses the dialog before asking
     * the view model to remove the line, and Back only dismisses through the shared action.
     */
    private fun createDeleteCampaignDialog(context: Context, itemTypeId: Int, shoppingCartDtlGuid: String): AlertDialog {
        return GratusAlertDialog.Builder(context)
            .setMessage(R.string.common_sure_to_delete_this_item)
            .setPositiveButton(R.string.common_button_delete) { dialog ->
                dialog.dismiss()
                viewModel.deleteCampaign(itemTypeId, shoppingCartDtlGuid)
            }
            .setNegativeButton(R.string.common_back, DismissAlertAction.instance())
            .setCancelable(false)
            .create()
    }

    /**
     * The given listener becomes the confirm action. Cancel only dismisses, which leaves the promo
     * code or voucher unapplied.
     */
    private fun createUseGrautsDollarDialog(listener: (AlertDialog) -> Unit): AlertDialog {
        return GratusAlertDialog.Builder(requireContext())
            .setMessage(R.string.default_use_grauts_dollar_pop_up)
            .setPositiveButton(R.string.common_confirm, listener)
            .setNegativeButton(R.string.common_btn_cancel, DismissAlertAction.instance())
            .setCancelable(false)
            .create()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // root itself.
        binding = FragmentCartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Disposes every relay subscription and detaches the build listener, so neither touches the
     * destroyed view. Then any dialog still open is dismissed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disposables.dispose()
        controller.removeModelBuildListener(modelBuildListener)

        currentAlertDialog?.dismiss()
        currentDatePickerDialog?.dismiss()
        currentDialogFragment?.dismiss()
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    /**
     * Stops the redeem remark countdown whenever the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        viewModel.stopRedeemRemarkCountDown()
    }

    /**
     * On the first resume with a non-empty promotion code, the code is saved instead of
     * refreshing; every later resume refreshes. For example, newInstance(type, promotionCode =
     * "ABC") saves "ABC" once and refreshes afterwards, while the default "" refreshes every time.
     */
    override fun onResume() {
        super.onResume()
        if (hasApplyPromotionCode || promotionCode.isNullOrEmpty()) {
            viewModel.refresh()
        } else {
            hasApplyPromotionCode = true
            viewModel.savePromotionCodeBeforeRefresh(promotionCode ?: "")
        }
    }

    /**
     * The login request code reloads the cart whatever the result code is. Every other request
     * goes to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // The login started from the special offer dialog reloads the cart.
            BaseActivity.ACTIVITY_REQUEST_CODE_LOGIN -> {
                viewModel.getShoppingCart()
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Confirm action for the member points dialog in the promo flow. It closes the dialog first,
     * then applies the promotion code through the fragment it holds.
     */
    private class ApplyPromoCodeAction(
        private val reference: CartFragment
    ) : (AlertDialog) -> Unit {
        override fun invoke(dismiss: AlertDialog) {
            dismiss.dismiss()
            reference.viewModel.applyPromoCode()
        }
    }

    /**
     * Stateless, so one shared instance serves every negative button that only closes its dialog.
     */
    private class DismissAlertAction : (AlertDialog) -> Unit {
        override fun invoke(dismiss1: AlertDialog) {
            dismiss1.dismiss()
        }

        companion object {
            private val INSTANCE = DismissAlertAction()

            fun instance(): DismissAlertAction {
                return INSTANCE
            }
        }
    }

    /**
     * Positive button of the confirm-proceed popup. It dismisses the dialog and closes the cart
     * through the shopping cart coordinator.
     */
    private class ConfirmCloseCartAction(
        private val reference: CartFragment
    ) : DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            reference.shoppingCartCoordinator.closeCart(reference.fragmentFlowManager)
        }
    }

    /**
     * Negative button of the confirm-proceed popup, which only dismisses it. render builds a new
     * instance for each popup instead of calling instance().
     */
    private class DismissConfirmProceedAction : DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        companion object {
            private val INSTANCE = DismissConfirmProceedAction()
            fun instance(): DismissConfirmProceedAction {
                return INSTANCE
            }
        }
    }

    /**
     * Inner class, so it can reach the fragment's viewModel. The campaign is deleted only when the
     * bundle parses to a response with isConfirmRemove true and both ids of the stored line are
     * non-null. A result that does not parse is ignored.
     */
    private inner class RemoveCampaignResultListener(
        private val item: GetShoppingCartForCampaignResponse.ShoppingCartDtl,
    ) : (String, Bundle) -> Unit {

        override fun invoke(requestKey: String, result: Bundle) {
            val response = result.toRemoveCampaignDialogFragmentResponse()
            val itemTypeId = item.itemTypeId
            val shoppingCartDtlGuid = item.shoppingCartDtlGuid
            if (response?.isConfirmRemove == true && itemTypeId != null && shoppingCartDtlGuid != null)
                viewModel.deleteCampaign(itemTypeId, shoppingCartDtlGuid)

        }

    }

    /**
     * Confirm action for the member points dialog in the voucher flow. It dismisses the dialog and
     * then saves the voucher.
     */
    private class SaveVoucherAction(
        private val reference: CartFragment
    ) : (AlertDialog) -> Unit {
        override fun invoke(dismiss: AlertDialog) {
            dismiss.dismiss()
            reference.viewModel.saveVoucher()
        }
    }

    /**
     * The cart type and promotion code come from the arguments and can be null when newInstance
     * was not used to create the fragment.
     */
    override fun getActualViewModelFactory(): ViewModelProvider.Factory =
        cartViewModelFactory.create(shoppingCartTypeId, fragmentTracker, promotionCode)

    override val epoxyRecyclerView: EpoxyRecyclerView
        get() = binding.recyclerView

    override val gratusController: CartController
        get() = controller

    override fun render(viewState: CartViewState) {
        // The title is set only when a string resource is given and the fragment is resumed, so a
        // state rendered while paused leaves the navigation bar as it is.
        if (viewState.titleStringResource != 0 && isResumed) {
            navigationBarViewModel.setNavigationBar(
                getString(viewState.titleStringResource),
                R.drawable.btn_back
            )
        }

        // INVISIBLE rather than GONE keeps the progress bar's layout space, so the list does not
        // shift while loading.
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE
        // Passing the items to the controller starts a model build, which in turn reaches
        // scrollOnModelBuilt through the build listener.
        controller.setData(viewState.controllerItems)

        // The error is toasted once and then cleared in the view model, so the next render does
        // not toast it again.
        viewState.errorMessage?.let { errorMessage ->
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
            viewModel.resetErrorMessage()
        }

        binding.tvFooterRemark.text = viewState.footerRemark
        binding.tvTotalPrice.text = viewState.totalPrice

        // The divider, remark, label, total and button are shown or hidden as one group. A
        // btnActionStringResource of 0 hides them all with GONE, and any other value also becomes
        // the button's text.
        val footerViews = listOf(binding.view2, binding.tvFooterRemark, binding.textView3, binding.tvTotalPrice, binding.btnAction)
        if (viewState.btnActionStringResource != 0) {
            binding.btnAction.setText(viewState.btnActionStringResource)
            footerViews.forEach { it.visibility = View.VISIBLE }
        } else
            footerViews.forEach { it.visibility = View.GONE }

        // The flag is not reset here, so every render made while it is set hides the keyboard
        // again.
        if (viewState.isHideKeyboard) {
            activity?.hideSoftInput()
        }

        // The message is cleared even when there is no context to show it, so a popup arriving
        // while detached is dropped rather than kept for later.
        viewState.popUpMessage?.let { popUpMessage ->
            context?.let { context ->
                currentAlertDialog?.dismiss()
                currentDatePickerDialog?.dismiss()
                currentDialogFragment?.dismiss()
                val dialog = AlertDialog.Builder(context)
                    .setMessage(popUpMessage)
                    .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                    .setCancelable(false)
                    .create()
                dialog.show()
                currentAlertDialog = dialog
            }
            viewModel.resetPopUpMessage()
        }

        // Needs both a message and the show flag. Only the flag is reset afterwards, so the
        // message can be shown again later once the flag is set again.
        if (viewState.confirmProceedPopUpMessage != null && viewState.isShowConfirmProceedPopUpMessage) {
            context?.let { context ->
                currentAlertDialog?.dismiss()
                currentDatePickerDialog?.dismiss()
                currentDialogFragment?.dismiss()
                val dialog = AlertDialog.Builder(context)
                    .setMessage(viewState.confirmProceedPopUpMessage)
                    .setPositiveButton(
                        R.string.common_proceed_to_checkout,
                        ConfirmCloseCartAction(this)
                    )
                    .setNegativeButton(android.R.string.cancel, DismissConfirmProceedAction())
                    .setCancelable(false)
                    .create()
                dialog.show()
                currentAlertDialog = dialog
            }
            viewModel.resetIsShowConfirmProceedPopUpMessage()
        }

        // Each target is acted on once and then cleared through resetNavigationTarget, so
        // re-rendering the same state does not navigate twice.
        viewState.navigationTarget?.let { target ->
            when (target) {
                is CartViewState.NavigationTarget.DeepLink -> {
                    fragmentFlowManager.addFragmentWithDeepLink(target.url)
                }
                is CartViewState.NavigationTarget.EdmTreatmentCart -> {
                    // Replaces the root fragment rather than pushing a new one on top.
                    fragmentFlowManager.setRootFragment(EdmTreatmentCartFragment.Builder().build())
                }
                is CartViewState.NavigationTarget.FinishCart -> {
                    shoppingCartCoordinator.closeCart(fragmentFlowManager)
                }
                is CartViewState.NavigationTarget.SemiMemberRegistration -> {
                    // Registration reads its inputs from the current view state, with an empty
                    // country code when none is selected, and always as a non-member.
                    shoppingCartCoordinator.startSemiMemberRegistration(
                        fragmentFlowManager = fragmentFlowManager,
                        isFreeTrial = viewModel.viewState().isFreeTrial,
                        countryCode = viewModel.viewState().controllerItems.selectedMobileNumberCountryCode
                                ?: "",
                        phone = viewModel.viewState().controllerItems.mobileNumber,
                        isMember = false,
                        termAndConditions = viewModel.viewState().termsAndConditions.mapNotNull {
                            // Only terms with both an id and a description are kept. For example,
                            // [(1, "a"), (null, "b")] yields a single model for id 1.
                            if (it.termAndConditionId != null && it.termAndConditionDesc != null) TermAndConditionResponseModel(termAndConditionDesc = it.termAndConditionDesc, termAndConditionId = it.termAndConditionId)
                            else null
                        }.toMutableList()
                    )
                }
            }
            viewModel.resetNavigationTarget()
        }
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    /**
     * Reads the value with getSerializable and a safe cast. newInstance stores it with putString,
     * and a String is Serializable, so the cast works; a missing key gives null.
     */
    val promotionCode: String?
        get() = arguments?.getSerializable(PROMOTION_CODE) as? String

    /**
     * Null when the arguments are absent or the stored value is not a ShoppingCartTypeId.
     */
    val shoppingCartTypeId: ShoppingCartTypeId?
        get() = arguments?.getSerializable(SHOPPING_CART_TYPE_ID) as? ShoppingCartTypeId

    companion object {
        private const val SHOPPING_CART_TYPE_ID = "SHOPPING_CART_TYPE_ID"
        private const val PROMOTION_CODE = "PROMOTION_CODE"
        const val PRICE_TYPE_ID = "PRICE_TYPE_ID"

        /**
         * priceTypeId defaults to 0 and promotionCode to an empty string, which makes onResume
         * refresh instead of saving a code. The INIT_ keys store the screen key, module and page
         * id worked out from the cart type through extension properties.
         */
        fun newInstance(
            shoppingCartTypeId: ShoppingCartTypeId,
            priceTypeId: Int = 0,
            promotionCode: String? = ""
        ): CartFragment {
            return CartFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(SHOPPING_CART_TYPE_ID, shoppingCartTypeId)
                    putInt(PRICE_TYPE_ID, priceTypeId)
                    putString(
                        "INIT_SHOPPING_CART_TYPE_ID",
                        shoppingCartTypeId.cartScreenKey
                    )
                    putString("INIT_MODULE", shoppingCartTypeId.cartModule)
                    putInt("INIT_APP_PAGE_ID", shoppingCartTypeId.cartAppPageId)
                    putString(PROMOTION_CODE, promotionCode)
                }
            }

        }
    }
}
