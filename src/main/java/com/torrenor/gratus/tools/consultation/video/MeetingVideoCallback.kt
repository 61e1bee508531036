/*
 * Keeps one shared object that attaches a single in-meeting listener to the Zoom SDK when it is
 * built, and passes user video status changes on to the VideoEvent listeners held by BaseCallback.
 * The status value itself is dropped, so each receiver gets only the user id. Active video and the
 * Boolean spotlight change are only logged, and every other callback body is empty. The object is
 * made only through getInstance, and the constructor registers the listener at once, so the first
 * getInstance call is when the SDK starts calling in.
 */
package com.torrenor.gratus.tools.consultation.video

import android.util.Log
import com.torrenor.gratus.tools.consultation.BaseCallback
import com.torrenor.gratus.tools.consultation.BaseEvent
import com.torrenor.gratus.tools.consultation.SimpleInMeetingListener
import us.zoom.sdk.ChatMessageDeleteType
import us.zoom.sdk.FreeMeetingNeedUpgradeType
import us.zoom.sdk.IRequestLocalRecordingPrivilegeHandler
import us.zoom.sdk.InMeetingChatController
import us.zoom.sdk.InMeetingEventHandler
import us.zoom.sdk.InMeetingServiceListener
import us.zoom.sdk.LocalRecordingRequestPrivilegeStatus
import us.zoom.sdk.VideoQuality
import us.zoom.sdk.ZoomSDK

class MeetingVideoCallback private constructor() : BaseCallback<MeetingVideoCallback.VideoEvent>() {

    /**
     * registerListener adds whatever object this field holds at the time of the call.
     */
    var videoListener: SimpleInMeetingListener = object : SimpleInMeetingListener() {
        override fun onUserVideoStatusChanged(userId: Long, videoStatus: InMeetingServiceListener.VideoStatus) {
            // Null entries in the base class's listener list are skipped. Receivers learn which
            // user changed but not the new status.
            listeners
                    .filterNotNull()
                    .forEach { it.onUserVideoStatusChanged(userId) }
        }

        override fun onMeetingActiveVideo(userId: Long) {
            Log.d(tag, "onMeetingActiveVideo:$userId")
        }

        override fun onSpotlightVideoChanged(on: Boolean) {
            Log.d(tag, "onSpotlightVideoChanged:$on")
        }

        // Unlike the Boolean overload above, this list overload neither logs nor forwards.
        override fun onSpotlightVideoChanged(list: List<Long>) {}

        override fun onAllHandsLowered() {}

        override fun onAllowParticipantsRenameNotification(b: Boolean) {}

        override fun onAllowParticipantsShareWhiteBoardNotification(b: Boolean) {}

        override fun onAllowParticipantsStartVideoNotification(b: Boolean) {}

        override fun onAllowParticipantsUnmuteSelfNotification(b: Boolean) {}

        override fun onChatMsgDeleteNotification(s: String, chatMessageDeleteType: ChatMessageDeleteType) {}

        override fun onClosedCaptionReceived(s: String, l: Long) {}

        override fun onFollowHostVideoOrderChanged(b: Boolean) {}

        override fun onFreeMeetingNeedToUpgrade(freeMeetingNeedUpgradeType: FreeMeetingNeedUpgradeType, s: String) {}

        override fun onFreeMeetingUpgradeToGiftFreeTrialStart() {}

        override fun onFreeMeetingUpgradeToGiftFreeTrialStop() {}

        override fun onFreeMeetingUpgradeToProMeeting() {}

        override fun onHostVideoOrderUpdated(list: List<Long>) {}

        override fun onInMeetingUserAvatarPathUpdated(l: Long) {}

        override fun onInvalidReclaimHostkey() {}

        override fun onLocalRecordingPrivilegeRequested(iRequestLocalRecordingPrivilegeHandler: IRequestLocalRecordingPrivilegeHandler) {}

        override fun onLocalRecordingStatus(l: Long, recordingStatus: InMeetingServiceListener.RecordingStatus) {}

        override fun onLocalVideoOrderUpdated(list: List<Long>) {}

        override fun onMeetingCoHostChange(l: Long, b: Boolean) {}

        override fun onMeetingLockStatus(b: Boolean) {}

        override fun onMeetingNeedCloseOtherMeeting(inMeetingEventHandler: InMeetingEventHandler) {}

        override fun onPermissionRequested(strings: Array<String>) {}

        override fun onRecordingStatus(recordingStatus: InMeetingServiceListener.RecordingStatus) {}

        override fun onRequestLocalRecordingPrivilegeChanged(localRecordingRequestPrivilegeStatus: LocalRecordingRequestPrivilegeStatus) {}

        override fun onShareMeetingChatStatusChanged(b: Boolean) {}

        override fun onSinkMeetingVideoQualityChanged(videoQuality: VideoQuality, l: Long) {}

        override fun onSinkPanelistChatPrivilegeChanged(mobileRTCWebinarPanelistChatPrivilege: InMeetingChatController.MobileRTCWebinarPanelistChatPrivilege) {}

        override fun onSuspendParticipantsActivities() {}

        override fun onUserAudioStatusChanged(l: Long, audioStatus: InMeetingServiceListener.AudioStatus) {}

        override fun onUserNameChanged(l: Long, s: String) {}

        override fun onUserNamesChanged(list: List<Long>) {}

        override fun onWebinarNeedRegister(s: String) {}
    }

    /**
     * Because of this, building the instance in getInstance also subscribes it to the SDK.
     */
    init {
        registerListener()
    }

    /**
     * Public, so it can be called again; each call passes videoListener to addListener once more.
     */
    fun registerListener() {
        ZoomSDK.getInstance().inMeetingService.addListener(videoListener)
    }

    /**
     * Contract for subscribers: it carries only the id of the user whose video status changed.
     */
    interface VideoEvent : BaseEvent {
        fun onUserVideoStatusChanged(userId: Long)
    }

    companion object {
        private val tag = MeetingVideoCallback::class.java.simpleName
        /**
         * Public and mutable, so code outside getInstance can replace or clear the shared
         * instance.
         */
        var self: MeetingVideoCallback? = null

        /**
         * Checks self without a lock first, then checks again inside the class lock, so two
         * threads arriving together build only one instance. It returns the field's current value,
         * which is nullable.
         */
        fun getInstance(): MeetingVideoCallback? {
            if (self == null) {
                synchronized(MeetingVideoCallback::class.java) {
                    if (self == null) {
                        self = MeetingVideoCallback()
                    }
                }
            }
            return self
        }
    }
}
