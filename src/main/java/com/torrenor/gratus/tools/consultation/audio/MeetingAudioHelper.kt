package com.torrenor.gratus.tools.consultation.audio

import us.zoom.sdk.ZoomSDK

/**
 * Connects, mutes and unmutes this device's meeting audio, and has the UI redraw its audio button when
 * this device's audio changes.
 */
class MeetingAudioHelper(private val audioCallBack: AudioCallBack) {

    interface AudioCallBack {
        fun updateAudioButton()
        fun requestAudioPermission(): Boolean
    }

    private val inMeetingService get() = ZoomSDK.getInstance().inMeetingService

    /** Unconnected audio is connected once the permission is held; connected audio is muted or unmuted. */
    fun switchAudio() {
        val audioController = inMeetingService.inMeetingAudioController
        if (!audioController.isAudioConnected) {
            if (audioCallBack.requestAudioPermission()) {
                audioController.connectAudioWithVoIP()
            }
        } else {
            audioController.muteMyAudio(!audioController.isMyAudioMuted)
        }
        audioCallBack.updateAudioButton()
    }

    fun muteMyAudio(mute: Boolean) {
        inMeetingService.inMeetingAudioController.muteMyAudio(mute)
        audioCallBack.updateAudioButton()
    }

    fun onUserAudioStatusChanged(userId: Long) {
        if (inMeetingService.isMyself(userId)) {
            audioCallBack.updateAudioButton()
        }
    }

    fun onUserAudioTypeChanged(userId: Long) {
        if (inMeetingService.isMyself(userId)) {
            audioCallBack.updateAudioButton()
        }
    }

    fun onMyAudioSourceTypeChanged(type: Int) {
        audioCallBack.updateAudioButton()
    }
}
