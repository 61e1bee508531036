/*
 * Shows a summary of a treatment rebooking, read from the injected EBookingParams, and passes the
 * proceed tap to the view model. The view model answers through four subjects subscribed in
 * onCreate: blocking progress, error toasts, a switch to the thank-you screen, and a conflict T&C
 * dialog. Agreeing to that dialog calls proceed again, this time with true. These subscriptions
 * last from onCreate to onDestroy, so they outlive any single view. The view fields are filled in
 * onViewCreated, once the binding exists.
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
import com.torrenor.gratus.page.ebooking.viewmodel.EBookingRebookSummaryFragmentViewModel
import com.torrenor.gratus.utils.DateUtils
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.StringUtils
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class EBookingRebookSummaryFragment : BaseFragment() {

    companion object {
        /**
         * Fields
         */
        private const val DISPLAY_TR_CONFLICT_TNC_TAG = "is_display_tr_conflict_tnc"
    }

    /**
     * Components
     */
    private lateinit var binding: FragmentEBookingSummaryBinding

    /**
     * Controllers
     */
    @Inject
    lateinit var eBookingParams: EBookingParams
    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager
    @Inject
    lateinit var viewModel: EBookingRebookSummaryFragmentViewModel
    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    /**
     * Disposables
     */
    private lateinit var disposables: CompositeDisposable

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.my_account_acb_ebooking_title), R.drawable.btn_back)
    }

    /**
     * The subjects are bound here, not in onViewCreated, so an emission can reach this fragment
     * while it has no view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setScreen("Treatment Zone Rebook Summary")
        super.onCreate(savedInstanceState)

        // Init disposables
        disposables = CompositeDisposable()

        // Bind Rx
        disposables.addAll(
            viewModel.isBlockingLoadingSubject.subscribe(::setIsBlockingView),
            viewModel.showErrorMessageSubject.subscribe(::showToast),
            viewModel.changeToEBookingThankYouFragmentSubject.subscribe { showThankYouFragment() },
            viewModel.showConflictTncDialogSubject.subscribe(::showConflictTncDialog)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false leaves attaching the root to the fragment machinery, which adds the
        // returned view itself.
        binding = FragmentEBookingSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Disposing before super stops any later subject emission from showing dialogs or adding
        // fragments on a destroyed fragment.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvBrand.text = eBookingParams.treatment?.brandName
        // When the treatment or its booking set is null, the text is not set and keeps whatever
        // the layout holds.
        eBookingParams.treatment?.bookingSetDtls?.let {
            // Each item's display name is converted from HTML and the results are joined with
            // newlines, so a set of three items gives three lines.
            binding.tvTreatments.text = it.joinToString("\n") { item -> StringUtils.fromHtml(item.itemTypeNameDisplay) }
        }
        binding.tvLocation.text = eBookingParams.treatment?.address
        binding.tvDate.text = DateUtils.getFormatStringWeekday(eBookingParams.selectedDate)
        // The start and finish times may be null when selectedTime is missing; the "HH:mm" pattern
        // and " - " separator are passed through to DateUtils.
        binding.tvPeriod.text = DateUtils.getPeriodString(
            eBookingParams.selectedTime?.bookingStartTime,
            eBookingParams.selectedTime?.bookingFinishTime,
            "HH:mm", " - "
        )

        // Button observers
        RxViewUtils.clicks(binding.tvProceed).subscribe { viewModel.proceed(false) }
    }

    override fun allowBackPress(): Boolean = true

    override fun isBottomBarShown(): Boolean = false

    /**
     * Shows the conflict T&C; agreeing to it proceeds with the booking.
     */
    private fun showConflictTncDialog(tnc: String) {
        val createdDialog = ConfirmCancelDialogFragment.Builder()
            .setWebContent(tnc)
            .showCloseButton(true)
            .setButtonText(getString(R.string.gn_agree_tnc)).build()

        // Agreeing repeats the proceed call with true, while the proceed button passes false.
        createdDialog.setConfirmAction { viewModel.proceed(true) }
        // When fragmentManager is null the dialog is never shown, and the booking does not proceed
        // until the user taps proceed again. An answer that arrives after the state was saved (the
        // app in the background) still adds the dialog, which shows when the app comes back.
        createdDialog.showAllowingStateLoss(fragmentManager ?: return, DISPLAY_TR_CONFLICT_TNC_TAG)
    }

    private fun setIsBlockingView(isBlocked: Boolean) {
        if (isBlocked) {
            showBlockingProgressDialog()
        } else {
            hideBlockingProgressDialog()
        }
    }

    private fun showThankYouFragment() {
        // This runs only when the view model signals completion, and it adds the thank-you screen
        // through the shared flow manager.
        fragmentFlowManager.addFragment(EBookingRebookThankYouFragment.Builder().build())
    }

    class Builder {
        /**
         * The fragment takes no arguments, because everything it shows comes from the injected
         * EBookingParams.
         */
        fun build(): EBookingRebookSummaryFragment = EBookingRebookSummaryFragment()
    }
}
