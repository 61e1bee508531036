/*
 * Shows the booking screen for one work order. The fragment reads the work order id from its
 * arguments and asks the view model to load the treatment data. It then draws each view state it
 * receives into the injected controller's list and a loading spinner. The controller's
 * button-click streams are throttled and sent either to the coordinator (rebook) or to the view
 * model (cancel, book now). Click subscriptions live in one CompositeDisposable, which is cleared
 * when the view goes and disposed when the fragment goes.
 */
package com.torrenor.gratus.ui.treatmentgrab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.TreatmentCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentTreatmentGrabBinding
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class TreatmentGrabFragment : BaseFragment() {

    companion object {
        /**
         * Holds the same text as the literal keys used in newInstance and onCreate, so all three
         * must stay equal.
         */
        const val KEY_WORK_ORDER_GUID = "WORK_ORDER_GUID"

        @JvmStatic
        fun newInstance(workOrderGuid: String?): TreatmentGrabFragment =
            TreatmentGrabFragment().apply {
                // A null id is stored as an empty string, so onCreate never reads null from a
                // fragment built here.
                arguments = bundleOf(
                    "WORK_ORDER_GUID" to workOrderGuid.orEmpty()
                )
            }
    }

    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var treatmentCoordinator: TreatmentCoordinator

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: FragmentTreatmentGrabBinding

    @Inject
    lateinit var controller: TreatmentGrabController

    private var workOrderGuid: String = ""

    private lateinit var viewModel: TreatmentGrabViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        setAppPageId("15164")
        super.onCreate(savedInstanceState)

        // Falls back to an empty string when there are no arguments; this value is passed to the
        // load call in onViewCreated.
        workOrderGuid = arguments?.getString("WORK_ORDER_GUID") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTreatmentGrabBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun initView() {
        with(binding) {
            recyclerView.setController(controller)
        }
    }

    override fun onDestroyView() {
        // The click subscriptions are tied to this view; onViewCreated adds them again.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing, unlike clear, leaves the container unable to take new subscriptions, so it
        // happens only when the fragment itself is destroyed.
        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to the fragment, not its view, so its state outlives a
        // recreated view, while the observer below is tied to viewLifecycleOwner.
        viewModel = ViewModelProvider(this, viewModelFactory).get(TreatmentGrabViewModel::class.java)

        initView()
        observeViewState()

        with(controller) {
            // Passes the emitted value straight to the coordinator, the same route that the
            // Reschedule navigation target takes.
            disposables += btnReBookClick.preventMultipleClicks().subscribe {
                treatmentCoordinator.rebook(fragmentFlowManager, it)
            }

            disposables += btnRescheduleClick.preventMultipleClicks().subscribe {
                viewModel.cancelBooking(it)
            }

            disposables += btnBookNowClick.preventMultipleClicks().subscribe { operatorItem ->
                viewModel.bookNow(operatorItem)
            }
        }

        // Runs on every view creation, so the data is requested again after the view is recreated.
        viewModel.getMemberTreatmentForOperator(workOrderGuid)
    }

    private fun observeViewState() {
        viewModel.viewStateLiveData().observe(viewLifecycleOwner) { state ->
            state?.let { renderViewState(it) }
        }
    }

    private fun renderViewState(viewState: TreatmentGrabViewState) {
        // show toast message
        viewState.showToastMsg?.let {
            showToast(it)
            // Cleared after showing so that a later render does not show the same message again.
            viewModel.resetToastMsg()
        }

        // navigation
        viewState.navigationTarget?.let { navigation ->
            when (navigation) {
                is TreatmentGrabViewState.NavigationTarget.Reschedule -> {
                    treatmentCoordinator.rebook(fragmentFlowManager, navigation.queryString)
                }
                is TreatmentGrabViewState.NavigationTarget.ThankYou -> {
                    // If any link in this chain is null, nothing navigates, but the target is
                    // still reset below.
                    viewState.bookSuccessResponse?.responseResult?.saveMemberTreatmentForOperator?.let {
                        val serviceName = it.bookingSetDtls?.firstOrNull()?.itemTypeName ?: ""
                        val bookingProviderName = it.operators?.firstOrNull()?.accountNameDisplay ?: ""
                        val locationName = it.locationDesc ?: ""
                        val bookingDate = it.bookingDateStart ?: ""
                        // Missing coordinates become 0.0 rather than stopping the navigation.
                        val lat = it.location?.geometryLatitudeGoogleMap ?: 0.0
                        val lng = it.location?.geometryLongitudeGoogleMap ?: 0.0

                        treatmentCoordinator.thankyou(
                            fragmentFlowManager,
                            serviceName,
                            bookingProviderName,
                            locationName,
                            bookingDate,
                            lat,
                            lng)
                    }
                }
            }

            // Reset after handling so the same navigation does not fire on the next render.
            viewModel.resetNavigationTarget()
        }

        // INVISIBLE keeps the spinner's space in the layout, so the views around it do not shift.
        binding.pbLoading.visibility = if (viewState.isLoading) VISIBLE else INVISIBLE

        // Runs on every state, including ones that only changed the toast or the navigation
        // target.
        controller.setData(viewState.controllerItems)
    }

    override fun allowBackPress(): Boolean {
        return false
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            getString(R.string.my_account_acb_ebooking_title),
            0,
            R.drawable.close
        )
    }
}
