/*
 * Passes tracking calls on to a set of handlers, sending each call only to handlers whose
 * isEnabled is true at the moment of the call. The constructor first initializes the enabled
 * handlers. It then gives them the stored member id as the user id. Last, it subscribes to region
 * updates so each emitted region code reaches them. Every track method also requires the subject
 * to be trackable, so a non-trackable subject reaches no handler.
 */
package com.torrenor.gratus.tracking

import android.app.Activity
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.SharedPreferencesManager

class Tracker(
    trackingHandlers: Set<TrackingHandler>,
    regionManager: RegionManager,
    sharedPreferencesManager: SharedPreferencesManager
) {
    private val handlers: Set<TrackingHandler> = trackingHandlers

    /**
     * Handlers are initialized here before any user id or region code is sent to them.
     */
    init {
        handlers.filter { it.isEnabled }
            .forEach {
                it.initialize()
            }

        val userId = sharedPreferencesManager.userData.memberId

        // A member id of zero or less counts as no user, so 0 sends null and 42 sends "42".
        if (userId <= 0) {
            this.setUserId(null)
        } else {
            this.setUserId(userId.toString())
        }

        // Each region code the subject emits is forwarded through setRegionCode for as long as
        // this subscription lives.
        regionManager.regionSubject
            .doOnNext { setRegionCode(it!!) }
            .subscribe()
    }

    fun setRegionCode(regionCode: String) {
        handlers.filter { it.isEnabled }
            .forEach { it.setRegionCode(regionCode) }
    }

    fun setUserId(userId: String?) {
        handlers.filter { it.isEnabled }
            .forEach { it.setUserId(userId) }
    }

    fun trackClick(clickTrackingSubject: ClickTrackingSubject, sessionId: String) {
        // The subject check runs inside the per-handler filter, so a non-trackable click is
        // dropped for all handlers.
        handlers.filter { it.isEnabled && clickTrackingSubject.isTrackable }
            .forEach { it.trackClick(clickTrackingSubject, sessionId) }
    }

    fun trackPageEnter(activity: Activity, pageTrackingSubject: PageTrackingSubject?, sessionId: String) {
        // A null subject makes the safe call yield null, which is not true, so nothing is sent.
        handlers.filter { it.isEnabled && pageTrackingSubject?.isTrackable == true }
            .forEach { it.trackPageEnter(activity, pageTrackingSubject, sessionId) }
    }

    fun trackPageLeave(activity: Activity, pageTrackingSubject: PageTrackingSubject?, sessionId: String) {
        handlers.filter { it.isEnabled && pageTrackingSubject?.isTrackable == true }
            .forEach { it.trackPageLeave(activity, pageTrackingSubject, sessionId) }
    }

    fun trackViewEnter(impressionTrackingSubject: ImpressionTrackingSubject, sessionId: String) {
        handlers.filter { it.isEnabled && impressionTrackingSubject.isTrackable }
            .forEach { it.trackViewEnter(impressionTrackingSubject, sessionId) }
    }

    fun trackViewLeave(impressionTrackingSubject: ImpressionTrackingSubject, sessionId: String) {
        handlers.filter { it.isEnabled && impressionTrackingSubject.isTrackable }
            .forEach { it.trackViewLeave(impressionTrackingSubject, sessionId) }
    }
}
