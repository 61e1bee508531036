/*
 * Shows the user's booked treatments as a list. The injected view model pushes loading state,
 * retry visibility, treatment data, error toasts, terms pages and back navigation through Rx
 * subjects, and the fragment renders each one. Those subscriptions last from onCreate to
 * onDestroy. The retry-click subscription lasts only as long as the view. Loading starts with
 * checkGn04 in onViewCreated, and the same call runs again on retry, after the booking activity
 * returns and on back-resume.
 */
package com.torrenor.gratus.page.treatment.fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.GetTreatmentsForTreatmentBookingV3ResponseModel
import com.torrenor.gratus.api.model.response.TermAndConditionResponseModel
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.DeepLinkManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentTreatmentZoneBookedBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.fragment.Gn04Fragment
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.ebooking.activity.EBookingActivity
import com.torrenor.gratus.page.ebooking.fragment.EBookingRebookFragment
import com.torrenor.gratus.page.treatment.recyclerview.adapter.TreatmentZoneBookedRecyclerViewAdapter
import com.torrenor.gratus.page.treatment.viewmodel.TreatmentZoneBookedFragmentViewModel
import com.torrenor.gratus.ui.ebookingexternalcentrerebook.EBookingExternalCentreRebookFragment
import com.torrenor.gratus.utils.CollectionUtils
import com.torrenor.gratus.utils.RxViewUtils
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class TreatmentZoneBookedFragment : BaseFragment() {

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var bottomMenuBarViewModel: BottomMenuBarViewModel

    @Inject
    lateinit var viewModel: TreatmentZoneBookedFragmentViewModel

    @Inject
    lateinit var adapter: TreatmentZoneBookedRecyclerViewAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var deepLinkManager: DeepLinkManager

    @Inject
    lateinit var accessLogManager: AccessLogManager

    @Inject
    lateinit var gson: Gson

    /**
     * Holds the view-model subscriptions made in onCreate; it is disposed only in onDestroy, so it
     * outlives any single view.
     */
    private lateinit var disposables: CompositeDisposable

    /**
     * Holds subscriptions bound to the current view; onDestroyView clears it rather than disposing
     * it, so it can accept new subscriptions when the view is recreated.
     */
    private val viewDisposables = CompositeDisposable()

    lateinit var binding: FragmentTreatmentZoneBookedBinding

    private fun popBackStack() {
        fragmentFlowManager.popBackStackFragment()
    }

    override fun allowBackPress(): Boolean = true

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            getString(R.string.treatment_zone_reserved),
            R.drawable.btn_back
        )
    }

    override fun initBottomMenuBar() {
        bottomMenuBarViewModel.selectedProfile()
    }

    override fun isBottomBarShown(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenAndAppPageId("Treatment Zone Booked", "10531")
        super.onCreate(savedInstanceState)
        disposables = CompositeDisposable()

        // Handlers such as setIsLoading and showTreatments touch binding, so the view model must
        // not emit on these subjects before onCreateView has assigned binding.
        disposables.addAll(
            viewModel.isLoadingSubject.subscribe { setIsLoading(it) },
            viewModel.retryViewVisibilitySubject.subscribe { setRetryViewVisibility(it) },
            viewModel.treatmentListSubject.subscribe { showTreatments(it) },
            viewModel.showErrorMessageSubject.subscribe { showToast(it) },
            viewModel.showGn04Subject.subscribe { openGn04(it) },
            viewModel.backFragmentSubject.subscribe { popBackStack() },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTreatmentZoneBookedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        viewDisposables.clear()
        // The injected layout manager is reused each time the view is recreated, and RecyclerView
        // rejects a layout manager still attached elsewhere, so it is detached here and reattached
        // in onViewCreated.
        binding.recyclerView.layoutManager = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsManager.logViewEnterEvent(
            null, null,
            "myaccount_treatment_zone",
            "treatment_booking",
            10531,
            null,
            "page",
            null
        )

        viewModel.getAppPageSectionsForAppPage()
        // The adapter callbacks are wired before the adapter is attached, so every row built from
        // the first list already has its handlers.
        adapter.onFilterClicked = { showFilterDialog() }
        adapter.onSortClicked = { showSortDialog() }
        adapter.onButtonClicked = { url: String, jsonObject: JsonObject? -> openRebookOrDeepLink(url, jsonObject) }
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = adapter
        // checkGn04 is the single entry point for loading; the retry button, onActivityResult and
        // onBackResume all call it again to refresh.
        viewModel.checkGn04()

        viewDisposables.add(
            RxViewUtils.clicks(binding.retryView.btnRetry)
                .subscribe { viewModel.checkGn04() }
        )
    }

    private fun openRebookOrDeepLink(url: String, jsonObject: JsonObject?) {
        analyticsManager.logClickEvent(
            null, null,
            "myaccount_treatment_zone",
            "treatment_booking",
            10531,
            10501,
            "change_appointment",
            jsonObject
        )

        // The URL is resolved to a fragment only to inspect its type and arguments; for the two
        // rebook types the fragment itself is never shown and the booking activity is launched
        // instead.
        val fragment = deepLinkManager.getFragment(url)
        if (fragment is EBookingRebookFragment) {
            activity?.let { activity ->
                val bookingSetId = fragment.arguments?.getString("booking_set_id")
                val intent: Intent =
                    EBookingActivity.newIntent(
                        activity,
                        2,
                        gson = gson, bookingSetId = bookingSetId
                    )
                // Both rebook paths use the same request code, so either one leads back to the
                // refresh in onActivityResult.
                startActivityForResult(intent, REQUEST_CREATE_TREATMENT_BOOKING)
            }
        } else if (fragment is EBookingExternalCentreRebookFragment) {
            activity?.let { activity ->
                val arguments = fragment.arguments
                    ?.getParcelable<EBookingExternalCentreRebookFragment.Request>("Request")
                // The external-centre request carries a booking set GUID, which is passed as
                // bookingSetGuid, not bookingSetId.
                val bookingId = arguments?.bookingSetGuid

                val intent: Intent =
                    EBookingActivity.newIntent(
                        activity,
                        6,
                        gson = gson,
                        bookingSetGuid = bookingId
                    )
                startActivityForResult(intent, REQUEST_CREATE_TREATMENT_BOOKING)
            }
        } else {
            // Any other URL is handed to the flow manager, which navigates by the URL itself
            // rather than by the fragment resolved above.
            fragmentFlowManager.addFragmentWithDeepLink(url)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The list reloads for any result code, including a cancelled booking, because resultCode
        // is not checked.
        if (requestCode == REQUEST_CREATE_TREATMENT_BOOKING) {
            viewModel.checkGn04()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackResume() {
        super.onBackResume()
        viewModel.checkGn04()
    }

    private fun showSortDialog() {
        activity?.let { activity ->
            AlertDialog.Builder(activity)
                .setItems(viewModel.filters?.map { f -> f.filterDesc }?.toTypedArray()) { dialog, which -> applySortFilter(dialog, which) }
                .create()
                .show()
        }
    }

    private fun applySortFilter(dialog: DialogInterface, which: Int) {
        // A null filter list or missing entry does nothing. If the filter exists, the sorting
        // click is logged even when its filterId is null.
        viewModel.filters?.get(which)?.let {
            analyticsManager.logClickEvent(
                null, null,
                "myaccount_treatment_zone",
                "treatment_booking",
                10531,
                15333,
                "sorting",
                it.trackingObject
            )
            // Only a non-null filterId reaches onFilterSelected, converted to Int.
            it.filterId?.toInt()?.let { filterId -> viewModel.onFilterSelected(filterId) }
        }
    }

    private fun setIsLoading(isLoading: Boolean) {
        // The blocking layer and the progress bar are toggled together, so taps are blocked
        // exactly while the spinner shows.
        binding.blockingLayer.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun setRetryViewVisibility(visibility: Int) {
        binding.retryView.root.visibility = visibility
    }

    private fun showTreatments(responseModel: GetTreatmentsForTreatmentBookingV3ResponseModel) {
        // A null or empty treatment list hides the list and shows the empty-state container; the
        // adapter keeps its previous items in that case.
        if (CollectionUtils.isEmptyOrNull(responseModel.treatment)) {
            binding.recyclerView.visibility = View.GONE
            binding.flNoItemContainer.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.flNoItemContainer.visibility = View.GONE
            adapter.setList(responseModel.treatment)
        }
    }

    private fun showFilterDialog() {
        // Brand names are ordered by brandId and then deduplicated, keeping first occurrences. For
        // example, ids and names (3, "B"), (1, "A"), (3, "B") give ["A", "B"].
        val filterBy = viewModel.responseModel?.treatment
            ?.sortedBy { it.brandId }
            ?.map { it.brandName }
            ?.distinct()

        activity?.let { activity ->
            AlertDialog.Builder(activity)
                .setItems(filterBy?.toTypedArray()) { dialog, which -> filterByBrand(filterBy, dialog, which) }
                .create()
                .show()
        }
    }

    private fun filterByBrand(
        filterBy: List<String?>?,
        dialog: DialogInterface,
        which: Int
    ) {
        viewModel.responseModel?.treatment?.let { treatments ->
            val filterList = treatments.filter { t -> t.brandName == filterBy?.get(which) }
            // Only the adapter is updated; the view model's response is left intact, so later
            // filters still see every treatment.
            adapter.setList(filterList)
        }
    }

    /**
     * The pair's first value is the page title and its second is the list of terms and conditions
     * to show.
     */
    private fun openGn04(pair: Pair<String, List<TermAndConditionResponseModel>>) {
        fragmentFlowManager.addFragment(
            Gn04Fragment.Builder()
                .setTitle(pair.first)
                .setList(pair.second)
                .build()
        )
    }

    /**
     * Takes no arguments; the fragment gets its data from its injected view model, not from a
     * bundle.
     */
    class Builder {
        fun build(): TreatmentZoneBookedFragment = TreatmentZoneBookedFragment()
    }

    companion object {
        /**
         * Marks results coming back from the booking activity so onActivityResult can tell them
         * apart and refresh.
         */
        private const val REQUEST_CREATE_TREATMENT_BOOKING = 8
    }
}
