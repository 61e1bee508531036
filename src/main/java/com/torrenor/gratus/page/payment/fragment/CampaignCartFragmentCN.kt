/*
 * Runs a campaign cart screen. It loads the cart through the injected view model and redraws the
 * items, prices, footer, code-entry fields and terms text each time a cart arrives. Once the view
 * model signals success, it moves on to the next checkout fragment. View-model subjects are
 * subscribed once in onCreate and disposed in onDestroy, while event-bus listeners for editing an
 * item or picking a location run only between onResume and onPause. Proceeding checks locations,
 * the terms checkbox and unsubmitted codes in order before asking the view model to save.
 */
package com.torrenor.gratus.page.payment.fragment

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.GetShoppingCartForCampaignResponseModel
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.coordinator.TreatmentCoordinator
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentCampaignCartCnBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.fragment.TncFragment
import com.torrenor.gratus.page.common.viewmodel.AfterLoginViewModel
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.payment.activity.CartActivity
import com.torrenor.gratus.page.payment.event.OnCampaignItemModifyEvent
import com.torrenor.gratus.page.payment.event.OnSelectTreatmentLocationEvent
import com.torrenor.gratus.page.payment.model.CampaignCartParams
import com.torrenor.gratus.page.payment.view.TreatmentCartLocationItemView
import com.torrenor.gratus.page.payment.viewmodel.CampaignCartFragmentViewModelCN
import com.torrenor.gratus.ui.campaigncartcn.CampaignCartCNSelectLocationDialog
import com.torrenor.gratus.utils.CollectionUtils
import com.torrenor.gratus.utils.KeyboardUtils
import com.torrenor.gratus.utils.RSAUtils
import com.torrenor.gratus.utils.RxBus
import com.torrenor.gratus.utils.RxViewUtils
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CampaignCartFragmentCN : BaseFragment() {

    @Inject
    lateinit var treatmentCoordinator: TreatmentCoordinator

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var viewModel: CampaignCartFragmentViewModelCN

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var accessLogManager: AccessLogManager

    @Inject
    lateinit var regionManager: RegionManager

    @Inject
    lateinit var campaignCartParams: CampaignCartParams

    @Inject
    lateinit var currencyManager: CurrencyManager

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var afterLoginViewModel: AfterLoginViewModel

    @Inject
    lateinit var imageController: ImageController

    @Inject
    lateinit var rxBus: RxBus

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    private lateinit var binding: FragmentCampaignCartCnBinding

    /**
     * Holds the view-model and login-merge subscriptions made in onCreate; they stay live until
     * onDestroy disposes them.
     */
    private lateinit var disposables: CompositeDisposable
    /**
     * Holds the event-bus subscriptions. They are added in onResume and cleared, not disposed, in
     * onPause so the same container can be refilled on the next resume.
     */
    private lateinit var campaignItemDisposables: CompositeDisposable

    /**
     * Item type of the first cart entry, taken from the latest non-empty cart; the proceed access
     * log reports it.
     */
    private var itemTypeId: Int? = null
    /**
     * Guid of the latest non-empty cart. The item-edit handler in onResume passes it on,
     * substituting an empty string while it is still null.
     */
    private var shoppingCartGuid: String? = null

    /**
     * Cached from the cart, but navigateToNextStep branches on the view model's own formTypeId
     * instead.
     */
    private var formTypeId: Int? = null
    /**
     * Set when the terms link is tapped so that the next onBackResume keeps the login section as
     * it is; onBackResume then clears the flag.
     */
    private var tncOpened = false

    /**
     * Runs on every cart emission. It binds the code-entry view to the view model's three codes
     * and routes each button's click value through a fresh action object that receives that
     * button, this fragment and the code view's binding.
     */
    private fun bindApplyCodeViews() {

        val cartApplyCodeCNView = binding.paymentCartApplyCodeCnView
        cartApplyCodeCNView.bind(viewModel.promotionCode, viewModel.memberReferralCode, viewModel.staffIdCode)
        val view = cartApplyCodeCNView.binding
        val promoCodeView = view.btnPromoCode
        val referralCodeView = view.btnReferralCode
        val staffCodeView = view.btnStaffIdReferral

        RxViewUtils.clicks(promoCodeView).subscribe { PromoCodeApplyClickAction(promoCodeView, this, view)(it) }
        RxViewUtils.clicks(referralCodeView).subscribe { ReferralCodeApplyClickAction(referralCodeView, this, view)(it) }
        RxViewUtils.clicks(staffCodeView).subscribe { StaffIdReferralApplyClickAction(staffCodeView, this, view)(it) }
    }

    /**
     * Enables proceed only when the detail list is non-null and every entry's isEnabled is exactly
     * true, with an empty list also enabling it. For example, [true, null] or a null list disables
     * the button. Footer price is the cart's orderAmtTotal formatted by the currency manager.
     */
    private fun updateFooter(it: GetShoppingCartForCampaignResponseModel) {
        binding.paymentFooterView.binding?.tvProceed?.isEnabled = it.shoppingCartDtl?.run {
            isEmpty() || !all { it.isEnabled == true }.not() && all { it.isEnabled == true }
        } ?: false
        binding.paymentFooterView.setPrice(currencyManager.format(it.orderAmtTotal), currencyManager, regionManager)

    }

    private fun bindPrices(it: GetShoppingCartForCampaignResponseModel) {
        binding.pricesView.bind(currencyManager, it)
    }


    /**
     * A null or empty detail list shows only the no-item container and leaves the cached fields
     * from the previous cart untouched. Otherwise it refreshes the caches, sets the login and
     * terms-checkbox visibility from formTypeId and binds the item views with the view model's
     * location map.
     */
    private fun bindCartItems(it: GetShoppingCartForCampaignResponseModel) {
        if (CollectionUtils.isEmptyOrNull(it.shoppingCartDtl)) {
            binding.llContainer.visibility = View.GONE
            binding.flNoItemContainer.visibility = View.VISIBLE
        } else {
            itemTypeId = it.shoppingCartDtl?.firstOrNull()?.itemTypeId

            formTypeId = it.formTypeId

            shoppingCartGuid = it.shoppingCartGuid

            // form type 5 shows the login section when the user is not logged in
            if (formTypeId == 5 && !userManager.isLoggedIn()) {
                binding.llComplicatedLogin.visibility = View.VISIBLE
            } else {
                binding.llComplicatedLogin.visibility = View.GONE
            }

            // form types 2, 4, 5 and 6 show the terms checkbox when the cart has terms
            if (formTypeId == 2 || formTypeId == 4 || formTypeId == 5 ||
                    formTypeId == 6) {
                // For example, formTypeId 4 with an empty terms list hides the checkbox, so
                // proceed() and updateProceedButton treat the terms as not required.
                if (it.termAndCondition.isNullOrEmpty()) {
                    binding.cbTnC.visibility = View.GONE
                } else {
                    binding.cbTnC.visibility = View.VISIBLE
                }
            } else {
                binding.cbTnC.visibility = View.GONE
            }

            binding.llContainer.visibility = View.VISIBLE
            binding.flNoItemContainer.visibility = View.GONE
            binding.campaignCartItemsView.bindCN(it, imageController, rxBus, currencyManager,
                false, viewModel.campaignCartLocationModelMap)
        }
    }

    /**
     * Turns the part of the existing terms label that matches the terms resource string into an
     * underlined link. It also wires the checkbox to the analytics log and to the proceed-button
     * styling.
     */
    private fun setTncText(s: GetShoppingCartForCampaignResponseModel) {
        val remark = binding.tvTnC.text.toString()
        val ss = SpannableString(remark)
        val clickTnc = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }

            // Opens the terms page only when the cart carries a terms list. The flag is set either
            // way.
            override fun onClick(widget: View) {
                tncOpened = true
                // Each term's description is passed on, one per line; a null description becomes an
                // empty line.
                s.termAndCondition
                        ?.joinToString("\n") { it.termAndConditionDesc.orEmpty() }
                        ?.let {

                            fragmentFlowManager.addFragment(TncFragment.Builder()
                                    .setTermAndConditionDesc(it)
                                    .build())
                        }
            }
        }
        // When the resource string is not found in the label, the span starts at index 0 instead.
        val startIndexTnc = remark.indexOf(getString(R.string.treatment_cart_tnc_part_treatment_terms)).takeIf { it >= 0 }
                ?: 0
        ss.setSpan(clickTnc,
                startIndexTnc,
                startIndexTnc + getString(R.string.treatment_cart_tnc_part_treatment_terms).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvTnC.apply {
            text = ss
            // Clickable spans only receive taps when the text view uses a link movement method;
            // the transparent highlight hides the press colour.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }

        binding.cbTnC.setOnClickListener {
            analyticsManager.logClickEvent(screenNameKey = "campaign_cart",
                    module = "campaign",
                    appPageId = 15029,
                    appPageSectionId = 15114,
                    action = "term_and_condition",
                    trackingJson = s.trackingObject)
        }

        // Each check change recomputes the proceed-button style from the view model's location
        // state and the checkbox's current visibility.
        binding.cbTnC.setOnCheckedChangeListener { compoundButton, b ->
            updateProceedButton(viewModel.getIsAllLocationSelected(), b, binding.cbTnC.visibility)
        }
    }

    /**
     * Toggles the whole terms row, not just the checkbox inside it.
     */
    internal fun setTncVisible(isShow: Boolean) {
        binding.llTnC.visibility = if (isShow)
            View.VISIBLE
        else
            View.GONE
    }


    /**
     * Non-cancelable, so the user must press OK to close it.
     */
    private fun showSubmitRequiredDialog() {
        AlertDialog.Builder(context)
            .setMessage(R.string.please_press_submit)
            .setPositiveButton(android.R.string.ok) { di, i ->
                dismissDialog(di, i)
            }
            .setCancelable(false)
            .create()
            .show()
    }

    private fun dismissDialog(di: DialogInterface, i: Int) {
        di.dismiss()
    }

    private fun setPromoReferralNoticeVisible(showPromoReferralNotice: Boolean) {
        val cartApplyCodeCNView = binding.paymentCartApplyCodeCnView
        val view = cartApplyCodeCNView.binding
        view.tvPromoReferralNotice.text = getString(R.string.common_cart_input_code_remark)
        view.tvPromoReferralNotice.visibility = if (showPromoReferralNotice)
            View.VISIBLE
        else
            View.GONE
    }

    /**
     * Takes the displayed name from the view model's staffIdCodeName at call time.
     */
    private fun setStaffNameVisible(showStaffNameSubject: Boolean) {
        val cartApplyCodeCNView = binding.paymentCartApplyCodeCnView
        val view = cartApplyCodeCNView.binding
        view.tvStaffIdName.text = viewModel.staffIdCodeName
        view.tvStaffIdName.visibility = if (showStaffNameSubject)
            View.VISIBLE
        else
            View.GONE
    }

    /**
     * Location data is looked up by the given cart ID and is null when the map has no entry.
     * Tapping an item only stores it in the view model. Confirm closes the dialog only when
     * onTreatmentLocationConfirmed returns true, so a rejected confirmation keeps it open.
     */
    private fun showLocationDialog(CampaignCartID: String): CampaignCartCNSelectLocationDialog {

        return CampaignCartCNSelectLocationDialog(requireActivity(),
                true,
                getString(R.string.treatment_booking_search_select_location_placeholder),
                themeResId = R.style.FullCommonDialogStyle,
                height = ViewGroup.LayoutParams.WRAP_CONTENT,
                gravity = Gravity.BOTTOM,
                selectedItemView = null,
                backgroundResId = R.drawable.background_dialog_rounded,
                locationData = viewModel.campaignCartLocationModelMap[CampaignCartID],
                itemSelectListener = {
                    viewModel.selectedLocation = it
                },
                confirmClickListener = {
                    if (viewModel.onTreatmentLocationConfirmed(it.isItemSelect(), CampaignCartID))
                        it.cancel()
                },
                closeListener = {

                }).apply {
            show()
        }
    }

    /**
     * Changes only the background, never the enabled state. The button looks active when locations
     * are selected and the checkbox is either gone, or visible and checked. For example, selected
     * locations with a visible unchecked box give the gray style, and an INVISIBLE box also gives
     * gray.
     */
    private fun updateProceedButton(isSelectLocation: Boolean, isSelectTnc: Boolean, cbTnCVisibility: Int) {
        val progressBtn = binding.paymentFooterView.binding?.tvProceed
        progressBtn?.let {
            if (isSelectLocation && (cbTnCVisibility == View.VISIBLE && isSelectTnc || cbTnCVisibility == View.GONE)) {
                it.setBackgroundResource(R.drawable.skittles_button_primary)
            } else {
                it.setBackgroundResource(R.drawable.shape_rectangle_rounded_solid_gray8_8dp)
            }
        }
    }

    /**
     * Form type 6 goes to the confirm page as a free trial and form type 5 to payment-method
     * selection, both carrying the total, the first item's type and the serialized tracking
     * object. Any other type sets the shopping cart type on the shared campaign params before
     * opening delivery-method selection. All three receive the selected location list.
     */
    private fun navigateToNextStep(){

        val trackingObjectCN = gson.toJson(viewModel.trackingObject)
        val fragment = when(viewModel.formTypeId){
            6 ->{
                CampaignCartConfirmFragmentCN.Builder().setIsFreeTrial(true)
                        .setTotalAmt(campaignCartParams.totalAmt)
                        .setItemTypeId(viewModel.firstItemTypeId)
                        .setItemTypeName(viewModel.firstItemTypeName)
                        .setTrackingObject(trackingObjectCN)
                        .setCampaignCartLocations(viewModel.selectedLocationList)
                        .build()
            }
            5 ->{
                CampaignCartSelectPaymentMethodFragmentCN.Builder()
                        .setTotalAmt(campaignCartParams.totalAmt)
                        .setItemTypeId(viewModel.firstItemTypeId)
                        .setItemTypeName(viewModel.firstItemTypeName)
                        .setTrackingObject(trackingObjectCN)
                        .setCampaignCartLocations(viewModel.selectedLocationList)
                        .build()
            }
            else -> {
                // update CampaignParams
                campaignCartParams.selectedShoppingCartTypeId = ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN.value

                CampaignCartSelectDeliveryMethodFragmentCN.Builder().setCampaignCartLocations(viewModel.selectedLocationList).build()
            }
        }

        fragmentFlowManager.addFragment(fragment)
    }

    /**
     * True when any of the three fields has text while its button still shows the submit label,
     * meaning that code was typed but not yet applied.
     */
    private fun hasUnsubmittedCode(): Boolean {
        val view = binding.paymentCartApplyCodeCnView.binding
        return view.etPromoCode.text.toString().length > 0 && view.btnPromoCode.text == resources.getString(R.string.common_button_submit) ||
                view.etReferralCode.text.toString().length > 0 && view.btnReferralCode.text == resources.getString(R.string.common_button_submit) ||
                view.etStaffIdReferral.text.toString().length > 0 && view.btnStaffIdReferral.text == resources.getString(R.string.common_button_submit)
    }


    /**
     * Clears the selection on every child of the location list and then marks only the tapped
     * view, so at most one location looks selected. It then restyles proceed as if a location were
     * chosen.
     */
    private fun onCampaignLocationClicked(view: TreatmentCartLocationItemView) {
        // only one select one times
        val llCampaignLocationChildCount = binding.llCampaignLocations.childCount

        for (i in 0 until llCampaignLocationChildCount) {
            val view = binding.llCampaignLocations.getChildAt(i)
            view.isSelected = false
        }

        view.isSelected = true

        updateProceedButton(true, binding.cbTnC.isChecked, binding.cbTnC.visibility)

        analyticsManager.logClickEvent(screenNameKey = "campaign_cart",
                module = "campaign",
                appPageId = 15029,
                appPageSectionId = 15315,
                action = "click_treatment_location",
                trackingJson = viewModel.campaign?.trackingObject)
    }

    /**
     * Both click logs are written before any validation, so they record every tap, including ones
     * that are then rejected.
     */
    private fun proceed() {


        accessLogManager.saveAccessLogForUserClick(15029,
                "campaign_cart",
                "click_proceed",
                itemTypeId)

        analyticsManager.logClickEvent(screenNameKey = "campaign_cart",
                module = "campaign",
                appPageId = 15029,
                appPageSectionId = 15114,
                action = "initiate_checkout",
                trackingJson = viewModel.campaign?.trackingObject)


        KeyboardUtils.hideKeyboard(activity)

        // Checks run in a fixed order, and only the first failure is reported: missing locations,
        // then an unchecked visible terms box, then an unsubmitted code. When all pass, the view
        // model saves, and navigation follows only when it emits on
        // changeToPaymentSelectMethodSubject.
        if (!viewModel.getIsAllLocationSelected()) {
            showToast(R.string.payment_no_selected_treatment_center_location)
            return
        }

        // A hidden checkbox is never checked here, so terms are required only when the box is
        // visible.
        if (!binding.cbTnC.isChecked) {
            if (binding.cbTnC.visibility == View.VISIBLE) {
                showToast(R.string.common_please_accept_tnc)
                return
            }
        }

        if (hasUnsubmittedCode()) {
            showSubmitRequiredDialog()
            return
        }

        viewModel.saveTncCN()
    }

    /**
     * Returns the login area to its initial state: collapsed, password and helper texts hidden,
     * phone inputs re-enabled. The terms row is hidden first, but the final setTncVisible(true)
     * leaves it visible.
     */
    private fun resetLoginSection() {

        binding.llComplicatedLogin.visibility = View.GONE

        binding.etPassword.visibility = View.GONE
        binding.tvLoginRemark.visibility = View.GONE
        binding.tvForgetPassword.visibility = View.GONE

        binding.llTnC.visibility = View.GONE
        binding.cbvAreaCode.binding.llContainer.isEnabled = true
        binding.etPhone.isEnabled = true
        setTncVisible(true)
    }

    /**
     * A true flag pushes the chosen guid and location name into the item views, using the view
     * model's allow-select rule for that guid, and then restyles proceed. A false flag only shows
     * the no-location toast.
     */
    private fun onLocationSelected(isSelectLocation: Boolean, selectedLocationGuid: String?) {
        if (isSelectLocation) {

            // update selectLocationMap
            binding.campaignCartItemsView.updateSelectLocationMapForCN(viewModel.getIsAllowLocationSelect(selectedLocationGuid), selectedLocationGuid, viewModel.selectedLocation?.locationName)

            updateProceedButton(viewModel.getIsAllLocationSelected(), binding.cbTnC.isChecked, binding.cbTnC.visibility)
        } else {
            showToast(R.string.payment_no_selected_treatment_center_location)
        }
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.product_subscription_payment_flow_title), R.drawable.btn_back)
    }

    override fun isBottomBarShown(): Boolean = false

    override fun allowBackPress(): Boolean = true

    /**
     * Reloads the cart on every return to this screen. The login section is reset unless the
     * return is from the terms page, and that case consumes the flag.
     */
    override fun onBackResume() {
        super.onBackResume()
        viewModel.onViewCreated()
        if (!tncOpened) {
            resetLoginSection()
        } else {
            tncOpened = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Screen name and page ID are set before super.onCreate so the base class already has
        // them.
        setScreenAndAppPageId("Campaign Cart", "15029")
        super.onCreate(savedInstanceState)

        disposables = CompositeDisposable()
        campaignItemDisposables = CompositeDisposable()
        // Each cart emission reaches five separate subscribers: prices, footer, code views, cart
        // items and terms text. The empty location subscription only keeps that stream subscribed.
        // After a login merge ends, the cart is reloaded.
        disposables.addAll(viewModel.isLoadingSubject.subscribe { setIsLoading(it) },
                viewModel.retryViewVisibilitySubject.subscribe { setRetryViewVisibility(it) },
                viewModel.showErrorMessageSubject.subscribe { showToast(it) },
                viewModel.showErrorMessageByResourceIdSubject.subscribe { showToast(it) },
                viewModel.shoppingCartSubject.subscribe { bindPrices(it) },
                viewModel.shoppingCartSubject.subscribe { updateFooter(it) },
                viewModel.shoppingCartSubject.subscribe { bindApplyCodeViews() },
                viewModel.showPromoReferralNoticeSubject.subscribe { setPromoReferralNoticeVisible(it) },
                viewModel.showStaffNameSubject.subscribe { setStaffNameVisible(it) },
                viewModel.shoppingCartSubject.subscribe { bindCartItems(it) },
                viewModel.isSelectLocationSubject.subscribe { onLocationSelected(it.first, it.second) },
                viewModel.setCartSelectLocationSubject.subscribe { onLocationSelected(true, it) },
                viewModel.showSelectLocationDialogSubject.subscribe { showLocationDialog(it) },
                viewModel.shoppingCartSubject.subscribe { setTncText(it) },
                viewModel.shoppingCartLocationSubject.subscribe { },
                viewModel.showTncViewSubject.subscribe { setTncVisible(true) },
                afterLoginViewModel.startShoppingCartForMerge.subscribe { setIsLoading(true) },
                afterLoginViewModel.endShoppingCartForMerge.subscribe {
                    setIsLoading(false)
                    viewModel.onViewCreated()
                },
                viewModel.changeToPaymentSelectMethodSubject.subscribe {
                    navigateToNextStep()

                }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCampaignCartCnBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Disposes both containers so neither the view model nor the event bus can call back into
        // this fragment, then resets the RSA helper state.
        campaignItemDisposables.dispose()
        disposables.dispose()
        RSAUtils.reset()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Stops the bus listeners so item-edit and location events are ignored while the screen is
        // not in the foreground.
        campaignItemDisposables.clear()
    }

    override fun onResume() {
        super.onResume()

        // Both bus events arrive as pairs. An edit opens the treatment options for the item type
        // and order draft in the current cart. A location event opens the dialog for the pair's
        // second value, but only when the view model allows it.
        campaignItemDisposables.addAll(rxBus.event(OnCampaignItemModifyEvent::class.java)
                .map { it as Pair<Int, String> }
                .subscribe {
                    val itemTypeId = it.first ?: 0
                    val orderDraftId = it.second ?: ""
                    treatmentCoordinator.editTreatmentOptions(
                            fragmentFlowManager, itemTypeId, orderDraftId, shoppingCartGuid ?: "")
                },
                rxBus.event(OnSelectTreatmentLocationEvent::class.java)
                        .map { it as Pair<Int, String> }
                        .subscribe {
                            if (viewModel.isShowLocationDialog(it.second)) {
                                showLocationDialog(it.second)
                            }
                        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val firebaseBundle = Bundle()
        firebaseBundle.putString("checkout_category", "Campaign")
        analyticsManager.logEvent("begin_checkout", firebaseBundle)

        // The host must be a CartActivity; its cart type is handed to the view model before the
        // first load.
        viewModel.shoppingCartTypeId = (activity as CartActivity).shoppingCartTypeId
        viewModel.getAppPageSectionsForAppPage()
        viewModel.onViewCreated()

        binding.paymentCartApplyCodeCnView.visibility = View.VISIBLE
        resetLoginSection()

        // Retry and the footer's proceed button both go through the view model: retry reloads the
        // cart, and proceed runs the validation chain.
        RxViewUtils.clicks(binding.retryView.btnRetry).subscribe { viewModel.onViewCreated() }
        RxViewUtils.clicks(binding.paymentFooterView.binding?.tvProceed).subscribe { proceed() }

        analyticsManager.logViewEnterEvent(
                screenNameKey = "campaign_cart",
                module = "campaign",
                appPageId = 15029,
                action = "page"
        )
    }

    /**
     * Shows or hides the blocking layer and the progress bar together, so touches are blocked
     * exactly while loading is shown.
     */
    fun setIsLoading(isLoading: Boolean) {
        binding.blockingLayer.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Takes a View visibility constant, such as VISIBLE or GONE, straight from the view model.
     */
    fun setRetryViewVisibility(visibility: Int) {
        binding.retryView.root.visibility = visibility
    }

    /**
     * Takes no arguments; the fragment gets its data from injected objects and the view model
     * rather than from arguments.
     */
    class Builder {
        fun build(): CampaignCartFragmentCN {
            return CampaignCartFragmentCN()
        }
    }

}
