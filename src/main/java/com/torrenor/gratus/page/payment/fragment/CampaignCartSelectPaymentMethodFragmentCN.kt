/*
 * Shows the payment methods for a campaign cart checkout and forwards the chosen one to the
 * confirm step. The Builder packs checkout data into the fragment's arguments, and onViewCreated
 * reads them back and asks the view model to load methods. The view model's subjects then drive
 * the loading overlay, the retry view and the method rows. Only a fixed subset of method ids
 * becomes rows, and the selection is kept only as the isSelected flag on those row views. On
 * proceed, the selected row's position is mapped back into the same filtered list before the
 * confirm fragment is pushed with the carried-over data.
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
import com.torrenor.gratus.api.model.response.CartDtlLocationModel
import com.torrenor.gratus.api.model.response.PaymentMethodResponseModel
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.WeChatManager
import com.torrenor.gratus.databinding.FragmentPaymentSelectPaymentMethodCnBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.payment.view.PaymentMethodItemView
import com.torrenor.gratus.page.payment.viewmodel.CampaignCartSelectPaymentMethodViewModelCN
import com.torrenor.gratus.utils.RxViewUtils
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CampaignCartSelectPaymentMethodFragmentCN: BaseFragment() {

    /**
     * Pushes the confirm fragment once a method is chosen and any WeChat check passes.
     */
    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var viewModel: CampaignCartSelectPaymentMethodViewModelCN

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var currencyManager: CurrencyManager

    @Inject
    lateinit var regionManager: RegionManager

    /**
     * Consulted only when the selected method id is 7, the id this page pairs with the WeChat Pay
     * logo.
     */
    @Inject
    lateinit var weChatManager: WeChatManager

    /**
     * Parses trackingObject into the JSON payload of the proceed click event.
     */
    @Inject
    lateinit var gson: Gson

    /**
     * Sets the title and a back icon for this page.
     */
    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
                getString(R.string.product_subscription_payment_flow_title),
                R.drawable.btn_back)
    }

    private lateinit var binding: FragmentPaymentSelectPaymentMethodCnBinding
    private lateinit var disposables: CompositeDisposable
    /**
     * Read from arguments, shown in the footer and passed on unchanged to the confirm fragment,
     * like the three fields below.
     */
    private var totalAmount: Double? = null

    private var itemTypeId: Int? = null
    private var itemTypeName: String? = null
    private var trackingObject: String? = null
    /**
     * Never read here, only carried through to the confirm fragment.
     */
    private var campaignCartLocations: ArrayList<CartDtlLocationModel>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the ids are already set when BaseFragment's onCreate
        // executes.
        setScreenAndAppPageId("Campaign Cart Select Credit Card", "15048")
        super.onCreate(savedInstanceState)

        // These subscriptions last from onCreate to onDestroy, across any view recreation. Their
        // handlers touch binding, so emissions are expected only after onCreateView has inflated
        // it.
        disposables = CompositeDisposable().also {
            it.addAll(
                    viewModel.isLoadingSubject.subscribe { isLoading -> setIsLoading(isLoading) },
                    viewModel.retryViewVisibilitySubject.subscribe { visibility -> setRetryViewVisibility(visibility) },
                    viewModel.paymentMethodsSubject.subscribe { paymentMethods -> renderPaymentMethods(paymentMethods) })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPaymentSelectPaymentMethodCnBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Releases the three view model subscriptions made in onCreate.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsManager.logViewEnterEvent(null, null, "campaign_checkout_payment", "checkout", 15048, null, "page", null)

        val bundle = Bundle()
        bundle.putInt("checkout_step", 1)
        bundle.putString("checkout_category", "Campaign")
        analyticsManager.logEvent("checkout_progress", bundle)

        // With no arguments, every forwarded field stays null and the footer price is never set.
        arguments?.let {
            // getDouble returns 0.0 when TOTAL_AMT is absent, which happens when
            // Builder.setTotalAmt got null. The footer then shows a formatted zero.
            totalAmount = it.getDouble("TOTAL_AMT").also { d ->
                binding.paymentFooterView.setPrice(currencyManager.format(d), currencyManager, regionManager)
            }
            itemTypeName = it.getString("item_type_name")
            // getInt returns 0 when item_type_id is absent, so a null id given to the Builder
            // reaches the confirm step as 0.
            itemTypeId = it.getInt("item_type_id")
            trackingObject = it.getString("tracking_object")
            campaignCartLocations = it.getParcelableArrayList("locations")
        }

        viewModel.getAppPageSectionsForAppPage()
        // The retry button below calls this same method again to reload.
        viewModel.onViewCreated()

        RxViewUtils.clicks(binding.retryView.btnRetry)
                .subscribe { viewModel.onViewCreated() }

        // Proceed taps go through onProceedClicked, which enforces that a row is selected.
        RxViewUtils.clicks(binding.paymentFooterView.binding?.tvProceed)
                .subscribe { onProceedClicked() }
    }

    /**
     * Clears the existing rows first, so each emission replaces the list instead of appending to
     * it.
     */
    private fun renderPaymentMethods(paymentMethods: List<PaymentMethodResponseModel>) {
        binding.llPaymentMethods.removeAllViews()
        // Only these payment method ids are offered on this page
        val filteredPaymentMethods = paymentMethods.filter {
            arrayListOf(7, 10, 14, 30, 33, 36, 39).contains(it.paymentMethodId)
        }

        // If the fragment has no activity, no rows are added and proceeding will show the
        // no-selection toast.
        filteredPaymentMethods.forEachIndexed { _, paymentMethod ->
            activity?.let { context ->
                val view = PaymentMethodItemView(context)

                // Ids 33, 36 and 39 share one logo. Any other id cannot occur here because the
                // filter above removes it.
                val drawableId = when (paymentMethod.paymentMethodId) {
                    7 -> R.drawable.logo_wechatpay
                    14 -> R.drawable.logo_cuppay
                    30 -> R.drawable.logo_cuppaycard
                    10 -> R.drawable.logo_alipay
                    33, 36, 39 -> R.drawable.ant_check_later
                    else -> 0
                }
                val drawable = ContextCompat.getDrawable(context, drawableId)

                view.binding.tvPaymentMethod.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                view.binding.tvPaymentMethod.text = paymentMethod.paymentMethodDesc
                // A tap on any row makes it the only selected row.
                RxViewUtils.clicks(view).subscribe { selectPaymentMethod(view) }
                binding.llPaymentMethods.addView(view)
            }
        }
    }

    private fun onProceedClicked() {
        // A tracking string that fails to parse becomes an empty JsonObject, so the click event is
        // still logged.
        val from = try {
            gson.fromJson(trackingObject, JsonObject::class.java)
        } catch (e: Exception) {
            JsonObject()
        }
        analyticsManager.logClickEvent(null, null, "campaign_checkout_payment", "checkout", 15048, 15195, "proceed", from)
        // Takes the first selected child. selectPaymentMethod keeps at most one row selected, so
        // this is that row or null.
        val selectIndex = (0 until binding.llPaymentMethods.childCount).firstOrNull {
            binding.llPaymentMethods.getChildAt(it).isSelected
        }

        // Without a selection the user gets a toast and nothing is navigated.
        if (selectIndex == null) {
            showToast(R.string.common_no_payment_method_selected)
            return
        }

        viewModel.run {
            // selectIndex is a position among the rows in llPaymentMethods, and it is used as an
            // index into viewModel.paymentMethods after the same filter used to render the rows.
            // The !! throws if that list is null.
            selectedPaymentMethod = paymentMethods?.filter {
                arrayListOf(7, 10, 14, 30, 33, 36, 39).contains(it.paymentMethodId)
            }?.get(selectIndex)!!
            var isWeChat = selectedPaymentMethod?.paymentMethodId == 7

            // Choosing WeChat Pay without the app installed stops here with a toast. The selection
            // stays stored in the view model.
            if (isWeChat && !weChatManager.isAppInstalled()) {
                showToast(R.string.payment_no_install_app_wechatpay)
                return
            }

            // Every value read from arguments goes forward, plus the chosen method's id and
            // description.
            fragmentFlowManager.addFragment(CampaignCartConfirmFragmentCN.Builder()
                    .setTotalAmt(totalAmount)
                    .setItemTypeId(itemTypeId)
                    .setItemTypeName(itemTypeName)
                    .setTrackingObject(trackingObject)
                    .setPaymentMethodId(selectedPaymentMethod!!.paymentMethodId)
                    .setPaymentMethodName(selectedPaymentMethod!!.paymentMethodDesc)
                    .setCampaignCartLocations(campaignCartLocations)
                    .build())
        }
    }

    /**
     * Hides the app's bottom bar while this page is shown.
     */
    override fun isBottomBarShown(): Boolean = false

    override fun allowBackPress(): Boolean = true

    /**
     * Deselects every row before selecting the tapped one, which gives single selection.
     */
    private fun selectPaymentMethod(view: PaymentMethodItemView) {
        for (i in 0 until binding.llPaymentMethods.childCount) {
            binding.llPaymentMethods.getChildAt(i).isSelected = false
        }
        view.isSelected = true
        // The proceed button takes the primary style on the first selection and keeps it
        // afterwards.
        binding.paymentFooterView.binding?.tvProceed?.setBackgroundResource(R.drawable.skittles_button_primary)
    }

    /**
     * The blocking layer and the progress bar always switch together.
     */
    fun setIsLoading(isLoading: Boolean) {
        binding.blockingLayer.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Takes an Android View visibility constant straight from the view model.
     */
    fun setRetryViewVisibility(visibility: Int) {
        binding.retryView.root.visibility = visibility
    }

    /**
     * Collects checkout values for a new instance. Each setter returns the Builder so calls can be
     * chained.
     */
    class Builder {

        private var totalAmt: Double? = null
        private var itemTypeId: Int? = null
        private var itemTypeName: String? = null
        var trackingObjectString: String? = null
        var selectedLocations: ArrayList<CartDtlLocationModel>? = null

        fun setCampaignCartLocations(selectedLocations: ArrayList<CartDtlLocationModel>?): Builder {
            this.selectedLocations = selectedLocations
            return this
        }

        fun setTrackingObject(trackingObjectString: String?): Builder {
            this.trackingObjectString = trackingObjectString
            return this
        }

        fun setTotalAmt(totalAmount: Double?): Builder {
            totalAmt = totalAmount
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
         * Puts only the non-null values into the arguments. Absent keys fall back to the Bundle
         * getter defaults in onViewCreated, for example 0.0 for TOTAL_AMT and 0 for item_type_id.
         */
        fun build(): CampaignCartSelectPaymentMethodFragmentCN {
            return CampaignCartSelectPaymentMethodFragmentCN().apply {
                arguments = Bundle().apply {
                    totalAmt?.let {
                        putDouble("TOTAL_AMT", it)
                    }
                    selectedLocations?.let { locations ->
                        putParcelableArrayList("locations", locations)
                    }
                    itemTypeName?.let {
                        putString("item_type_name", it)
                    }
                    itemTypeId?.let {
                        putInt("item_type_id", it)
                    }
                    trackingObjectString?.let {
                        putString("tracking_object", it)
                    }
                }
            }
        }
    }
}
