/*
 * Runs the skin snap report request screen: it renders each view state into the Epoxy controller
 * and forwards the controller's click and input relays to view model methods. The camera step
 * spans three callbacks. openCamera hands the request id and a request code to the coordinator,
 * onActivityResult sets a flag when that capture succeeds, and onResume consumes the flag by
 * asking the coordinator to wait for the report. One-shot state (error message, navigation target,
 * dialog) is acted on once in render and then reset on the view model, so later renders do not
 * repeat it. At most one tracked alert or date picker is open at a time, because each new one
 * dismisses both first.
 */
package com.torrenor.gratus.ui.newskinsnap

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.torrenor.gratus.coordinator.SkinSnapCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentNewSkinSnapBinding
import com.torrenor.gratus.extensions.hideSoftInput
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventDuplicateInput
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.common.fragment.Gn04Fragment
import com.torrenor.gratus.page.common.fragment.TncFragment
import com.torrenor.gratus.page.common.view.dialogfragment.CommonDialogFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.R
import com.torrenor.gratus.widget.GratusAlertDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class NewSkinSnapFragment : GratusFragment<NewSkinSnapViewModel, NewSkinSnapViewState>(
    NewSkinSnapViewModel::class.java,
    "skin_snap_report_request",
    "skin_snap",
    15152
) {

    companion object {
        @JvmStatic
        fun newInstance(referralCode: String? = null, campaignCode: String? = null) = NewSkinSnapFragment().apply {
            arguments = Bundle().apply {
                referralCode?.also {
                    putString("REFERRAL_CODE", it)
                }
                campaignCode?.also {
                    putString("CAMPAIGN_CODE", it)
                }
            }
        }
    }

    /**
     * Assigned in onCreateView, so epoxyRecyclerView and render must not run before the view
     * exists.
     */
    lateinit var binding: FragmentNewSkinSnapBinding

    @Inject
    lateinit var controller: NewSkinSnapController

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var skinSnapCoordinator: SkinSnapCoordinator

    @Inject
    lateinit var userManager: UserManager

    /**
     * Read from the arguments in onViewCreated; it is passed to checkGN04, getContents, proceed
     * and waitReport.
     */
    private var referralCode: String? = null

    /**
     * Used only when saving the skin snap request, from the snap button and the share dialog.
     */
    private var campaignCode: String? = null

    /**
     * Kept apart from disposables so render can tell whether a countdown is running; null or
     * disposed means a new one may start.
     */
    private var countdownDisposable: CompositeDisposable? = null

    /**
     * Cleared by its own dismiss listener, so a non-null value means a dialog is still showing.
     */
    private var alertDialog: AlertDialog? = null

    private var datePickerDialog: DatePickerDialog? = null

    /**
     * Set by onActivityResult and consumed in onResume, which Android calls after the result is
     * delivered when returning from the camera.
     */
    private var cameraResultReceived = false

    override val gratusController get() = controller

    override val epoxyRecyclerView get() = binding.recyclerView

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            getString(R.string.tab_bar_menu_skin_snap),
            R.drawable.btn_back
        )
    }

    override fun isBottomBarShown() = false

    override fun allowBackPress() = true

    /**
     * Only a successful capture with the camera request code arms the report wait; any other
     * result leaves the screen as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The request code is the one openCamera passes to snap; other codes and cancelled
        // captures leave the flag unset.
        if (requestCode == BaseActivity.ACTIVITY_REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            cameraResultReceived = true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNewSkinSnapBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Disposes the countdown and all relay subscriptions and closes any tracked dialog, so no
     * callback reaches the view model after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        countdownDisposable?.dispose()
        disposables.dispose()
        alertDialog?.apply { dismiss() }
        datePickerDialog?.apply { dismiss() }
    }

    override fun onResume() {
        super.onResume()

        if (cameraResultReceived) {
            // Uses the request id from the current view state, the same id openCamera passed to
            // snap.
            skinSnapCoordinator.waitReport(
                fragmentFlowManager,
                viewModel.viewState().requestId,
                referralCode
            )
            // Cleared so that a later resume without a new capture does not wait again.
            cameraResultReceived = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        referralCode = arguments?.getString("REFERRAL_CODE")
        campaignCode = arguments?.getString("CAMPAIGN_CODE")
        initView()
        viewModel.getAppPageSectionsForAppPage()
        // Logged-in users go through the GN04 check first; others load the contents directly. The
        // retry button repeats this choice.
        if (userManager.isLoggedIn())
            viewModel.checkGN04(referralCode)
        else {
            viewModel.getContents(referralCode)
        }
    }

    override fun render(viewState: NewSkinSnapViewState) {
        // INVISIBLE rather than GONE keeps the progress bar's layout space, so the list does not
        // shift while loading.
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE

        controller.setData(viewState.controllerItems)

        // Countdown for the SMS resend button, started once while no countdown is running
        if (countdownDisposable == null || countdownDisposable!!.isDisposed) {
            if (viewState.controllerItems.any { it is NewSkinSnapControllerItem.ResendMessageButtonItem }) {
                countdownDisposable = CompositeDisposable().also { countdown ->
                    countdown += Observable.interval(1000L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .map {
                            // Each tick reads the latest duration from the view state rather than
                            // a captured value. Starting from 3, it emits 2, 1 and 0, after which
                            // every tick gives -1 and the filter drops it.
                            viewModel.viewState().controllerItems.getDurationInSeconds() - 1L
                        }
                        .filter { it >= 0 }
                        .subscribe {
                            viewModel.updateDurationInSeconds(it)
                        }
                }
            }
        }

        // Runs on every render while the flag stays set.
        if (viewState.isHideKeyboard) {
            activity?.hideSoftInput()
        }

        // Reset right after the toast so the same message is not shown again on the next render.
        if (viewState.errorMessage != null) {
            showToast(viewState.errorMessage)
            viewModel.resetErrorMessage()
        }

        // Acted on once; the target is cleared below whichever branch ran.
        viewState.navigationTarget?.also { navigationTarget ->
            when (navigationTarget) {
                is NewSkinSnapViewState.NavigationTarget.GN04 -> {
                    fragmentFlowManager.addFragment(
                        Gn04Fragment.newInstance(
                            title = navigationTarget.title,
                            termAndConditionList = navigationTarget.termAndConditions,
                            actionListener = object : Gn04Fragment.ActionListener {
                                // Closing GN04 opens the camera when asked to; otherwise it marks
                                // GN04 as read before loading the contents.
                                override fun cancel() {
                                    if (navigationTarget.isOpenCamera) {
                                        openCamera()
                                    } else {
                                        viewModel.setHasReadGN04(true)
                                        viewModel.getContents(referralCode)
                                    }
                                }

                                // Unlike cancel, confirming does not call setHasReadGN04 before
                                // loading the contents.
                                override fun confirm() {
                                    if (navigationTarget.isOpenCamera) {
                                        openCamera()
                                    } else {
                                        viewModel.getContents(referralCode)
                                    }
                                }
                            })
                    )
                }
                is NewSkinSnapViewState.NavigationTarget.Camera -> {
                    // openCamera resets the GN04 read state before launching.
                    openCamera()
                }
            }

            viewModel.resetNavigationTarget()
        }

        // Each branch first dismisses any tracked dialog. If the fragment has no context, nothing
        // is shown, but the dialog is still reset below.
        viewState.dialog?.also { dialog ->
            when (dialog) {
                is NewSkinSnapViewState.Dialog.IncompleteProfile -> {
                    alertDialog?.apply { dismiss() }
                    datePickerDialog?.apply { dismiss() }
                    context?.also {
                        // Pressing OK closes the alert and routes to the profile completion flow.
                        alertDialog = createAlertDialog(
                            context = it,
                            message = dialog.message,
                            listener = {
                                it.dismiss()
                                skinSnapCoordinator.completeProfile(fragmentFlowManager)
                            }).apply { show() }
                    }
                }
                is NewSkinSnapViewState.Dialog.PopUp -> {
                    alertDialog?.apply { dismiss() }
                    datePickerDialog?.apply { dismiss() }
                    context?.also {
                        // Pressing OK only closes the alert.
                        alertDialog = createAlertDialog(
                            context = it,
                            message = dialog.message,
                            listener = {
                                it.dismiss()
                            }).apply { show() }
                    }
                }
                is NewSkinSnapViewState.Dialog.PopUpWithButton -> {
                    alertDialog?.apply { dismiss() }
                    datePickerDialog?.apply { dismiss() }
                    context?.also {
                        // The button closes the alert and pops this screen off the back stack.
                        alertDialog = createButtonAlertDialog(
                            context = it,
                            message = dialog.message,
                            buttonName = dialog.buttonName,
                            listener = {
                                it.dismiss()
                                fragmentFlowManager.popBackStackFragment()
                            }).apply { show() }
                    }
                }

                is NewSkinSnapViewState.Dialog.SharePartTimeTherapistsPopUp -> {
                    alertDialog?.apply { dismiss() }
                    datePickerDialog?.apply { dismiss() }
                    // Shown through the fragment manager and not stored in alertDialog, so the
                    // dismiss calls elsewhere do not close it. It cannot be cancelled, so one of
                    // its two buttons must be chosen, and each saves the request with true or
                    // false.
                    CommonDialogFragment.newInstance(
                        message = dialog.message,
                        confirmBtnText = dialog.confirm,
                        cancelBtnText = dialog.cancel
                    ).apply {
                        isCancelable = false
                        setConfirmAction {
                            viewModel.saveSkinSnapForReportRequestWithLoginRegister(campaignCode, true)
                        }
                        setCancelAction {
                            viewModel.saveSkinSnapForReportRequestWithLoginRegister(campaignCode, false)
                        }
                    }
                        .show(parentFragmentManager, "share_part_time_therapists_dialog")
                }
            }

            viewModel.resetDialog()
        }
    }

    private fun initView() {
        // Every subscription goes into disposables, which onDestroy disposes.
        disposables += controller.btnRetryClickRelay
            .preventMultipleClicks()
            .subscribe {
                if (userManager.isLoggedIn())
                    viewModel.checkGN04(referralCode)
                else {
                    viewModel.getContents(referralCode)
                }
            }

        // Edits made while loading are ignored.
        disposables += controller.referralCodeUpdateRelay
            .filter { !viewModel.viewState().isLoading }
            .preventDuplicateInput()
            .subscribe { viewModel.updateReferralCode(it) }

        // A status that is not cleaned shows a reminder, but the selection is still applied.
        disposables += controller.btnCleanStatusClickRelay
            .preventMultipleClicks()
            .subscribe { cleanStatus ->
                if (!cleanStatus.isCleaned) {
                    viewModel.displayDialog(getString(R.string.skinsnap_clean_popup_reminder))
                }
                viewModel.selectCleanButton(cleanStatus)
            }

        disposables += controller.mobileNoCountryCodeSelectRelay
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe { viewModel.selectMobileNoCountryCode(it) }

        disposables += controller.mobileNoUpdateRelay.subscribe { viewModel.updateMobileNo(it) }

        disposables += controller.passwordUpdateRelay.subscribe { viewModel.updatePassword(it) }

        disposables += controller.smsCodeUpdateRelay.subscribe { viewModel.updateSmsCode(it) }

        disposables += controller.btnResendMessageClickRelay
            .preventMultipleClicks()
            .subscribe { viewModel.resendSmsCode() }

        disposables += controller.genderItemSelectRelay
            .preventMultipleClicks()
            .subscribe { viewModel.selectGenderItem(it) }

        disposables += controller.spinnerDateOfBirthClickRelay
            .preventMultipleClicks()
            .subscribe { dateOfBirth ->
                alertDialog?.apply { dismiss() }
                datePickerDialog?.apply { dismiss() }

                // Closes any open dialog first. The result is null when the fragment is detached,
                // and then no picker is tracked.
                datePickerDialog = createDatePickerDialog(dateOfBirth)?.apply { show() }
            }

        // Ignored while loading. A missing dial code or mobile number is passed on as an empty
        // string.
        disposables += controller.btnForgetPasswordClickRelay
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe { showSkipButton ->
                val dialCode = viewModel.viewState().controllerItems.getSelectedMobileNumberCountryCode() ?: ""
                val mobileNo = viewModel.viewState().controllerItems.getMobileNumber() ?: ""
                skinSnapCoordinator.forgetPassword(fragmentFlowManager, dialCode, mobileNo, showSkipButton)
            }

        // The null share choice separates the snap button from the two buttons of the share
        // dialog.
        disposables += controller.snapClickRelay
            .preventMultipleClicks()
            .subscribe { viewModel.saveSkinSnapForReportRequestWithLoginRegister(campaignCode, null) }

        disposables += controller.nextClickRelay
            .preventMultipleClicks()
            .subscribe { viewModel.proceed(referralCode) }

        disposables += viewModel.privacyPartClickRelay
            .preventMultipleClicks()
            .subscribe {
                // Opens the terms page with a fixed id; the terms link below uses a different
                // fixed id.
                fragmentFlowManager.addFragment(
                    TncFragment.Builder()
                        .setTermAndConditionId(89)
                        .build()
                )
            }

        // Empty descriptions are dropped, so no blank terms page is opened.
        disposables += viewModel.termsAndConditionsClickRelay
            .filter { it.isNotEmpty() }
            .preventMultipleClicks()
            .subscribe { termAndConditions ->
                fragmentFlowManager.addFragment(
                    TncFragment.Builder()
                        .setTermAndConditionDesc(termAndConditions)
                        .build()
                )
            }

        // Toggling the checkbox is blocked while loading, and so is the opt-in below.
        disposables += controller.termsAndConditionsCheckBoxClickRelay
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe { viewModel.checkTermsAndConditions() }

        disposables += controller.optInCheckBoxClickRelay
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe { viewModel.checkOptIn() }

        disposables += viewModel.tncPartClickRelay
            .preventMultipleClicks()
            .subscribe {
                fragmentFlowManager.addFragment(
                    TncFragment.Builder()
                        .setTermAndConditionId(101)
                        .build()
                )
            }

        // Each time the login state becomes true, the contents reload on the main thread, since
        // the view model is also driven from main-thread callbacks.
        disposables += userManager.isLoggedInSubject
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it }
            .subscribe {
                viewModel.getContents(referralCode)
            }

        // Attaches the controller only after every relay subscriber is in place.
        binding.recyclerView.setController(controller)
    }

    /**
     * Resets the GN04 read state before leaving for the camera. If the fragment has no activity,
     * nothing is launched.
     */
    private fun openCamera() {
        viewModel.resetHasReadGN04()
        activity?.apply {
            skinSnapCoordinator.snap(this, this@NewSkinSnapFragment, viewModel.viewState().requestId, BaseActivity.ACTIVITY_REQUEST_CODE_CAMERA)
        }
    }

    /**
     * Calendar months are zero-based, as are the month arguments of DatePickerDialog, so values
     * pass through unchanged in both directions. The new Calendar keeps the current time of day
     * and changes only the date.
     */
    private fun createDatePickerDialog(dateOfBirthCalendar: Calendar): DatePickerDialog? {
        return activity?.let { activity ->
            DatePickerDialog(
                activity,
                { _, year, monthOfYear, dayOfMonth ->
                    viewModel.updateDateOfBirth(Calendar.getInstance().apply {
                        set(Calendar.YEAR, year)
                        set(Calendar.MONTH, monthOfYear)
                        set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    })
                },
                dateOfBirthCalendar.get(Calendar.YEAR),
                dateOfBirthCalendar.get(Calendar.MONTH),
                dateOfBirthCalendar.get(Calendar.DAY_OF_MONTH)
            ).also {
                // Caps the picker at the current moment, so no future birth date can be chosen.
                it.datePicker.maxDate = Date().time
            }
        }
    }

    /**
     * Not cancelable, so only the positive button closes it and the listener always runs.
     * Dismissing clears alertDialog.
     */
    private fun createAlertDialog(context: Context, message: String, listener: (DialogInterface) -> Unit): AlertDialog {
        return AlertDialog.Builder(context)
            .setTitle(R.string.alert_title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                listener(dialog)
            }
            .setOnDismissListener {
                alertDialog = null
            }
            .setCancelable(false)
            .create()
    }

    /**
     * Same contract as createAlertDialog, with a custom button label and no close control. The
     * dismiss listener that clears alertDialog is set on the created dialog.
     */
    private fun createButtonAlertDialog(
        context: Context,
        message: String,
        buttonName: String,
        listener: (DialogInterface) -> Unit
    ): AlertDialog {
        return GratusAlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(buttonName) { dialog ->
                listener(dialog)
            }
            .setCancelable(false)
            .setShowClose(false)
            .create()
            .apply {
                this.setOnDismissListener {
                    alertDialog = null
                }
            }
    }
}
