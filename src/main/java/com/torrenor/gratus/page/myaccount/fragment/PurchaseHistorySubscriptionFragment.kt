/*
 * Shows a fragment listing subscription invoices, driven by Rx subjects on its view model.
 * onViewCreated connects the adapter callbacks and the list, subscribes to the loading,
 * retry-visibility and history streams, and then calls viewModel.onViewCreated() to start loading.
 * The retry button calls that same method again. Tapping an item logs a click and pushes a detail
 * fragment through the flow manager. The filter dialog passes the chosen filter id back to the
 * view model. All subscriptions sit in one CompositeDisposable that lives from onViewCreated to
 * onDestroyView.
 */
package com.torrenor.gratus.page.myaccount.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.InvoiceResponseModel
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentPurchaseHistoryContentBinding
import com.torrenor.gratus.page.DaggerBaseFragment
import com.torrenor.gratus.page.myaccount.recyclerview.adapter.PurchaseHistorySubscriptionRecyclerViewAdapter
import com.torrenor.gratus.page.myaccount.viewmodel.PurchaseHistorySubscriptionFragmentViewModel
import com.torrenor.gratus.utils.CollectionUtils
import com.torrenor.gratus.utils.RxViewUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class PurchaseHistorySubscriptionFragment : DaggerBaseFragment() {

    private lateinit var binding: FragmentPurchaseHistoryContentBinding

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager
    @Inject
    lateinit var purchaseHistorySubscriptionRecyclerViewAdapter: PurchaseHistorySubscriptionRecyclerViewAdapter
    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager
    @Inject
    lateinit var viewModel: PurchaseHistorySubscriptionFragmentViewModel

    /**
     * Rebuilt on each onViewCreated, because an RxJava CompositeDisposable that has been disposed
     * disposes anything added to it afterwards.
     */
    private lateinit var disposables: CompositeDisposable

    /**
     * Given to the adapter as its click callback, so it is called with the tapped invoice.
     */
    private fun openInvoiceDetail(model: InvoiceResponseModel) {
        analyticsManager.logClickEvent(null, null,
            "myaccount_purchase_history_subscription",
            "account", 15208,
            15549, "item", model.trackingObject)

        // The detail fragment gets only the invoice id; it is added on top of this one, so the
        // list stays underneath.
        fragmentFlowManager.addFragment(
                PurchaseHistoryProductDetailFragment.Builder()
                        .setPurchaseHistoryType(1)
                        .setInvoiceId(model.invoiceId)
                        .build())
    }

    /**
     * Given to the adapter as its view callback; it logs an item-level view event with the same
     * screen ids as the click in openInvoiceDetail.
     */
    private fun trackInvoiceView(model: InvoiceResponseModel) {
        analyticsManager.logViewEnterEvent(null, null,
            "myaccount_purchase_history_subscription",
            "account", 15208,
            15549, "item", model.trackingObject)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPurchaseHistoryContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Disposing first stops any later subject emission from touching the binding of a
        // destroyed view.
        disposables.dispose()
        // The injected LinearLayoutManager outlives this view, and a RecyclerView rejects a layout
        // manager still attached to another one, so it must be detached for the next
        // onViewCreated.
        binding.recyclerView.layoutManager = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A page-level event is logged each time the view is created, with no item fields.
        analyticsManager.logViewEnterEvent(null, null,
            "myaccount_purchase_history_subscription",
            "account", 15208,
            null, "page", null)
        setTabScreen("Purchase History Subscription List")

        // Callbacks are set before the adapter is attached, so no bound item lacks them.
        purchaseHistorySubscriptionRecyclerViewAdapter.setOnClickEvent(::openInvoiceDetail)
        purchaseHistorySubscriptionRecyclerViewAdapter.setViewEvent(::trackInvoiceView)

        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = purchaseHistorySubscriptionRecyclerViewAdapter

        disposables = CompositeDisposable()
        disposables.addAll(
                viewModel.isLoadingSubject
                        .subscribe { setIsLoading(it) },

                viewModel.retryViewVisibilitySubject
                        .subscribe { setRetryViewVisibility(it) },

                viewModel.historiesSubject
                        .subscribe { setDetailView(it) }
        )

        disposables += RxViewUtils.clicks(binding.filterView.root)
                .subscribe { showFilterDialog() }

        disposables += RxViewUtils.clicks(binding.retryView.btnRetry)
                .subscribe { viewModel.onViewCreated() }

        viewModel.onViewCreated()
    }

    /**
     * An empty or null list hides the container and shows the no-item view, but the adapter still
     * receives the list.
     */
    fun setDetailView(histories: MutableList<InvoiceResponseModel>) {
        binding.llContainer.visibility =
                if (CollectionUtils.isEmptyOrNull(histories))
                    View.GONE
                else
                    View.VISIBLE

        binding.flNoItemContainer.visibility =
                if (CollectionUtils.isEmptyOrNull(histories))
                    View.VISIBLE
                else
                    View.GONE

        purchaseHistorySubscriptionRecyclerViewAdapter.setHistories(histories)
    }

    fun setIsLoading(isLoading: Boolean) {
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Takes a raw View visibility constant chosen by the view model.
     */
    fun setRetryViewVisibility(visibility: Int) {
        binding.retryView.root.visibility = visibility
    }

    fun showFilterDialog() {
        // With no filter names there is nothing to pick, so no dialog is shown.
        if (CollectionUtils.isEmptyOrNull(viewModel.filterNames)) return

        val filters = viewModel.filterNames
        val selections = filters.toTypedArray()
        // No dialog when the fragment is no longer attached
        val activity = activity ?: return

        AlertDialog.Builder(activity)
                .setTitle(R.string.common_filter)
                .setItems(selections) { dialog, which ->
                    val filterId = viewModel.filters[which].filterId!!
                    viewModel.onFilterSelected(filterId)
                    // The label shows the chosen name, taken from the same index.
                    binding.filterView.tvFilter.text = selections[which]
                }
                .create()
                .show()
    }
}
