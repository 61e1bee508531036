/*
 * Shows a dialog anchored to the bottom of the screen where the user picks a booking date and
 * timeslot, starting from the data in a Request, and hands the pick back to the caller as a
 * fragment result. newInstance stores the Request in the arguments, and the ViewModel is built
 * from it the first time it is used. Relays from the controller send date, month and timeslot taps
 * to the ViewModel, whose LiveData then drives the loading indicator, the list models, scrolling,
 * the Done button and dismissal. When the dialog closes, any Response is published under the
 * Request's id, and the receiver reads it back with toBookingTimeslotsFragmentResponse.
 */
package com.torrenor.gratus.ui.bookingtimelots

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusBaseDialogFragment
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentBookingTimeslotsBinding
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.extensions.smoothScrollToPositionTop
import com.torrenor.gratus.model.GetTreatmentTimeSlotsForTreatmentZoneResponse
import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import kotlin.jvm.JvmStatic

/**
 * A dialog fragment that provides a reusable booking timeslots UI component
 */
class BookingTimeslotsFragment(
    screenNameKey: String = "",
    module: String = "",
    appPageId: Int = -1,
    appPageSectionId: Int = -1
) : GratusBaseDialogFragment(screenNameKey, module, appPageId, appPageSectionId, "") {

    companion object {
        /**
         * This value must match the literal key read in toBookingTimeslotsFragmentResponse, which
         * uses its own string rather than this constant.
         */
        const val ARG_RESPONSE = "ARG_RESPONSE"

        const val TAG = "BookingTimeslotsFragment"

        /**
         * Creates a new [BookingTimeslotsFragment]
         */
        @JvmStatic
        fun newInstance(
            screenNameKey: String,
            module: String,
            appPageId: Int,
            appPageSectionId: Int,
            request: Request
        ): BookingTimeslotsFragment {
            return BookingTimeslotsFragment(
                screenNameKey,
                module,
                appPageId,
                appPageSectionId
            ).apply {
                // The key "ARG_REQUEST" must stay identical to the one read in getRequest, or the
                // ViewModel factory receives null.
                arguments = bundleOf("ARG_REQUEST" to request)
            }
        }
    }

    @Inject
    lateinit var controller: BookingTimeslotsController

    private lateinit var binding: FragmentBookingTimeslotsBinding

    /**
     * Provides new instances of [BookingTimeslotsViewModel]s
     */
    @Inject
    lateinit var viewModelFactory: BookingTimeslotsViewModelFactory

    /**
     * The ViewModel used by this Fragment
     */
    private val viewModel by viewModels<BookingTimeslotsViewModel> {
        // Runs lazily on first access to viewModel, which happens in onViewCreated or onDismiss.
        // The !! throws if the fragment was built with the constructor alone instead of
        // newInstance, because then no Request is in the arguments.
        viewModelFactory.create(getRequest()!!, fragmentTracker)
    }

    /**
     * Scrolls to the first position of the "Select Timeslots" item
     */
    private fun scrollToTimeSlotsItem() {
        // The first divider model marks where the timeslot section starts. indexOfFirst returns -1
        // when no divider exists, the same value as NO_POSITION, so the check below skips
        // scrolling in that case.
        val index = controller.adapter.copyOfModels.indexOfFirst { it is DividerViewModel_ }
        if (index != RecyclerView.NO_POSITION) {
            binding.recyclerView.smoothScrollToPositionTop(index)
        }
    }

    /**
     * Enables/disables the Done button
     */
    private fun setDoneButtonEnabled(enabled: Boolean) {
        binding.btnConfirm.isEnabled = enabled
    }

    /**
     * Dismisses this [BookingTimeslotsFragment]
     */
    private fun dismissFragment() {
        dismissAllowingStateLoss()
    }

    /**
     * Gets the [Request] from [getArguments]
     */
    private fun getRequest(): Request? {
        return arguments?.getParcelable("ARG_REQUEST")
    }

    /**
     * @return the height of the screen in pixels
     */
    private fun getScreenHeight(activity: Activity): Int {
        val size = Point()
        // Fills size with the display dimensions, and onStart uses the height to size the dialog.
        activity.windowManager.defaultDisplay.getSize(size)
        return size.y
    }

    /**
     * Binds the ViewModel used by this Fragment to the UI
     */
    private fun bindView() {
        // Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed,
        // even if the fragment itself lives on.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.pbLoading.isVisible = it
        }

        viewModel.controllerItems.observe(viewLifecycleOwner) {
            controller.setData(it)
        }

        viewModel.actionOfDismiss.observeEvent(viewLifecycleOwner) {
            dismissFragment()
        }

        viewModel.scrollToTimeSlotsItem.observeEvent(viewLifecycleOwner) {
            scrollToTimeSlotsItem()
        }

        viewModel.isEnableDoneButton.observeEvent(viewLifecycleOwner) {
            setDoneButtonEnabled(it)
        }
    }

    /**
     * Initializes the UI
     */
    private fun initView() {
        // Each subscription is added to disposables, which are only disposed in onDestroy.
        disposables += controller.dateChangeRelay.subscribe {
            viewModel.selectDate(it)
        }
        disposables += controller.monthChangeRelay.subscribe {
            viewModel.updateTimeSlots(it)
        }
        disposables += controller.timeSlotClickRelay.preventMultipleClicks().subscribe {
            viewModel.selectTimeSlot(it)
        }

        // Attaches the controller to the list, so later setData calls from bindView render into
        // this RecyclerView.
        binding.recyclerView.setController(controller)

        binding.btnConfirm.setOnClickListener {
            viewModel.done()
        }
        binding.ivClose.setOnClickListener {
            viewModel.dismiss()
        }
    }

    /**
     * Exposes the injected controller and the bound list to the base class. The binding getter
     * throws if it is read before onCreateView has run.
     */
    override val gratusController: BookingTimeslotsController get() = controller

    override val epoxyRecyclerView: EpoxyRecyclerView get() = binding.recyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before onCreateDialog builds the dialog, so that the rounded theme
        // and the missing title apply.
        setStyle(STYLE_NO_TITLE, R.style.RoundedDialogDimTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Anchors the dialog to the bottom of the screen
        dialog.window?.let { window ->
            val attributes = window.attributes
            attributes.gravity = Gravity.BOTTOM
            // Assigning the attributes back to the window is what applies the new gravity.
            window.attributes = attributes
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBookingTimeslotsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the relay subscriptions made in initView, so the controller's relays no longer call
        // into the ViewModel.
        disposables.dispose()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The pair's first element is the Request, and its id becomes the result key. Because that
        // id defaults to a random UUID, the caller must listen using the id of the Request it
        // passed in. No result is sent when no timeslot Response exists.
        with(viewModel.getDataSource()) {
            if (second != null) {
                setFragmentResult(
                    first.id,
                    bundleOf(ARG_RESPONSE to second)
                )
            }
        }

        // The result is set before the base class dismisses, while the fragment is still attached.
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // This is skipped when the fragment is not attached to an activity. For example, a 2000 px
        // tall screen gives a dialog 1600 px tall at full width.
        activity?.let {
            dialog?.window?.setBackgroundDrawableResource(R.drawable.background_dialog_rounded)
            // Full width, 80% of the screen height
            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (getScreenHeight(it) * 0.8).toInt()
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller must be attached and the relays subscribed before observers start pushing
        // data into it.
        initView()
        bindView()
    }

    /**
     * Represents a request for displaying a booking timeslots UI component
     */
    @Parcelize
    data class Request(

        /**
         * Request's ID
         */
        val id: String = UUID.randomUUID().toString(),

        val brandId: Int,

        val dateStart: Date?,

        val dateEnd: Date?,

        val timeslots: List<GetTreatmentTimeSlotsForTreatmentZoneResponse.Timeslot>,
        val timeslotsFulls: List<GetTreatmentTimeSlotsForTreatmentZoneResponse.TimeslotsFull>,

        val currentDate: Date,

        val bookingDate: String?,

        val timeSlotStartTime: String?,
        val timeSlotFinishTime: String?,

        val isTimeSlotFullRemarksVisible: Boolean,

        val timeSlotFullRemarks: CharSequence,

        val isTimeSlotPeriodRemarksVisible: Boolean,

        val timeSlotPeriodRemarks: CharSequence
    ) : Parcelable

    /**
     * Represents a response from a booking timeslots UI component
     */
    @Parcelize
    data class Response(

        val bookingDate: String,

        val timeSlotStartTime: String,

        val timeSlotFinishTime: String
    ) : Parcelable
}

/**
 * Reads the Response that onDismiss stored under "ARG_RESPONSE", and returns null when the bundle
 * has none.
 */
fun Bundle.toBookingTimeslotsFragmentResponse(): BookingTimeslotsFragment.Response? =
        getParcelable("ARG_RESPONSE")
