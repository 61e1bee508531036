/*
 * Keeps one SignalR hub connection open for a single chat room, relays the room's traffic in both
 * directions and reports incoming events to one optional listener. connect builds the connection
 * with the user's bearer token over WebSockets and registers five server-event handlers. Once the
 * hub has started, it sends an encrypted registration for the room. A 3-second timer calls connect
 * again when the hub is disconnected and isStarting shows no start in progress. The send methods
 * build a SignalrRequestModel, convert and encrypt it, then send it, while the handlers parse Gson
 * JSON strings and call the listener. onCleared stops the timer and the hub.
 */
package com.torrenor.gratus.utils.wrapper

import android.util.Log
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder
import com.microsoft.signalr.HubConnectionState
import com.microsoft.signalr.TransportEnum
import com.torrenor.gratus.R
import com.torrenor.gratus.api.converter.CipherConversion
import com.torrenor.gratus.api.converter.RequestConverter
import com.torrenor.gratus.api.helper.ApiHelper
import com.torrenor.gratus.api.helper.DeviceHelper
import com.torrenor.gratus.api.helper.TrackingHelper
import com.torrenor.gratus.api.model.request.SignalrRequestModel
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.model.SignalrConnection
import com.torrenor.gratus.model.SignalrReceiveIcon
import com.torrenor.gratus.model.SignalrReceiveMessage
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * chatRoomGuid is copied into every request model this class sends.
 */
class SignalrWrapper(
        private val chatRoomGuid: String
    , val userManager: UserManager
    , val gson: Gson
    , val deviceHelper: DeviceHelper
    , val apiHelper: ApiHelper
    , val trackingHelper: TrackingHelper
) {

    /**
     * A callback runs only while a listener is set; onError also carries the end-of-room broadcast
     * text, not only server errors.
     */
    interface MsgListener {
        fun onReceiveMessage(msg: ChatMessage)
        fun onReceiveIcon(id: String, iconType: Int, qty: Int)
        fun onUpdateViewCount(viewCount: Int)
        fun onError(errorMsg: String)
    }

    /**
     * onCleared sets this to null, so no callback fires after teardown.
     */
    var listener: MsgListener? = null
        private set

    fun setListener(listener: MsgListener?) { this.listener = listener }

    /**
     * type is the chatIconId value that sendIconToGroup puts in the request.
     */
    enum class Icon(val type: Int) {
        HEART(1),
        LIKE(2),
        SMILE(3);
    }

    /**
     * memberColor is an already resolved color int from getMemberColor, not a resource id.
     */
    data class ChatMessage(val id: String, val memberName: String, val message: String, val memberColor: Int)

    /**
     * connect recreates this on every call; init calls connect, so the send methods can use it
     * after construction.
     */
    private lateinit var requestConverter: RequestConverter<SignalrRequestModel>

    lateinit private var hubConnection: HubConnection
        private set

    /**
     * Volatile because ReconnectCheck reads it from the timer thread without taking the lock. It
     * stays true from just before start until the registration send finishes or start fails, which
     * stops a second connect racing the first.
     */
    @Volatile
    private var isStarting = false
    /**
     * Holds only the current start subscription; connect clears it before subscribing again, while
     * timerDisposables holds just the reconnect timer.
     */
    private val connectDisposables = CompositeDisposable()
    private val timerDisposables = CompositeDisposable()

    init {
        // Runs before the timer is created, so hubConnection is initialized before any public
        // method or tick can touch it.
        connect()

        // Every 3 seconds, reconnect if the hub dropped and no start is in progress
        Observable.interval(3, TimeUnit.SECONDS)
            .repeat()
            .subscribe(ReconnectCheck())
            .let { timerDisposables += it }
    }

    @Synchronized
    private fun connect() {
        val url = "https://chat.example/chatHub"

        val requestAdapter = gson.getAdapter(SignalrRequestModel::class.java)

        requestConverter = RequestConverter(
            gson,
            requestAdapter,
            deviceHelper,
            apiHelper,
            trackingHelper
        )

        // The access token is read on each connect, so a reconnect uses the token current at that
        // moment; SignalR allows skipping negotiation only with the WebSockets transport.
        hubConnection = HubConnectionBuilder.create(url)
            .withHeader("Authorization", "bearer ${userManager.userData.accessToken}")
            .withTransport(TransportEnum.WEBSOCKETS)
            .shouldSkipNegotiate(true)
            .build()

        Log.v("Signalr", url)

        // Handlers are bound to the newly built connection on every connect; each server event
        // delivers its payload as one String.
        hubConnection.on(
            "ReceiveMessage",
            { this.handleReceiveMessage(it) },
            String::class.java
        )

        hubConnection.on(
            "ReceiveConnected",
            { this.handleReceiveConnected(it) },
            String::class.java
        )

        hubConnection.on(
            "ReceiveDisconnected",
            { this.handleReceiveDisconnected(it) },
            String::class.java
        )

        hubConnection.on(
            "ReceiveError",
            { this.handleReceiveError(it) },
            String::class.java
        )

        hubConnection.on(
            "ReceiveIcon",
            { this.handleReceiveIcon(it) },
            String::class.java
        )

        // Only logs; reconnecting after a close is left to the timer.
        hubConnection.onClosed {
            Log.v("Signalr", "onClosed")
        }

        // Disposes the previous start subscription before a new one is made.
        connectDisposables.clear()
        isStarting = true

        // Registration is sent only after start completes; the finally resets isStarting even when
        // send throws.
        hubConnection.start()
            .andThen(CompletableSource {
                val requestModel = SignalrRequestModel(chatRoomGuid = chatRoomGuid)
                val json = requestConverter.convertToJson(requestModel)
                try {
                    hubConnection.send("RegisterConnection", encryptJson(json))
                } finally {
                    isStarting = false
                }
            })
            .subscribe({

            }, {
                // Resetting here lets the next timer tick retry the start.
                isStarting = false
                Log.e("Signalr", "start error ${it.message}")
            }).let {
                connectDisposables += it
            }
    }

    /**
     * Any true flag gives redTheme and null counts as false, e.g. (null, true, false) gives
     * redTheme and (null, null, null) gives white.
     */
    fun getMemberColor(isAdminMessage: Boolean?, isOwnerMessage: Boolean?, isSystemMessage: Boolean?): Int {
        return if (isAdminMessage == true || isOwnerMessage == true || isSystemMessage == true) {
            ContextCompat.getColor(deviceHelper.application, R.color.redTheme)
        } else {
            ContextCompat.getColor(deviceHelper.application, R.color.white)
        }
    }


    /**
     * The tick count is ignored; connect is called only when the hub exists, no start is pending
     * and the state is DISCONNECTED.
     */
    private inner class ReconnectCheck : (Long) -> Unit {
        override fun invoke(p1: Long) {

            if (this@SignalrWrapper::hubConnection.isInitialized) {
                if (!isStarting) {
                    if (hubConnection.connectionState == HubConnectionState.DISCONNECTED) {
                        connect()
                    }
                }
            }
        }
    }

    /**
     * JvmName keeps the getter named getIsConnected for Java callers.
     */
    @get:Synchronized
    @get:JvmName("getIsConnected")
    val isConnected: Boolean
        get() {
            return hubConnection.connectionState == HubConnectionState.CONNECTED
        }


    /**
     * The listener is cleared and onClosed replaced with an empty handler before stop, and the
     * timer is cleared so no reconnect follows the stop.
     */
    @Synchronized
    fun onCleared() {
        listener = null

        hubConnection.onClosed {

        }

        connectDisposables.clear()
        timerDisposables.clear()
        hubConnection.stop()
    }

    /**
     * Like the other send methods, any exception from send is printed and swallowed, so the caller
     * is not told when a message was not sent.
     */
    @Synchronized
    fun sendEndChatRoom() {
        val requestModel = SignalrRequestModel(chatRoomGuid = chatRoomGuid)
        val json = requestConverter.convertToJson(requestModel)
        Timber.d(json.toString())

        try {
            hubConnection.send("EndChatRoom", encryptJson(json))
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    @Synchronized
    fun sendIconToGroup(icon: Icon) {
        val requestModel = SignalrRequestModel(chatRoomGuid = chatRoomGuid, chatIconId = icon.type)
        val json = requestConverter.convertToJson(requestModel)
        Timber.d(json.toString())

        try {
            hubConnection.send("SendIconToGroup", encryptJson(json))
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    @Synchronized
    fun sendMsgToGroup(content: String, videoRecordingGuid: String? = null, offsetMilliSecondVideoRecording: Long? = null) {
        val requestModel = SignalrRequestModel(
            content = content,
            chatRoomGuid = chatRoomGuid,
            videoRecordingGuid = videoRecordingGuid,
            offsetMillisecondVideoRecording = offsetMilliSecondVideoRecording
        )
        val json = requestConverter.convertToJson(requestModel)
        Timber.d(json.toString())

        try {
            hubConnection.send("SendMessageToGroup", encryptJson(json))
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * A single response may carry both a chat message and an end-of-room broadcast, and both are
     * handled. A null memberName or content throws at the !!, and the catch logs it and drops the
     * message.
     */
    private fun handleReceiveMessage(msg: String) {
        Timber.d("ReceiveMessage: $msg")

        try {
            val responseModel = gson.fromJson(msg, SignalrReceiveMessage::class.java)

            if (responseModel.responseCode == 200) {
                val chatMessage = responseModel
                    .responseResult
                    ?.saveChatMessageForSendMessage
                    ?.chatMessage
                if (chatMessage != null) {


                    listener?.let {
                        it.onReceiveMessage(
                            ChatMessage(
                                chatMessage.chatMessageId.toString()
                                , chatMessage.memberName!!
                                , chatMessage.content!!
                                , getMemberColor(
                                    chatMessage.isAdminMessage
                                    , chatMessage.isOwnerMessage
                                    , chatMessage.isSystemMessage
                                )
                            )
                        )
                    }
                }

                val endChatRoom = responseModel
                    .responseResult
                    ?.saveChatRoomForEndChatRoom

                // The end-of-room broadcast text reaches the UI through onError.
                if(endChatRoom?.messageBroadcast != null) {
                    listener?.onError(endChatRoom.messageBroadcast)
                }

            } else {
                // For example, responseCode 404 with no responseMessage reports "ResponseCode !=
                // 200".
                listener?.onError(responseModel.responseMessage ?: "ResponseCode != 200")
            }
        } catch (error: Throwable) {
            Timber.e("ReceiveMessage: $msg Error: ${error.message}")
        }
    }

    /**
     * A null totalSessionCount is reported as a view count of 0; a missing join-session result
     * sends no update.
     */
    private fun handleReceiveConnected(msg: String) {
        Timber.d("ReceiveConnected: $msg")

        try {
            val responseModel = gson.fromJson(msg, SignalrConnection::class.java)

            responseModel
                .responseResult
                ?.saveChatRoomMemberSessionForJoinSession
                ?.let {
                    listener?.onUpdateViewCount(it.totalSessionCount ?: 0)
                }

        } catch (error: Throwable) {
            Timber.e("ReceiveMessage: $msg Error: ${error.message}")
        }
    }

    private fun handleReceiveDisconnected(msg: String) {
        Timber.d("ReceiveDisconnected: $msg")
    }

    /**
     * The raw payload is passed to onError without parsing.
     */
    private fun handleReceiveError(msg: String) {
        Timber.d("ReceiveError: $msg")

        listener?.onError(msg)
    }

    /**
     * A null chatIconId or qty throws at the !!, and the catch logs it, so no icon is reported.
     */
    private fun handleReceiveIcon(msg: String) {
        Timber.d("ReceiveIcon: $msg")

        try {
            val responseModel = gson.fromJson(msg, SignalrReceiveIcon::class.java)

            responseModel
                .responseResult
                ?.saveChatMessageIconForSendIcon
                ?.tCHATMESSAGEICON
                ?.let {
                    listener?.onReceiveIcon(
                        it.chatMessageIconId.toString()
                        , it.chatIconId!!
                        , it.qty!!
                    )
                }
        } catch (error: Throwable) {
            Timber.e("ReceiveMessage: $msg Error: ${error.message}")
        }

    }

    /**
     * Every outgoing payload goes through this step, while incoming strings are parsed without it.
     */
    private fun encryptJson(json: JsonObject): JsonObject {
        return CipherConversion.encryptJson(json)
    }
}
