/*
 * Shows a summary of an e-booking taken from the injected EBookingParams and lets the user confirm
 * it. onCreate subscribes to four view-model subjects (blocking progress, error toast, move to the
 * thank-you page, terms dialog), and onDestroy disposes them. onViewCreated fills the summary text
 * views and wires the proceed button to viewModel.proceed(false). When the view model sends terms
 * text, the dialog's agree action calls proceed(true) instead. Moving to the next page goes
 * through the injected FragmentFlowManager.
 */
package com.torrenor.gratus.page.ebooking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentEBookingSummaryBinding
import com.torrenor.gratus.extensions.showAllowingStateLoss
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.view.dialogfragment.ConfirmCancelDialogFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.ebooking.model.EBookingParams
import com.torrenor.gratus.page.ebooking.viewmodel.EBookingSummaryFragmentViewModel
import com.torrenor.gratus.utils.DateUtils
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.StringUtils
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class EBookingSummaryFragment : BaseFragment() {

    private lateinit var binding: FragmentEBookingSummaryBinding
    private lateinit var disposables: CompositeDisposable
    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel
    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager
    @Inject
    lateinit var eBookingParams: EBookingParams
    @Inject
    lateinit var viewModel: EBookingSummaryFragmentViewModel

    /**
     * Takes no arguments because the booking data reaches the fragment through injection, not
     * through fragment arguments.
     */
    class Builder {

        fun build(): EBookingSummaryFragment {

            return EBookingSummaryFragment()
        }
    }

    private fun showConflictTncDialog(tnc: String) {

        // If fragmentManager is null, the dialog is silently not shown. After the state was saved (the
        // app in the background) it is still added, and shows when the app comes back.
        ConfirmCancelDialogFragment.Builder()
                .setWebContent(tnc)
                .showCloseButton(true)
                .setButtonText(getString(R.string.gn_agree_tnc))
                .build().apply {
                    // Agreeing to the terms calls proceed with true, while the proceed button
                    // passes false.
                    setConfirmAction { viewModel.proceed(true) }
                }.showAllowingStateLoss(
                        fragmentManager ?: return,
                        "is_display_tr_conflict_tnc"
                )
    }


    private fun setIsBlockingView(isBlocking: Boolean) {

        if (isBlocking) {

            // Shows or hides the base class's blocking progress dialog, driven by
            // isBlockingLoadingSubject.
            showBlockingProgressDialog()
        } else {

            hideBlockingProgressDialog()
        }
    }

    private fun navigateToThankYou() {

        // Adds the thank-you fragment through the shared flow manager, which handles the stack.
        fragmentFlowManager.addFragment(EBookingThankYouFragment.Builder().build())
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            getString(R.string.my_account_acb_ebooking_title), R.drawable.btn_back
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        setScreen("Treatment Zone Book Summary")
        super.onCreate(savedInstanceState)

        // Subscribed in onCreate and disposed in onDestroy, so the fragment listens for its whole
        // life, even while its view is gone; none of these handlers touch binding.
        disposables = CompositeDisposable().apply {
            addAll(
                viewModel.isBlockingLoadingSubject
                    .subscribe { setIsBlockingView(it) },
                viewModel.showErrorMessageSubject
                    .subscribe { showToast(it) },
                viewModel.changeToEBookingThankYouFragmentSubject
                    .subscribe { navigateToThankYou() },
                viewModel.showConflictTncDialogSubject
                    .subscribe { showConflictTncDialog(it) }
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentEBookingSummaryBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroy() {

        // Disposed before super.onDestroy so no handler runs while the fragment is being torn
        // down.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If there is no date, the fragment asks the activity to finish. If activity is null,
        // nothing happens. In both cases the method goes on to fill the views below.
        if (eBookingParams.selectedDate == null) {
            activity?.finish()
        }

        // The selected brand's name comes first. If there is no selected brand, the first
        // treatment's brand is used instead. If both are missing, the text is null.
        binding.tvBrand.text =
            eBookingParams.selectedBrand?.brandName
                ?: eBookingParams.selectedTreatments.firstOrNull()?.brandName

        // Treatments whose item type name is blank are skipped; the rest are all listed.
        // For example, names "A", "", "B" show "A" and "B".
        binding.tvTreatments.text =
            eBookingParams.selectedTreatments
                .filter { it.itemTypeName.isNullOrBlank().not() }
                .joinToString("\n") { StringUtils.fromHtml(it.itemTypeName) }

        binding.tvLocation.text = eBookingParams.selectedShop?.locationDesc

        // Gets the selected date formatted with its weekday.
        binding.tvDate.text = DateUtils.getFormatStringWeekday(eBookingParams.selectedDate)

        // Passes the selected time's start and finish together with the pattern "HH:mm" and the
        // separator " - ". Either time is null when no time was selected.
        binding.tvPeriod.text =
            DateUtils.getPeriodString(
                eBookingParams.selectedTime?.bookingStartTime,
                eBookingParams.selectedTime?.bookingFinishTime,
                "HH:mm", " - "
            )

        // On each click, the analytics event is logged in doOnNext before proceed(false) runs. The
        // selected time's tracking object is sent with it.
        RxViewUtils.clicks(binding.tvProceed)
            .doOnNext {
                // Log analytics
                analyticsManager.logClickEvent(
                    screenNameKey = "treatment_history_booking_timeslot",
                    module = "treatment_booking",
                    appPageId = 15103,
                    appPageSectionId = 15328,
                    action = "confirm_booking_summary",
                    trackingJson = eBookingParams.selectedTime?.trackingObject
                )
            }
            .subscribe {

                viewModel.proceed(false)
            }
    }

    override fun allowBackPress(): Boolean {

        return true
    }

    override fun isBottomBarShown(): Boolean {

        return false
    }
}
