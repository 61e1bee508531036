/*
 * Opens live-streaming screens: landing and ingest go straight to Navigator, while push and play
 * first ask RegionManager and do nothing when the region is CN.
 */
package com.torrenor.gratus.coordinator

import android.app.Activity
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.RegionManager

class LiveStreamingCoordinator(
        private val navigator: Navigator,
        private val regionManager: RegionManager) {

    fun startLanding(fragmentFlowManager: FragmentFlowManager) {
        navigator.showLiveStreamingLanding(fragmentFlowManager)
    }

    fun startIngest(fragmentFlowManager: FragmentFlowManager) {
        navigator.showLiveStreamingIngest(fragmentFlowManager)
    }

    fun startLiveStreamingPush(activity: Activity, chatRoomGuid: String) {
        // Returns silently in the CN region, so the caller gets no signal that nothing opened.
        if (regionManager.isCN()) return

        navigator.gotoLiveStreamingPushActivity(activity, chatRoomGuid)
    }

    fun startLiveStreamingPlay(activity: Activity, roomGuid: String, referralCode: String? = null) {
        if (regionManager.isCN()) return

        // Only the application context is handed on, not the Activity itself.
        navigator.gotoLiveStreamingPlayActivity(activity.applicationContext, roomGuid, referralCode)
    }

}
