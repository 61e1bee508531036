/*
 * Screen for choosing a brand, shop, therapist, date and time slot, then booking a consultation or
 * starting an instant one. onCreateView inflates the binding, and onViewCreated connects each
 * controller relay to a view-model action before loading contents. The view model sends states
 * back through render, which updates the progress bar and the list, shows an error once and
 * carries out at most one navigation per state. Every subscription goes into disposables, which
 * onDestroy disposes before clearing the repository's current consultation parameters.
 */
package com.torrenor.gratus.ui.bookconsultation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.airbnb.epoxy.EpoxyRecyclerView
import com.jakewharton.rxrelay2.ReplayRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ConsultationRepository
import com.torrenor.gratus.config.Participant
import com.torrenor.gratus.coordinator.ConsultationCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.databinding.FragmentBookConsultationBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.utils.DateUtils
import java.util.Date
import javax.inject.Inject

class BookConsultationFragment :
    GratusFragment<BookConsultationViewModel, BookConsultationViewState>(
        BookConsultationViewModel::class.java,
        "meeting_booking_request",
        "meeting",
        15287
    ) {

    @Inject
    lateinit var controller: BookConsultationController

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var consultationCoordinator: ConsultationCoordinator

    @Inject
    lateinit var consultationRepository: ConsultationRepository

    /**
     * Replays only the two most recent months, so values holds at most the previous and the
     * current month; the lazy delegate creates it on first use.
     */
    private val dateRelayLazy = lazy { ReplayRelay.createWithSize<Date>(2) }
    private val dateRelay: ReplayRelay<Date> by dateRelayLazy

    override val epoxyRecyclerView: EpoxyRecyclerView
        get() = binding.recyclerView

    /**
     * Assigned in onCreateView, so epoxyRecyclerView and render must not run before the view
     * exists.
     */
    lateinit var binding: FragmentBookConsultationBinding

    override val gratusController: BookConsultationController get() = controller

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBookConsultationBinding.inflate(inflater, container, false)

        return binding.root
    }

    private fun initView() {
        disposables += controller.brandClickRelay
            .preventMultipleClicks()
            .subscribe { viewModel.selectBrand(it) }

        disposables += controller.btnBackClickRelay
            .preventMultipleClicks()
            .subscribe { viewModel.cancelInstantConsultation() }

        // Taps are dropped while the current state is loading, so a second booking cannot start
        // until the running request finishes.
        disposables += controller.btnBookConsultationClickRelay
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe { viewModel.bookConsultation() }

        disposables += controller.btnInstantConsultationClickRelay
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe { viewModel.instantConsult() }

        disposables += controller.btnRetryClickRelay
            .preventMultipleClicks()
            .subscribe { viewModel.getContents() }

        // Date picks pass through the same click guard as buttons before reaching selectDate.
        disposables += controller.dateChangeRelay
            .preventMultipleClicks()
            .subscribe { viewModel.selectDate(it) }

        // No click guard here, so every month page reaches the relay and the direction check sees
        // each step.
        disposables += controller.monthChangeRelay
            .subscribe { dateRelay.accept(it) }

        // Compares the last two shown months to track the paging direction
        disposables += dateRelay
            .map { dateRelay.values.filterIsInstance<Date>() }
            .subscribe { if (it.size != 2) return@subscribe
                // Emissions are skipped until two months are stored. If the current month is later
                // than the previous one, the direction is next_month and the tracked value is the
                // current month in yyyy-MM form. Equal months return without tracking.
                val previousValue = it.first()
                val currentValue = it.last()
                val direction = when {
                    currentValue.after(previousValue) -> "next_month"
                    currentValue.before(previousValue) -> "previous_month"
                    else -> return@subscribe
                }
                val monthString = DateUtils.getFormattedString(currentValue, "yyyy-MM")

                trackClick(
                    ClickTrackedSubject(
                        direction,
                        TrackingObject(
                            key = "months",
                            value = monthString
                        ),
                        15878,
                        getTrackingProperties()
                    )
                )
            }

        disposables += controller.timeSlotClickRelay
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe { viewModel.selectTimeSlot(it) }

        // Comparing by id ignores a repeated pick of the same shop, so selectShop runs only when
        // the id differs from the previous emission.
        disposables += controller.shopSelectRelay
            .distinctUntilChanged { shopItem: BookConsultationControllerItem.ShopItem -> shopItem.id }
            .subscribe { viewModel.selectShop(it) }

        disposables += controller.therapistSelectRelay
            .distinctUntilChanged { therapistItem: BookConsultationControllerItem.TherapistItem -> therapistItem.id }
            .subscribe { viewModel.selectTherapist(it) }

        // This relay belongs to the injected navigation bar view model, so the current-fragment
        // check stops a back tap on another screen from cancelling here.
        disposables += navigationBarViewModel.actionBackCustomClickRelay
            .preventMultipleClicks()
            .filter { fragmentFlowManager.currentFragment == this }
            .subscribe { viewModel.cancelInstantConsultation() }

        // The controller is attached only after every relay has a subscriber, so no click from the
        // first built models is missed.
        binding.recyclerView.setController(controller)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        // Called after initView so that the retry and selection relays are already wired when the
        // first contents arrive.
        viewModel.getContents()
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            getString(R.string.online_consultation_video_consultation),
            R.drawable.btn_back_custom
        )
    }

    override fun allowBackPress(): Boolean = true

    override fun isBottomBarShown(): Boolean = false

    override fun onDestroy() {
        super.onDestroy()

        disposables.dispose()
        // Clears the booking selection that the repository holds beyond this fragment's lifetime.
        consultationRepository.resetCurrentConsultationParameters()
    }

    override fun render(viewState: BookConsultationViewState) {
        // INVISIBLE rather than GONE keeps the progress bar's layout space, so the list does not
        // shift while loading.
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE

        controller.setData(viewState.controllerItems)

        // The message is cleared through the view model after the toast, so a later render of the
        // same state does not show it again.
        viewState.errorMessage?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()

            viewModel.resetErrorMessage()
        }

        viewState.navigationTarget?.let {
            when (it) {
                is BookConsultationViewState.NavigationTarget.BackToConsultations -> {
                    // Creation is finished through the coordinator using the flow manager, which
                    // leaves this screen.
                    consultationCoordinator.finishCreating(fragmentFlowManager)
                }
                is BookConsultationViewState.NavigationTarget.JoinConsultation -> activity?.let { activity ->
                    consultationCoordinator.joinConsultation(
                        activity,
                        Participant.CUSTOMER,
                        it.meetingGuid,
                        it.zoomMeetingId,
                        it.password,
                        it.memberName,
                        it.zoomSignature,
                        it.trackingObject
                    )
                }
            }

            // Reset even when the activity is null and no join happens, so the same target is
            // never handled twice.
            viewModel.resetNavigateTarget()
        }
    }

    companion object {
        /**
         * Takes no arguments because the fragment gets its dependencies by injection.
         */
        @JvmStatic
        fun newInstance(): BookConsultationFragment = BookConsultationFragment()
    }
}
