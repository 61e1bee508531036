/*
 * Drives a consultation login screen by keeping a ConsultationLoginViewState in viewState and
 * replacing it with modified copies. saveMeetingForStartConsultation first emits a loading state.
 * It then turns the repository result, on the main thread, into either an error message or a
 * target for starting or joining a meeting, and any failure becomes an error state.
 * resetErrorMessage and resetNavigationTarget null out those fields once they have been handled,
 * and every subscription is held in one CompositeDisposable that is cleared in onCleared.
 */
package com.torrenor.gratus.ui.consultationlogin

import android.app.Application
import com.torrenor.gratus.api.ConsultationRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.config.Participant
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.ui.consultationlogin.ConsultationLoginViewState.NavigationTarget
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class ConsultationLoginViewModel @Inject constructor(
    private val repository: ConsultationRepository,
    private val apiExceptionHelper: ApiExceptionHelperV2,
    application: Application
) : GratusViewModel<ConsultationLoginViewState>(application) {

    /**
     * Holds the save subscription, so clearing it in onCleared stops a late result from writing to
     * viewState.
     */
    private val disposables = CompositeDisposable()

    init {
        // Gives the later copy calls an initial state to start from.
        viewState.value = ConsultationLoginViewState.initial()
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun resetErrorMessage() {
        // Clears only errorMessage, leaving the loading and navigation fields as they are.
        viewState.value = viewState().copy(errorMessage = null)
    }

    fun resetNavigationTarget() {
        viewState.value = viewState().copy(navigationTarget = null)
    }

    fun saveMeetingForStartConsultation(bookingSetGuid: String, participant: Participant) {
        // The therapist and member flags are always opposites, so exactly one of them is true.
        disposables += repository.saveMeetingForStartConsultation(
            bookingSetGuid = bookingSetGuid,
            isTherapist = participant.isTherapist(),
            isMember = !participant.isTherapist()
        )
            .filterApiError()
            .map { it.responseResult?.saveMeetingForStartConsultation }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // A null flag counts as false, so a response without it is handled like an
                // unavailable host.
                val isMeetingHostAvailable = it.isMeetingHostAvailable == true
                // The server message is shown only when no host is available; otherwise any
                // earlier error is cleared.
                val errorMessage = if (!isMeetingHostAvailable) it.message else null
                val meeting = it.meeting
                // Math.random() is in [0, 1), so the suffix runs from 0 to 99; for example, 0.427
                // gives 42 and the label "T:Therapist 42".
                val participantNumber = when {
                    participant.isTherapist() -> "T:Therapist ${(Math.random() * 100).toInt()}"
                    participant.isDoctor() -> "D:Doctor ${(Math.random() * 100).toInt()}"
                    else -> "C:Customer ${(Math.random() * 100).toInt()}"
                }
                // Stays null when no host is available, so the view gets only the error message
                // and no navigation.
                val navigationTarget: NavigationTarget? =
                    if (!isMeetingHostAvailable) {
                        null
                    } else if (participant.isTherapist()) {
                        // Any missing meeting field becomes an empty string.
                        NavigationTarget.StartMeeting(
                            participant = participant,
                            meetingGuid = meeting?.meetingGuid ?: "",
                            hostId = meeting?.zoomHostId ?: "",
                            zoomToken = meeting?.zoomToken ?: "",
                            zoomAccessToken = meeting?.zoomAccessToken ?: "",
                            zoomMeetingId = meeting?.zoomMeetingId ?: "",
                            memberName = participantNumber,
                            zoomSignature = meeting?.zoomSignature ?: "",
                            trackingObject = meeting?.trackingObject
                        ).also {
                            // Hands the repository the same values as the StartMeeting target
                            // before the new state is emitted.
                            repository.sourceStartMeetingParameters(
                                hostId = it.hostId,
                                zoomToken = it.zoomToken,
                                zoomAccessToken = it.zoomAccessToken,
                                meetingNo = it.zoomMeetingId,
                                memberName = participantNumber,
                                zoomSignature = it.zoomSignature,
                                trackingObject = meeting?.trackingObject
                            )
                        }
                    } else {
                        // Any non-therapist, doctors included, joins the meeting with a password
                        // instead of starting it.
                        NavigationTarget.JoinMeeting(
                            participant = participant,
                            meetingGuid = meeting?.meetingGuid ?: "",
                            password = meeting?.password ?: "",
                            zoomMeetingId = meeting?.zoomMeetingId ?: "",
                            memberName = participantNumber,
                            zoomSignature = meeting?.zoomSignature ?: "",
                            trackingObject = meeting?.trackingObject
                        )

                    }
                // Copies the state current at emission time, so isLoading = true from startWith is
                // cleared here.
                viewState().copy(
                    isLoading = false,
                    errorMessage = errorMessage,
                    navigationTarget = navigationTarget
                )
            }
            .onErrorReturn {
                Timber.e(it)
                // Builds a new state from ConsultationLoginViewState.error rather than copying the
                // current one.
                ConsultationLoginViewState.error(apiExceptionHelper.getErrorMessage(it))
            }
            .startWith(viewState().copy(isLoading = true))
            .subscribe {
                viewState.value = it
            }
    }

    fun showLoading(isLoading: Boolean) {
        // Lets callers toggle the loading flag without changing the other fields.
        viewState.value = viewState().copy(isLoading = isLoading)
    }
}
