/*
 * Shows one treatment invoice from the purchase history, with its header, line items, first
 * delivery order, totals and, when the view model sends bytes, a PDF. In onCreate the fragment
 * subscribes to four view model subjects: loading state, retry visibility, the invoice response
 * and the PDF content. onViewCreated reads the invoice keys from the arguments and asks the view
 * model to load. Each emission is then drawn into the binding. The Builder packs the keys into the
 * arguments bundle that onViewCreated later reads.
 */
package com.torrenor.gratus.page.myaccount.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.InvoiceResponseModel
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.databinding.FragmentPurchaseHistoryTreatmentDetailBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.myaccount.view.PurchaseHistoryDeliveryView
import com.torrenor.gratus.page.myaccount.view.PurchaseHistoryProductDetailItemView
import com.torrenor.gratus.page.myaccount.viewmodel.PurchaseHistoryTreatmentDetailFragmentViewModel
import com.torrenor.gratus.utils.formatDate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class PurchaseHistoryTreatmentDetailFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: PurchaseHistoryTreatmentDetailFragmentViewModel

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var currencyManager: CurrencyManager

    @Inject
    lateinit var imageController: ImageController

    private lateinit var binding: FragmentPurchaseHistoryTreatmentDetailBinding

    private lateinit var disposables: CompositeDisposable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscriptions live from onCreate to onDestroy, longer than the view. Their handlers
        // write to the binding, which is only assigned in onCreateView, so it must exist before
        // the subjects emit.
        disposables = CompositeDisposable()

        // Only the PDF stream is switched to the main thread. The other three handlers run on
        // whatever thread their subject emits on.
        disposables.addAll(
                viewModel.isLoadingSubject.subscribe(this::setIsLoading),
                viewModel.retryViewVisibilitySubject.subscribe(this::setRetryViewVisibility),
                viewModel.responseSubject.subscribe(this::bindInvoice),
                viewModel.pdfContentSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showPdf)
        )
    }

    /**
     * Reveals the PDF container and loads the raw bytes into the viewer. It records its own screen
     * name, separate from the invoice detail.
     */
    private fun showPdf(bytes: ByteArray) {
        setScreen("Purchase History Treatment Pdf Detail")
        binding.llPdf.visibility = View.VISIBLE
        binding.pdfView
                .fromBytes(bytes)
                .load()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPurchaseHistoryTreatmentDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Disposing here pairs with the CompositeDisposable created in onCreate, so all four
        // subscriptions end together.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments the fragment leaves the back stack and returns early, so no analytics
        // are sent and nothing is loaded.
        if (arguments == null) {
            fragmentFlowManager.popBackStackFragment()
            return
        }

        analyticsManager.logViewEnterEvent(
                screenNameKey = "myaccount_purchase_history_treatment_detail",
                module = "account",
                appPageId = 15550,
                action = "page"
        )

        // Bundle.getInt without a default yields 0 when the key was never put. An invoice id the
        // Builder left null therefore reaches the view model as 0.
        val invoiceId = arguments?.getInt("invoice_id")
        val invoiceTypeId = arguments?.getInt("invoice_type_id", 0)
        val invoiceNo = arguments?.getString("invoice_no", "")

        viewModel.onViewCreated(invoiceId, invoiceTypeId, invoiceNo)

        // Retry repeats the same load call with the values read above.
        binding.retryView.btnRetry.setOnClickListener {
            viewModel.onViewCreated(invoiceId, invoiceTypeId, invoiceNo)
        }
    }

    fun setIsLoading(isLoading: Boolean) {
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    fun setRetryViewVisibility(visibility: Int) {
        binding.retryView.root.visibility = visibility
    }

    /**
     * Sets the bar title to the invoice string, with the back button icon.
     */
    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
                getString(R.string.account_menu_invoice), R.drawable.btn_back
        )
    }

    /**
     * Logs a "content" event with the response's tracking data, unlike the "page" event in
     * onViewCreated. It then reveals the scroll view and fills the fields.
     */
    private fun bindInvoice(data: InvoiceResponseModel) {
        setScreen("Purchase History Treatment Detail")
        analyticsManager.logViewEnterEvent(
                screenNameKey = "myaccount_purchase_history_treatment_detail",
                module = "account",
                appPageId = 15550,
                appPageSectionId = 15550,
                action = "content",
                trackingJson = data.trackingObject
        )

        binding.scrollView.visibility = View.VISIBLE

        binding.tvInvoiceNumber.text = data.invoiceNo
        binding.tvInvoiceDate.text = data.invoiceDt.formatDate("yyyy/MM/dd")
        binding.tvStatus.text = data.statusName

        // One item view is appended to llTreatments per detail entry, in list order. A null list
        // adds none.
        data.invoiceDtl?.forEach { dtl ->
            binding.llTreatments.addView(PurchaseHistoryProductDetailItemView(activity!!).apply {
                bind(dtl, imageController, fragmentFlowManager, currencyManager, data.currencyIdPrice)
            })
        }
        // Only the first delivery order is shown, placed after the treatment rows. A null or empty
        // list adds nothing.
        data.deliveryOrder?.let {
            it.firstOrNull()?.let {
                binding.llTreatments.addView(PurchaseHistoryDeliveryView(activity!!).apply {
                    bind(it, true)
                })
            }
        }

        binding.tvSubTotal.text = currencyManager.format(data.invoiceAmtSubtotal, data.currencyIdPrice)
        // The discount row shows only when discountAmt is non-null and its double value is above
        // 0. For example, 0 or null hides the row, while 50 shows "-" followed by the formatted
        // 50. apply returns its non-null receiver, so the run branch runs only when takeIf gives
        // null.
        data.discountAmt?.let {
            it.toDouble().takeIf { it > 0 }
        }?.apply {
            binding.tvDiscountAmt.text =
                    "-" + currencyManager.format(data.discountAmt, data.currencyIdPrice)
            binding.llDiscountAmt.visibility = View.VISIBLE
        } ?: run {
            binding.llDiscountAmt.visibility = View.GONE
        }

        // The total shows the discounted subtotal from the response; it is not computed here.
        binding.tvTotal.text = currencyManager.format(data.invoiceAmtSubtotalDiscounted, data.currencyIdPrice)
    }

    override fun allowBackPress(): Boolean = true
    override fun isBottomBarShown(): Boolean {
        return false
    }

    /**
     * Each setter returns the builder so calls can be chained. A null value is left out of the
     * bundle rather than stored.
     */
    class Builder {

        private var invoiceId: Int? = null
        private var invoiceTypeId: Int? = null
        private var invoiceNo: String? = null

        fun setInvoiceId(invoiceId: Int?): Builder {
            this.invoiceId = invoiceId
            return this
        }

        fun setInvoiceTypeId(invoiceTypeId: Int?): Builder {
            this.invoiceTypeId = invoiceTypeId
            return this
        }

        fun setInvoiceNo(invoiceNo: String?): Builder {
            this.invoiceNo = invoiceNo
            return this
        }

        /**
         * build always attaches a bundle, even an empty one, so fragments made here never hit the
         * null-arguments branch in onViewCreated.
         */
        fun build(): PurchaseHistoryTreatmentDetailFragment {
            return PurchaseHistoryTreatmentDetailFragment().apply {
                arguments = Bundle().apply {
                    invoiceTypeId?.let { putInt("invoice_type_id", it) }
                    invoiceId?.let { putInt("invoice_id", it) }
                    invoiceNo?.let { putString("invoice_no", it) }
                }
            }
        }
    }
}
