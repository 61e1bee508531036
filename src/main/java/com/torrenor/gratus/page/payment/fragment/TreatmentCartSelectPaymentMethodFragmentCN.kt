/*
 * Shows the payment options for a treatment cart checkout and forwards the chosen one to the
 * confirmation step. The view model pushes loading, retry and payment-method updates through
 * subjects that are subscribed in onCreate and disposed in onDestroy. onViewCreated reads the
 * Builder's arguments, logs analytics and asks the view model to load. Each tap on a rendered row
 * marks it as the only selected child. Proceed then resolves the selected row back to a
 * PaymentMethodResponseModel, checks WeChat installation when needed and adds
 * TreatmentCartConfirmFragmentCN with the same cart data.
 */
package com.torrenor.gratus.page.payment.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.LocationResponseModel
import com.torrenor.gratus.api.model.response.PaymentMethodResponseModel
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.WeChatManager
import com.torrenor.gratus.databinding.FragmentPaymentSelectPaymentMethodCnBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.payment.view.PaymentMethodItemView
import com.torrenor.gratus.page.payment.viewmodel.TreatmentCartSelectPaymentMethodViewModelCN
import com.torrenor.gratus.utils.RxViewUtils
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class TreatmentCartSelectPaymentMethodFragmentCN : BaseFragment() {

    @Inject
    lateinit var viewModel: TreatmentCartSelectPaymentMethodViewModelCN

    @Inject
    lateinit var weChatManager: WeChatManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var currencyManager: CurrencyManager

    @Inject
    lateinit var regionManager: RegionManager

    @Inject
    lateinit var gson: Gson
    private lateinit var binding: FragmentPaymentSelectPaymentMethodCnBinding

    /**
     * Filled from the "TOTAL_AMT" argument. Because Bundle.getDouble defaults to 0.0, it is 0.0
     * rather than null when arguments exist but the Builder had no amount.
     */
    private var totalAmt: Double? = null

    private var itemTypeId: Int? = null
    private var itemTypeName: String? = null
    private var trackingObject: String? = null

    /**
     * Passed through unchanged to the confirm fragment. It is null when the Builder got no
     * location.
     */
    private var treatmentCartLocation: LocationResponseModel? = null

    /**
     * Holds only the three view-model subscriptions made in onCreate. It is created there and
     * disposed in onDestroy.
     */
    private lateinit var disposables: CompositeDisposable

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            getString(R.string.product_subscription_payment_flow_title),
            R.drawable.btn_back
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenAndAppPageId("Treatment Cart Select Credit Card", "15053")
        super.onCreate(savedInstanceState)
        disposables = CompositeDisposable()

        // These handlers write to binding, which is assigned only in onCreateView. Any emission
        // must therefore come after the view has been inflated.
        val isLoadingDisposable =
            viewModel.isLoadingSubject.subscribe { setIsLoading(it) }

        val retryVisibilityDisposable = viewModel.retryViewVisibilitySubject.subscribe {
            setRetryViewVisibility(it)
        }

        val showPaymentMethodsDisposable = viewModel.paymentMethodsSubject.subscribe { paymentMethods ->
            showPaymentMethods(paymentMethods)
        }

        disposables.addAll(
            isLoadingDisposable,
            retryVisibilityDisposable,
            showPaymentMethodsDisposable
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPaymentSelectPaymentMethodCnBinding.inflate(
            inflater, container,
            /* attachToRoot */false
        )

        return binding.root
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsManager.logViewEnterEvent(
            screenNameKey = "treatment_checkout_payment",
            module = "checkout",
            appPageId = 15053,
            action = "page"
        )

        val bundle = Bundle()
        bundle.putInt("checkout_step", 1)
        bundle.putString("checkout_category", "Treatment")
        analyticsManager.logEvent("checkout_progress", bundle)

        arguments?.let {
            // If the key is missing this yields 0.0, so the footer shows the formatted zero price.
            totalAmt = it.getDouble("TOTAL_AMT")
            totalAmt?.let {
                binding.paymentFooterView.setPrice(currencyManager.format(it), currencyManager, regionManager)
            }

            itemTypeName = it.getString("item_type_name")
            // getInt returns 0 when the Builder skipped a null itemTypeId, so the missing case
            // reaches the confirm step as 0.
            itemTypeId = it.getInt("item_type_id")
            trackingObject = it.getString("tracking_object")
            treatmentCartLocation = it.getParcelable("location")
        }
        viewModel.getAppPageSectionsForAppPage()

        // The retry button calls the same entry point, so a retry reloads everything that the
        // first load fetched.
        viewModel.onViewCreated()
        RxViewUtils.clicks(binding.retryView.btnRetry).subscribe {
            viewModel.onViewCreated()
        }

        RxViewUtils.clicks(binding.paymentFooterView.binding?.tvProceed).subscribe {
            onProceedClicked()
        }
    }

    private fun onProceedClicked() {
        // Any exception from parsing, such as malformed JSON, falls back to an empty JsonObject so
        // the click event is still logged.
        var trackingObjectObject: JsonObject?
        try {
            trackingObjectObject = gson.fromJson(trackingObject, JsonObject::class.java)
        } catch (e: Exception) {
            trackingObjectObject = JsonObject()
        }

        analyticsManager.logClickEvent(
            screenNameKey = "treatment_checkout_payment",
            module = "checkout",
            appPageId = 15053,
            appPageSectionId = 15220,
            action = "proceed",
            trackingJson = trackingObjectObject
        )

        var selectedPaymentMethod: PaymentMethodResponseModel? = null
        var hasSelected = false
        var isWeChatPay = false
        // Only the first selected child counts. selectPaymentMethod keeps at most one child
        // selected anyway.
        for (i in 0 until binding.llPaymentMethods.childCount) {
            if (binding.llPaymentMethods.getChildAt(i).isSelected) {
                hasSelected = true
                // Child index i maps to index i of the same 7/10/14 filter, because
                // showPaymentMethods adds one row per filtered entry in order. This holds only
                // while viewModel.paymentMethods is the list that was rendered.
                selectedPaymentMethod = viewModel.paymentMethods
                    ?.filter { listOf(7, 10, 14).contains(it.paymentMethodId) }
                    ?.get(i)
                // Stored on the view model before the checks below. It stays set even if the
                // WeChat check then returns early.
                viewModel.selectedPaymentMethod = selectedPaymentMethod!!
                if (selectedPaymentMethod.paymentMethodId == 7) {
                    isWeChatPay = true
                }
                break
            }
        }
        // With no rows, or no row tapped yet, the user gets a toast and nothing navigates.
        if (!hasSelected) {
            showToast(R.string.common_no_payment_method_selected)
            return
        }

        // WeChat Pay (id 7) is the only method gated on an installed app. Alipay and UnionPay go
        // straight through.
        if (isWeChatPay) {
            if (!weChatManager.isAppInstalled()) {
                showToast(R.string.payment_no_install_app_wechatpay)
                return
            }
        }

        // Passes the cart data received in arguments, plus the chosen method id, on to the
        // confirmation screen.
        fragmentFlowManager.addFragment(
            TreatmentCartConfirmFragmentCN.Builder()
                .setTotalAmt(totalAmt)
                .setItemTypeId(itemTypeId)
                .setItemTypeName(itemTypeName)
                .setTrackingObject(trackingObject)
                .setPaymentMethodId(viewModel.selectedPaymentMethod!!.paymentMethodId)
                .setTreatmentCartLocation(treatmentCartLocation)
                .build()
        )
    }

    /**
     * The blocking layer and the spinner always share one visibility, so the screen cannot be
     * tapped while loading.
     */
    fun setIsLoading(isLoading: Boolean) {
        binding.blockingLayer.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Takes a View visibility constant straight from the view model's subject.
     */
    fun setRetryViewVisibility(visibility: Int) {
        binding.retryView.getRoot().visibility = visibility
    }

    private fun showPaymentMethods(paymentMethods: List<PaymentMethodResponseModel>) {
        // Clearing first lets a retry or a new emission replace the list instead of adding to it.
        // This also drops any earlier selection.
        binding.llPaymentMethods.removeAllViews()

        // Only WeChat Pay (7), Alipay (10) and UnionPay (14) are offered
        paymentMethods.filter { listOf(7, 10, 14).contains(it.paymentMethodId) }.forEach {
            // A row is built only while the fragment has an activity. Without one the entry is
            // skipped.
            activity?.let { activity ->
                val paymentMethodItemView = PaymentMethodItemView(activity)

                // The else branch cannot be reached after the filter above, so every row gets one
                // of the three logos.
                val paymentIconRes = when (it.paymentMethodId) {
                    7 -> R.drawable.logo_wechatpay
                    10 -> R.drawable.logo_alipay
                    14 -> R.drawable.logo_cuppay
                    else -> 0
                }

                paymentMethodItemView.binding.tvPaymentMethod.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        activity,
                        paymentIconRes
                    ), null, null, null
                )

                paymentMethodItemView.binding.tvPaymentMethod.text = it.paymentMethodDesc
                // The row's own click subscription captures this entry's id for the analytics
                // action logged on selection.
                RxViewUtils.clicks(paymentMethodItemView).subscribe { _ ->
                    selectPaymentMethod(
                        paymentMethodItemView,
                        it.paymentMethodId
                    )
                }
                binding.llPaymentMethods.addView(paymentMethodItemView)
            }
        }
    }

    /**
     * Gives single-choice behaviour: clear every child's selected flag, then set it on the tapped
     * row only.
     */
    private fun selectPaymentMethod(viewSelected: PaymentMethodItemView, paymentMethodId: Int?) {
        for (i in 0 until binding.llPaymentMethods.childCount) {
            binding.llPaymentMethods.getChildAt(i).isSelected = false
        }

        viewSelected.isSelected = true

        // Only Alipay (10) and UnionPay (14) get a named action. WeChat Pay (7) falls to the else
        // branch.
        val selectButtonCode = when (paymentMethodId) {
            10 -> "select_alipay"
            14 -> "select_union_pay"
            else -> ""
        }

        analyticsManager.logClickEvent(
            screenNameKey = "treatment_checkout_payment",
            module = "checkout",
            appPageId = 15053,
            appPageSectionId = 15217,
            action = selectButtonCode,
            trackingJson = null
        )
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    /**
     * Builds this fragment with its arguments Bundle. Each null field is left out, so the reader
     * side sees the Bundle defaults 0.0, 0 or null.
     */
    class Builder {

        private var totalAmt: Double? = null

        private var itemTypeId: Int? = null
        private var itemTypeName: String? = null
        /**
         * Unlike the other fields these two are public, so they can also be set directly without
         * the setters.
         */
        var trackingObjectString: String? = null
        var selectedLocation: LocationResponseModel? = null

        fun setTotalAmt(totalAmt: Double?): Builder {
            this.totalAmt = totalAmt
            return this
        }

        fun setTrackingObject(trackingObjectString: String?): Builder {
            this.trackingObjectString = trackingObjectString
            return this
        }

        fun setTreatmentCartLocation(selectedLocation: LocationResponseModel?): Builder {
            this.selectedLocation = selectedLocation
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

        /**
         * The Bundle keys here must match the ones read in onViewCreated. For example,
         * setTotalAmt(120.5) stores "TOTAL_AMT" = 120.5, and the footer then shows
         * currencyManager.format(120.5).
         */
        fun build(): TreatmentCartSelectPaymentMethodFragmentCN {
            val fragment = TreatmentCartSelectPaymentMethodFragmentCN()
            val bundle = Bundle()

            totalAmt?.let {
                bundle.putDouble("TOTAL_AMT", it)
            }

            selectedLocation?.let {
                bundle.putParcelable("location", it)
            }

            itemTypeName?.let {
                bundle.putString("item_type_name", it)
            }

            itemTypeId?.let {
                bundle.putInt("item_type_id", it)
            }

            trackingObjectString?.let {
                bundle.putString("tracking_object", it)
            }

            fragment.arguments = bundle
            return fragment
        }
    }

}
