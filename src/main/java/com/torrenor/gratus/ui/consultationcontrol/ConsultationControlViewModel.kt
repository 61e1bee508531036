/*
 * Builds and updates the participant list for the consultation control screen from the Zoom
 * in-meeting service. getUserList turns user ids into user items plus a trailing invite item,
 * wrapped in one UserList controller item. updateUserInfo later rewrites only the mute state of
 * one user in that list, so it changes nothing until getUserList has produced a UserList. Both
 * methods map on the io scheduler, deliver on the main thread, first publish a loading copy of the
 * current state, and write each result to viewState. Their subscriptions share one
 * CompositeDisposable, which onCleared clears.
 */
package com.torrenor.gratus.ui.consultationcontrol

import android.app.Application
import android.content.Context
import android.view.View

import com.torrenor.gratus.R
import com.torrenor.gratus.api.ConsultationRepository
import com.torrenor.gratus.config.Participant
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.tracking.TrackingProperties

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

import us.zoom.sdk.ZoomSDK

class ConsultationControlViewModel @Inject constructor(
    private val consultationRepository: ConsultationRepository,
    application: Application
) : GratusViewModel<ConsultationControlViewState>(application) {

    /**
     * Holds every subscription started by getUserList and updateUserInfo so that onCleared can
     * cancel them together.
     */
    private val disposables = CompositeDisposable()

    init {
        // Sets a starting state before any method below reads and copies viewState.
        viewState.value = ConsultationControlViewState.initial()
    }

    fun getUserList(
        context: Context,
        meetingGuid: String,
        participant: Participant,
        userIds: List<Long>
    ) {
        // Fetched on the calling thread, because Observable.just takes an already computed value;
        // only the map below moves to the io scheduler.
        val inMeetingService = ZoomSDK.getInstance().inMeetingService

        Observable.just(inMeetingService)
            .map { inMeetingService ->
                val controllerItems = mutableListOf<ConsultationControlControllerItem>()

                // Checked before the invite item is appended, so it tells whether real
                // participants exist even though the built list always holds at least the invite
                // entry.
                val userListNotEmpty = userIds.isNotEmpty()

                // Item ids follow list position; for example, userIds [7, 9] give "user_0" and
                // "user_1".
                val userList = userIds.mapIndexed { index, userId ->
                    val userInfo = inMeetingService.getUserInfoById(userId)
                    // Stays null when the service has no info for the id, and such a user is shown
                    // as muted with the mic-off icon.
                    val muted = userInfo?.audioStatus?.isMuted
                    // The prefix is cut with substring(2). A name shorter than two characters
                    // throws, and onErrorReturn then emits the error state in place of the whole
                    // state.
                    val userName = userInfo?.userName
                    // Host status picks the button text, text color and background; for example, a
                    // host gets the host label on the red-bordered shape.
                    val isHost = inMeetingService.isHostUser(userId)

                    // User names start with a two-character role prefix such as "t:" or "d:"
                    ConsultationControlControllerItem.UserItem(
                        "user_$index",
                        userId,
                        userName?.substring(2) ?: "",
                        muted != false,
                        if (participant.isTherapist()) View.VISIBLE else View.INVISIBLE,
                        if (userName?.lowercase()?.startsWith("t:") == true || userName?.lowercase()
                                ?.startsWith("d:") == true
                        ) View.VISIBLE else View.INVISIBLE,
                        isHost,
                        if (muted == false) R.drawable.ic_consultation_user_mic_on else R.drawable.ic_consultation_user_mic_off,
                        if (isHost) R.string.online_consultation_host else R.string.online_consultation_make_host,
                        if (isHost) R.color.theme else R.color.white,
                        if (isHost) R.drawable.shape_rectangle_red_border_semicircle else R.drawable.shape_rectangle_gradient_button_bg_semicircle,
                        "mute_participan",
                        consultationRepository.getMeetingParameters().trackingObject,
                        15876,
                        TrackingProperties("meeting_room", "meeting", 15288, trackingUuid = TrackingUuid())
                    )
                }.toMutableList().apply {
                    // The invite entry uses -1 as its user id and a fixed add icon, so nothing in
                    // it comes from the meeting service.
                    add(
                        ConsultationControlControllerItem.UserItem(
                            "invite_user",
                            -1,
                            context.getString(R.string.online_consultation_invite_user),
                            false,
                            View.VISIBLE,
                            View.INVISIBLE,
                            false,
                            R.drawable.ic_consultation_user_add,
                            R.string.online_consultation_make_host,
                            R.color.white,
                            R.drawable.shape_rectangle_gradient_button_bg_semicircle,
                            "invite",
                            consultationRepository.getMeetingParameters().trackingObject,
                            15876,
                            TrackingProperties("meeting_room", "meeting", 15288, trackingUuid = TrackingUuid())
                        )
                    )
                }

                // Everything goes into a single UserList item, which updateUserInfo later finds by
                // its type and not by its id string.
                controllerItems.add(
                    ConsultationControlControllerItem.UserList(
                        "consultation_control_controller_item_user_list",
                        userListNotEmpty,
                        userList
                    )
                )

                controllerItems
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { controllerItems ->
                viewState().copy(isLoading = false, controllerItems = controllerItems, errorMessage = null)
            }
            .onErrorReturn { error ->
                Timber.e(error)
                // Unlike updateUserInfo, a failure here replaces the state wholesale and does not
                // keep the current items.
                ConsultationControlViewState.error()
            }
            .startWith(viewState().copy(isLoading = true))
            .subscribe { newViewState ->
                viewState.value = newViewState
            }
            .also { disposables += it }

    }

    override fun onCleared() {
        super.onCleared()

        // Cancels pending work so that no result is written into viewState after the ViewModel is
        // cleared.
        disposables.clear()
    }

    fun resetErrorMessage() {
        // Clears only the message and leaves the items and the loading flag as they are.
        viewState.value = viewState().copy(errorMessage = null)
    }

    fun updateUserInfo(userId: Long) {
        // The state is captured when the method is called. Items built from that snapshot replace
        // the items of whatever state is current when the result reaches the main thread.
        Observables.zip(
            Observable.just(viewState()),
            Observable.just(ZoomSDK.getInstance().inMeetingService)
        )
            .map { (state, inMeetingService) ->
                val controllerItems = state.controllerItems.toMutableList()
                val userListIndex = controllerItems.indexOfFirst {
                    it is ConsultationControlControllerItem.UserList
                }
                // With no UserList present, the items come back unchanged.
                if (userListIndex == -1) {
                    return@map controllerItems
                }

                val userList =
                    controllerItems[userListIndex] as ConsultationControlControllerItem.UserList
                val userItems = userList.userList.toMutableList()
                // An unknown id leaves the user items as they are, though the UserList is still
                // copied back below.
                val userIndex = userItems.indexOfFirst { it.userId == userId }

                if (userIndex != -1) {
                    val userItem = userItems[userIndex]
                    val userInfo = inMeetingService.getUserInfoById(userId)
                    // A missing user info counts as unmuted here and gets the mic-on icon, the
                    // opposite of how getUserList treats it.
                    val muted = userInfo?.audioStatus?.isMuted == true

                    // Only the mute flag and the icon change; name, host state and tracking data
                    // keep the values set by getUserList.
                    userItems[userIndex] =
                        userItem.copy(
                            isMuted = muted,
                            imageRes = if (muted) R.drawable.ic_consultation_user_mic_off else R.drawable.ic_consultation_user_mic_on
                        )
                }

                controllerItems[userListIndex] = userList.copy(userList = userItems)

                controllerItems
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { controllerItems ->
                viewState().copy(isLoading = false, controllerItems = controllerItems, errorMessage = null)
            }
            .onErrorReturn { error ->
                Timber.e(error)
                // On failure the current items stay, and only isLoading and errorMessage change;
                // errorMessage takes the exception's message.
                viewState().copy(isLoading = false, errorMessage = error.message)
            }
            .startWith(viewState().copy(isLoading = true))
            .subscribe { newViewState ->
                viewState.value = newViewState
            }
            .also { disposables += it }
    }
}
