/*
 * Shows the account's treatment purchase history as a list, with loading, retry, empty-state and
 * filter handling, and opens a detail screen when a row is tapped. The view model drives the
 * screen through three subjects that onViewCreated subscribes to before it starts the load, so the
 * first results reach views that are already bound. Subscriptions have two lifetimes: view
 * subscriptions last until onDestroyView, and the sign-offer popup subscription lasts only from
 * onResume to onPause. The popup is a web view dialog, and a link click inside it closes the
 * dialog and logs the URL.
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
import com.torrenor.gratus.page.common.view.dialogfragment.WebViewDialogFragment
import com.torrenor.gratus.page.common.webviewclient.CustomWebViewClient
import com.torrenor.gratus.page.myaccount.recyclerview.adapter.PurchaseHistoryTreatmentRecyclerViewAdapter
import com.torrenor.gratus.page.myaccount.viewmodel.PurchaseHistoryTreatmentFragmentViewModel
import com.torrenor.gratus.page.myaccount.viewpager.listener.PurchaseHistoryTabOnPageChangeListener
import com.torrenor.gratus.utils.CollectionUtils
import com.torrenor.gratus.utils.RxViewUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class PurchaseHistoryTreatmentFragment : DaggerBaseFragment() {

    @Inject
    lateinit var viewModel: PurchaseHistoryTreatmentFragmentViewModel

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var purchaseHistoryTreatmentRecyclerViewAdapter: PurchaseHistoryTreatmentRecyclerViewAdapter

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var purchaseHistoryTabOnPageChangeListener: PurchaseHistoryTabOnPageChangeListener

    @Inject
    lateinit var customWebViewClient: CustomWebViewClient

    ///////////////////////////////////////////////////////////////////////////
    // private val
    ///////////////////////////////////////////////////////////////////////////

    private lateinit var binding: FragmentPurchaseHistoryContentBinding

    /**
     * Holds the subscriptions that touch the binding. It is cleared in onDestroyView rather than
     * disposed, so the same container accepts new subscriptions if the view is recreated.
     */
    private lateinit var disposables: CompositeDisposable
    /**
     * Holds only the sign-offer popup subscription, so the popup can be triggered only while the
     * fragment is resumed.
     */
    private lateinit var dialogDisposables: CompositeDisposable

    ///////////////////////////////////////////////////////////////////////////
    // override fun
    ///////////////////////////////////////////////////////////////////////////

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both containers are created once per fragment instance, not per view, and clear() keeps
        // them usable afterwards.
        disposables = CompositeDisposable()
        dialogDisposables = CompositeDisposable()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPurchaseHistoryContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared here so no subscription touches the binding after the view is gone.
        disposables.clear()
        dialogDisposables.clear()
        // The injected layout manager is one instance reused across views. A RecyclerView rejects
        // a LayoutManager that is still attached to another RecyclerView, so it is detached here
        // before a recreated view reattaches it.
        binding.recyclerView.layoutManager = null
        super.onDestroyView()
    }

    override fun onPause() {
        dialogDisposables.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Added on every resume and removed on every pause, which gives exactly one active
        // subscription while resumed. The dialog work is moved to the main thread because it
        // touches fragments and views.
        dialogDisposables += purchaseHistoryTabOnPageChangeListener.showPopupSignOfferDialogSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showSignOfferDialog() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsManager.logViewEnterEvent(
            screenNameKey = "myaccount_purchase_history_treatment",
            module = "account",
            appPageId = 80,
            action = "page")

        setTabScreen("Purchase History Treatment List")

        // A tap on a row logs a click and pushes the detail screen for that invoice.
        purchaseHistoryTreatmentRecyclerViewAdapter.setOnClickEvent { histories ->
            openInvoiceDetail(histories)
        }
        // Fires when the adapter reports an item as viewed, logging an item-level view event with
        // that invoice's tracking data. The matching click is logged in openInvoiceDetail.
        purchaseHistoryTreatmentRecyclerViewAdapter.setViewEvent { histories ->
            analyticsManager.logViewEnterEvent(screenNameKey  = "myaccount_purchase_history_treatment",
                module = "account",
                appPageId = 80,
                appPageSectionId = 15550,
                action = "item",
                trackingJson = histories.trackingObject)
        }

        // Set recycler view
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = purchaseHistoryTreatmentRecyclerViewAdapter

        // Subscribe
        disposables.addAll(
            viewModel.isLoadingSubject.subscribe { isLoading ->
                setIsLoading(isLoading)
            },
            viewModel.retryViewVisibilitySubject.subscribe { status ->
                setRetryViewVisibility(status)
            },
            viewModel.historiesSubject.subscribe { histories ->
                setDetailView(histories)
            }
        )

        // OnClick
        disposables += RxViewUtils.clicks(binding.filterView.root).subscribe {
            showFilterDialog()
        }

        // Retry calls the same entry point as the first load, so both paths share the view model's
        // loading and error handling.
        disposables += RxViewUtils.clicks(binding.retryView.btnRetry).subscribe {
            viewModel.onViewCreated()
        }

        // Called last, after every subscription above exists.
        viewModel.onViewCreated()
    }

    fun setDetailView(histories: List<InvoiceResponseModel>) {
        // An empty or null list hides the list container and shows the no-item view. The adapter
        // is still handed the list in both cases.
        binding.llContainer.visibility = if (CollectionUtils.isEmptyOrNull(histories)) View.GONE else View.VISIBLE
        binding.flNoItemContainer.visibility = if (CollectionUtils.isEmptyOrNull(histories)) View.VISIBLE else View.GONE
        purchaseHistoryTreatmentRecyclerViewAdapter.setHistories(histories)
    }

    fun setIsLoading(isLoading: Boolean) {
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Takes a View visibility constant straight from the view model, not a boolean.
     */
    fun setRetryViewVisibility(visibility: Int) {
        binding.retryView.root.visibility = visibility
    }

    private fun openInvoiceDetail(history: InvoiceResponseModel) {
        analyticsManager.logClickEvent(screenNameKey  = "myaccount_purchase_history_treatment",
            module = "account",
            appPageId = 80,
            appPageSectionId = 15550,
            action = "item",
            trackingJson = history.trackingObject)
        // The detail screen receives only the invoice id, type id and number. It gets no other
        // data from the row.
        fragmentFlowManager.addFragment(
            PurchaseHistoryTreatmentDetailFragment
                .Builder()
                .setInvoiceId(history.invoiceId)
                .setInvoiceTypeId(history.invoiceTypeId)
                .setInvoiceNo(history.invoiceNo)
                .build()
        )
    }

    fun showFilterDialog() {
        // With no filter names, tapping the filter view does nothing.
        if (CollectionUtils.isEmptyOrNull(viewModel.filterNames)) {
            return
        }

        val filterNames = viewModel.filterNames.toTypedArray()

        // No dialog is shown if the fragment is not attached to an activity.
        activity?.let {
            AlertDialog.Builder(it)
                .setTitle(R.string.common_filter)
                .setItems(filterNames) { _, index ->
                    viewModel.onFilterSelected(viewModel.filters[index].filterId!!)
                    binding.filterView.tvFilter.setText(filterNames[index])
                }
                .create()
                .show()
        }
    }

    /**
     * Show remind sign offer dialog
     */
    private fun showSignOfferDialog() {
        // The view model decides whether the popup is due, so repeated subject emissions do not
        // necessarily show it again.
        if (!viewModel.needShowSignOfferDialog()) return

        setScreen(viewModel.signOfferScreenName)

        val url = viewModel.signOfferUrl
        val dialog = WebViewDialogFragment.Builder()
            .setWebContent(url)
            .setCustomWebViewClient(customWebViewClient)
            .build()

        // The listener is set on the shared injected client, so it replaces the one from any
        // earlier popup. It acts only while the dialog is still added, then marks the popup closed
        // and logs the offer URL.
        customWebViewClient.setOnLinkClicked {
            if(dialog != null && dialog.isAdded()) {
                dialog.dismiss()
                viewModel.onSignOfferDialogClosed()
                val bundle = Bundle()
                bundle.putString("url", url)
                analyticsManager.logEvent("purchase_history_treatment_popup_cross_sell_booking", bundle)
            }
        }

        // Closing the dialog directly also marks the popup closed, so both exit paths reach the
        // view model.
        dialog.setOnCloseEvent {
            viewModel.onSignOfferDialogClosed()
        }

        // The tag identifies this dialog in the parent fragment manager.
        dialog.show(
            parentFragmentManager,
            "sign_offer_dialog"
        )
    }
}
