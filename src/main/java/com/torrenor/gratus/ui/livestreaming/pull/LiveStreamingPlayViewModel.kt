/*
 * Drives playback of recorded live-stream videos and replays their chat alongside the player
 * position. getRoomInfo loads the room, stores it, and emits it on roomInfoRelay.
 * getNextPlaybackUrl cycles through the room's recordings and sets the recording GUID that chat
 * fetches and sendMsg use. The player calls getChatMessageFromTime as its position advances, and
 * the chat is fetched in windows and pushed to the listener of signalrWrapper. resetMessageToSeek
 * restarts that buffer after a seek. Until initSignalr creates the wrapper, replay and sending do
 * nothing.
 */
package com.torrenor.gratus.ui.livestreaming.pull

import android.app.Application
import android.graphics.Color
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.LiveStreamingRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.helper.ApiHelper
import com.torrenor.gratus.api.helper.DeviceHelper
import com.torrenor.gratus.api.helper.TrackingHelper
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.model.ChatRoom
import com.torrenor.gratus.utils.wrapper.SignalrWrapper
import com.torrenor.gratus.model.GetChatMessagesForChatRoomMessageResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class LiveStreamingPlayViewModel @Inject constructor(
    private val liveStreamingRepository: LiveStreamingRepository,
    private val apiManager: ApiManager,
    val apiExceptionHelperV2: ApiExceptionHelperV2,
    val gson: Gson,
    val currencyManager: CurrencyManager,
    val userManager: UserManager,
    val deviceHelper: DeviceHelper,
    val apiHelper: ApiHelper,
    val trackingHelper: TrackingHelper,
    val disposables: CompositeDisposable,
    application: Application
) : AndroidViewModel(application) {

    val isConfirmFullScreen: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * PublishRelay keeps no last value, so a subscriber only sees rooms loaded after it
     * subscribes.
     */
    val roomInfoRelay: PublishRelay<ChatRoom> by lazy { PublishRelay.create() }

    /**
     * Fires once for each app-page response that has a null appPageSection.
     */
    val userNotAllowedRelay: PublishRelay<Unit> by lazy { PublishRelay.create() }

    /**
     * A new chat window is fetched once the buffered end is less than 30,000 ms ahead of the
     * playback position.
     */
    private val messagePreloadMillis = 30 * 1000
    /**
     * Each fetch asks for this span, measured in ms of video offset, starting at
     * lastBufferPosition.
     */
    private val chatPageWindowMillis = 60 * 1000
    /**
     * lastBufferPosition is the end of the chat already fetched, and lastShowMessagePosition is
     * the last position already replayed; both are in ms of video offset.
     */
    var lastBufferPosition = 0
    var lastShowMessagePosition = 0

    /**
     * These buffers grow with every fetch and are emptied only by resetMessageToSeek.
     */
    private val chatMessages = mutableListOf<GetChatMessagesForChatRoomMessageResponse.ChatMessage>()
    private val chatMessageIcons = mutableListOf<GetChatMessagesForChatRoomMessageResponse.ChatMessageIcon>()
    var isLoadingMessage: Boolean = false
    /**
     * Holds the fetch that is in flight, so a seek can drop it before it appends stale messages.
     */
    private var chatFetchDisposable: Disposable? = null
    var signalrWrapper: SignalrWrapper? = null

    var roomInfo: ChatRoom? = null
        private set

    /**
     * While this is empty, indexOf returns -1, so the first getNextPlaybackUrl call picks index 0.
     */
    private var currentPlaybackUrl = ""
    private var videoRecordingGuid = ""

    var shareMessage: ChatRoom.ShareMessage? = null

    /**
     * No schedulers are set here, and errors are only logged.
     */
    fun getAppPageSectionsForAppPage() {
        disposables += apiManager.getAppPageSectionsForAppPage(
            GetAppPageSectionsForAppPageRequestModel(15188)
        ).subscribe(
            {
                if (it.appPageSection == null) {
                    userNotAllowedRelay.accept(Unit)
                }
            },
            { Timber.e(it) })
    }

    /**
     * Sets both positions to the seek target, so replay restarts from it. Clearing
     * isLoadingMessage lets the call at the end fetch at once, because the buffer end equals the
     * position and so is under the preload margin.
     */
    fun resetMessageToSeek(currentPosition: Int) {
        lastBufferPosition = currentPosition
        lastShowMessagePosition = currentPosition
        // CompositeDisposable.remove also disposes the fetch, so its map step never runs.
        chatFetchDisposable?.let { disposables.remove(it) }
        chatFetchDisposable = null
        isLoadingMessage = false
        chatMessages.clear()
        chatMessageIcons.clear()
        getChatMessageFromTime(currentPosition)
    }

    // Replays buffered messages and icons up to the current position, or loads the next window when the buffer runs low.
    fun getChatMessageFromTime(currentPosition: Int) {
        // While a fetch is in flight, calls return without replaying anything.
        if (isLoadingMessage) return
        // Example: with the buffer end at 60,000, position 25,000 replays because 60,000 >=
        // 55,000, while position 31,000 fetches 60,000 to 120,000.
        if (lastBufferPosition >= currentPosition + messagePreloadMillis) {
            // Takes items in the range (lastShowMessagePosition, currentPosition], so each one is
            // replayed once as the position moves forward.
            chatMessages.filter {
                lastShowMessagePosition + 1 <= it.offsetMillisecondVideoRecording
                        && it.offsetMillisecondVideoRecording <= currentPosition
            }.forEach {
                // Replayed IDs get the "rd_" prefix, and the colour falls back to red when there
                // is no wrapper.
                signalrWrapper?.listener?.onReceiveMessage(
                    SignalrWrapper.ChatMessage(
                        "rd_${it.chatMessageId}",
                        it.memberName.orEmpty(),
                        it.content.orEmpty(),
                        signalrWrapper?.getMemberColor(
                            it.isAdminMessage,
                            it.isOwnerMessage,
                            it.isAdminMessage
                        ) ?: Color.RED
                    )
                )
            }
            chatMessageIcons.filter {
                lastShowMessagePosition + 1 <= it.offsetMillisecondVideoRecording
                        && it.offsetMillisecondVideoRecording <= currentPosition
            }.forEach {
                // A missing icon ID or quantity defaults to 1.
                signalrWrapper?.listener?.onReceiveIcon(
                    "rd_${it.chatMessageIconId}",
                    it.chatIconId ?: 1,
                    it.qty ?: 1
                )
            }
            lastShowMessagePosition = currentPosition
            return
        }
        // The call that starts a fetch replays nothing, so buffered items appear on the first call
        // after the fetch completes.
        isLoadingMessage = true
        disposables.add(
            liveStreamingRepository.getChatMessagesForChatRoomMessage(
                roomInfo?.chatRoomGuid ?: "",
                videoRecordingGuid,
                1000,
                lastBufferPosition,
                lastBufferPosition + chatPageWindowMillis
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // Runs on the main thread after observeOn. The window advances only when the
                    // payload is present, otherwise the next call requests the same window again.
                    it.responseResult?.getChatMessagesForChatRoomMessage?.apply {
                        chatMessage?.let { chatMessages.addAll(it) }
                        chatMessageIcon?.let { chatMessageIcons.addAll(it) }
                        lastBufferPosition += chatPageWindowMillis
                    }
                    Unit
                }
                .subscribe(
                    {
                        isLoadingMessage = false
                    },
                    {
                        // The buffer end is unchanged after an error, so the next call retries the
                        // same window.
                        isLoadingMessage = false
                        Timber.e(it)
                    }
                ).also { chatFetchDisposable = it }
        )
    }

    /**
     * Example: with three recordings and the current URL at index 2, the index wraps to 0. The
     * GUID is taken from the same index as the URL. Returns an empty string when there are no
     * recordings.
     */
    fun getNextPlaybackUrl(): String {
        val playbackList = roomInfo?.videoRecordings?.map { it.recordingUrl } ?: emptyList()
        return if (playbackList.isEmpty()) {
            ""
        } else {
            var currentIndex = playbackList.indexOf(currentPlaybackUrl)
            currentIndex += 1
            if (currentIndex > playbackList.size - 1) {
                currentIndex = 0
            }
            currentPlaybackUrl = playbackList[currentIndex] ?: ""
            val recording = roomInfo?.videoRecordings?.get(currentIndex)
            videoRecordingGuid = recording?.videoRecordingGuid ?: ""
            currentPlaybackUrl
        }
    }

    fun sendIcon(icon: SignalrWrapper.Icon) {
        signalrWrapper?.sendIconToGroup(icon)
    }

    /**
     * A blank recording GUID or a non-positive offset is sent as null.
     */
    fun sendMsg(content: String, offsetMillis: Long? = null) {
        signalrWrapper?.sendMsgToGroup(
            content,
            videoRecordingGuid.takeIf { it.isNotBlank() },
            offsetMillis?.takeIf { it > 0 }
        )
    }

    /**
     * An existing wrapper is kept unless isForceRefresh is true.
     */
    fun initSignalr(chatRoomGuid: String, isForceRefresh: Boolean) {
        if (signalrWrapper == null || isForceRefresh) {
            signalrWrapper =
                SignalrWrapper(chatRoomGuid, userManager, gson, deviceHelper, apiHelper, trackingHelper)
        }
    }

    /**
     * Stops pending fetches before releasing the wrapper.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        signalrWrapper?.onCleared()
    }

    fun getRoomInfo(roomGuid: String, referralCode: String?) {
        disposables +=
            liveStreamingRepository.getChatRoomForLiveStreamingDetail(roomGuid, referralCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    it.responseResult?.getChatRoomForLiveStreamingDetail?.apply {
                        // shareMessage changes only when the response carries one, so an earlier
                        // value stays otherwise.
                        chatRoom?.chatRoomContent?.shareMessage?.apply {
                            shareMessage = this
                        }
                    }

                    it.responseResult?.getChatRoomForLiveStreamingDetail?.apply {
                        // roomInfo is updated and the relay fires only when the response contains
                        // a chat room.
                        chatRoom?.apply {
                            roomInfo = this
                            roomInfoRelay.accept(this)
                        }
                    }
                    Unit
                }
                .subscribe(
                    { },
                    { throwable ->
                        Timber.e(throwable)
                    }
                )
    }
}
