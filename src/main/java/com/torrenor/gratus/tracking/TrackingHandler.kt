/*
 * Contract for a tracking backend that Tracker calls. Tracker calls initialize on enabled handlers
 * during its construction and calls the other methods only while isEnabled is true. Tracker itself
 * never calls setUserProperty.
 */
package com.torrenor.gratus.tracking

import android.app.Activity

interface TrackingHandler {
    fun setRegionCode(regionCode: String)

    /**
     * Null means no user, which Tracker sends when the stored member id is not positive.
     */
    fun setUserId(userId: String?)

    fun setUserProperty(key: String, value: String)

    fun trackClick(clickTrackingSubject: ClickTrackingSubject, sessionId: String)

    /**
     * When Tracker calls this, the subject is non-null because its filter demands isTrackable to
     * be true.
     */
    fun trackPageEnter(activity: Activity, pageTrackingSubject: PageTrackingSubject?, sessionId: String)

    fun trackPageLeave(activity: Activity, pageTrackingSubject: PageTrackingSubject?, sessionId: String)

    fun trackViewEnter(impressionTrackingSubject: ImpressionTrackingSubject, sessionId: String)

    fun trackViewLeave(impressionTrackingSubject: ImpressionTrackingSubject, sessionId: String)

    fun initialize()

    val isEnabled: Boolean

}
