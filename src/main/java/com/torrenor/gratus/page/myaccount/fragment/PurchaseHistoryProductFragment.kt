/*
 * Shows a list of product invoices from purchase history and draws it from Rx subjects on a view
 * model. onViewCreated sets the adapter callbacks and the layout manager, subscribes to the
 * loading, retry-visibility and history streams, hooks up the filter and retry clicks, and then
 * asks the view model to load. Every subscription goes into one CompositeDisposable that
 * onDestroyView disposes, so onViewCreated must have set that field before the view is destroyed.
 * Choosing a filter sends its id to the view model and shows its name, and tapping an item logs a
 * click and opens a detail fragment.
 */
package com.torrenor.gratus.page.myaccount.fragment

import android.content.DialogInterface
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
import com.torrenor.gratus.page.myaccount.recyclerview.adapter.PurchaseHistoryProductRecyclerViewAdapter
import com.torrenor.gratus.page.myaccount.viewmodel.PurchaseHistoryProductFragmentViewModel
import com.torrenor.gratus.utils.CollectionUtils
import com.torrenor.gratus.utils.RxViewUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class PurchaseHistoryProductFragment : DaggerBaseFragment() {
  @Inject lateinit var purchaseHistoryProductRecyclerViewAdapter: PurchaseHistoryProductRecyclerViewAdapter
  @Inject lateinit var linearLayoutManager: LinearLayoutManager
  @Inject lateinit var viewModel: PurchaseHistoryProductFragmentViewModel
  @Inject lateinit var fragmentFlowManager: FragmentFlowManager

  private lateinit var binding: FragmentPurchaseHistoryContentBinding
  private lateinit var disposables: CompositeDisposable

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentPurchaseHistoryContentBinding.inflate(inflater, container, false)

    return binding.root
  }

  override fun onDestroyView() {
    disposables.dispose()
    // The injected LinearLayoutManager is reattached in the next onViewCreated. A layout manager
    // may belong to only one RecyclerView at a time, so it is detached from the old view here.
    binding.recyclerView.layoutManager = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    analyticsManager.logViewEnterEvent(null, null, "myaccount_purchase_history_product", "account", 10076, null, "page", null)
    setTabScreen("Purchase History Product List",true)
    purchaseHistoryProductRecyclerViewAdapter.setOnClickEvent { handleInvoiceClick(it) }
    purchaseHistoryProductRecyclerViewAdapter.setViewEvent { handleInvoiceView(it) }

    binding.recyclerView.layoutManager = linearLayoutManager
    binding.recyclerView.adapter = purchaseHistoryProductRecyclerViewAdapter

    // A new CompositeDisposable is created for each view, because a disposed one at once disposes
    // anything added to it later.
    disposables = CompositeDisposable()
    val isLoadingDisposable = viewModel.isLoadingSubject
      .subscribe { setIsLoading(it) }

    val retryViewVisibilityDisposable = viewModel.retryViewVisibilitySubject
      .subscribe { setRetryViewVisibility(it) }

    val historiesDisposable = viewModel.historiesSubject
      .subscribe { setDetailView(it) }

    disposables.addAll(isLoadingDisposable, retryViewVisibilityDisposable, historiesDisposable)

    val filterDisposable = RxViewUtils.clicks(binding.filterView.root)
      .subscribe { showFilterDialog() }

    disposables += filterDisposable

    val retryDisposable = RxViewUtils.clicks(binding.retryView.btnRetry)
      .subscribe { viewModel.onViewCreated() }

    disposables += retryDisposable

    viewModel.onViewCreated()
  }

  fun setDetailView(histories: List<InvoiceResponseModel>) {
    // For an empty list the content container is hidden and the no-item container is shown. The
    // adapter still receives the list either way.
    binding.llContainer.visibility = if (CollectionUtils.isEmptyOrNull(histories)) View.GONE else View.VISIBLE
    binding.flNoItemContainer.visibility = if (CollectionUtils.isEmptyOrNull(histories)) View.VISIBLE else View.GONE

    purchaseHistoryProductRecyclerViewAdapter.setHistories(histories)
  }

  fun setIsLoading(isLoading: Boolean) {
    binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
  }

  fun setRetryViewVisibility(visibility: Int) {
    binding.retryView.root.visibility = visibility
  }

  fun showFilterDialog() {
    // With no filter names, tapping the filter view does nothing.
    if (CollectionUtils.isEmptyOrNull(viewModel.filterNames)) {
      return
    }
    val filterNames = viewModel.filterNames.toTypedArray()

    // The dialog is built only while the fragment has an activity; otherwise the tap is dropped.
    activity?.let {
      AlertDialog.Builder(it)
        .setTitle(R.string.common_filter)
        .setItems(filterNames) { di, i -> onFilterItemSelected(filterNames, di, i) }
        .create()
        .show()
    }
  }

  private fun onFilterItemSelected(selections: Array<String>, di: DialogInterface, i: Int) {
    // The tapped index i is used both for viewModel.filters and for the displayed names, so the
    // two lists must share the same order. checkNotNull throws IllegalStateException if the chosen
    // filter has no id.
    val filterId = checkNotNull(viewModel.filters[i].filterId)

    viewModel.onFilterSelected(filterId)
    // The label changes only after the view model has been told about the new filter.
    binding.filterView.tvFilter.text = selections[i]
  }

  private fun openInvoiceDetail(model: InvoiceResponseModel) {
    analyticsManager.logClickEvent(null, null, "myaccount_purchase_history_product", "account", 10076, 10062, "item", model.trackingObject)
    val fragment = PurchaseHistoryProductDetailFragment.Builder()
      .setPurchaseHistoryType(0)
      .setInvoiceId(model.invoiceId)
      .build()

    fragmentFlowManager.addFragment(fragment)
  }

  /**
   * Item taps go straight to the detail fragment, which openInvoiceDetail logs first.
   */
  private fun handleInvoiceClick(model: InvoiceResponseModel) {
    openInvoiceDetail(model)
  }

  private fun handleInvoiceView(model: InvoiceResponseModel) {
    // The view event uses the same page and item ids as the click event in openInvoiceDetail and
    // carries the model's tracking object.
    analyticsManager.logViewEnterEvent(null, null, "myaccount_purchase_history_product", "account", 10076, 10062, "item", model.trackingObject)
  }
}
