/*
 * Forwards click and view enter/leave events to the Facebook app events logger, building one
 * parameter Bundle per event in logTrackingEvent. Page enter/leave, user id, region code and user
 * property calls are empty here, so only the three event methods reach the logger.
 */
package com.torrenor.gratus.tracking

import android.app.Activity
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.google.gson.Gson
import com.torrenor.gratus.config.analytics.PREFIX

class FacebookTrackingHandler(
    private val logger: AppEventsLogger,
    private val gson: Gson
) : TrackingHandler {
    override fun initialize() {
        // do nothing
    }

    /**
     * Reported as enabled unconditionally; no state is kept, so initialize needs no call before
     * tracking.
     */
    override val isEnabled: Boolean get() {
        return true
    }

    override fun setRegionCode(regionCode: String) {
    }

    override fun setUserId(userId: String?) {
    }

    override fun setUserProperty(key: String, value: String) {
    }

    override fun trackPageEnter(
        activity: Activity,
        pageTrackingSubject: PageTrackingSubject?,
        sessionId: String
    ) {
    }

    override fun trackPageLeave(
        activity: Activity,
        pageTrackingSubject: PageTrackingSubject?,
        sessionId: String
    ) {
    }

    override fun trackClick(clickTrackingSubject: ClickTrackingSubject, sessionId: String) {
        logTrackingEvent(
            clickTrackingSubject,
            clickTrackingSubject.clickAction,
            PREFIX.CLICK,
            clickTrackingSubject.clickTrackingObject
        )
    }

    override fun trackViewEnter(
        impressionTrackingSubject: ImpressionTrackingSubject,
        sessionId: String
    ) {
        logTrackingEvent(
            impressionTrackingSubject,
            impressionTrackingSubject.impressionAction,
            PREFIX.VIEW_ENTER,
            impressionTrackingSubject.impressionTrackingObject
        )
    }

    override fun trackViewLeave(
        impressionTrackingSubject: ImpressionTrackingSubject,
        sessionId: String
    ) {
        logTrackingEvent(
            impressionTrackingSubject,
            impressionTrackingSubject.impressionAction,
            PREFIX.VIEW_LEAVE,
            impressionTrackingSubject.impressionTrackingObject
        )
    }

    private fun logTrackingEvent(trackingSubject: TrackingSubject, element: String, prefix: PREFIX, trackingObject: TrackingObject?) {
        // The prefix maps the element to an event name; when getAction returns null the event is
        // dropped and nothing is logged.
        prefix.getAction(element, false)?.let { action ->
            val params = Bundle()
            params.putString("app_page_id", trackingSubject.stringAppPageId)
            // The section id is optional and is left out of the Bundle rather than stored as null.
            trackingSubject.stringAppPageSectionId?.let { appPageSectionId ->
                params.putString("app_page_section_id", appPageSectionId)
            }
            params.putString("module", trackingSubject.module)

            // Gson serializes the whole tracking object into one JSON string; the same pairs are
            // then also added as flat keys.
            trackingObject?.let { trackingObject ->
                params.putString("tracking_json", gson.toJson(trackingObject.asJsonObject()))

                // These keys are written after the fixed ones, so a pair named "module" or
                // "app_page_id" replaces the earlier value in the Bundle.
                trackingObject.forEach { key, value ->
                    params.putString(key, value)
                }
            }

            logger.logEvent(action, params)
        }
    }
}
