/*
 * Shows a treatment booking screen whose list of dates, slots, shops and buttons is rendered by an
 * injected controller and driven by a view model. The fragment reads its booking parameters in
 * onCreate; then, on each new view, it subscribes to the controller's click relays, starts a slot
 * load that depends on the parameter variant, and observes view states. Each state toggles a
 * fading progress overlay, hands items to the controller, and may raise a conflict dialog, a toast
 * or a navigation. After acting on those one-shot parts, the fragment asks the view model to reset
 * them so they do not fire again. Relay subscriptions live per view and are disposed with the
 * fragment.
 */
package com.torrenor.gratus.ui.bookingwithimage

import android.app.AlertDialog
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.ItemTypesTrResponseModel
import com.torrenor.gratus.config.FormTypeId
import com.torrenor.gratus.coordinator.TreatmentCoordinator
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentBookingWithImageBinding
import com.torrenor.gratus.extensions.disableUserInteraction
import com.torrenor.gratus.extensions.enableUserInteraction
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.payment.fragment.TreatmentBookingThankYouFragment
import com.torrenor.gratus.ui.bookingwithimage.BookingWithImageFragment.TreatmentBookParameters.FromTreatmentCart
import com.torrenor.gratus.ui.bookingwithimage.BookingWithImageFragment.TreatmentBookParameters.FromTreatmentZoneOrReschedule
import com.torrenor.gratus.utils.DateUtils
import com.torrenor.gratus.utils.format
import com.torrenor.gratus.utils.endOfMonth
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class BookingWithImageFragment : BaseFragment() {
    companion object {
        @JvmStatic
        fun newInstance(treatmentBookParameters: TreatmentBookParameters) =
                BookingWithImageFragment().apply {
                    arguments = Bundle().apply {
                        // The key must match the one read back in onCreate; both parameter
                        // variants are Parcelable through @Parcelize.
                        putParcelable("TREATMENT_BOOK_PARAMETERS", treatmentBookParameters)
                    }
                }
    }

    /**
     * Assigned only when an arguments bundle exists, so the fragment needs arguments, as
     * newInstance supplies, before onViewCreated reads this.
     */
    private lateinit var treatmentBookParameters: TreatmentBookParameters

    override fun isBottomBarShown(): Boolean = false

    @Inject
    lateinit var accessLogManager: AccessLogManager

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var treatmentCoordinator: TreatmentCoordinator

    @Inject
    lateinit var controller: BookingWithImageController

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var disposables: CompositeDisposable

    /**
     * Lazy, so the first read fixes the date for the fragment's lifetime, and a retry or a
     * recreated view queries the same range.
     */
    private val currentDate by lazy { Calendar.getInstance().time }
    /**
     * Derived once from currentDate; together with it, this bounds every initial slot query.
     */
    private val endOfMonth by lazy {
        currentDate.endOfMonth
    }

    lateinit var binding: FragmentBookingWithImageBinding
    private lateinit var viewModel: BookingWithImageViewModel

    /**
     * Non-null only while a conflict dialog exists; its dismiss listener sets it back to null,
     * which keeps repeated states from stacking dialogs.
     */
    private var conflictDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // A bundle without the parcel falls back to the cart variant with an empty query
            // string and no form type.
            treatmentBookParameters = getParcelable("TREATMENT_BOOK_PARAMETERS")
                ?: FromTreatmentCart("")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBookingWithImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The relay subscriptions are cleared with each view in onDestroyView; disposing here ends the
     * container for good. Dismissing the dialog keeps it from outliving the fragment's window.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        conflictDialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear leaves the container open, so the next onViewCreated can add new subscriptions to
        // it.
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the fragment rather than the view, so its state survives view recreation,
        // while loadTreatmentSlots still reloads on every new view.
        viewModel = ViewModelProvider(this, viewModelFactory).get(BookingWithImageViewModel::class.java)
        initView()
        loadTreatmentSlots()
        // Bound to viewLifecycleOwner, so updates stop with the view; a re-observed LiveData
        // replays its latest state, which is why handled one-shot fields are reset.
        viewModel.viewStateLiveData().observe(viewLifecycleOwner, Observer { viewState ->
            viewState?.run {
                applyViewState(this)
            }
        })
    }

    private fun loadTreatmentSlots() {
        // Exhaustive over the sealed parameters: the zone or reschedule variant loads slots for
        // its items and brand, and the cart variant loads a work order from its query string and
        // optional form type.
        when (val itemTypesTrs = treatmentBookParameters) {
            is FromTreatmentZoneOrReschedule -> {
                viewModel.getTreatmentTimeSlotsForTreatmentZone(itemTypesTrs.itemTypesTrs, itemTypesTrs.brandId, currentDate, endOfMonth)
            }
            is FromTreatmentCart -> {
                viewModel.getWorkOrderForTreatmentBooking(itemTypesTrs.queryString, currentDate, endOfMonth, itemTypesTrs.formTypeId)
            }
        }
    }

    private fun applyViewState(viewState: BookingWithImageViewState) {
        // The visibility checks run the fade only on a change. Two loading states in a row leave
        // the second seeing VISIBLE and doing nothing. User input is blocked while the overlay
        // shows and restored when it hides.
        if (viewState.isLoading && binding.containerProgressBar.visibility != View.VISIBLE) {
            val fadeIn = AlphaAnimation(0f, 1f)
            fadeIn.duration = 1000
            listOf(binding.containerProgressBar, binding.pbLoading).forEach {
                it.animation = fadeIn
                it.visibility = View.VISIBLE
            }
            activity?.disableUserInteraction()
        } else if (!viewState.isLoading && binding.containerProgressBar.visibility != View.GONE) {
            val fadeOut = AlphaAnimation(1f, 0f)
            fadeOut.duration = 1000
            listOf(binding.containerProgressBar, binding.pbLoading).forEach {
                it.animation = fadeOut
                it.visibility = View.GONE
            }
            activity?.enableUserInteraction()
        }

        // Items are pushed on every state, loading or not.
        controller.setData(viewState.controllerItems)

        // Text present with no open dialog shows one. Text gone dismisses any open dialog through
        // the elvis branch. Agreeing also dismisses the dialog, so the dismiss listener runs after
        // the button handler.
        viewState.conflictTnc?.run {
            if (conflictDialog == null) {
            conflictDialog = AlertDialog.Builder(context)
                    .setMessage(this)
                    .setPositiveButton(R.string.gn_agree_tnc) { _, _ ->
                        viewModel.resetConflictTnc()
                        // Agreeing retries the shop selection with true, where the Book Now path
                        // passes false.
                        viewModel.selectTreatmentShopWithoutLocationId(true)
                    }
                    .setOnDismissListener {
                        conflictDialog = null
                        viewModel.resetConflictTnc()
                    }.create()
            conflictDialog!!.show()
            }
        } ?: run {
            // Dismissal fires the listener, which nulls the field so a later conflict can open a
            // fresh dialog.
            conflictDialog?.dismiss()
        }

        viewState.errorMessage?.run {
            Toast.makeText(context, viewState.errorMessage, Toast.LENGTH_SHORT).show()
            // Resetting keeps the same message from toasting again on the next state or on a
            // replay.
            viewModel.resetErrorMessage()
        }

        // The target and activity labels tell apart the nested receivers. The reset below runs
        // even when no activity is attached, so the target is consumed either way.
        viewState.navigationTarget?.run target@{
            activity?.run activity@{
                when (this@target) {
                    is BookingWithImageViewState.NavigationTarget.TreatmentThankYou -> {
                        fragmentFlowManager.addFragment(TreatmentBookingThankYouFragment.Builder()
                                .setWorkOrderGuid(this@target.workOrderGuid)
                                .build())
                    }

                    is BookingWithImageViewState.NavigationTarget.TreatmentGrabThankYou -> {
                        // Missing fields become empty strings and 0.0 coordinates. The start time
                        // is parsed and rewritten as "yyyy-MM-dd  HH:mm", with two spaces between
                        // date and time.
                        treatmentCoordinator.thankyou(
                                fragmentFlowManager,
                                treatmentName = this@target.itemTypeNameDisplay ?: "",
                                doctorName = "",
                                locationDesc = this@target.locationDesc ?: "",
                                startTimeStr = this@target.bookDateStart?.run {
                                    DateUtils.getDateFromString(this).format(format = "yyyy-MM-dd  HH:mm")
                                } ?: "",
                                latitude = this@target.geometryLatitudeGoogleMap ?: 0.0,
                                longitude = this@target.geometryLongitudeGoogleMap ?: 0.0
                        )
                    }
                }
            }
            viewModel.resetNavigateTarget()
        }
    }

    private fun initView() {
        // Book Later logs the click, then acts only for the cart variant, opening the thank-you
        // screen with the query string as the work order GUID; the other variant ignores it.
        disposables += controller.btnBookLaterClickRelay.preventMultipleClicks()
                .doOnNext {
                    accessLogManager.saveAccessLogForUserClick(appPageId = 15063, module = null, action = "click_book_later", screenName = "treatment_checkout_treatment_booking_page")
                }
                .subscribe {
                    when (val itemTypesTrs = treatmentBookParameters) {
                        is FromTreatmentCart -> {
                            fragmentFlowManager.addFragment(TreatmentBookingThankYouFragment.Builder()
                                    .setWorkOrderGuid(itemTypesTrs.queryString)
                                    .build())
                        }
                        else -> {}
                    }
                }

        disposables += controller.btnBookNowClickRelay.preventMultipleClicks()
                .doOnNext {
                    accessLogManager.saveAccessLogForUserClick(appPageId = 15063, module = null, action = "click_book_now", screenName = "treatment_checkout_treatment_booking_page")
                }
                .subscribe {
                    // The relay's value goes straight to the view model with false; the conflict
                    // dialog's retry uses the no-location variant with true.
                    viewModel.selectTreatmentShopWithLocationId(it, false)
                }

        disposables += controller.btnRetryClickRelay.preventMultipleClicks()
                .subscribe {
                    // Retry repeats the initial load with the same fixed date range.
                    loadTreatmentSlots()
                }

        disposables += controller.btnSearchClickRelay.preventMultipleClicks()
                .subscribe {
                    viewModel.getTreatmentShops()
                }

        // Unlike the other relays, date changes are not passed through preventMultipleClicks, so
        // each emission reaches selectDate.
        disposables += controller.dateChangeRelay
                .subscribe {
                    viewModel.selectDate(it)
                }

        disposables += controller.monthChangeRelay.preventMultipleClicks()
                .subscribe {
                    viewModel.updateTimeSlots(it)
                }

        disposables += controller.timeSlotClickRelay.preventMultipleClicks()
                .subscribe {
                    // The triple maps in order to title, start time and finish time.
                    viewModel.selectTimeSlot(selectedTimeSlotTitle = it.first, selectedTimeSlotStartTime = it.second, selectedTimeSlotFinishTime = it.third)
                }

        disposables += controller.toggleClickRelay.preventMultipleClicks()
                .subscribe {
                    viewModel.toggle()
                }

        with(binding) {
            // The controller is attached after the relays are subscribed, so clicks from the first
            // render are already observed.
            recyclerView.setController(controller)
        }
    }

    override fun allowBackPress(): Boolean {
        // Back press is refused in the cart flow and allowed for zone or reschedule.
        return when (treatmentBookParameters) {
            is FromTreatmentCart -> false
            is FromTreatmentZoneOrReschedule -> true
        }
    }

    override fun initNavigationBar() {
        when (treatmentBookParameters) {
            is FromTreatmentZoneOrReschedule -> {
                // The zone or reschedule flow gets a back icon.
                navigationBarViewModel.setNavigationBar(getString(R.string.my_account_acb_ebooking_title), R.drawable.btn_back)
            }
            is FromTreatmentCart -> {
                // The cart flow passes 0 in the second slot and the close icon in the third.
                navigationBarViewModel.setNavigationBar(getString(R.string.my_account_acb_ebooking_title), 0, R.drawable.close)
            }
        }
    }

    /**
     * The two variants pick both the loading call and the navigation behaviour throughout the
     * fragment.
     */
    sealed class TreatmentBookParameters : Parcelable {
        @Parcelize
        data class FromTreatmentCart(
                val queryString: String,
                val formTypeId: FormTypeId? = null
        ) : TreatmentBookParameters()

        @Parcelize
        data class FromTreatmentZoneOrReschedule(
                val itemTypesTrs: List<ItemTypesTrResponseModel>,
                val brandId: Int
        ) : TreatmentBookParameters()
    }
}
