/*
 * On invite, minimizes the consultation activity, then publishes invitation parameters for the
 * current meeting through the repository's invite relay to its subscribers.
 */
package com.torrenor.gratus.ui.consultation

import com.torrenor.gratus.api.ConsultationRepository
import com.torrenor.gratus.ui.consultationcontrol.ConsultationControlFragment

private class ConsultationInviteClickListener(private val activity: ConsultationActivity) :
    ConsultationControlFragment.OnInviteClickListener {

    override fun invite() {
        activity.onMinimize()

        // The link is built from the activity's meeting GUID; the tracking object goes in as a
        // JSON object, or null when the meeting parameters hold none.
        activity.consultationRepository.inviteRelay.accept(
            ConsultationRepository.InviteParameters(
                "https://www.skinclinic.example/meeting/${activity.meetingGuid}",
                "",
                "",
                "",
                "consultation",
                -1,
                -1,
                "meeting_room",
                "meeting",
                15288,
                15876,
                activity.consultationRepository.getMeetingParameters().trackingObject?.asJsonObject()
            )
        )
    }
}
