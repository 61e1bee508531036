/*
 * Lets the user type a meeting number and enter a consultation as a therapist, doctor or customer.
 * Each button's click stream sends the trimmed number and a participant to the view model. The
 * view model publishes a view state through LiveData, and this fragment renders it: a loading
 * indicator, a one-time error toast, and a navigation target passed to the coordinator. The state
 * observer is registered in onViewCreated before the click subscriptions, so any state the clicks
 * produce is rendered.
 */
package com.torrenor.gratus.ui.consultationlogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.jakewharton.rxbinding3.view.clicks
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ConsultationRepository
import com.torrenor.gratus.config.Participant
import com.torrenor.gratus.coordinator.ConsultationCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentConsultationLoginBinding
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ConsultationLoginFragment : BaseFragment() {

    lateinit var binding: FragmentConsultationLoginBinding

    @Inject lateinit var rxPermissions: RxPermissions
    @Inject lateinit var consultationCoordinator: ConsultationCoordinator
    @Inject lateinit var viewModel: ConsultationLoginViewModel
    /**
     * Holds the three click subscriptions made in initView, which the lifecycle overrides below
     * clear and dispose.
     */
    @Inject lateinit var disposables: CompositeDisposable
    @Inject lateinit var navigationBarViewModel: NavigationBarViewModel
    @Inject lateinit var consultationRepository: ConsultationRepository
    @Inject lateinit var fragmentFlowManager: FragmentFlowManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentConsultationLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initNavigationBar() {
        // Sets the bar to show the app logo and a back icon, which matches allowBackPress
        // returning true.
        navigationBarViewModel.setNavigationBar(R.drawable.app_logo, R.drawable.btn_back)
    }

    override fun allowBackPress() = true

    override fun isBottomBarShown() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added again for a new view; a null state is skipped.
        viewModel.viewStateLiveData().observe(viewLifecycleOwner, Observer { viewState ->
            viewState?.let { renderState(it) }
        })
        initView()
    }

    override fun onDestroyView() {
        // Cleared, not disposed, so the subscriptions made for a recreated view are kept.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposed only here, once the fragment itself is destroyed; anything added to a disposed
        // CompositeDisposable is disposed immediately.
        disposables.dispose()
    }

    private fun renderState(viewState: ConsultationLoginViewState) {
        // INVISIBLE rather than GONE keeps the progress bar's layout space, so the rest of the
        // layout does not shift when loading toggles.
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE

        // LiveData gives its latest value to each new observer, so the error is cleared right
        // after the toast to stop a recreated view from showing it again.
        viewState.errorMessage?.let {
            showToast(it)
            viewModel.resetErrorMessage()
        }

        viewState.navigationTarget?.let {
            when (it) {
                is ConsultationLoginViewState.NavigationTarget.StartMeeting -> {
                    // If the fragment is detached, activity is null and the meeting is not
                    // started, but the target is still reset below.
                    activity?.let { activity ->
                        consultationCoordinator.startConsultation(
                                activity,
                                it.participant,
                                it.meetingGuid,
                                it.hostId,
                                it.zoomToken,
                                it.zoomAccessToken,
                                it.zoomMeetingId,
                                it.memberName,
                                it.zoomSignature,
                                it.trackingObject)
                    }
                }
                is ConsultationLoginViewState.NavigationTarget.JoinMeeting -> {
                    activity?.let { activity ->
                        consultationCoordinator.joinConsultation(
                                activity,
                                it.participant,
                                it.meetingGuid,
                                it.zoomMeetingId,
                                it.password,
                                it.memberName,
                                it.zoomSignature,
                                it.trackingObject)
                    }
                }
            }
            // Runs for both target types and whether or not an activity was present, so each
            // target is acted on at most once.
            viewModel.resetNavigationTarget()
        }
    }

    private fun initView() {

        // The filter reads the current state when the click happens, so taps while a request is
        // loading are dropped before preventMultipleClicks sees them. A blank field is sent as an
        // empty string.
        disposables += binding.btnStartMeeting
                .clicks()
                .filter { !viewModel.viewState().isLoading }
                .preventMultipleClicks()
                .subscribe {
                    viewModel.saveMeetingForStartConsultation(
                            binding.edtMeetingNo.text.toString().trim(),
                            Participant.THERAPIST)
                }

        disposables += binding.btnJoinAsDoctor
                .clicks()
                .filter { !viewModel.viewState().isLoading }
                .preventMultipleClicks()
                .subscribe {
                    // Same call as the start button; only the Participant value differs.
                    viewModel.saveMeetingForStartConsultation(
                            binding.edtMeetingNo.text.toString().trim(),
                            Participant.DOCTOR)
                }

        disposables += binding.btnJoinAsCustomer
                .clicks()
                .filter { !viewModel.viewState().isLoading }
                .preventMultipleClicks()
                .subscribe {
                    // The customer button also uses saveMeetingForStartConsultation, with
                    // Participant.CUSTOMER.
                    viewModel.saveMeetingForStartConsultation(
                            binding.edtMeetingNo.text.toString().trim(),
                            Participant.CUSTOMER)
                }
    }

    companion object {
        /**
         * Takes no arguments, so the fragment carries no Bundle state and gets its dependencies
         * only through injection.
         */
        @JvmStatic
        fun newInstance() = ConsultationLoginFragment()
    }
}
