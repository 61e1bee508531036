/*
 * Drives a live-streaming start screen by loading a chat room's details, starting the room, and
 * sending chat messages through a SignalR wrapper. Results reach the UI through relays and
 * subjects: room info, whether start is allowed, a start-done signal and error text, which comes
 * from apiExceptionHelperV2. Network calls run on the io scheduler and deliver on the main thread,
 * and their subscriptions go into the injected CompositeDisposable, which onCleared empties.
 * initSignalr must run before sendMsg, or messages are silently dropped.
 */
package com.torrenor.gratus.ui.livestreaming

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.google.gson.Gson
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.LiveStreamingRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.helper.ApiHelper
import com.torrenor.gratus.api.helper.DeviceHelper
import com.torrenor.gratus.api.helper.TrackingHelper
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.response.GetAppPageSectionsForAppPageResponseModel
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.model.ChatRoom
import com.torrenor.gratus.model.SaveChatRoomForStartChatRoomResponse
import com.torrenor.gratus.utils.wrapper.SignalrWrapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class LiveStreamingPushViewModel @Inject constructor(
        val repository: LiveStreamingRepository,
        val apiManager: ApiManager,
        val apiExceptionHelperV2: ApiExceptionHelperV2,
        val gson: Gson,
        val currencyManager: CurrencyManager,
        val userManager: UserManager,
        val deviceHelper: DeviceHelper,
        val apiHelper: ApiHelper,
        val trackingHelper: TrackingHelper,
        val disposables: CompositeDisposable,
        application: Application) : AndroidViewModel(application) {

    val showErrorMessageSubject: PublishSubject<String> = PublishSubject.create()

    val startBtnEnableSubject = PublishRelay.create<Boolean>()

    val saveChatRoomForStartSubject = PublishRelay.create<Unit>()

    val roomInfoRelay = PublishRelay.create<ChatRoom>()

    private var chatRoom: ChatRoom? = null

    /**
     * Filled only by a successful saveChatRoomForStart; read it after saveChatRoomForStartSubject
     * fires.
     */
    var videoStream: ChatRoom.VideoStream? = null
    var shareMessage: ChatRoom.ShareMessage? = null

    var signalrWrapper: SignalrWrapper? = null

    fun getAppPageSectionsForAppPage() {
        // The response is discarded, and any error becomes an empty model, so subscribe() without
        // an error handler never receives onError.
        disposables += apiManager.getAppPageSectionsForAppPage(GetAppPageSectionsForAppPageRequestModel(15190))
                .onErrorReturnItem(GetAppPageSectionsForAppPageResponseModel())
                .subscribe()

    }

    fun getChatRoomForLiveStreamingDetail(chatRoomGuid: String) {
        disposables += repository.getChatRoomForLiveStreamingDetail(chatRoomGuid, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // If any link in this chain is null, nothing is emitted and no error is shown.
                    it?.responseResult?.getChatRoomForLiveStreamingDetail?.chatRoom?.let { chatRoom ->
                        this.chatRoom = chatRoom
                        roomInfoRelay.accept(chatRoom)

                        // Start is enabled only when ingestUrl has visible text, so a blank " "
                        // gives false; with no videoStream, nothing is emitted.
                        chatRoom.videoStream?.let { videoStream ->
                            startBtnEnableSubject.accept(!videoStream.ingestUrl.isNullOrBlank())
                        }

                        // A null shareMessage leaves the value from any earlier load in place.
                        chatRoom.chatRoomContent?.shareMessage?.let { shareMessage ->
                            this.shareMessage = shareMessage
                        }
                    }

                }, {
                    showErrorMessageSubject.onNext(apiExceptionHelperV2.getErrorMessage(it))
                })
    }

    fun initSignalr(chatRoomGuid: String) {
        // Only the first guid counts, so a later call with another guid keeps the existing
        // wrapper.
        if (signalrWrapper == null) {
            signalrWrapper = SignalrWrapper(
                    chatRoomGuid = chatRoomGuid,
                    userManager = userManager,
                    gson = gson,
                    deviceHelper = deviceHelper,
                    apiHelper = apiHelper,
                    trackingHelper = trackingHelper
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes the pending calls but leaves the composite reusable, unlike dispose().
        disposables.clear()
        signalrWrapper?.onCleared()
    }

    fun saveChatRoomForStart(chatRoomGuid: String) {
        disposables += repository.saveChatRoomForStartChatRoom(chatRoomGuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(ResponseCodeChecker::checkResponseCode)
                .subscribe({
                    // The stream is stored before the signal fires, so listeners see the new
                    // value; with no stream, no signal is sent.
                    it.responseResult?.saveChatRoomForStartChatRoom?.chatRoom?.videoStream?.let {
                        videoStream = it
                        saveChatRoomForStartSubject.accept(Unit)

                    }
                }, {
                    showErrorMessageSubject.onNext(apiExceptionHelperV2.getErrorMessage(it))
                })
    }

    fun sendMsg(content: String) {
        // Does nothing until initSignalr has created the wrapper.
        signalrWrapper?.sendMsgToGroup(content)
    }

    private object ResponseCodeChecker {

        fun checkResponseCode(response: SaveChatRoomForStartChatRoomResponse) {

            // Any code other than exactly 200, such as null or 201, fails with the server's
            // message.
            if (response.responseCode == null || response.responseCode != 200) {
                throw RuntimeException(response.responseMessage)
            }
        }
    }
}
