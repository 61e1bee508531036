/*
 * Shows a member's consultation bookings in two tabs with a list, an action button and a
 * terms-and-conditions gate, and starts or joins a consultation through ConsultationCoordinator
 * when the view model asks for it. ConsultationsViewModel supplies the data: onResume and the
 * retry button call getContents, and render draws each ConsultationsViewState. render also
 * consumes one-shot fields, the error message and the navigation target, and then asks the view
 * model to reset them. initView subscribes to the list controller's click relays and turns each
 * click into a view model call, a confirmation dialog or a calendar insert. meetingGuid, read from
 * the arguments, links the opening request to the consultation to start and is cleared once a
 * navigation target is handled.
 */
package com.torrenor.gratus.ui.consultations

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.EpoxyRecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.ConsultationCoordinator
import com.torrenor.gratus.core.CalendarManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.databinding.FragmentConsultationsBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.extensions.getStatusBarHeight
import com.torrenor.gratus.page.common.fragment.TncFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.utils.ShaderUtils
import com.torrenor.gratus.utils.SizeUtils
import com.torrenor.gratus.utils.toDate
import com.torrenor.gratus.widget.GratusAlertDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Named
import kotlin.jvm.JvmStatic

/**
 * Passes the view model class, screen name key, module and page id up to GratusFragment; render is
 * the override that receives ConsultationsViewState.
 */
class ConsultationsFragment :
    GratusFragment<ConsultationsViewModel, ConsultationsViewState>(
        viewModelClass = ConsultationsViewModel::class.java,
        screenNameKey = "meeting_booking_log",
        module = "meeting",
        appPageId = 15281
    ) {

    /**
     * Optional guid from the "meeting_guid" argument. After render handles a navigation target it
     * is set to null, so later getContents calls and the terms confirm path no longer use it.
     */
    private var meetingGuid: String? = null

    @Inject lateinit var controller: ConsultationsController
    @Inject lateinit var navigationBarViewModel: NavigationBarViewModel
    @Inject lateinit var fragmentFlowManager: FragmentFlowManager
    @Inject lateinit var consultationCoordinator: ConsultationCoordinator
    @Inject lateinit var calendarManager: CalendarManager

    /**
     * RxPermissions instance picked by the "Consultations" qualifier, used to ask for calendar
     * access before a booking is added to the calendar.
     */
    @Inject @Named("Consultations") internal lateinit var rxPermissions: RxPermissions

    lateinit var binding: FragmentConsultationsBinding

    /**
     * The dialog currently shown, if any; each path that shows a dialog dismisses this one first,
     * so two dialogs are not stacked.
     */
    private var currentDialog: AlertDialog? = null

    companion object {
        @JvmStatic
        fun newInstance(meetingGuid: String? = null): ConsultationsFragment {
            return ConsultationsFragment().apply {
                arguments = Bundle().apply {
                    meetingGuid?.let { guid -> putString("meeting_guid", guid) }
                }
            }
        }
    }

    override val gratusController get() = controller

    /**
     * Reads binding, so it can only be used after onCreateView has inflated the layout.
     */
    override val epoxyRecyclerView: EpoxyRecyclerView get() {
        return binding.recyclerView
    }

    /**
     * The shared navigation bar is hidden because this layout has its own toolbar and back button,
     * whose clicks initView forwards to navigationBarViewModel.onBackPressed.
     */
    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar("", R.drawable.btn_back)
        navigationBarViewModel.setVisibility(View.GONE)
    }

    override fun allowBackPress() = true

    override fun isBottomBarShown() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        meetingGuid = arguments?.getString("meeting_guid")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentConsultationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the subscriptions added in initView.
        disposables.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, not only the first, so the list is refreshed whenever the user
        // comes back to this screen; once a navigation target has been handled, the guid passed
        // here is null.
        viewModel.getContents(meetingGuid)
    }

    /**
     * Builds the dialog but does not show it; callers show it themselves and keep it in
     * currentDialog. The positive button dismisses the dialog and then runs
     * positiveButtonListener. A secondary-styled negative button that only dismisses is added only
     * when negativeButtonText is non-null.
     */
    private fun showConfirmDialog(
        context: Context,
        message: String,
        positiveButtonText: String,
        negativeButtonText: String? = null,
        positiveButtonListener: () -> Unit
    ): AlertDialog {
        val dialogBuilder = GratusAlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(positiveButtonText) {
                it.dismiss()
                positiveButtonListener()
            }

        if (negativeButtonText != null) {
            dialogBuilder.setNegativeButtonBackgroundResource(R.drawable.skittles_button_secondary)
            dialogBuilder.setNegativeButtonTextAppearance(R.style.TextAppearance_Content_Medium_Theme)
            dialogBuilder.setNegativeButton(negativeButtonText) {
                it.dismiss()
            }
        }

        return dialogBuilder.create().apply {
            // Clears currentDialog when this dialog is dismissed, whichever way it is closed.
            setOnDismissListener {
                currentDialog = null
            }
        }
    }

    override fun render(viewState: ConsultationsViewState) {

        // Term and condition
        if (!viewState.isTermAndConditionShown && viewState.termAndConditionDescription != null) {
            // The gate runs only while isTermAndConditionShown is false and a description exists.
            // showTermAndCondition is called before the TncFragment is added, so the view model
            // can record the showing and later renders can skip this block.
            viewModel.showTermAndCondition()

            trackViewEnter(ImpressionTrackedSubject("section", null, 15874, getTrackingProperties()))

            TncFragment.Builder()
                .setTermAndConditionDesc(viewState.termAndConditionDescription)
                .setActionListener(object : TncFragment.ActionListener {
                    // Agreeing starts the consultation only when the screen was opened with a
                    // meetingGuid, and then stores the acceptance through saveTermAndCondition.
                    override fun confirm() {
                        trackClick(ClickTrackedSubject("agree", null, 15874, getTrackingProperties()), true)
                        trackViewLeave(ImpressionTrackedSubject("section", null, 15874, getTrackingProperties()), true)

                        meetingGuid?.let { guid ->
                            viewModel.startConsultation(guid)
                        }
                        viewModel.saveTermAndCondition()
                    }

                    // Cancel and decline both leave the flow through consultationCoordinator.end;
                    // only decline also reports a "not_agree" click.
                    override fun cancel() {
                        trackViewLeave(ImpressionTrackedSubject("section", null, 15874, getTrackingProperties()), true)

                        consultationCoordinator.end(fragmentFlowManager)
                    }

                    override fun declined() {
                        trackClick(ClickTrackedSubject("not_agree", null, 15874, getTrackingProperties()), true)
                        trackViewLeave(ImpressionTrackedSubject("section", null, 15874, getTrackingProperties()), true)

                        consultationCoordinator.end(fragmentFlowManager)
                    }
                })
                .apply {
                    // The title is optional and is set only when the state carries one.
                    viewState.termAndConditionTitle
                        ?.let { setTermAndConditionTitle(it) }
                }
                .build()
                .also {
                    fragmentFlowManager.addFragment(it)
                }
        }

        // ProgressBar
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE

        // Tabs
        val tabs = listOf(binding.tvBooked, binding.tvCompleted).map { tab ->
            tab.isSelected = false
            // Both tabs are first reset to unselected and half transparent, so a tab that lost its
            // selection does not keep the selected look.
            tab.alpha = 0.5F
            tab
        }
        // zip stops at the shorter list. For example, with one tab state, only tvBooked gets a new
        // listener, and tvCompleted stays dimmed with whatever listener it had before.
        tabs
            .zip(viewState.tabs)
            .forEach { (tab, tabViewState) ->
                tab.setOnClickListener {
                    trackClick(tabViewState)
                    viewModel.selectTab(tabViewState)
                }
                if (tabViewState.isSelected) {
                    tab.isSelected = true
                    tab.alpha = 1F
                }
            }

        // EpoxyController
        controller.setData(viewState.controllerItems)

        // Button
        val btnAction = viewState.btnAction
        // Each branch sets visibility, text, style, background and listener again, because the
        // same button is reused across renders. New starts creation unless createMessage is
        // non-empty; in that case the message appears in a dialog with only a back button.
        // Disabled has a grey background and can only show that message. None hides the button and
        // removes its listener.
        when (btnAction) {
            is ConsultationsViewState.BtnAction.New -> {
                binding.btnAction.visibility = View.VISIBLE
                binding.btnAction.setText(R.string.online_consultation_new_consultation)
                TextViewCompat.setTextAppearance(binding.btnAction, R.style.TextAppearance_Content_Medium_White)
                binding.btnAction.setBackgroundResource(R.drawable.skittles_button_primary)
                binding.btnAction.setOnClickListener {
                    trackClick(btnAction)

                    // A non-empty createMessage blocks creation; the dialog's only button just
                    // closes it.
                    if (btnAction.createMessage.isNotEmpty()) {
                        context?.let {
                            currentDialog?.dismiss()

                            currentDialog = showConfirmDialog(
                                context = it,
                                message = btnAction.createMessage,
                                positiveButtonText = getString(R.string.common_button_back),
                                negativeButtonText = null
                            ) {
                                /* no-op */
                            }
                            currentDialog?.show()
                        }
                    } else {
                        // An empty message means creation is allowed, so the coordinator's create
                        // flow is started.
                        consultationCoordinator.create(fragmentFlowManager)
                    }
                }
            }
            is ConsultationsViewState.BtnAction.Disabled -> {
                binding.btnAction.visibility = View.VISIBLE
                binding.btnAction.setText(R.string.online_consultation_new_consultation)
                TextViewCompat.setTextAppearance(binding.btnAction, R.style.TextAppearance_Content_Medium_White)
                binding.btnAction.setBackgroundResource(R.drawable.button_grey)
                binding.btnAction.setOnClickListener {
                    // With an empty message, a click on the disabled button does nothing; unlike
                    // the New branch, the click is also not tracked.
                    if (btnAction.createMessage.isNotEmpty()) {
                        context?.let {
                            currentDialog?.dismiss()

                            currentDialog = showConfirmDialog(
                                context = it,
                                message = btnAction.createMessage,
                                positiveButtonText = getString(R.string.common_button_back),
                                negativeButtonText = null
                            ) {
                                /* no-op */
                            }
                            currentDialog?.show()
                        }
                    }
                }
            }
            is ConsultationsViewState.BtnAction.None -> {
                binding.btnAction.visibility = View.GONE
                binding.btnAction.setOnClickListener(null)
            }
        }

        // Error message
        if (viewState.errorMessage != null) {
            // The view model is asked to reset the error right after the toast; without that,
            // every later render that still carried the message would show the toast again.
            Toast.makeText(context, viewState.errorMessage, Toast.LENGTH_SHORT).show()
            viewModel.resetErrorMessage()
        }

        // Navigation target
        if (viewState.navigationTarget != null) {
            val navigationTarget = viewState.navigationTarget

            if (navigationTarget is ConsultationsViewState.NavigationTarget.StartConsultation) {
                // If activity is null nothing is launched, but the target is still reset below, so
                // that launch is dropped.
                activity?.let {
                    consultationCoordinator.startConsultation(
                        activity = it,
                        participant = navigationTarget.participant,
                        meetingGuid = navigationTarget.meetingGuid,
                        hostId = navigationTarget.hostId,
                        zoomToken = navigationTarget.zoomToken,
                        zoomAccessToken = navigationTarget.zoomAccessToken,
                        zoomMeetingId = navigationTarget.zoomMeetingId,
                        memberName = navigationTarget.memberName,
                        zoomSignature = navigationTarget.zoomSignature,
                        trackingString = navigationTarget.trackingObject
                    )
                }
            } else if (navigationTarget is ConsultationsViewState.NavigationTarget.JoinConsultation) {
                activity?.let {
                    consultationCoordinator.joinConsultation(
                        activity = it,
                        participant = navigationTarget.participant,
                        meetingGuid = navigationTarget.meetingGuid,
                        zoomMeetingId = navigationTarget.zoomMeetingId,
                        password = navigationTarget.password,
                        memberName = navigationTarget.memberName,
                        zoomSignature = navigationTarget.zoomSignature,
                        trackingString = navigationTarget.trackingObject
                    )
                }
            }

            // Resetting the target and clearing meetingGuid make the launch one-shot; later
            // renders, onResume reloads and retries run without the guid.
            viewModel.resetNavigateTarget()
            meetingGuid = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView reads binding views, so it has to run after onCreateView has inflated the
        // layout.
        initView()
    }

    private fun initView() {
        // The cancel relay emits a pair. The positive-button lambda takes no parameter, so its it
        // is the relay's pair, and cancelConsultation receives first and second only after the
        // user confirms with OK.
        disposables +=
            controller.btnCancelClickRelay
                .preventMultipleClicks()
                .subscribe {
                    context?.let { nonNullContext ->
                        currentDialog?.dismiss()

                        currentDialog = showConfirmDialog(
                            context = nonNullContext,
                            message = getString(R.string.online_consultation_cancel_booking_message),
                            positiveButtonText = getString(R.string.common_button_ok),
                            negativeButtonText = getString(R.string.common_button_back)
                        ) {
                            viewModel.cancelConsultation(it.first, it.second)
                        }

                        currentDialog?.show()
                    }
                }

        disposables +=
            controller.btnRetryClickRelay
                .preventMultipleClicks()
                .subscribe {
                    // Retry reloads with the current meetingGuid, which may already be null.
                    viewModel.getContents(meetingGuid)
                }

        disposables +=
            controller.btnStartClickRelay
                .preventMultipleClicks()
                .subscribe {
                    // The start relay's pair is read as the booking set guid and the booking start
                    // date.
                    viewModel.startConsultation(bookingSetGuid = it.first, bookingStartDt = it.second)
                }

        // flatMap asks for calendar permissions again on each click and pairs each result with the
        // clicked consultation, so the subscriber knows which booking to add.
        disposables +=
            controller.btnTopRightClickRelay
                .preventMultipleClicks()
                .flatMap { consultation ->
                    rxPermissions
                        .request(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
                        .map {
                            consultation to it
                        }
                }
                .subscribe {
                    val consultation = it.first
                    val isGranted = it.second
                    // If access is denied, nothing happens. If it is granted, the event is keyed
                    // by bookingSetGuid and added only when calendarManager reports no event with
                    // that id, so repeated clicks do not add duplicates. Start and end come from
                    // toDate and use the device's default time zone.
                    if (isGranted) {
                        val calendarTitle = consultation.calendarTitle
                        val eventStartTime = consultation.bookingStartDt.toDate()
                        val eventEndTime = consultation.bookingEndDt.toDate()
                        val id = consultation.bookingSetGuid
                        if (!calendarManager.hasEvent(id)) {
                            calendarManager.addEvent(
                                    id,
                                    calendarTitle,
                                    null,
                                    eventStartTime,
                                    eventEndTime,
                                    TimeZone.getDefault()
                            )
                        }
                    }
                }

        // Setup Back Button
        disposables +=
            binding.btnBack
                .clicks()
                .preventMultipleClicks()
                .subscribe {
                    navigationBarViewModel.onBackPressed()
                }

        // Setup Toolbar
        binding.toolbar.background = ShaderUtils.getGratusBackground()

        // The back button's top margin is 16 dp plus the status bar height. For example, if 16 dp
        // converts to 32 px and the status bar is 48 px, the margin is 80 px, which keeps the
        // button below the status bar.
        val statusBarSize = SizeUtils.dpToPx(context, 16F).toInt() +
                context.getStatusBarHeight()
        // clone copies the root's current constraints first, so applyTo changes only the back
        // button's top margin.
        ConstraintSet().apply {
            clone(binding.root)
            setMargin(R.id.btnBack, ConstraintSet.TOP, statusBarSize)
            applyTo(binding.root)
        }

        // Setup RecyclerView
        binding.recyclerView.setController(controller)

    }
}
