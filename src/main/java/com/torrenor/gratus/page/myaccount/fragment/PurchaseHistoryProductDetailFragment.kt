/*
 * Shows the details of one purchase invoice. The fragment reads an invoice id and a type flag from
 * its arguments, asks the view model to load that invoice, and renders whatever arrives on the
 * view model's response subject. Subscriptions to the loading, retry-visibility and response
 * subjects are made in onCreate and disposed in onDestroy. Loading starts in onViewCreated and
 * runs again from the retry button and from onBackResume. The type flag (0 or 1) picks the screen
 * name, the date label and the analytics page ids, and the nested Builder packs both arguments
 * into the bundle.
 */
package com.torrenor.gratus.page.myaccount.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.InvoiceResponseModel
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.databinding.FragmentPurchaseHistoryProductDetailBinding
import com.torrenor.gratus.databinding.ViewProductCartHeaderBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.myaccount.view.PurchaseHistoryDeliveryView
import com.torrenor.gratus.page.myaccount.view.PurchaseHistoryProductDetailItemView
import com.torrenor.gratus.page.myaccount.viewmodel.PurchaseHistoryProductDetailFragmentViewModel
import com.torrenor.gratus.utils.formatDate
import com.torrenor.gratus.utils.RxViewUtils

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class PurchaseHistoryProductDetailFragment : BaseFragment() {

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var viewModel: PurchaseHistoryProductDetailFragmentViewModel

    @Inject
    lateinit var inflater: LayoutInflater

    @Inject
    lateinit var imageController: ImageController

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var currencyManager: CurrencyManager

    @Inject
    lateinit var regionManager: RegionManager

    private lateinit var binding: FragmentPurchaseHistoryProductDetailBinding
    private lateinit var disposables: CompositeDisposable

    /**
     * Read once in onCreate. A missing key reads as 0 because getInt defaults to 0. Values other
     * than 0 or 1 leave the screen unset, keep the layout's date label, and make every analytics
     * id below null.
     */
    private var purchaseHistoryType: Int? = null;

    /**
     * Uses the generic purchase-history title for both types, with a back icon.
     */
    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.common_purchase_history), R.drawable.btn_back)
    }

    /**
     * Asks for a reload on return to this screen, using the no-argument view-model call rather
     * than the stored invoice id.
     */
    override fun onBackResume() {
        super.onBackResume()
        viewModel.onViewCreated()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Without an invoice id the fragment pops itself. super.onCreate is still called before
        // returning, because Android requires it. No subscriptions are made in that case, so
        // disposables stays uninitialized.
        if (arguments == null || arguments?.containsKey(ARGUMENT_INVOICE_ID) != true) {
            super.onCreate(savedInstanceState)
            fragmentFlowManager.popBackStackFragment()
            return
        }
        purchaseHistoryType =  arguments?.getInt(ARGUMENT_PURCHASE_HISTORY_TYPE, 0)
        // Only 0 and 1 set a screen name, and it is set before super.onCreate runs.
        when (purchaseHistoryType) {
            0 -> setScreen("Purchase History Product Detail")
            1 -> setScreen("Purchase History Subscription Detail")
        }
        super.onCreate(savedInstanceState)

        // The handlers write to binding, which is only assigned in onCreateView, so they must not
        // fire before the view has been inflated.
        disposables = CompositeDisposable()
        disposables.addAll(
                viewModel.isLoadingSubject
                        .subscribe { setIsLoading(it) },
                viewModel.retryViewVisibilitySubject
                        .subscribe { setRetryViewVisibility(it) },
                viewModel.responseSubject
                        .subscribe { bindInvoice(it) }
        )

    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPurchaseHistoryProductDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // The guard is needed because the early-return path in onCreate never initializes
        // disposables.
        if (::disposables.isInitialized) disposables.dispose()
        super.onDestroy()
    }

    /**
     * Logs the page-level "page" analytics event, then sets the date label to match the invoice
     * kind.
     */
    private fun setupView() {
        analyticsManager.logViewEnterEvent(
                screenNameKey = getScreenName2(),
                module = "account",
                appPageId = getPageId(),
                action = "page"
        )
        when (purchaseHistoryType) {
            0 -> binding.tvDateTitle.text = getString(R.string.my_account_purchase_history_view_invoice_date)
            1 -> binding.tvDateTitle.text = getString(R.string.my_account_purchase_history_view_subscription_invoice_date)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This check repeats the one in onCreate, because popping the back stack there does not
        // stop the view from being created.
        if (arguments == null || arguments?.containsKey(ARGUMENT_INVOICE_ID) != true) {
            fragmentFlowManager.popBackStackFragment()
            return
        }

        setupView()

        // Here getInt cannot fall back to its default of 0, since the key was checked just above.
        val invoiceId = arguments?.getInt(ARGUMENT_INVOICE_ID)
        viewModel.onViewCreated(invoiceId)

        // Retry re-requests the same invoice id.
        RxViewUtils.clicks(binding.retryView.btnRetry).subscribe { viewModel.onViewCreated(invoiceId) }
    }

    /**
     * Logs a "content" analytics event that carries the invoice's tracking data, then fills the
     * screen. The product list is rebuilt from scratch each time, so repeated emissions after a
     * retry or back-resume do not stack rows. The order is each tag's header, that tag's items and
     * its first delivery, then untagged items, offers, and finally the invoice-level delivery. For
     * example, two tags with one item each plus one top-level item give: header, item, header,
     * item, item.
     */
    private fun bindInvoice(invoice: InvoiceResponseModel) {
        analyticsManager.logViewEnterEvent(
                screenNameKey = getScreenName2(),
                module = "account",
                appPageId = getPageId(),
                appPageSectionId = getSubPageId(),
                action = "content",
                trackingJson = invoice.trackingObject
        )

        binding.scrollView.visibility = VISIBLE

        binding.tvInvoiceNumber.text = invoice.invoiceNo
        binding.tvInvoiceDate.text = invoice.invoiceDt.formatDate(DATE_FORMAT)
        binding.tvStatus.text = invoice.statusName

        // Clears the rows left from the previous bind.
        binding.llProducts.removeAllViews()

        invoice.tag?.forEach { it ->
            val itemHeaderView = ViewProductCartHeaderBinding.inflate(inflater, binding.llProducts, true)
            itemHeaderView.tvTitle.text = it.tagDesc

            it.invoiceDtl?.forEach {
                val itemView = PurchaseHistoryProductDetailItemView(activity!!)
                itemView.bind(it, imageController, fragmentFlowManager, currencyManager, invoice.currencyIdPrice)
                binding.llProducts.addView(itemView)
            }

            // Only the first delivery order of a tag is shown, bound with true. The invoice-level
            // delivery further down is bound with false.
            val deliveryOrder = it.deliveryOrder?.firstOrNull()
            if (deliveryOrder != null) {
                val viewDelivery = PurchaseHistoryDeliveryView(activity!!)
                viewDelivery.bind(deliveryOrder, true)
                binding.llProducts.addView(viewDelivery)
            }
        }

        invoice.invoiceDtl?.forEach {
            val itemView = PurchaseHistoryProductDetailItemView(activity!!)
            itemView.bind(it, imageController, fragmentFlowManager, currencyManager, invoice.currencyIdPrice)
            binding.llProducts.addView(itemView)
        }

        // Offers use the shorter bind, which is passed no currency manager or price currency.
        invoice.invoiceOffer?.forEach {
            val itemView = PurchaseHistoryProductDetailItemView(activity!!)
            itemView.bind(it, imageController)
            binding.llProducts.addView(itemView)
        }

        val deliveryOrder = invoice.deliveryOrder?.firstOrNull()
        if (deliveryOrder != null) {
            val viewDelivery = PurchaseHistoryDeliveryView(activity!!)
            viewDelivery.bind(deliveryOrder, false)
            binding.llProducts.addView(viewDelivery)
        }

        // Each optional fee row follows the same rule: it is shown only when the amount is
        // non-null and above 0. Null or 0 hides the row.
        invoice.deliveryChargeAmt.let {
            if (it != null && it > 0) {
                binding.tvLogisticFee.text = currencyManager.format(it, invoice.currencyIdPrice)
                binding.llLogisticFee.visibility = VISIBLE
            } else {
                binding.llLogisticFee.visibility = GONE
            }
        }

        binding.tvSubTotal.text = currencyManager.format(invoice.invoiceAmtSubtotal, invoice.currencyIdPrice)

        invoice.discountRate.let {
            if (it != null && it > 0) {
                // Printed as a plain percentage: a rate of 15 shows "15%".
                binding.tvDiscountRate.text = "$it%"
                binding.llDiscountRate.visibility = VISIBLE
            } else {
                binding.llDiscountRate.visibility = GONE
            }
        }

        invoice.discountAmt.let {
            if (it != null && it > 0) {
                // Reductions get a leading minus sign, so a discount of 20 shows as "-" followed
                // by the formatted 20.
                binding.tvDiscountAmt.text = "-" + currencyManager.format(it, invoice.currencyIdPrice)
                binding.llDiscountAmt.visibility = VISIBLE
            } else {
                binding.llDiscountAmt.visibility = GONE
            }
        }

        invoice.voucherAmtTotal.let {
            if (it != null && it > 0) {
                binding.tvVoucherAmt.text = "-" + currencyManager.format(it, invoice.currencyIdPrice)
                binding.llVoucherAmt.visibility = VISIBLE
            } else {
                binding.llVoucherAmt.visibility = GONE
            }
        }

        binding.tvTotal.text = currencyManager.format(invoice.invoiceAmtTotal, invoice.currencyIdPrice)

        // Shown only in the CN region and only when the invoice explicitly allows it. A null flag
        // hides the link.
        binding.tvChangeAddress.visibility = if (regionManager.isCN() && invoice.isAllowChangeDelivery == true) VISIBLE else GONE

        // Opens the address-selection fragment for this invoice number.
        RxViewUtils.clicks(binding.tvChangeAddress)
                .subscribe { _ ->
                    fragmentFlowManager.addFragment(
                            PurchaseHistorySelectAddressFragment.Builder()
                                    .apply { invoiceNo = invoice.invoiceNo }
                                    .build()
                    )
                }
    }

    /**
     * Driven by the view model's loading subject.
     */
    fun setIsLoading(isLoading: Boolean) {
        binding.progressBar.visibility = if (isLoading) VISIBLE else GONE
    }

    /**
     * Takes a View visibility constant (VISIBLE or GONE), as emitted by the view model.
     */
    fun setRetryViewVisibility(visibility: Int) {
        binding.retryView.root.visibility = visibility
    }

    override fun isBottomBarShown() = false

    override fun allowBackPress() = true

    /**
     * Maps the type flag to its analytics page id, or null for an unknown type.
     */
    private fun getPageId(): Int? = when (purchaseHistoryType) {
        0 -> PURCHASE_HISTORY_PRODUCT_DETAIL_PAGE_ID
        1 -> PURCHASE_HISTORY_SUBSCRIPTION_DETAIL_PAGE_ID
        else -> null
    }

    private fun getSubPageId(): Int? = when (purchaseHistoryType) {
        0 -> PURCHASE_HISTORY_PRODUCT_DETAIL_SUB_PAGE_ID
        1 -> PURCHASE_HISTORY_SUBSCRIPTION_DETAIL_SUB_PAGE_ID
        else -> null
    }

    private fun getScreenName2(): String? = when (purchaseHistoryType) {
        0 -> "myaccount_purchase_history_product_detail"
        1 -> "myaccount_purchase_history_subscription_detail"
        else -> null
    }

    /**
     * Arguments left null are not written to the bundle. A missing invoice id makes the fragment
     * pop itself, and a missing type reads as 0.
     */
    class Builder {

        private var purchaseHistoryType: Int? = null;
        private var invoiceId: Int? = null

        fun setInvoiceId(invoiceId: Int?): Builder {
            this.invoiceId = invoiceId
            return this
        }

        fun setPurchaseHistoryType(purchaseHistoryType: Int?): Builder {
            this.purchaseHistoryType = purchaseHistoryType
            return this
        }

        fun build(): PurchaseHistoryProductDetailFragment {
            val fragment = PurchaseHistoryProductDetailFragment()
            val args = Bundle()
            if (invoiceId != null) {
                args.putInt(ARGUMENT_INVOICE_ID, invoiceId!!)
            }
            if (purchaseHistoryType != null) {
                args.putInt(ARGUMENT_PURCHASE_HISTORY_TYPE, purchaseHistoryType!!)
            }
            fragment.arguments = args
            return fragment
        }
    }

    companion object {
        /**
         * Pattern used to format the invoice date, for example 2020/03/07.
         */
        const val DATE_FORMAT = "yyyy/MM/dd"

        const val ARGUMENT_PURCHASE_HISTORY_TYPE = "PURCHASE_HISTORY_TYPE"
        /**
         * Bundle keys shared by the Builder and the argument reads in onCreate and onViewCreated.
         */
        const val ARGUMENT_INVOICE_ID = "invoice_id"

        /**
         * Page and sub-page ids sent to analytics, chosen by getPageId and getSubPageId.
         */
        const val PURCHASE_HISTORY_PRODUCT_DETAIL_PAGE_ID = 10077
        const val PURCHASE_HISTORY_SUBSCRIPTION_DETAIL_PAGE_ID = 15549

        const val PURCHASE_HISTORY_PRODUCT_DETAIL_SUB_PAGE_ID = 10062
        const val PURCHASE_HISTORY_SUBSCRIPTION_DETAIL_SUB_PAGE_ID = 15549
    }
}
