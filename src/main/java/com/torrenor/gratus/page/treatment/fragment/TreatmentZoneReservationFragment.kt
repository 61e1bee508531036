/*
 * Lists a member's treatments in one of two modes chosen by the "allow_book" argument. In booking
 * mode each item's action opens the booking activity; otherwise it pushes a detail fragment. The
 * view model drives the screen through subjects for loading state, retry visibility, the treatment
 * list and popup offers. A load starts in onViewCreated and is repeated after retry or a return
 * from booking. Brand filtering works locally on the view model's cached response, while sorting
 * goes back to the view model; popup offers are only handled between onResume and onPause.
 */
package com.torrenor.gratus.page.treatment.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.GetMemberOffersForTreatmentAffiliateOfferResponseModel
import com.torrenor.gratus.api.model.response.GetTreatmentsForTreatmentReservationV3ResponseModel
import com.torrenor.gratus.api.model.response.TreatmentResponseModel
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.CodeManager
import com.torrenor.gratus.core.DoctorCodeManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.core.MemberReferralCodeManager
import com.torrenor.gratus.core.MemberReferralCodeShopManager
import com.torrenor.gratus.core.StaffIdReferralManager
import com.torrenor.gratus.core.StaffIdReferralShopManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentTreatmentZoneReservationBinding
import com.torrenor.gratus.deeplink.DeepLinkModel
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.view.dialogfragment.WebViewDialogFragment
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.common.webviewclient.CustomWebViewClient
import com.torrenor.gratus.page.ebooking.activity.EBookingActivity
import com.torrenor.gratus.page.treatment.recyclerview.adapter.TreatmentZoneReservationRecyclerViewAdapter
import com.torrenor.gratus.page.treatment.viewmodel.TreatmentZoneReservationFragmentViewModel
import com.torrenor.gratus.utils.CollectionUtils
import com.torrenor.gratus.utils.RxViewUtils
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Build it with Builder so the arguments carry the mode; without arguments allowBook stays false
 * and the screen opens in finished mode.
 */
class TreatmentZoneReservationFragment : BaseFragment() {

    @Inject
    lateinit var memberReferralCodeManager: MemberReferralCodeManager

    @Inject
    lateinit var memberReferralCodeShopManager: MemberReferralCodeShopManager

    @Inject
    lateinit var doctorCodeManager: DoctorCodeManager

    @Inject
    lateinit var codeManager: CodeManager

    @Inject
    lateinit var staffIdReferralShopManager: StaffIdReferralShopManager

    @Inject
    lateinit var staffIdReferralManager: StaffIdReferralManager

    lateinit var binding: FragmentTreatmentZoneReservationBinding

    @Inject
    lateinit var adapter: TreatmentZoneReservationRecyclerViewAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var viewModel: TreatmentZoneReservationFragmentViewModel

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var bottomMenuBarViewModel: BottomMenuBarViewModel

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var imageController: ImageController

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var accessLogManager: AccessLogManager

    /**
     * Lives from onCreate to onDestroy and holds the loading, retry and list subscriptions.
     */
    private lateinit var disposables: CompositeDisposable
    /**
     * Cleared on every pause and refilled on resume, so popup offers are acted on only while the
     * fragment is resumed.
     */
    private lateinit var dialogDisposables: CompositeDisposable

    /**
     * Read from the arguments in onCreate; it selects the title, screen name and item callbacks,
     * and it is passed to every reload.
     */
    private var allowBook = false

    /**
     * Keeps the latest popup so the link handler can hide or dismiss it and onBackResume can show
     * it again.
     */
    private var popupDialogFragment: WebViewDialogFragment? = null

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun initBottomMenuBar() {
        bottomMenuBarViewModel.selectedProfile()
    }

    override fun initNavigationBar() {
        // With allowBook true the title is treatment_zone_waiting; otherwise it is
        // treatment_zone_finished.
        navigationBarViewModel.setNavigationBar(
            getString(if (allowBook) R.string.treatment_zone_waiting else R.string.treatment_zone_finished),
            R.drawable.btn_back
        )
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    private fun showTreatments(responseModel: GetTreatmentsForTreatmentReservationV3ResponseModel) {
        // An empty or null list swaps the recycler for the no-item container instead of showing an
        // empty list.
        if (CollectionUtils.isEmptyOrNull(responseModel.treatment)) {
            binding.recyclerView.visibility = View.GONE
            binding.flNoItemContainer.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.flNoItemContainer.visibility = View.GONE
            adapter.setList(responseModel.treatment)
        }
    }

    /**
     * Filters the full cached response, not the adapter's current list, so picking a second brand
     * replaces the first filter rather than narrowing it. For example, with brands ["A","B"] and
     * which 1, only items whose brandName is "B" remain.
     */
    private fun filterByBrand(brands: List<String?>?, which: Int) {
        viewModel.responseModel?.let { responseModel ->
            responseModel.treatment?.let { treatments ->
                val list = treatments.filter { item ->
                    item.brandName == brands?.get(which)
                }
                adapter.setList(list)
            }
        }
    }

    private fun showPopupDialog(offer: GetMemberOffersForTreatmentAffiliateOfferResponseModel) {
        val customWebViewClient = object :
            CustomWebViewClient(
                this,
                fragmentFlowManager,
                analyticsManager,
                memberReferralCodeManager,
                memberReferralCodeShopManager,
                staffIdReferralManager,
                staffIdReferralShopManager,
                codeManager,
                doctorCodeManager
            ) {

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Set only for a URL starting with "gratus" whose parsed action is "native" and
                // whose pageId is 1001.
                var startBlockNavigation = false
                if (url.startsWith("gratus")) {
                    val deepLinkModel = DeepLinkModel(
                        url,
                        memberReferralCodeManager,
                        memberReferralCodeShopManager,
                        staffIdReferralManager,
                        staffIdReferralShopManager,
                        codeManager,
                        doctorCodeManager
                    )
                    if (!TextUtils.isEmpty(deepLinkModel.action)) {
                        if ("native" == deepLinkModel.action) {
                            deepLinkModel.pageId?.let {
                                if (it == 1001) {
                                    startBlockNavigation = true
                                }
                            }
                        }
                    }
                }
                // A native link to page 1001 only hides the popup; any other link closes it
                if (startBlockNavigation) {
                    // Hiding keeps the fragment's dialog alive, so onBackResume can show it again
                    // when the user comes back from the native page.
                    if (popupDialogFragment?.dialog != null) {
                        popupDialogFragment?.dialog?.let { dialog ->
                            if (dialog.isShowing) {
                                dialog.hide()
                            }
                        }
                    }
                    return super.shouldOverrideUrlLoading(view, url)
                }
                // Every other URL, including links that are not "gratus", records the close action
                // just like the close button, and both branches still pass the URL to the base
                // client.
                popupDialogFragment?.dismiss()
                viewModel.saveMemberAction(offer.actionIdClosePopUp)
                // The event is logged only while the fragment is attached to an activity.
                if (activity != null) {
                    analyticsManager?.logEvent("treatment_zone_treatment_affiliate_pop_up", Bundle.EMPTY)
                }
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
        // Each offer the subject emits builds a new dialog and replaces the stored reference.
        popupDialogFragment = WebViewDialogFragment.Builder()
            .setWebContent(offer.url)
            .setCustomWebViewClient(customWebViewClient)
            .build()
        // A close from the dialog records the same action id as a close caused by a link.
        popupDialogFragment?.setOnCloseEvent {
            viewModel.saveMemberAction(offer.actionIdClosePopUp)
        }
        // With no fragment manager, for example when detached, the dialog is built and stored but
        // not shown.
        fragmentManager?.let {
            popupDialogFragment?.show(it, "popup_dialog")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The request code is the one openBooking passes, so a return from booking reloads the list.
        // The result code is ignored, so a cancelled booking reloads as well.
        if (requestCode == BaseActivity.ACTIVITY_REQUEST_CODE_E_BOOKING_ACTIVITY) {
            viewModel.onViewCreated(allowBook)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackResume() {
        super.onBackResume()
        // Shows the dialog again after it was hidden by the page-1001 link, as long as the
        // fragment still holds it.
        if (popupDialogFragment != null && popupDialogFragment?.dialog != null) {
            popupDialogFragment?.dialog?.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The mode must be known before the screen name is set; both names share page id "15171".
        allowBook = arguments?.getBoolean("allow_book") ?: false
        if (allowBook) {
            setScreenAndAppPageId("Treatment Zone Reservation", "15171")
        } else {
            setScreenAndAppPageId("Treatment Zone Completed", "15171")
        }
        super.onCreate(savedInstanceState)

        disposables = CompositeDisposable()
        dialogDisposables = CompositeDisposable()
        // These handlers write to binding, which is only assigned in onCreateView.
        disposables.addAll(
            viewModel.isLoadingSubject.subscribe(this::setIsLoading),
            viewModel.retryViewVisibilitySubject.subscribe(this::setRetryViewVisibility),
            viewModel.treatmentListSubject.subscribe { responseModel ->
                showTreatments(responseModel)
            }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTreatmentZoneReservationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The injected layout manager outlives the view, and RecyclerView refuses a layout manager
        // still attached to another RecyclerView, so it is detached before the view goes away.
        binding.recyclerView.layoutManager = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Dispose rather than clear, because neither composite is used after destruction.
        disposables.dispose()
        dialogDisposables.dispose()
        super.onDestroy()
    }

    override fun onPause() {
        // Clear, not dispose, so the same composite can take the next subscription in onResume.
        dialogDisposables.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Each resume adds a fresh subscription, which the matching pause removes.
        dialogDisposables.add(
            viewModel.popupSubject.subscribe { offer ->
                showPopupDialog(offer)
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsManager.logViewEnterEvent(
            null,
            null,
            "myaccount_treatment_zone_completed",
            "treatment_booking",
            15171,
            null,
            "page"
        )
        // Filter and sort work in both modes, but only one of the book or detail callbacks is set,
        // depending on the mode.
        adapter.onFilterClicked = { showFilterDialog() }
        adapter.onSortClicked = { showSortDialog() }
        if (allowBook) {
            adapter.onBookClicked = this::openBooking
        } else {
            adapter.onDetailClicked = this::openTreatmentDetail
        }
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = adapter

        // Loads the page sections, then the list for the current mode.
        viewModel.getAppPageSectionsForAppPage()
        viewModel.onViewCreated(allowBook)

        // Retrying repeats the same load as the first one, using the same mode.
        RxViewUtils.clicks(binding.retryView.btnRetry).subscribe {
            viewModel.onViewCreated(allowBook)
        }
    }

    private fun showFilterDialog() {
        // Names are ordered by brandId and then deduplicated, so rows follow brand order. For
        // example, items (2,"B"), (1,"A"), (2,"B") give ["A","B"], and the row index chosen in the
        // dialog indexes this same list in filterByBrand.
        val brands = viewModel.responseModel?.treatment?.sortedBy { it.brandId }?.map { it.brandName }?.distinct()
        activity?.let {
            AlertDialog.Builder(it)
                .setItems(brands?.toTypedArray()) { _, which ->
                    filterByBrand(brands, which)
                }.create().show()
        }
    }

    private fun showSortDialog() {
        val filters = viewModel.filters
        // Rows come from the same filters list that applySortFilter indexes, so the row position
        // equals the filter index.
        val list = filters?.map { it -> it.filterDesc }?.toTypedArray()
        activity?.let {
            AlertDialog.Builder(it)
                .setItems(list) { _, which ->
                    applySortFilter(which)
                }.create().show()
        }
    }

    /**
     * A null entry or a null filterId does nothing; otherwise the click is logged before the view
     * model applies the sort.
     */
    private fun applySortFilter(which: Int) {
        viewModel.filters?.let {
            it[which]?.let { filter ->
                analyticsManager.logClickEvent(
                    null,
                    null,
                    "myaccount_treatment_zone_completed",
                    "treatment_booking",
                    15171,
                    15333,
                    "sorting",
                    filter.trackingObject
                )
                filter.filterId?.let { filterId ->
                    viewModel.onFilterSelected(filterId)
                }
            }
        }
    }

    private fun setIsLoading(isLoading: Boolean) {
        // The blocking layer is shown with the progress bar so the list cannot be used while
        // loading.
        binding.blockingLayer.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * The value is a View visibility constant taken directly from the view model.
     */
    private fun setRetryViewVisibility(visibility: Int) {
        binding.retryView.root.visibility = visibility
    }

    private fun openTreatmentDetail(treatmentResponseModel: TreatmentResponseModel) {
        analyticsManager.logClickEvent(
            null,
            null,
            "myaccount_treatment_zone_completed",
            "treatment_booking",
            15171,
            10501,
            "details",
            treatmentResponseModel.trackingObject
        )
        // Finished mode pushes the detail screen through the flow manager instead of starting an
        // activity.
        fragmentFlowManager.addFragment(
            TreatmentZoneDetailFragment.Builder()
                .setTreatment(treatmentResponseModel)
                .build()
        )
    }

    private fun openBooking(treatmentResponseModel: TreatmentResponseModel) {
        activity?.let {
            // The request code lets onActivityResult tell a return from booking apart from other
            // results; nothing starts when the fragment is detached.
            startActivityForResult(
                EBookingActivity.newIntent(it, 1, treatmentResponseModel),
                BaseActivity.ACTIVITY_REQUEST_CODE_E_BOOKING_ACTIVITY
            )
        }
    }

    /**
     * Stores the mode under "allow_book" in the fragment's arguments, where onCreate reads it
     * back, so the mode is kept when the framework recreates the fragment.
     */
    class Builder {

        private var allowBook = false

        fun setAllowBook(allowBook: Boolean) = apply { this.allowBook = allowBook }

        fun build() = TreatmentZoneReservationFragment().apply {
            arguments = Bundle().apply {
                putBoolean("allow_book", allowBook)
            }
        }
    }
}
