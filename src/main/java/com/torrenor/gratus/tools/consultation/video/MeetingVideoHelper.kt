package com.torrenor.gratus.tools.consultation.video

import android.app.Activity
import android.content.Context
import android.view.WindowManager
import android.widget.PopupWindow
import us.zoom.sdk.ZoomSDK

/** Turns this device's meeting video on and off and keeps it turned with the display. */
class MeetingVideoHelper(activity: Activity, private val videoCallBack: VideoCallBack) {

    interface VideoCallBack {
        fun showCameraList(popupWindow: PopupWindow?)
        fun requestVideoPermission(): Boolean
    }

    private val videoController get() = ZoomSDK.getInstance().inMeetingService.inMeetingVideoController

    /** Muted video is unmuted only once the camera permission is held. */
    fun switchVideo() {
        val controller = videoController
        if (controller.isMyVideoMuted) {
            if (videoCallBack.requestVideoPermission()) {
                controller.muteMyVideo(false)
            }
        } else {
            controller.muteMyVideo(true)
        }
    }

    fun checkVideoRotation(context: Context) {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        videoController.rotateMyVideo(windowManager.defaultDisplay.rotation)
    }
}
