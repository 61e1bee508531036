/*
 * Routes consultation screens through the Navigator and launches the video consultation activity
 * for joining or hosting a meeting. The list, booking, back and close steps are single forwards,
 * and this class does not enforce any order among them. The two meeting methods do nothing when
 * RegionManager reports the CN region. Otherwise they convert the optional tracking object to a
 * JSON string before handing over.
 */
package com.torrenor.gratus.coordinator

import android.app.Activity
import com.torrenor.gratus.config.Participant
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.tracking.TrackingObject

/**
 * TrackingObject here is com.torrenor.gratus.tracking.TrackingObject, not the constants holder in
 * config.analytics.
 */
class ConsultationCoordinator(private val navigator: Navigator,
                              private val regionManager: RegionManager
) {
    /**
     * The booking set guid may be null and is forwarded without any check.
     */
    fun start(fragmentFlowManager: FragmentFlowManager, bookingSetGuid: String?) {
        navigator.showConsultations(fragmentFlowManager, bookingSetGuid)
    }

    fun create(fragmentFlowManager: FragmentFlowManager) {
        navigator.showBookConsultation(fragmentFlowManager)
    }

    fun finishCreating(fragmentFlowManager: FragmentFlowManager){
        navigator.backToConsultations(fragmentFlowManager)
    }

    fun end(fragmentFlowManager: FragmentFlowManager){
        navigator.closeConsultations(fragmentFlowManager)
    }

    fun joinConsultation(activity: Activity,
                         participant: Participant,
                         meetingGuid: String,
                         zoomMeetingId: String,
                         password: String,
                         memberName: String,
                         zoomSignature: String,
                         trackingString: TrackingObject?
    ) {
        // In the CN region the call returns silently. No activity is started and the caller gets
        // no result or error, so callers cannot tell this case apart from a successful launch.
        if (regionManager.isCN()) {
            return
        }

        // A null tracking object becomes a null string rather than empty JSON.
        navigator.gotoConsultationActivity(
                activity = activity,
                participant = participant,
                meetingGuid = meetingGuid,
                zoomMeetingId = zoomMeetingId,
                password = password,
                memberName = memberName,
                zoomSignature = zoomSignature,
                trackingString = trackingString?.asJsonObject()?.toString()
        )
    }

    /**
     * Differs from joinConsultation in the credentials it sends. It adds hostId, zoomToken and
     * zoomAccessToken but leaves out password.
     */
    fun startConsultation(activity: Activity,
                          participant: Participant,
                          meetingGuid: String,
                          hostId: String,
                          zoomToken: String,
                          zoomAccessToken: String,
                          zoomMeetingId: String,
                          memberName: String,
                          zoomSignature: String,
                          trackingString: TrackingObject?
    ) {
        if (regionManager.isCN()) {
            return
        }

        // Named arguments are used because each meeting method leaves out some parameters: this
        // one omits password, and joinConsultation omits the host and token values. The omitted
        // parameters must therefore have defaults in Navigator.gotoConsultationActivity.
        navigator.gotoConsultationActivity(
                activity = activity,
                participant = participant,
                meetingGuid = meetingGuid,
                hostId = hostId,
                zoomToken = zoomToken,
                zoomAccessToken = zoomAccessToken,
                zoomMeetingId = zoomMeetingId,
                memberName = memberName,
                zoomSignature = zoomSignature,
                trackingString = trackingString?.asJsonObject()?.toString()
        )
    }
}
