/*
 * Keeps one ConsultationViewState in LiveData and changes it by copying the current value with a
 * few fields replaced. The alive, end, join and leave session calls run on the io scheduler and
 * are observed on the main thread. Each first emits isLoading = true, then isLoading = false on
 * success or failure; failures are only logged. Join hands the returned member session GUID to the
 * repository, and the alive, end and leave calls run only while the repository's meeting
 * parameters hold a GUID. Video item sizes come from the stored width and ratio together, and
 * every subscription is disposed in onCleared.
 */
package com.torrenor.gratus.ui.consultation

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ConsultationRepository
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.SaveMeetingMemberSessionForJoinConsultationResponse
import com.torrenor.gratus.utils.AppUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber
import us.zoom.sdk.InMeetingUserInfo

class ConsultationViewModel @Inject constructor(
    private val repository: ConsultationRepository
) : ViewModel() {

    /**
     * Collects each request and size subscription, so clearing it in onCleared stops callbacks
     * that would otherwise write to the store after the screen is gone.
     */
    private val disposables = CompositeDisposable()

    private val viewStateStore = MutableLiveData<ConsultationViewState>()

    /**
     * Holds the last list given to updateParticipant, replaced as a whole each time and searched
     * by userId for join and leave messages.
     */
    private val participants = arrayListOf<InMeetingUserInfo>()

    /**
     * Returns the same store as viewStateLiveData but typed as mutable, so callers holding it can
     * also set the state.
     */
    val viewState: MutableLiveData<ConsultationViewState>
        get() = viewStateStore

    init {
        // Seeds the store so observers receive a state at once; viewState() still falls back to
        // initial() if the value is ever null.
        viewStateStore.value = ConsultationViewState.initial()
        participants.clear()
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        participants.clear()
    }

    fun refreshJoinRoom() {
        // Copies with isJoinedRoom unchanged, so the only effect is setting an equal state again,
        // which LiveData dispatches to observers anyway.
        viewStateStore.value = viewState().copy(
            isJoinedRoom = viewState().isJoinedRoom
        )
    }

    fun resetErrorMessage() {
        viewStateStore.value = viewState()?.copy(errorMessage = null)
    }

    /**
     * Does nothing until a member session GUID is stored, so it never runs before a successful
     * join has supplied one.
     */
    fun saveMeetingMemberSessionForAlive() {
        if (repository.getMeetingParameters().meetingMemberSessionGuid != null) {

            val observable = repository.saveMeetingMemberSessionForAlive()
                .filterApiError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // The response body is ignored; success and failure differ only in whether the
                    // error is logged.
                    viewState()?.copy(isLoading = false)
                }.onErrorReturn {
                    Timber.e(it)
                    viewState()?.copy(isLoading = false)
                }.startWith(viewState()?.copy(isLoading = true))

            val disposable = observable.subscribe {
                viewStateStore.value = it
            }
            disposables += disposable
        }
    }

    fun saveMeetingMemberSessionForEndConsultation() {
        // Also skipped in dev builds, so ending a consultation there sends nothing to the server.
        if (repository.getMeetingParameters().meetingMemberSessionGuid != null && !AppUtils.isDevBuild) {

            val observable = repository.saveMeetingMemberSessionForEndConsultation()
                .filterApiError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    viewState()?.copy(isLoading = false)
                }.onErrorReturn {
                    Timber.e(it)
                    viewState()?.copy(isLoading = false)
                }.startWith(viewState()?.copy(isLoading = true))

            val disposable = observable.subscribe {
                viewStateStore.value = it
            }
            disposables += disposable
        }
    }

    fun saveMeetingMemberSessionForJoinConsultation(meetingGuid: String) {
        // Stores the meeting GUID in the repository before the request is made.
        repository.sourceMeetingGuid(meetingGuid)

        val observable = repository.saveMeetingMemberSessionForJoinConsultation(meetingGuid)
            .filterApiError()
            .map { consultationResponse: SaveMeetingMemberSessionForJoinConsultationResponse ->
                consultationResponse.responseResult?.saveMeetingMemberSessionForJoinConsultation?.meetingMemberSession?.meetingMemberSessionGuid?.let { r ->
                    repository.sourceMeetingMemberSessionGuid(r)
                }
                Unit
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Only place isJoinedRoom becomes true; on error the flag keeps its previous
                // value.
                viewState().copy(isLoading = false, isJoinedRoom = true)
            }.onErrorReturn {
                Timber.e(it)
                viewState()?.copy(isLoading = false)
            }.startWith(viewState()?.copy(isLoading = true))

        val disposable = observable.subscribe {
            viewStateStore.value = it
        }
        disposables += disposable
    }

    fun saveMeetingMemberSessionForLeaveConsultation() {
        // Same guards as the end call: a stored session GUID and a non-dev build.
        if (repository.getMeetingParameters().meetingMemberSessionGuid != null && !AppUtils.isDevBuild) {

            val observable = repository.saveMeetingMemberSessionForLeaveConsultation()
                .filterApiError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    viewState()?.copy(isLoading = false)
                }.onErrorReturn {
                    Timber.e(it)
                    viewState()?.copy(isLoading = false)
                }.startWith(viewState()?.copy(isLoading = true))

            val disposable = observable.subscribe {
                viewStateStore.value = it
            }
            disposables += disposable
        }
    }

    fun setInPictureInPictureMode(isInPictureInPictureMode: Boolean) {
        viewStateStore.value = viewState()?.copy(
            isInPictureInPictureMode = isInPictureInPictureMode
        )
    }

    fun setShowMoreButton(isShowMore: Boolean) {
        viewStateStore.value = viewState()?.copy(
            isShowMore = isShowMore
        )
    }

    fun showLoading(isLoading: Boolean) {
        viewStateStore.value = viewState()?.copy(
            isLoading = isLoading
        )
    }

    /**
     * Puts the text in errorMessage, which resetErrorMessage clears after it is shown.
     */
    fun showUserJoinLeftMessage(context: Context, userId: Long, isJoin: Boolean) {

        val user = participants.firstOrNull { it.userId == userId }

        // Drop the two-character prefix in front of the display name
        val userName = user?.userName?.let {
            // Example: "d:Ann" gives "Ann"; a name of two characters or fewer, or an unknown
            // userId, gives "", so the message starts with a space.
            if (it.length > 2) {
                it.substring(2)
            } else {
                ""
            }
        } ?: ""

        val action = if (isJoin) {
            context.getString(R.string.online_consultation_user_join_in)
        } else {
            context.getString(R.string.online_consultation_user_left)
        }
        viewStateStore.value = viewState()?.copy(
            errorMessage = "$userName $action"
        )
    }

    fun toggleVideoList() {
        // viewState() never returns null, so the `!!` cannot throw here; the flag is simply
        // inverted.
        viewStateStore.value = viewState()?.copy(
            isShowVideoList = !viewState()?.isShowVideoList!!
        )
    }

    fun updateAttendeeVideos(userList: List<Long>) {

        // Rebuilds the list from scratch, dropping earlier items; only the first attendee gets
        // true in the second argument.
        val items = userList.mapIndexed { index, attendeeId ->
            val videoWidth = (viewState().width * viewState().ratio).toInt()
            ConsultationControllerItem.VideoItem(
                attendeeId,
                index == 0,
                false,
                (videoWidth / 1.1 * 1.5).toInt(),
                videoWidth
            )
        }

        viewStateStore.value = viewState()?.copy(
            controllerItems = items
        )
    }

    fun updateParticipant(userInfoList: List<InMeetingUserInfo>) {
        participants.clear()
        participants.addAll(userInfoList)

        // Roles come from a case-insensitive name prefix, "d:" for doctor and "t:" for therapist;
        // an empty list sets both to false.
        viewStateStore.value = viewState()?.copy(
            hasDoctor = userInfoList.any { it.userName.lowercase().startsWith("d:") },
            hasTherapist = userInfoList.any { it.userName.lowercase().startsWith("t:") }
        )
    }

    fun updateUiWidth(width: Int) {
        // fromCallable without a scheduler runs on the calling thread, and any exception replaces
        // the whole state with error().
        val disposable = Observable.fromCallable {
            buildStateForWidth(width)
        }
            .onErrorReturn {
                Timber.e(it)
                ConsultationViewState.error()
            }
            .subscribe {
                viewStateStore.value = it
            }
        disposables += disposable
    }

    fun updateVideoItemRatio(ratio: Double) {
        val disposable = Observable.fromCallable {
            buildStateForRatio(ratio)
        }
            .onErrorReturn {
                Timber.e(it)
                ConsultationViewState.error()
            }
            .subscribe {
                viewStateStore.value = it
            }
        disposables += disposable
    }

    private fun buildStateForWidth(width: Int): ConsultationViewState {
        // Resizes the existing items from the new width and the stored ratio, then stores the
        // width so later ratio changes use it.
        return viewState().let { state ->
            state.copy(
                controllerItems = viewState().controllerItems.map { item ->
                    when (item) {
                        is ConsultationControllerItem.VideoItem -> {
                            val videoWidth = (width * viewState().ratio).toInt()
                            item.copy(
                                height = (videoWidth / 1.1 * 1.5).toInt(),
                                width = videoWidth
                            )
                        }
                    }
                },
                width = width
            )
        }
    }

    private fun buildStateForRatio(ratio: Double): ConsultationViewState {
        // Mirror of buildStateForWidth: uses the stored width with the new ratio, then stores the
        // ratio.
        return viewState().let { state ->
            state.copy(
                controllerItems = viewState().controllerItems.map { item ->
                    when (item) {
                        is ConsultationControllerItem.VideoItem -> {
                            val videoWidth = (viewState().width * ratio).toInt()
                            item.copy(
                                height = (videoWidth / 1.1 * 1.5).toInt(),
                                width = videoWidth
                            )
                        }
                    }
                },
                ratio = ratio
            )
        }
    }

    fun viewState(): ConsultationViewState {
        // Falls back to initial() without writing it, so callers never receive null even if the
        // store is empty.
        return viewStateStore.value ?: ConsultationViewState.initial()
    }

    /**
     * Read-only view of the same store for observers.
     */
    fun viewStateLiveData(): LiveData<ConsultationViewState> = viewStateStore
}
