/*
 * Sends tracking calls to Firebase Analytics: user-level values become user properties, page enter
 * sets the current screen, and clicks and view enter/leave become logged events. Event parameters
 * are built in logTrackingEvent the same way for all three event methods, from the subject's page
 * id, section id and module plus the optional tracking object.
 */
package com.torrenor.gratus.tracking

import android.app.Activity
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.torrenor.gratus.config.analytics.PREFIX

class FirebaseTrackingHandler(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val gson: Gson
) : TrackingHandler {
    override fun initialize() {
        // do nothing
    }

    /**
     * Always true; initialize does nothing, so no setup call is required before the other methods.
     */
    override val isEnabled: Boolean get() {
        return true
    }

    override fun setRegionCode(regionCode: String) {
        firebaseAnalytics.setUserProperty("region_code", regionCode)
    }

    override fun setUserId(userId: String?) {
        // The nullable id is passed straight through under the "member_id" property name.
        firebaseAnalytics.setUserProperty("member_id", userId)
    }

    override fun setUserProperty(key: String, value: String) {
        firebaseAnalytics.setUserProperty(key, value)
    }

    override fun trackPageEnter(
        activity: Activity,
        pageTrackingSubject: PageTrackingSubject?,
        sessionId: String
    ) {
        // The screen name key serves as both the screen name and the class override; a null
        // subject passes null for both.
        firebaseAnalytics.setCurrentScreen(activity, pageTrackingSubject?.screenNameKey, pageTrackingSubject?.screenNameKey)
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

    override fun trackViewEnter(impressionTrackingSubject: ImpressionTrackingSubject, sessionId: String) {
        logTrackingEvent(
            impressionTrackingSubject,
            impressionTrackingSubject.impressionAction,
            PREFIX.VIEW_ENTER,
            impressionTrackingSubject.impressionTrackingObject
        )
    }

    override fun trackViewLeave(impressionTrackingSubject: ImpressionTrackingSubject, sessionId: String) {
        logTrackingEvent(
            impressionTrackingSubject,
            impressionTrackingSubject.impressionAction,
            PREFIX.VIEW_LEAVE,
            impressionTrackingSubject.impressionTrackingObject
        )
    }

    private fun logTrackingEvent(trackingSubject: TrackingSubject, element: String, prefix: PREFIX, trackingObject: TrackingObject?) {
        // getAction turns the element into an event name for this prefix; a null result means the
        // event is skipped entirely.
        prefix.getAction(element, false)?.let { action ->
            val params = Bundle()
            params.putString("app_page_id", trackingSubject.stringAppPageId)
            // A missing section id is omitted instead of being written as null.
            trackingSubject.stringAppPageSectionId?.let { appPageSectionId ->
                params.putString("app_page_section_id", appPageSectionId)
            }
            params.putString("module", trackingSubject.module)

            trackingObject?.let { trackingObject ->
                params.putString("tracking_json", gson.toJson(trackingObject.asJsonObject()))

                // Each pair from the tracking object is added after the fixed keys, so a matching
                // key overwrites app_page_id, app_page_section_id or module, while the full object
                // stays intact in tracking_json.
                trackingObject.forEach { key, value ->
                    params.putString(key, value)
                }
            }

            firebaseAnalytics.logEvent(action, params)
        }
    }
}
