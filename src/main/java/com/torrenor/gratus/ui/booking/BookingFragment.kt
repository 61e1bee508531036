/*
 * Hosts a booking screen that builds its list through an injected Epoxy controller, turns the
 * controller's relay events into view-model calls, and redraws buttons, dialogs and navigation
 * from each BookingViewState passed to render. newInstance writes the arguments, onCreate reads
 * them, and onViewCreated wires the relays and then asks the view model for content using the
 * stored query string and form type. Several state fields are one-shot: render acts on an error,
 * pop-up, district-change message or navigation target, then asks the view model to reset it so a
 * later render does not repeat it. Only one dialog at a time is tracked in activeDialog, and each
 * new one dismisses the one before.
 */
package com.torrenor.gratus.ui.booking

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.setFragmentResultListener
import com.airbnb.epoxy.EpoxyRecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.config.FormTypeId
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentBookingBinding
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventDuplicateInput
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.extensions.showOrReplace
import com.torrenor.gratus.extensions.smoothScrollToPositionTop
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.payment.fragment.TreatmentBookingThankYouFragment
import com.torrenor.gratus.ui.bookingtimelots.BookingTimeslotsFragment
import com.torrenor.gratus.ui.bookingtimelots.toBookingTimeslotsFragmentResponse
import com.torrenor.gratus.widget.GratusAlertDialog
import javax.inject.Inject

/**
 * These constructor values go to GratusFragment, and newInstance picks them from the cart type.
 * Because every parameter has a default, Kotlin also emits a no-argument constructor. When that
 * constructor is used, the key, module and page id keep their defaults of empty strings and -1.
 */
class BookingFragment(
    screenNameKey: String = "",
    module: String = "",
    appPageId: Int = -1
) : GratusFragment<BookingViewModel, BookingViewState>(
    BookingViewModel::class.java, screenNameKey, module, appPageId
) {

    /**
     * Read from the arguments in onCreate and passed to every getContents call. It is null when
     * newInstance was given no form type.
     */
    private var formTypeId: FormTypeId? = null

    /**
     * Optional text from the "message" argument, passed unchanged to the thank-you screen in both
     * navigation cases.
     */
    private var message: String? = null

    /**
     * Assigned in onCreateView. Reading it earlier throws, so render and epoxyRecyclerView depend
     * on the view already existing.
     */
    lateinit var binding: FragmentBookingBinding

    @Inject
    lateinit var controller: BookingController

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    override val gratusController: BookingController
        get() = controller

    override fun isBottomBarShown(): Boolean {
        return true
    }

    override val epoxyRecyclerView: EpoxyRecyclerView
        get() = binding.recyclerView

    /**
     * With a form type the bar gets only its title. Without one it also gets 0 and the close
     * drawable.
     */
    override fun initNavigationBar() {
        val formTypeId = arguments?.getSerializable(KEY_FORM_TYPE_ID) as? FormTypeId
        if (formTypeId == null) {
            navigationBarViewModel.setNavigationBar(
                getString(R.string.my_account_acb_ebooking_title),
                0,
                R.drawable.close
            )
        } else {
            navigationBarViewModel.setNavigationBar(
                getString(R.string.my_account_acb_ebooking_title)
            )
        }
    }

    /**
     * Set in onCreate, where a missing argument becomes an empty string rather than null.
     */
    private lateinit var queryString: String

    /**
     * The dialog this fragment most recently showed. It is dismissed before any other dialog
     * opens, and some dialogs clear it when they are dismissed.
     */
    private var activeDialog: AlertDialog? = null

    // Set by the view model to skip the time slot reload on the next month change
    private var skipTimeSlotUpdate: Boolean = false

    override fun allowBackPress(): Boolean {
        return true
    }

    // App page id handed to the timeslots screen, based on this screen's name key
    private fun resolveAppPageId(): Int? {
        // Any key not listed gives null, which the caller turns into -1. For example,
        // "checkout_treatment_booking" from PRODUCT carts is not listed. Two of the keys share
        // 18054.
        return when (screenNameKey) {
            "treatment_checkout_treatment_booking" -> 15238
            "giving_checkout_treatment_booking" -> 40076
            "campaign_checkout_treatment_booking" -> 18054
            "treatment_history_booking_selection" -> 18054
            else -> null
        }
    }

    /**
     * The arguments are read here so that queryString and formTypeId are set before onViewCreated
     * issues the first load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        queryString = arguments?.getString(KEY_QUERY_STRING) ?: ""
        formTypeId = arguments?.getSerializable(KEY_FORM_TYPE_ID) as? FormTypeId
        message = arguments?.getString("message")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentBookingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the relay subscriptions that initView adds to disposables.
        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are wired first, then the initial content request is made with the arguments
        // stored in onCreate.
        initView()
        viewModel.getContents(queryString, formTypeId)
    }

    private fun initView() {
        // Retry repeats the first load with the same query string and form type.
        disposables += controller.btnRetryClickRelay
            .preventMultipleClicks()
            .subscribe { viewModel.getContents(queryString, formTypeId) }
        disposables += controller.dateChangeRelay
            .subscribe { viewModel.selectDate(it) }
        disposables += controller.fullNameUpdateRelay
            .preventDuplicateInput()
            .subscribe { viewModel.updateFullName(it) }
        // When the flag is set, exactly one month change is swallowed and the flag is cleared.
        // Every later change passes the emitted month to updateTimeSlots.
        disposables += controller.monthChangeRelay.subscribe {
            if (skipTimeSlotUpdate) {
                skipTimeSlotUpdate = false
            } else {
                viewModel.updateTimeSlots(it)
            }
        }
        // Taps are dropped while the view state is loading. The check reads the state at the
        // moment of the tap.
        disposables += controller.timeSlotClickRelay
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe {
                viewModel.selectTimeSlot(it)
            }
        disposables += controller.treatmentShopSelectRelay
            .subscribe { viewModel.selectTreatmentShop(it) }
        // Each emission is a list of pairs. The second values become the dropdown rows, and the
        // chosen row index is mapped back to the first value as the district id.
        disposables += controller.treatmentDistrictSelectRelay
            .subscribe {
                activeDialog?.dismiss()
                context?.let { context ->
                    val adapter = ArrayAdapter(
                        context, R.layout.item_spinner_dropdown, it.map { item -> item.second })
                    val dialog = AlertDialog.Builder(context)
                        .setAdapter(adapter) { _, index ->
                            val districtId = it[index].first
                            // Tracking runs only when the view model resolves the id, but the
                            // district change happens in either case.
                            viewModel.getTreatmentDistrict(districtId)?.let { district ->
                                trackClick(district)
                            }
                            viewModel.changeTreatmentDistrict(districtId)
                        }
                        .setCancelable(true)
                        .create()
                    dialog.show()
                    activeDialog = dialog
                }
            }
        disposables += controller.treatmentSelectRelay
            .preventMultipleClicks()
            .filter { !viewModel.viewState().isLoading }
            .subscribe {
                viewModel.selectTreatment(it)
            }
        disposables += controller.clinicCenterSelectRelay
            .preventMultipleClicks()
            .filter { !viewModel.viewState().isLoading }
            .subscribe {
                viewModel.toggleClinicCenter(it)
            }
        disposables += controller.clinicTimeSlotSelectRelay
            .preventMultipleClicks()
            .filter { !viewModel.viewState().isLoading }
            .subscribe {
                // Copies the emitted item's slots, full slots, current selection, remarks, brand
                // and date range into the request for the timeslots picker.
                val bundle = BookingTimeslotsFragment.Request(
                    timeslots = it.timeslots,
                    timeslotsFulls = it.timeslotsFulls,
                    currentDate = it.currentDate,
                    bookingDate = it.selectedBookingDate,
                    timeSlotStartTime = it.selectedTimeSlotStartTime,
                    timeSlotFinishTime = it.selectedTimeSlotFinishTime,
                    isTimeSlotFullRemarksVisible = it.isTimeSlotFullRemarksVisible,
                    timeSlotFullRemarks = it.timeSlotFullRemarks,
                    isTimeSlotPeriodRemarksVisible = it.isTimeSlotPeriodRemarksVisible,
                    timeSlotPeriodRemarks = it.timeSlotPeriodRemarks,
                    brandId = it.brandId,
                    dateStart = it.dateStart,
                    dateEnd = it.dateEnd
                )
                // The page id argument after appPageId comes from resolveAppPageId, or -1 when the
                // name key is not mapped. Example: a TREATMENT cart with an empty query string has
                // the name key "treatment_history_booking_selection", so page id 15827 is used
                // here and 18054 is passed on.
                val fragment = BookingTimeslotsFragment.newInstance(
                    screenNameKey,
                    getModule(),
                    appPageId,
                    resolveAppPageId() ?: -1,
                    bundle
                )
                // The picker is placed in childFragmentManager under a fixed tag.
                fragment.showOrReplace(
                    childFragmentManager,
                    "booking_timeslots_fragment"
                )
                // The listener is keyed by the request's id. A result that does not convert to a
                // response is ignored. Otherwise the chosen booking date and the start and finish
                // times go to selectClinicDate.
                fragment.setFragmentResultListener(bundle.id) { _, result ->
                    result.toBookingTimeslotsFragmentResponse()?.let { response ->
                        viewModel.selectClinicDate(
                            response.bookingDate,
                            response.timeSlotStartTime,
                            response.timeSlotFinishTime
                        )
                    }
                }
            }
        disposables += controller.expandClinicCenterRelay
            .preventMultipleClicks()
            .filter { !viewModel.viewState().isLoading }
            .subscribe {
                viewModel.expandClinicCenter()
            }
        binding.recyclerView.setController(controller)
        // Runs after each model build, so positions refer to the rebuilt list. With
        // isScrollToTimeSlotsItem set, the first DividerViewModel_ is scrolled to the top, and an
        // index of -1 means there is no divider and no scroll. If isScrollToTop is also set, the
        // scroll to position 0 is issued after that.
        controller.addModelBuildListener {
            if (viewModel.viewState().isScrollToTimeSlotsItem) {
                val position = controller.adapter
                    .copyOfModels
                    .indexOfFirst {
                        it is DividerViewModel_
                    }
                if (position != -1) {
                    binding.recyclerView.smoothScrollToPositionTop(position)
                }
            }
            if (viewModel.viewState().isScrollToTop) {
                binding.recyclerView.smoothScrollToPosition(0)
            }
        }
        // Shows a dialog whose positive button does nothing beyond closing it, and dismissing it
        // clears activeDialog. A null payload leaves both the message and the button text null.
        viewModel.showNotAvailableDialog.observeEvent(viewLifecycleOwner) {
            activeDialog?.dismiss()
            context?.let { context ->
                val dialog = AlertDialog.Builder(context)
                    .setMessage(it?.message)
                    .setPositiveButton(it?.buttonText) { _, _ ->
                    }
                    .setOnDismissListener {
                        activeDialog = null
                    }
                    .create()
                dialog.show()
                activeDialog = dialog
            }
        }
        // The event value becomes skipTimeSlotUpdate, which the monthChangeRelay subscriber reads
        // on the next month change.
        viewModel.preventFirstUpdateTimeSlots.observeEvent(viewLifecycleOwner) {
            skipTimeSlotUpdate = it
        }
    }

    /**
     * Called with each new state, and the steps run in this order. When several one-shot fields
     * are set together, each later dialog dismisses the earlier one.
     */
    override fun render(viewState: BookingViewState) {
        // INVISIBLE rather than GONE keeps the progress bar's layout space, so the content does
        // not shift when loading toggles.
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE
        controller.setData(viewState.controllerItems)
        // The toast is shown once and the message is then reset, so the next render carries no
        // error.
        viewState.errorMessage?.let { message ->
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            viewModel.resetErrorMessage()
        }
        // Agreeing resets the field and calls bookNow with true. Any dismiss, including the one
        // that follows agreeing, also resets the field and clears activeDialog.
        viewState.conflictTnc?.let { conflictTnc ->
            activeDialog?.dismiss()
            context?.let { context ->
                val dialog = AlertDialog.Builder(context)
                    .setMessage(conflictTnc)
                    .setPositiveButton(R.string.gn_agree_tnc) { _, _ ->
                        viewModel.resetConflictTnc()
                        viewModel.bookNow(true)
                    }
                    .setOnDismissListener {
                        activeDialog = null
                        viewModel.resetConflictTnc()
                    }
                    .create()
                dialog.show()
                activeDialog = dialog
            }
        }
        // The dialog is not cancelable, so only OK closes it. The field is reset right after this
        // block whether or not a context was available.
        viewState.popUpMessage?.let { popUpMessage ->
            activeDialog?.dismiss()
            context?.let { context ->
                val dialog = AlertDialog.Builder(context)
                    .setMessage(popUpMessage)
                    .setPositiveButton(android.R.string.ok) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setCancelable(false)
                    .create()
                dialog.show()
                activeDialog = dialog
            }
            viewModel.resetPopUpMessage()
        }
        // Destructures the title, message and district id. The positive action calls
        // selectTreatmentDistrict with that id, and the field is reset after showing.
        viewState.changeClinicDistrictMessage?.let { (title, message, districtId) ->
            activeDialog?.dismiss()
            context?.let { context ->
                val dialog = createDialog(context, " ", title, message) {
                    viewModel.selectTreatmentDistrict(districtId)
                }
                dialog.show()
                activeDialog = dialog
            }
            viewModel.resetChangeClinicDistrictMessage()
        }
        // Both buttons are hidden first and shown again only if the list holds that kind, so a
        // render without a kind leaves that button hidden. Only the None case also removes their
        // click listeners.
        when (viewState.btnAction) {
            is BookingViewState.BtnAction.None -> {
                binding.btnBookLater.visibility = View.GONE
                binding.btnBookNow.visibility = View.GONE
                binding.btnBookLater.setOnClickListener(null)
                binding.btnBookNow.setOnClickListener(null)
            }
            is BookingViewState.BtnAction.Buttons -> {
                binding.btnBookLater.visibility = View.GONE
                binding.btnBookNow.visibility = View.GONE
                if (viewState.btnAction.buttons
                        .any { it is BookingViewState.Button.BookLater }
                ) {
                    binding.btnBookLater.visibility = View.VISIBLE
                    binding.btnBookLater.setOnClickListener {
                        // viewState is the state captured by this render. A later render replaces
                        // the listener with one that holds the newer state.
                        if (!viewState.isLoading) {
                            trackClick(
                                (viewState.btnAction as BookingViewState.BtnAction.Buttons)
                                    .buttons
                                    .filterIsInstance<BookingViewState.Button.BookLater>()
                                    .first()
                            )
                            viewModel.bookLater()
                        }
                    }
                }
                if (viewState.btnAction.buttons
                        .any { it is BookingViewState.Button.BookNow }
                ) {
                    binding.btnBookNow.visibility = View.VISIBLE
                    // The first BookNow entry supplies the enabled flag, the alpha and the value
                    // passed to trackClick.
                    val button = (viewState.btnAction as BookingViewState.BtnAction.Buttons).buttons
                        .filterIsInstance<BookingViewState.Button.BookNow>()
                        .first()
                    binding.btnBookNow.isEnabled = button.isEnabled
                    binding.btnBookNow.alpha = button.alpha
                    binding.btnBookNow.setOnClickListener {
                        if (!viewState.isLoading) {
                            trackClick(button)
                            viewModel.bookNow(false)
                        }
                    }
                }
            }
        }
        // Navigation is skipped when the fragment has no activity, but the target is reset either
        // way.
        viewState.navigationTarget?.let { navigationTarget ->
            if (activity != null) {
                // Both branches open the thank-you screen with the work order guid and the stored
                // message, and differ only in the book-later flag.
                when (navigationTarget) {
                    is BookingViewState.NavigationTarget.BookNowThankYou -> {
                        fragmentFlowManager.addFragment(
                            TreatmentBookingThankYouFragment.Builder()
                                .setWorkOrderGuid(navigationTarget.workOrderGuid)
                                .setIsBookLater(false)
                                .setMessage(message)
                                .build()
                        )
                    }
                    is BookingViewState.NavigationTarget.BookLaterThankYou -> {
                        fragmentFlowManager.addFragment(
                            TreatmentBookingThankYouFragment.Builder()
                                .setWorkOrderGuid(navigationTarget.workOrderGuid)
                                .setIsBookLater(true)
                                .setMessage(message)
                                .build()
                        )
                    }
                }
            }
            viewModel.resetNavigateTarget()
        }
    }

    /**
     * Builds a GratusAlertDialog whose positive button dismisses it before running the listener.
     * Its dismiss listener clears activeDialog.
     */
    private fun createDialog(
        context: Context,
        title: String,
        message: String,
        positiveButtonText: String,
        positiveButtonListener: () -> Unit
    ): AlertDialog {
        return GratusAlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveButtonText) {
                it.dismiss()
                positiveButtonListener.invoke()
            }
            .create()
            .apply {
                setOnDismissListener {
                    activeDialog = null
                }
            }
    }

    companion object {
        /**
         * These keys are written by newInstance, while the message is stored under the literal
         * "message" key instead of a constant here.
         */
        const val KEY_QUERY_STRING = "QUERY_STRING"
        const val KEY_SHOPPING_CART_TYPE_ID = "SHOPPING_CART_TYPE_ID"
        const val KEY_FORM_TYPE_ID = "FORM_TYPE_ID"

        /**
         * Maps the cart type to a screen name key and a page id, and the module is always
         * "treatment_booking". Example: TREATMENT with an empty queryString gives
         * "treatment_history_booking_selection" and 15827. With a non-empty queryString it gives
         * "treatment_checkout_treatment_booking" and 15063.
         */
        @JvmStatic
        fun newInstance(
            queryString: String,
            shoppingCartTypeId: ShoppingCartTypeId,
            formTypeId: FormTypeId? = null,
            message: String?
        ): BookingFragment {
            return BookingFragment(
                screenNameKey = when (shoppingCartTypeId) {
                    ShoppingCartTypeId.TREATMENT_FOR_WEB,
                    ShoppingCartTypeId.TREATMENT -> if (queryString.isEmpty()) {
                        "treatment_history_booking_selection"
                    } else {
                        "treatment_checkout_treatment_booking"
                    }
                    ShoppingCartTypeId.PRODUCT_FOR_WEB,
                    ShoppingCartTypeId.PRODUCT -> "checkout_treatment_booking"
                    ShoppingCartTypeId.SUBSCRIPTION_FOR_WEB,
                    ShoppingCartTypeId.SUBSCRIPTION -> "treatment_checkout_treatment_booking"
                    ShoppingCartTypeId.PRODUCT_CN_FOR_WEB,
                    ShoppingCartTypeId.PRODUCT_CN -> "treatment_checkout_treatment_booking"
                    ShoppingCartTypeId.TWO_STEP -> "treatment_checkout_treatment_booking"
                    ShoppingCartTypeId.GROUP_BUY -> "treatment_checkout_treatment_booking"
                    ShoppingCartTypeId.CAMPAIGN,
                    ShoppingCartTypeId.COMBINED,
                    ShoppingCartTypeId.NEW_GRATUS_PASS,
                    ShoppingCartTypeId.ICB,
                    ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN -> "campaign_checkout_treatment_booking"
                    // These four cart types throw NotImplementedError while the name key is being
                    // computed, so no fragment is built for them.
                    ShoppingCartTypeId.SAMPLING,
                    ShoppingCartTypeId.SUBSCRIPTION_RETENTION,
                    ShoppingCartTypeId.POST_TREATMENT_FREE_GIFT,
                    ShoppingCartTypeId.TREATMENT_TRIAL -> throw NotImplementedError()
                    ShoppingCartTypeId.GIVING -> "giving_checkout_treatment_booking"
                },
                module = "treatment_booking",
                appPageId = when (shoppingCartTypeId) {
                    // Must stay in step with the name-key branch above, since both depend on the
                    // same cart type and query-string check.
                    ShoppingCartTypeId.TREATMENT_FOR_WEB,
                    ShoppingCartTypeId.TREATMENT -> if (queryString.isEmpty()) {
                        15827
                    } else {
                        15063
                    }
                    ShoppingCartTypeId.PRODUCT_FOR_WEB,
                    ShoppingCartTypeId.PRODUCT -> 15058
                    ShoppingCartTypeId.SUBSCRIPTION_FOR_WEB,
                    ShoppingCartTypeId.SUBSCRIPTION -> 15063
                    ShoppingCartTypeId.PRODUCT_CN_FOR_WEB,
                    ShoppingCartTypeId.PRODUCT_CN -> 15063
                    ShoppingCartTypeId.TWO_STEP -> 15063
                    ShoppingCartTypeId.GROUP_BUY -> 15063
                    ShoppingCartTypeId.CAMPAIGN,
                    ShoppingCartTypeId.COMBINED,
                    ShoppingCartTypeId.NEW_GRATUS_PASS,
                    ShoppingCartTypeId.ICB,
                    ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN -> 15827
                    ShoppingCartTypeId.SAMPLING,
                    ShoppingCartTypeId.SUBSCRIPTION_RETENTION,
                    ShoppingCartTypeId.POST_TREATMENT_FREE_GIFT,
                    ShoppingCartTypeId.TREATMENT_TRIAL -> throw NotImplementedError()
                    ShoppingCartTypeId.GIVING -> 15214
                }
            )
                .apply {
                    // The form type and message are written only when non-null, so onCreate reads
                    // null for any that were omitted. The query string and cart type are always
                    // written.
                    arguments = Bundle().apply {
                        putString(KEY_QUERY_STRING, queryString)
                        formTypeId?.let {
                            putSerializable(KEY_FORM_TYPE_ID, it)
                        }
                        message?.let {
                            putString("message", message)
                        }
                        putSerializable(KEY_SHOPPING_CART_TYPE_ID, shoppingCartTypeId)
                    }
                }
        }
    }
}
