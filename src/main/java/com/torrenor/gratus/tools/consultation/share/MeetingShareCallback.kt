package com.torrenor.gratus.tools.consultation.share

import com.torrenor.gratus.tools.consultation.BaseCallback
import com.torrenor.gratus.tools.consultation.BaseEvent
import us.zoom.sdk.InMeetingShareController
import us.zoom.sdk.ZoomSDK

/**
 * Process-wide relay of the SDK's share events to every registered ShareEvent. The one SDK listener is
 * added when the instance is built, so ZoomSDK must be ready before the first getInstance call.
 */
class MeetingShareCallback private constructor() : BaseCallback<MeetingShareCallback.ShareEvent>() {

    private val shareListener = object : InMeetingShareController.InMeetingShareListener {
        override fun onShareActiveUser(userId: Long) {
            listeners.forEach { it.onShareActiveUser(userId) }
        }

        override fun onShareUserReceivingStatus(userId: Long) {
            listeners.forEach { it.onShareUserReceivingStatus(userId) }
        }
    }

    init {
        ZoomSDK.getInstance().inMeetingService.inMeetingShareController.addListener(shareListener)
    }

    interface ShareEvent : BaseEvent {
        fun onShareActiveUser(userId: Long)
        fun onShareUserReceivingStatus(userId: Long)
    }

    companion object {
        private var instance: MeetingShareCallback? = null

        @Synchronized
        fun getInstance(): MeetingShareCallback =
            instance ?: MeetingShareCallback().also { instance = it }
    }
}
