/*
 * Creates a new PublishRelay for meeting-start parameters on each call. A relay sends values only
 * to current subscribers and never terminates.
 */
package com.torrenor.gratus.page.inbox.viewmodel

import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.api.ConsultationRepository

private object StartMeetingRelayFactory : () -> PublishRelay<ConsultationRepository.StartMeetingParameters> {
    override operator fun invoke() = PublishRelay.create<ConsultationRepository.StartMeetingParameters>()
}
