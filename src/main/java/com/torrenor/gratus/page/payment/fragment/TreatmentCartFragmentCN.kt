/*
 * Shows a treatment shopping cart and gates the move to the next checkout step. Subscriptions made
 * in onCreate turn each cart emission from the view model into prices, footer, code input, items,
 * remarks and a terms link, and each location list into selectable rows; onDestroy disposes them.
 * Click streams wired in onViewCreated reload the cart or run proceed. Proceed needs a picked
 * location and a ticked terms box before it asks the view model to save terms acceptance. A later
 * emission on changeToPaymentSelectMethodSubject opens the next fragment, which receives the
 * picked location.
 */
package com.torrenor.gratus.page.payment.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.GetShoppingCartForTreatmentResponseModel
import com.torrenor.gratus.api.model.response.LocationResponseModel
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentTreatmentCartBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.fragment.TncFragment
import com.torrenor.gratus.page.common.viewmodel.AfterLoginViewModel
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.payment.view.TreatmentCartLocationItemView
import com.torrenor.gratus.page.payment.viewmodel.TreatmentCartFragmentViewModel
import com.torrenor.gratus.utils.CollectionUtils
import com.torrenor.gratus.utils.KeyboardUtils
import com.torrenor.gratus.utils.RSAUtils
import com.torrenor.gratus.utils.RxViewUtils
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class TreatmentCartFragmentCN : BaseFragment() {

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var regionManager: RegionManager

    @Inject
    lateinit var viewModel: TreatmentCartFragmentViewModel

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var accessLogManager: AccessLogManager

    @Inject
    lateinit var imageController: ImageController

    @Inject
    lateinit var afterLoginViewModel: AfterLoginViewModel

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var currencyManager: CurrencyManager

    private lateinit var binding: FragmentTreatmentCartBinding

    private lateinit var disposables: CompositeDisposable

    /**
     * Set when the terms link is tapped, so the next onBackResume, on return from the terms page,
     * skips resetLoginFields once and then clears the flag.
     */
    private var tncOpened = false

    /**
     * Type id of the first cart item, set only by bindItems for a non-empty cart; stays null
     * otherwise and is sent as is to the access log in proceed.
     */
    private var itemTypeId: Int? = null

    /**
     * Set by selectLocation; while null, proceed stops with a toast, and its value is handed to
     * whichever fragment navigateToNextStep builds.
     */
    private var selectedLocation: LocationResponseModel? = null

    override fun isBottomBarShown(): Boolean = false

    override fun allowBackPress(): Boolean = true

    class Builder {

        fun build() = TreatmentCartFragmentCN()
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.product_subscription_payment_flow_title), R.drawable.btn_back)
    }

    /**
     * Reloads the cart every time the page comes back into view; login fields are reset unless the
     * return is from the terms page.
     */
    override fun onBackResume() {
        super.onBackResume()

        viewModel.onViewCreated()
        if (tncOpened) {
            tncOpened = false
        } else {
            resetLoginFields()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenAndAppPageId("Treatment Cart", "15099")

        super.onCreate(savedInstanceState)

        // Kept in one CompositeDisposable so onDestroy can drop every view model subscription at
        // once. treatmentCartSubject has six separate subscribers, so one cart emission re-renders
        // prices, footer, code input, items, remarks and terms text in the listed order.
        disposables = CompositeDisposable().apply {
            addAll(
                    viewModel.isLoadingSubject.subscribe { setIsLoading(it) },
                    viewModel.retryViewVisibilitySubject.subscribe { setRetryViewVisibility(it) },
                    viewModel.showErrorMessageSubject.subscribe { showToast(it) },
                    viewModel.showErrorMessageByResourceIdSubject.subscribe { showToast(it) },
                    viewModel.treatmentCartSubject.subscribe {
                        bindPrices(it)
                    },
                    viewModel.treatmentCartSubject.subscribe { updateFooter(it) },
                    viewModel.treatmentCartSubject.subscribe { setupApplyCode() },
                    viewModel.treatmentCartSubject.subscribe { bindItems(it) },
                    viewModel.treatmentCartSubject.subscribe { bindRemarks(it) },
                    viewModel.treatmentCartSubject.subscribe { setTncText(it) },
                    viewModel.treatmentCartLocationSubject.subscribe { renderLocations(it) },
                    viewModel.showTncViewSubject.subscribe(::setTncView),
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
    }

    /**
     * The tracking object is serialized to JSON with Gson for the builders. A free trial goes to
     * the confirm fragment instead of payment method selection; both builders get the same total,
     * first item type, tracking JSON and location.
     */
    private fun navigateToNextStep() {
        var trackingObjectJson = gson.toJson(viewModel.trackingObject)
        fragmentFlowManager.addFragment(
                if (viewModel.isFreeTrial) TreatmentCartConfirmFragmentCN.Builder()
                        .setTotalAmt(viewModel.totalAmt)
                        .setItemTypeId(viewModel.firstItemTypeId)
                        .setItemTypeName(viewModel.firstItemTypeName)
                        .setTrackingObject(trackingObjectJson)
                        .setTreatmentCartLocation(selectedLocation)
                        .build()
                else TreatmentCartSelectPaymentMethodFragmentCN.Builder()
                        .setTotalAmt(viewModel.totalAmt)
                        .setItemTypeId(viewModel.firstItemTypeId)
                        .setItemTypeName(viewModel.firstItemTypeName)
                        .setTrackingObject(trackingObjectJson)
                        .setTreatmentCartLocation(selectedLocation)
                        .build())
    }

    /**
     * The binding is stored here, and every render method in this class reads it, so they rely on
     * the view having been inflated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = FragmentTreatmentCartBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun onDestroy() {
        disposables.dispose()

        RSAUtils.reset()

        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logs begin_checkout with checkout_category set to Treatment each time the view is
        // created.
        val bundle = Bundle()
        bundle.putString("checkout_category", "Treatment")
        analyticsManager.logEvent("begin_checkout", bundle)

        // Starts three loads: cart data arrives later through treatmentCartSubject, and locations
        // arrive through treatmentCartLocationSubject.
        viewModel.getAppPageSectionsForAppPage()
        viewModel.onViewCreated()
        viewModel.requestTreatmentCenterLocation()

        // The code input is made visible, and login fields are reset before any cart data arrives.
        binding.paymentCartApplyCodeCnView.visibility = View.VISIBLE
        resetLoginFields()

        // Retry only asks for the cart again; the location list is not re-requested.
        RxViewUtils.clicks(binding.retryView.btnRetry).subscribe {
            viewModel.onViewCreated()
        }

        RxViewUtils.clicks(binding.paymentFooterView.binding?.tvProceed).subscribe {
            proceed()
        }

        analyticsManager.logViewEnterEvent(
                screenNameKey = "treatment",
                module = "treatment_cart",
                action = "page",
                appPageId = 15099)
    }

    /**
     * Runs on every cart emission, filling the code view from the view model's current codes and
     * errors and attaching a submit click handler.
     */
    private fun setupApplyCode() {
        binding.paymentCartApplyCodeCnView.bind(
                viewModel.promotionCode,
                viewModel.referralCode,
                viewModel.promoCodeError,
                viewModel.referralCodeError)


        RxViewUtils.clicks(binding.paymentCartApplyCodeCnView.binding.tvSubmit)
                .subscribe {
                    // Raw field text is passed unchanged, so an empty field reaches applyCode as
                    // an empty string.
                    var promoCode = binding.paymentCartApplyCodeCnView.binding.etPromoCode.text.toString()
                    var referralCode = binding.paymentCartApplyCodeCnView.binding.etReferralCode.text.toString()
                    viewModel.applyCode(promoCode, referralCode)
                }
    }

    /**
     * The blocking layer is shown together with the progress bar, which keeps taps off the content
     * while loading.
     */
    fun setIsLoading(isLoading: Boolean) {
        binding.blockingLayer.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    fun setRetryViewVisibility(visibility: Int) {
        binding.retryView.root.visibility = visibility
    }

    /**
     * Proceed is enabled only if every cart line has isEnabled == true. For example, lines [true,
     * null] disable it, a null list disables it, and an empty list enables it because all on an
     * empty list is true.
     */
    private fun updateFooter(responseModel: GetShoppingCartForTreatmentResponseModel) {
        binding.paymentFooterView?.binding?.tvProceed?.let {
            it.isEnabled = responseModel.shoppingCartDtl?.all { it.isEnabled == true } ?: false
        }

        binding.paymentFooterView.setPrice(currencyManager.format(responseModel.totalAmt), currencyManager, regionManager)
    }

    private fun bindPrices(responseModel: GetShoppingCartForTreatmentResponseModel) {
        binding.pricesView.bind(responseModel, currencyManager)
    }

    /**
     * Rebuilds the span from the label's plain text on each emission, so old spans are not kept.
     * It finds the treatment-terms phrase and makes just that range clickable. For example, if the
     * phrase has length 15 and starts at index 11, the span covers 11 to 26. If the phrase is
     * absent, the span starts at 0.
     */
    private fun setTncText(responseModel: GetShoppingCartForTreatmentResponseModel) {
        val originalText = binding.tvTnC.text.toString()
        val spannableString = SpannableString(originalText)
        val clickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                tncOpened = true
                // Descriptions are joined one per line, and a null description becomes an empty
                // line. If the terms list is null, nothing opens, but tncOpened is still set.
                responseModel.termAndCondition?.joinToString("\n", transform = {it.termAndConditionDesc.orEmpty()})
                        ?.let {
                    fragmentFlowManager.addFragment(TncFragment.Builder()
                            .setTermAndConditionDesc(it)
                            .build())
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Keeps the link underlined so it reads as tappable.
                ds.isUnderlineText = true
            }
        }

        val treatmentTerms = getString(R.string.treatment_cart_tnc_part_treatment_terms)
        var spanInitIndex = originalText.indexOf(treatmentTerms).takeIf { it >= 0 } ?: 0
        spannableString.setSpan(
                clickable,
                spanInitIndex,
                spanInitIndex + treatmentTerms.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvTnC.text = spannableString
        binding.tvTnC.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the tap flash that LinkMovementMethod would otherwise
        // draw.
        binding.tvTnC.highlightColor = Color.TRANSPARENT

        // The checkbox click only logs an event; its checked state is read later in proceed.
        binding.cbTnC.setOnClickListener {
            analyticsManager.logClickEvent(
                    screenNameKey = "treatment",
                    module = "treatment_cart",
                    appPageId = 15099,
                    appPageSectionId = 15319,
                    action = "term_and_condition",
                    trackingJson = responseModel.trackingObject)
        }
    }

    fun setTncView(isShow: Boolean) {
        binding.llTnC.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun bindItems(responseModel: GetShoppingCartForTreatmentResponseModel) {
        // A null or empty list shows the empty-cart container and hides the main content.
        if (CollectionUtils.isEmptyOrNull(responseModel.shoppingCartDtl)) {
            binding.llContainer.visibility = View.GONE
            binding.flNoItemContainer.visibility = View.VISIBLE
        } else {
            this.itemTypeId = responseModel.shoppingCartDtl?.firstOrNull()?.itemTypeId

            binding.treatmentCartItemsView.bind(responseModel, imageController, currencyManager)

            binding.flNoItemContainer.visibility = View.GONE
            binding.llContainer.visibility = View.VISIBLE
        }
    }

    private fun bindRemarks(responseModel: GetShoppingCartForTreatmentResponseModel) {
        val remark = responseModel.shoppingCartRemarks?.treatmentRequirementRemark
        // Only null hides the remark; an empty string still shows an empty, visible text view.
        if (remark != null) {
            binding.tvTreatmentRemark.visibility = View.VISIBLE
            binding.tvTreatmentRemark.text = remark
        } else {
            binding.tvTreatmentRemark.visibility = View.GONE
        }
    }

    /**
     * Clears the rows before adding new ones, so repeated emissions do not duplicate them. If
     * activity is null, the section stays visible but empty.
     */
    private fun renderLocations(responseModel: List<LocationResponseModel>) {
        if (responseModel.isNotEmpty()) {
            binding.llTreatmentLocation.visibility = View.VISIBLE

            binding.llTreatmentLocations.removeAllViews()
            activity?.let { context ->
                responseModel.forEach {
                    val view = TreatmentCartLocationItemView(context)
                    view.bind(it, imageController)
                    RxViewUtils.clicks(view).subscribe { selectLocation(view) }
                    binding.llTreatmentLocations.addView(view)
                }
            }
        } else {
            binding.llTreatmentLocation.visibility = View.GONE
        }
    }

    /**
     * Single selection: every row is cleared first, then the tapped row is marked and its location
     * is stored for proceed.
     */
    private fun selectLocation(view: TreatmentCartLocationItemView) {
        for (idx in 0 until binding.llTreatmentLocations.childCount) {
            binding.llTreatmentLocations.getChildAt(idx).isSelected = false
        }
        view.isSelected = true
        selectedLocation = view.location

        analyticsManager.logClickEvent(
                screenNameKey = "treatment",
                module = "treatment_cart",
                appPageId = 15099,
                appPageSectionId = 15315,
                action = "click_treatment_location",
                trackingJson = viewModel.treatment?.trackingObject
        )
    }

    /**
     * Both log calls run on every tap, before validation. Location is checked before the terms
     * box, so a tap with neither gives only the location toast.
     */
    private fun proceed() {
        accessLogManager.saveAccessLogForUserClick(
                15099,
                "treatment_cart",
                "click_proceed",
                itemTypeId
        )

        analyticsManager.logClickEvent(
                screenNameKey = "treatment",
                module = "treatment_cart",
                appPageId = 15099,
                appPageSectionId = 15319,
                action = "initiate_checkout",
                trackingJson = viewModel.treatment?.trackingObject
        )
        KeyboardUtils.hideKeyboard(activity)

        if (selectedLocation == null) {
            showToast(R.string.payment_no_selected_treatment_center_location)
        } else if (!binding.cbTnC.isChecked) {
            showToast(R.string.common_please_accept_tnc)
        } else {
            viewModel.saveTncCN()
        }
    }

    /**
     * llTnC is hidden here and then shown again by setTncView(true), so the terms row ends up
     * visible. The phone and area-code inputs are re-enabled.
     */
    private fun resetLoginFields() {
        binding.llComplicatedLogin.visibility = View.GONE

        binding.etPassword.visibility = View.GONE
        binding.tvLoginRemark.visibility = View.GONE
        binding.tvForgetPassword.visibility = View.GONE

        binding.llTnC.visibility = View.GONE

        binding.cbvAreaCode.binding.llContainer.isEnabled = true
        binding.etPhone.isEnabled = true

        setTncView(true)
    }
}
