/*
 * Keeps one SignalrWrapper connection per chat room and turns its callbacks into three LiveData
 * streams: a stream-ended flag, the live view count, and emoji events that pair a drawable with a
 * quantity. A caller must call initSignalr before sendIcon or isConnected do anything. Until then,
 * and after clearSignalr, sendIcon drops the icon and isConnected returns false. The room guid and
 * the wrapper are set and reset together, and the ViewModel's own onCleared releases the wrapper.
 */
package com.torrenor.gratus.widget

import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.torrenor.gratus.R
import com.torrenor.gratus.api.helper.ApiHelper
import com.torrenor.gratus.api.helper.DeviceHelper
import com.torrenor.gratus.api.helper.TrackingHelper
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.utils.wrapper.SignalrWrapper

class FloatingLiveStreamViewModel(
    private val userManager: UserManager,
    private val gson: Gson,
    private val deviceHelper: DeviceHelper,
    private val apiHelper: ApiHelper,
    private val trackingHelper: TrackingHelper
) : ViewModel() {

    private var chatRoomGuid: String? = null
    private var signalrWrapper: SignalrWrapper? = null

    private val emojiEventSource = MutableLiveData<EmojiEvent>()
    val emojiEvent: LiveData<EmojiEvent>
        get() = emojiEventSource

    private val viewCountSource = MutableLiveData<Int>()
    val viewCount: LiveData<Int>
        get() = viewCountSource

    private val streamEndedSource = MutableLiveData<Boolean>()
    val streamEnded: LiveData<Boolean>
        get() = streamEndedSource

    fun initSignalr(chatRoomGuid: String) {
        // Calling again for the same room while a wrapper exists keeps the current connection. A
        // different room, or no wrapper, falls through to a full rebuild.
        if (this.chatRoomGuid == chatRoomGuid && signalrWrapper != null) return

        // The previous wrapper gets its onCleared call before it is replaced and dropped.
        clearSignalr()

        this.chatRoomGuid = chatRoomGuid

        signalrWrapper = SignalrWrapper(
            chatRoomGuid,
            userManager,
            gson,
            deviceHelper,
            apiHelper,
            trackingHelper
        ).apply {
            setListener(object : SignalrWrapper.MsgListener {
                override fun onReceiveMessage(msg: SignalrWrapper.ChatMessage) {}

                override fun onError(errorMsg: String) {
                    // Any non-blank error message is treated as the stream having ended, and blank
                    // ones are ignored. postValue lets the callback run off the main thread, since
                    // LiveData delivers the value on the main thread.
                    if (errorMsg.isNotBlank()) streamEndedSource.postValue(true)
                }

                override fun onUpdateViewCount(viewCount: Int) {
                    viewCountSource.postValue(viewCount)
                }

                override fun onReceiveIcon(id: String, iconType: Int, qty: Int) {
                    // Unknown icon types fall back to the heart icon
                    val iconResId = when (iconType) {
                        // For example, an iconType equal to Icon.HEART.type with qty 3 posts
                        // EmojiEvent(heart drawable, 3). The quantity is passed through unchanged.
                        SignalrWrapper.Icon.LIKE.type -> R.drawable.img_live_btn_thumbup_active
                        SignalrWrapper.Icon.HEART.type -> R.drawable.img_live_btn_heart_active
                        SignalrWrapper.Icon.SMILE.type -> R.drawable.img_live_btn_smailing_active
                        else -> R.drawable.img_live_btn_heart_active
                    }

                    emojiEventSource.postValue(EmojiEvent(iconResId, qty))
                }
            })
        }
    }

    fun clearSignalr() {
        signalrWrapper?.onCleared()
        signalrWrapper = null
        // Clearing the guid as well keeps the early return in initSignalr from matching a room
        // whose wrapper is gone.
        chatRoomGuid = null
    }

    /**
     * False when no wrapper exists, so it is safe to call before initSignalr.
     */
    fun isConnected(): Boolean = signalrWrapper?.isConnected == true

    override fun onCleared() {
        super.onCleared()
        // Ties the connection's lifetime to the ViewModel, so a discarded screen does not leave
        // the wrapper open.
        clearSignalr()
    }

    fun sendIcon(icon: SignalrWrapper.Icon) {
        // Silently does nothing when initSignalr has not been called or clearSignalr has run.
        signalrWrapper?.sendIconToGroup(icon)
    }

    /**
     * Payload of emojiEvent: a drawable resource chosen in onReceiveIcon and the count received
     * with it.
     */
    data class EmojiEvent(
        @DrawableRes val iconResId: Int,
        val quantity: Int
    )
}
