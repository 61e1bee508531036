/*
 * Shows a treatment cart confirmation screen and starts payment and booking for it. The Builder
 * packs the order values into the arguments; onViewCreated reads them back and hands them to the
 * view model. Subscriptions made in onCreate let the view model's subjects drive the blocking
 * dialog, toasts, the retry view and the cart, price and footer views. A payment result can arrive
 * from the free-trial subject, AliPayManager, WeChatPayManager or an RxBus WeChat response event,
 * and all of them go through handlePaymentResult. That method either books the treatment through
 * TreatmentCoordinator using the view model's saved checkout response, or opens the cart failure
 * page.
 */
package com.torrenor.gratus.page.payment.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.GetShoppingCartForTreatmentResponseModel
import com.torrenor.gratus.api.model.response.LocationResponseModel
import com.torrenor.gratus.api.model.response.SaveShoppingCartForTreatmentCheckOutV3ResponseModel
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.coordinator.TreatmentCoordinator
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentTreatmentCartConfirmBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.payment.viewmodel.TreatmentCartConfirmFragmentViewModelCN
import com.torrenor.gratus.payment.AliPayManager
import com.torrenor.gratus.payment.WeChatPayManager
import com.torrenor.gratus.utils.RxBus
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.wxapi.OnWxPayResponseEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class TreatmentCartConfirmFragmentCN : BaseFragment() {

    private lateinit var binding: FragmentTreatmentCartConfirmBinding
    private lateinit var disposables: CompositeDisposable

    /**
     * Set from the arguments in onViewCreated, passed to the view model, and later given to the
     * booking call.
     */
    private var selectedLocation: LocationResponseModel? = null
    /**
     * Read with getDouble, which returns 0.0 when "TOTAL_AMT" is absent, so after onViewCreated
     * this is never null.
     */
    private var totalAmount: Double? = null

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var rxBus: RxBus

    @Inject
    lateinit var viewModel: TreatmentCartConfirmFragmentViewModelCN

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var imageController: ImageController

    @Inject
    lateinit var currencyManager: CurrencyManager

    @Inject
    lateinit var aliPayManager: AliPayManager

    @Inject
    lateinit var weChatPayManager: WeChatPayManager

    @Inject
    lateinit var treatmentCoordinator: TreatmentCoordinator

    @Inject
    lateinit var regionManager: RegionManager

    override fun isBottomBarShown(): Boolean = false

    override fun allowBackPress(): Boolean = true

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            title = getString(R.string.product_subscription_payment_flow_title),
            leftButtonDrawableResId = R.drawable.btn_back
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the ids are already set when the base class's onCreate
        // runs.
        setScreenAndAppPageId("Treatment Cart Summary", "15037")
        super.onCreate(savedInstanceState)

        // These subscriptions last from onCreate until onDestroy, so they outlive any single view
        // instance. The cart subject has three subscribers, so each cart emission updates the item
        // list, the price breakdown and the footer. Only the two payment managers and the RxBus
        // event are moved to the main thread; the view model subjects deliver on whatever thread
        // emits.
        disposables = CompositeDisposable().apply {
            addAll(
                viewModel.isLoadingSubject
                    .subscribe { setIsBlockingView(it) },

                viewModel.showErrorMessageSubject
                    .subscribe { this@TreatmentCartConfirmFragmentCN.showToast(it) },

                viewModel.retryViewVisibilitySubject
                    .subscribe { setRetryViewVisibility(it) },

                viewModel.shoppingCartSubject
                    .subscribe { bindCartItems(it) },

                viewModel.shoppingCartSubject
                    .subscribe { bindPrices(it) },

                viewModel.shoppingCartSubject
                    .subscribe { bindFooterPrice(it) },

                viewModel.onFreeTrialPaymentSuccessSubject
                    .subscribe { handlePaymentResult(true) },

                aliPayManager.onAliPayCompleteSubject
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { handlePaymentResult(it) },

                weChatPayManager.onWeChatPaymentCompleteSubject
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { handlePaymentResult(it) },

                rxBus.event(OnWxPayResponseEvent::class.java)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { handlePaymentResult(it.success) }
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTreatmentCartConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Ends every subscription added in onCreate, matching its lifecycle.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // log checkout progress
        val bundle = Bundle()
        // Logged on every view creation, before the arguments check, so a fragment that pops
        // itself still records this step.
        bundle.putInt("checkout_step", 2)
        bundle.putString("checkout_category", "Treatment")
        analyticsManager.logEvent("checkout_progress", bundle)

        // With no arguments the fragment leaves the back stack and loads nothing.
        if (arguments == null) {
            fragmentFlowManager.popBackStackFragment()
            return
        }
        viewModel.getAppPageSectionsForAppPage()
        // Defaults to 1 when the Builder had no payment method id.
        val paymentMethodId = arguments!!.getInt("payment_method_id", 1)
        selectedLocation = arguments!!.getParcelable("location")

        viewModel.onViewCreated(paymentMethodId, selectedLocation)

        binding.llCreditCardInfo.visibility = View.GONE

        // Here arguments is non-null, because the check above returned when it was null. A missing
        // "item_type_id" reads as 0. The footer first shows the passed total, for example 0.0
        // formatted when none was given. bindFooterPrice then replaces it with the cart's
        // orderAmtTotal.
        arguments?.let {
            totalAmount = it.getDouble("TOTAL_AMT")
            totalAmount?.let { it1 -> binding.paymentFooterView.setPrice(currencyManager.format(it1), currencyManager,regionManager) }
            viewModel.totalAmt = totalAmount
            viewModel.itemTypeName = it.getString("item_type_name")
            viewModel.itemTypeId = it.getInt("item_type_id")
            viewModel.trackingObjectString = it.getString("tracking_object")
        }

        // Retry repeats the same load with the values read above.
        RxViewUtils.clicks(binding.retryView.btnRetry)
            .subscribe { viewModel.onViewCreated(paymentMethodId, selectedLocation) }

        // Proceeding is handled by the view model; the outcome comes back through the payment
        // subjects subscribed in onCreate.
        RxViewUtils.clicks(binding.paymentFooterView.binding?.tvProceed)
            .subscribe {
                viewModel.onProceedClicked()
            }
    }

    fun setIsBlockingView(isBlockingView: Boolean) {
        if (isBlockingView) {
            showBlockingProgressDialog()
        } else {
            hideBlockingProgressDialog()
        }
    }

    /**
     * Takes a View visibility constant such as View.GONE.
     */
    fun setRetryViewVisibility(visibility: Int) {
        binding.retryView.root.visibility = visibility
    }

    private fun bindCartItems(response: GetShoppingCartForTreatmentResponseModel) {
        binding.treatmentCartItemsView.bind(response, imageController, currencyManager)

        // The main content becomes visible only after the first cart emission.
        binding.llContainer.visibility = View.VISIBLE
    }

    private fun bindPrices(response: GetShoppingCartForTreatmentResponseModel) {
        binding.pricesView.bind(response, currencyManager)
    }

    private fun bindFooterPrice(response: GetShoppingCartForTreatmentResponseModel) {
        // Overrides the provisional total set from the arguments.
        binding.paymentFooterView.setPrice(currencyManager.format(response.orderAmtTotal),currencyManager,regionManager)
    }

    private fun showCartFail() {
        // The failure page is added on top of this fragment, which stays on the back stack.
        fragmentFlowManager.addFragment(ProductCartFailFragment.Builder().build())
    }

    /**
     * Each setter returns the Builder for chaining. A null value writes no argument, so
     * onViewCreated falls back to its defaults: payment method 1, total 0.0 and item type id 0.
     * selectedLocation and trackingObjectString are public vars and can also be set directly.
     */
    class Builder {

        private var totalAmt: Double? = null
        private var paymentMethodId: Int? = null
        var selectedLocation: LocationResponseModel? = null
        private var itemTypeName: String? = null
        private var itemTypeId: Int? = null
        var trackingObjectString: String? = null

        fun build(): TreatmentCartConfirmFragmentCN {
            val fragment = TreatmentCartConfirmFragmentCN()
            val args = Bundle()

            totalAmt?.let {
                args.putDouble("TOTAL_AMT", it)
            }

            paymentMethodId?.let {
                args.putInt("payment_method_id", it)
            }
            selectedLocation?.let {
                args.putParcelable("location", it)
            }

            itemTypeName?.let {
                args.putString("item_type_name", it)
            }

            itemTypeId?.let {
                args.putInt("item_type_id", it)
            }

            trackingObjectString?.let {
                args.putString("tracking_object", it)
            }

            // Always sets a Bundle, even an empty one, so a fragment made by this Builder never
            // takes the pop-back-stack path in onViewCreated.
            fragment.arguments = args

            return fragment
        }

        fun setItemTypeName(s: String?): Builder = apply {
            this.itemTypeName = s
        }

        fun setItemTypeId(i: Int?): Builder = apply {
            this.itemTypeId = i
        }

        fun setTotalAmt(total: Double?): Builder = apply {
            this.totalAmt = total
        }

        fun setTrackingObject(trackingObjectStr: String?): Builder = apply {
            this.trackingObjectString = trackingObjectStr
        }

        fun setTreatmentCartLocation(l: LocationResponseModel?): Builder = apply {
            this.selectedLocation = l
        }

        fun setPaymentMethodId(i: Int?): Builder = apply {
            this.paymentMethodId = i
        }
    }

    /**
     * Every payment source feeds into this method. A success with no saved checkout response in
     * the view model does nothing, and any failure shows the failure page.
     */
    private fun handlePaymentResult(isSuccess: Boolean) {
        if (isSuccess) {
            viewModel.responseModel?.let {
                bookTreatment(it)
            }
        } else {
            showCartFail()
        }
    }

    private fun bookTreatment(
        saveShoppingCartForTreatmentCheckOutV3ResponseModel: SaveShoppingCartForTreatmentCheckOutV3ResponseModel
    ) {
        // The back stack is cleared only while this fragment is resumed and not being removed.
        // Booking below still runs either way if an activity is attached.
        if (isResumed && !isRemoving) {
            fragmentFlowManager.clearBackStack()
        }

        // When the fragment is detached there is no activity, so no booking starts.
        activity?.let {
            treatmentCoordinator.book(
                activity = it,
                workOrderGuid = saveShoppingCartForTreatmentCheckOutV3ResponseModel.workOrderGuid,
                invoiceNo = saveShoppingCartForTreatmentCheckOutV3ResponseModel.invoiceNo,
                shoppingCartTypeId = ShoppingCartTypeId.TREATMENT,
                selectedLocation = selectedLocation
            )
        }
    }
}
