/*
 * Subscribes one listener to the meeting service and fans four of its events out to every
 * AudioEvent in the BaseCallback listeners. getInstance builds the single instance lazily and
 * caches it. Building that instance is what registers the SDK listener, so forwarding starts with
 * the first getInstance call, and no removal of the listener appears here. Only user ids and the
 * source type are passed on; the other event data stays behind.
 */
package com.torrenor.gratus.tools.consultation.audio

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

/**
 * Process-wide relay of the SDK's audio events to every registered AudioEvent. The one SDK listener is
 * added when the instance is built, so ZoomSDK must be ready before the first getInstance call.
 */
class MeetingAudioCallback private constructor() : BaseCallback<MeetingAudioCallback.AudioEvent>() {

    /**
     * Each forwarding method walks the listeners as they are when the event arrives, so an
     * AudioEvent registered later gets only later events.
     */
    private val audioListener: SimpleInMeetingListener = object : SimpleInMeetingListener() {
        // The audio status is dropped: an AudioEvent learns only which user changed and must ask
        // the SDK for that user's state.
        override fun onUserAudioStatusChanged(userId: Long, audioStatus: InMeetingServiceListener.AudioStatus) {
            listeners.forEach { it.onUserAudioStatusChanged(userId) }
        }

        override fun onUserAudioTypeChanged(userId: Long) {
            listeners.forEach { it.onUserAudioTypeChanged(userId) }
        }

        override fun onMyAudioSourceTypeChanged(type: Int) {
            listeners.forEach { it.onMyAudioSourceTypeChanged(type) }
        }

        // Only passed on; no answer to the unmute request is given here, so each AudioEvent
        // decides what to do.
        override fun onHostAskUnMute(userId: Long) {
            listeners.forEach { it.onHostAskUnMute(userId) }
        }

        // The other SDK events are no audio events: they go no further.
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
        override fun onLocalRecordingPrivilegeRequested(handler: IRequestLocalRecordingPrivilegeHandler) {}
        override fun onLocalRecordingStatus(l: Long, recordingStatus: InMeetingServiceListener.RecordingStatus) {}
        override fun onLocalVideoOrderUpdated(list: List<Long>) {}
        override fun onMeetingCoHostChange(l: Long, b: Boolean) {}
        override fun onMeetingLockStatus(b: Boolean) {}
        override fun onMeetingNeedCloseOtherMeeting(inMeetingEventHandler: InMeetingEventHandler) {}
        override fun onPermissionRequested(strings: Array<String>) {}
        override fun onRecordingStatus(recordingStatus: InMeetingServiceListener.RecordingStatus) {}
        override fun onRequestLocalRecordingPrivilegeChanged(status: LocalRecordingRequestPrivilegeStatus) {}
        override fun onShareMeetingChatStatusChanged(b: Boolean) {}
        override fun onSinkMeetingVideoQualityChanged(videoQuality: VideoQuality, l: Long) {}
        override fun onSinkPanelistChatPrivilegeChanged(privilege: InMeetingChatController.MobileRTCWebinarPanelistChatPrivilege) {}
        override fun onSuspendParticipantsActivities() {}
        override fun onUserVideoStatusChanged(l: Long, videoStatus: InMeetingServiceListener.VideoStatus) {}
        override fun onUserNameChanged(l: Long, s: String) {}
        override fun onUserNamesChanged(list: List<Long>) {}
        override fun onWebinarNeedRegister(s: String) {}
    }

    init {
        // Runs once per instance. Since getInstance keeps a single instance, the listener is added
        // once, not once per caller.
        ZoomSDK.getInstance().inMeetingService.addListener(audioListener)
    }

    /**
     * Each method matches one forwarded event and receives the same id or type that the SDK gave.
     */
    interface AudioEvent : BaseEvent {
        fun onUserAudioStatusChanged(userId: Long)
        fun onUserAudioTypeChanged(userId: Long)
        fun onMyAudioSourceTypeChanged(type: Int)
        fun onHostAskUnMute(userId: Long)
    }

    companion object {
        /**
         * Read and written only inside the synchronized getInstance.
         */
        private var instance: MeetingAudioCallback? = null

        /**
         * Synchronized so that two threads calling it first at the same time cannot build two
         * instances and add the listener twice.
         */
        @Synchronized
        fun getInstance(): MeetingAudioCallback =
            instance ?: MeetingAudioCallback().also { instance = it }
    }
}
