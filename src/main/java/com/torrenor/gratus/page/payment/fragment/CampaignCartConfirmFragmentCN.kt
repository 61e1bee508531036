/*
 * Shows the confirmation step of a campaign cart checkout, takes the buyer through payment, and
 * then books the treatment. The nested Builder packs the amount, free-trial flag, payment method,
 * item type, tracking string and selected locations into the arguments, and onViewCreated reads
 * them back into fields and the view model. Delivery details come from the injected
 * CampaignCartParams. Subscriptions made in onCreate turn view-model, AliPay and WeChat events
 * into UI updates and navigation. A successful wallet payment leads to an invoice-status check, a
 * pay-status success books the treatment, and a failure shows a failure page. Handlers that touch
 * binding rely on events arriving only after onCreateView has set it.
 */
package com.torrenor.gratus.page.payment.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.CartDtlLocationModel
import com.torrenor.gratus.api.model.response.GetShoppingCartForCampaignResponseModel
import com.torrenor.gratus.api.model.response.SaveShoppingCartForCampaignCheckOutResponseModel
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.coordinator.TreatmentCoordinator
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentCampaignCartConfirmCnBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.fragment.CampaignPaymentWebFragmentCN
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.payment.model.CampaignCartParams
import com.torrenor.gratus.page.payment.viewmodel.CampaignCartConfirmFragmentViewModelCN
import com.torrenor.gratus.payment.AliPayManager
import com.torrenor.gratus.payment.WeChatPayManager
import com.torrenor.gratus.ui.paymentfailure.PaymentFailureFragment
import com.torrenor.gratus.utils.DateUtils
import com.torrenor.gratus.utils.RxBus
import com.torrenor.gratus.utils.RxViewUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class CampaignCartConfirmFragmentCN : BaseFragment() {

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var viewModel: CampaignCartConfirmFragmentViewModelCN

    @Inject
    lateinit var currencyManager: CurrencyManager

    @Inject
    lateinit var rxBus: RxBus

    @Inject
    lateinit var imageController: ImageController

    @Inject
    lateinit var regionManager: RegionManager

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var aliPayManager: AliPayManager

    @Inject
    lateinit var treatmentCoordinator: TreatmentCoordinator

    @Inject
    lateinit var weChatPayManager: WeChatPayManager

    @Inject
    lateinit var campaignCartParams: CampaignCartParams

    private var totalAmt: Double? = null
    private var isFreeTrial: Boolean? = null
    /**
     * Set from the arguments, defaulting to 1 when absent; 1 hides the payment-info row and 30
     * triggers an invoice re-check on back-resume.
     */
    private var paymentMethodId: Int? = null
    private var paymentMethodName: String? = null
    private var selectedLocations : ArrayList<CartDtlLocationModel>? = null
    /**
     * Stays null until onWaitPayLoadingSubject first emits; after any emission, even false, back
     * finishes the activity instead of popping.
     */
    private var isWaitPay: Boolean? = null
    private lateinit var binding: FragmentCampaignCartConfirmCnBinding

    /**
     * Created in onCreate and disposed in onDestroy, so these subscriptions outlive view
     * recreation.
     */
    private lateinit var disposables: CompositeDisposable

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.product_subscription_payment_flow_title), R.drawable.btn_back_custom)
    }

    override fun onBackResume() {
        super.onBackResume()
        // On returning to this fragment with method 30, it asks the view model for the invoice
        // status again, the same call made after an AliPay or WeChat success.
        if (paymentMethodId == 30) {
            viewModel.getInvoiceStatus()
        }
    }

    private fun popBackOrFinish() {
        // A non-null flag means a wait-pay state was reported, so the whole activity is closed
        // rather than one fragment popped.
        if (isWaitPay != null) {
            activity?.finish()
        } else {
            fragmentFlowManager.popBackStackFragment()
        }
    }

    private fun handlePayCNStatus(success: Boolean) {
        if (success) {
            // book treatment
            viewModel.responseModel?.let {
                bookTreatment(it)
            }
        } else {
            showPaymentFailure()
        }
    }

    private fun handlePaymentResult(success: Boolean) {
        if (success) {
            // Wallet success does not book directly; it goes through the invoice-status check
            // first. Wallet failure closes the activity instead of showing PaymentFailureFragment.
            viewModel.getInvoiceStatus()
        } else {
            activity?.finish()
        }
    }

    private fun bookTreatment(responseModel: SaveShoppingCartForCampaignCheckOutResponseModel) {
        // clear FragmentBackStack before booking
        if (isResumed && !isRemoving) {
            fragmentFlowManager.clearBackStack()
        }
        activity?.let {
            // Booking happens only if the fragment is attached to an activity, and it passes the
            // chosen locations so the booking keeps the per-item picks.
            treatmentCoordinator.book(it, responseModel.workOrderGuid, responseModel.invoiceNo, ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN, null, selectedLocations)
        }
    }

    private fun changeToInstallPayCNWebView(url: String) {
        // The web payment page is added on top of this fragment, so backing out of it lands in
        // onBackResume here.
        val fragment = CampaignPaymentWebFragmentCN.Builder().setUrl(url)
            .setReturnUrl(viewModel.payReturnUrl)
            .setWebLoadHtml(true)
            .build()
        fragmentFlowManager.addFragment(fragment)
    }

    private fun showPaymentFailure() {
        fragmentFlowManager.addFragment(PaymentFailureFragment.newInstance())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenAndAppPageId("Campaign Cart Summary", "15032")
        super.onCreate(savedInstanceState)
        disposables = CompositeDisposable()

        // Without observeOn, the view-model handlers run on whatever thread emits. The three
        // shoppingCartSubject subscribers each receive every cart emission.
        disposables.addAll(
            viewModel.isLoadingSubject
                .subscribe { setIsBlockingView(it) },
            viewModel.onWaitPayLoadingSubject
                .subscribe {
                    setWaitPayVisible(it)
                },
            viewModel.showErrorMessageSubject
                .subscribe {
                    showToast(it)
                },
            viewModel.retryViewVisibilitySubject
                .subscribe {
                    setRetryViewVisibility(it)
                },
            viewModel.shoppingCartSubject.subscribe { bindCartItems(it) },
            viewModel.shoppingCartSubject.subscribe { bindPrices(it) },
            viewModel.shoppingCartSubject.subscribe { bindPaymentFooter(it) },
            viewModel.changeToInstallPayCNSubject.subscribe {
                changeToInstallPayCNWebView(it)
            },
            viewModel.onPayCNStatusSubject.subscribe {
                handlePayCNStatus(it)
            },
            viewModel.onFreeTrialPaymentSuccessSubject.subscribe {
                // A free-trial success skips the wallet flow and books exactly like a pay-status
                // success.
                handlePayCNStatus(true)
            },
            aliPayManager.onAliPayCompleteSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    handlePaymentResult(it)
                },
            weChatPayManager.onWeChatPaymentCompleteSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    handlePaymentResult(it)
                },
            navigationBarViewModel.actionBackCustomClickRelay
                .filter { this == fragmentFlowManager.currentFragment }
                .subscribe {
                    when (paymentMethodId){
                        else -> {
                            popBackOrFinish()
                        }
                    }
                }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCampaignCartConfirmCnBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = Bundle()
        // Logs checkout_progress as step 2 of the Campaign category.
        bundle.putInt("checkout_step", 2)
        bundle.putString("checkout_category", "Campaign")
        analyticsManager.logEvent("checkout_progress", bundle)
        // The cart type is set before the arguments check, so it is in place even if the fragment
        // then pops itself.
        viewModel.shoppingCartTypeId = ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN.value
        // A fragment built without Builder has no arguments and removes itself immediately.
        if (arguments == null) {
            fragmentFlowManager.popBackStackFragment()
            return
        }

        viewModel.getAppPageSectionsForAppPage()

        // getInt returns the default when the key is missing. For example, a Builder with no
        // setPaymentMethodId yields 1, which hides the payment-info row.
        paymentMethodId = arguments?.getInt(Builder.PAYMENT_METHOD_ID, 1) ?: 1
        paymentMethodName = arguments?.getString(Builder.PAYMENT_METHOD_NAME, "") ?: ""
        // The literal matches Builder.LOCATIONS; the list is null when the Builder had none.
        selectedLocations = arguments?.getParcelableArrayList("locations")
        // Starts loading the cart; the retry button repeats this same call.
        viewModel.onViewCreated(paymentMethodId, selectedLocations)
        // Must run after paymentMethodId and paymentMethodName are read, since the payment row
        // visibility and its text depend on them.
        bindDeliveryInfo()
        arguments?.let {
            // Missing keys read as false and 0.0, so totalAmt is never null here. The footer shows
            // this amount until bindPaymentFooter replaces it with the cart total.
            isFreeTrial = it.getBoolean(Builder.TOTAL_AMT_IS_FREE_TRIAL)
            totalAmt = it.getDouble(Builder.TOTAL_AMT)
            totalAmt?.let { amount ->
                binding.paymentFooterView.setPrice(currencyManager.format(amount), currencyManager, regionManager)
            }
            viewModel.totalAmt = totalAmt
            viewModel.itemTypeName = it.getString(Builder.ITEM_TYPE_NAME)
            // A missing item type id reads as 0.
            viewModel.itemTypeId = it.getInt(Builder.ITEM_TYPE_ID)
            viewModel.trackingObjectString = it.getString(Builder.TRACKING_OBJECT)
        }

        // A free trial shows the two-step indicator instead of three; a false or missing flag
        // leaves the layout's own visibility.
        if (isFreeTrial == true) {
            binding.twoStepsView.visibility = View.VISIBLE
            binding.threeStepsView.visibility = View.GONE
        }

        RxViewUtils.clicks(binding.retryView.btnRetry)
            .subscribe {
                viewModel.onViewCreated(paymentMethodId, selectedLocations)
            }

        // Proceed hands off to the view model, whose events then drive the web page, wallet or
        // free-trial paths subscribed in onCreate.
        RxViewUtils.clicks(binding.paymentFooterView.binding?.tvProceed)
            .subscribe {
                viewModel.onProceedClicked()
            }
    }

    private fun bindDeliveryInfo() {
        // The address block is touched only when a delivery method was chosen; ids 1, 2 and 8 show
        // the address and date, 9 shows pickup details, and any other id hides it.
        campaignCartParams.selectedDeliveryMethod?.let { deliveryMethod ->
            binding.llPaymentAddressInfo.visibility = View.VISIBLE
            when (deliveryMethod.deliveryMethodId) {
                // delivery to the selected address
                1, 2, 8 -> {
                    binding.deliveryAddressView.bindCN(campaignCartParams.selectedAddress)
                    campaignCartParams.expectedDeliveryDate?.let { date ->
                        binding.tvExpectedDeliveryDate.text = DateUtils.getFormatString(date)
                    }
                }
                // pickup at the selected location
                9 -> {
                    binding.deliveryAddressView.bind(
                        campaignCartParams.pickupName,
                        campaignCartParams.pickupTel,
                        campaignCartParams.selectedLocation.locationDesc)
                }
                else -> binding.llPaymentAddressInfo.visibility = View.GONE
            }
        }

        binding.tvDeliveryMethod.text = campaignCartParams.selectedDeliveryMethodGroup?.groupName
        // The date container is hidden for every delivery method, after the branch above may have
        // set its text.
        binding.expectedDeliveryDateContainer.visibility = View.GONE
        binding.llPaymentMentInfo.run {
            // The row shows for any method other than 1, including 30.
            visibility = if (paymentMethodId != null && paymentMethodId != 1) View.VISIBLE else View.GONE
        }
        binding.tvPayMethod.text = paymentMethodName
    }

    private fun bindPaymentFooter(responseModel: GetShoppingCartForCampaignResponseModel) {
        // Replaces the amount from the arguments with orderAmtTotal from the loaded cart and
        // restyles the proceed button.
        binding.paymentFooterView.setPrice(currencyManager.format(responseModel.orderAmtTotal), currencyManager, regionManager)
        binding.paymentFooterView.binding?.tvProceed?.setBackgroundResource(R.drawable.skittles_button_primary)
    }

    private fun bindPrices(responseModel: GetShoppingCartForCampaignResponseModel) {
        binding.pricesView.bind(currencyManager, responseModel)
    }

    private fun bindCartItems(responseModel: GetShoppingCartForCampaignResponseModel) {
        binding.campaignCartItemsView.bindCN(responseModel, imageController, rxBus, currencyManager, true, null)

        // After the items are bound, each preselected location is marked on its cart line by
        // shoppingCartDtlGuid; null entries pass null guid and name.
        selectedLocations?.forEach {
            binding.campaignCartItemsView.updateSelectLocationMapForCN(false, it?.shoppingCartDtlGuid, it?.locationName)
        }

        // The container is made visible once items and locations are in place.
        binding.llContainer.visibility = View.VISIBLE
    }

    fun setIsBlockingView(isBlocking: Boolean) {
        when (isBlocking) {
            true -> showBlockingProgressDialog()
            false -> hideBlockingProgressDialog()
        }
    }

    private fun setWaitPayVisible(isWaitPay: Boolean) {
        // The flag is kept for popBackOrFinish, as well as for toggling the wait overlay.
        this.isWaitPay = isWaitPay
        when (isWaitPay) {
            true -> binding.waitView.root.visibility = View.VISIBLE
            false -> binding.waitView.root.visibility = View.GONE
        }
    }

    fun setRetryViewVisibility(visibility: Int) {
        // Takes a View visibility constant straight from the view model.
        binding.retryView.root.visibility = visibility
    }

    override fun isBottomBarShown(): Boolean = false

    override fun allowBackPress(): Boolean = true

    @StabilityInferred(parameters = 0)
    class Builder {
        companion object {
            /**
             * Argument keys shared by build and onViewCreated; LOCATIONS is read back through the
             * literal "locations".
             */
            internal const val TOTAL_AMT = "TOTAL_AMT"
            internal const val ITEM_TYPE_NAME = "item_type_name"
            internal const val ITEM_TYPE_ID = "item_type_id"
            internal const val TRACKING_OBJECT = "tracking_object"
            internal const val TOTAL_AMT_IS_FREE_TRIAL = "is_free_trial"
            internal const val PAYMENT_METHOD_ID = "payment_method_id"
            internal const val PAYMENT_METHOD_NAME = "payment_method_name"
            internal const val LOCATIONS = "locations"
        }

        private var totalAmt: Double? = null
        var isFreeTrial: Boolean? = null
        private var paymentMethodId: Int? = null
        private var paymentMethodName: String? = null
        var selectedLocations : ArrayList<CartDtlLocationModel>? = null
        private var itemTypeName: String? = null
        private var itemTypeId: Int? = null
        var trackingObjectString: String? = null

        fun setTotalAmt(totalAmt: Double?): Builder {
            this.totalAmt = totalAmt
            return this
        }

        fun setItemTypeId(itemTypeId: Int?): Builder {
            this.itemTypeId = itemTypeId
            return this
        }

        fun setItemTypeName(itemTypeName: String?): Builder {
            this.itemTypeName = itemTypeName
            return this
        }

        fun setIsFreeTrial(isFreeTrial: Boolean?): Builder {
            this.isFreeTrial = isFreeTrial
            return this
        }

        fun setTrackingObject(trackingObjectStr: String?): Builder {
            this.trackingObjectString = trackingObjectStr
            return this
        }

        fun setPaymentMethodId(paymentMethodId: Int?): Builder {
            this.paymentMethodId = paymentMethodId
            return this
        }

        fun setPaymentMethodName(paymentMethodName: String?): Builder {
            this.paymentMethodName = paymentMethodName
            return this
        }

        fun setCampaignCartLocations(selectedLocations: ArrayList<CartDtlLocationModel>?): Builder {
            this.selectedLocations = selectedLocations
            return this
        }

        fun build(): CampaignCartConfirmFragmentCN {
            val bundle = Bundle()
            // Only non-null values are stored, so unset fields fall back to the reader's defaults:
            // payment method 1, free trial false, amount 0.0, item type id 0.
            totalAmt?.let { bundle.putDouble(TOTAL_AMT, it) }
            isFreeTrial?.let { bundle.putBoolean(TOTAL_AMT_IS_FREE_TRIAL, it) }
            paymentMethodId?.let { bundle.putInt(PAYMENT_METHOD_ID, it) }
            paymentMethodName?.let {
                bundle.putString(PAYMENT_METHOD_NAME, paymentMethodName)
            }
            selectedLocations?.let { bundle.putParcelableArrayList(LOCATIONS, selectedLocations) }
            itemTypeName?.let { bundle.putString(ITEM_TYPE_NAME, it) }
            itemTypeId?.let { bundle.putInt(ITEM_TYPE_ID, it) }
            trackingObjectString?.let { bundle.putString(TRACKING_OBJECT, it) }

            val fragment = CampaignCartConfirmFragmentCN()
            // Setting arguments, even an empty bundle, keeps onViewCreated from popping the
            // fragment.
            fragment.arguments = bundle
            return fragment
        }
    }
}
