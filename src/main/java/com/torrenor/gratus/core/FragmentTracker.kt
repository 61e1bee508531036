/*
 * Reports page and view enter/leave events to a Tracker for one screen, and keeps a list of the
 * impression subjects currently shown between calls. onPause sends a page leave and then a leave
 * for each visible subject, distinct by getIdentifier(). onResume starts a new session id only
 * after a pause, refreshes the tracking UUIDs, and sends the page enter and view enters again.
 * trackViewEnter and trackViewLeave drop duplicates, so a subject shown more than once is reported
 * once. Every event carries the current sessionId.
 */
package com.torrenor.gratus.core

import android.app.Activity
import com.torrenor.gratus.extensions.getIdentifier
import com.torrenor.gratus.extensions.isEqual
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.PageTrackedSubject
import com.torrenor.gratus.tracking.PageTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.Tracker
import com.torrenor.gratus.tracking.TrackingProperties
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

/**
 * Constructor arguments are used only to build pageSubject.
 */
class FragmentTracker(
    val tracker: Tracker,
    screenNameKey: String = "",
    module: String = "",
    appPageId: Int = -1,
    appPageSectionId: Int? = null,
    impressionAction: String = "page"
) {
    /**
     * This getter and the three below it read from pageSubject, so they have no storage of their
     * own.
     */
    val appPageId: Int
        get() {
            return pageSubject.appPageId
        }

    val appPageSectionId: Int?
        get() {
            return pageSubject.appPageSectionId
        }

    val module: String
        get() {
            return pageSubject.module
        }

    val screenNameKey: String
        get() {
            return pageSubject.screenNameKey
        }

    val trackingProperties: TrackingProperties
        get() {
            // Each read returns a copy with a new TrackingUuid, so callers never share the page
            // subject's UUID object.
            return pageSubject.trackingProperties.copy(trackingUuid = TrackingUuid())
        }

    private val pageSubject: PageTrackingSubject =
        PageTrackedSubject(
            impressionAction,
            null,
            appPageSectionId,
            TrackingProperties(
                appPageId = appPageId,
                appPageSectionId = appPageSectionId,
                module = module,
                screenNameKey = screenNameKey,
                trackingUuid = TrackingUuid()
            )
        )

    /**
     * All events use this id until the first onResume that follows a pause.
     */
    private var sessionId = UUID.randomUUID().toString()

    /**
     * Gets one entry per trackViewEnter call, so duplicates are allowed; each trackViewLeave
     * removes at most one matching entry.
     */
    private val viewSubjects: ArrayList<ImpressionTrackingSubject>
        by lazy {
        arrayListOf<ImpressionTrackingSubject>()
    }

    /**
     * Starts false, so the first onResume keeps the session id created at construction.
     */
    private var paused = false

    fun onDestroyView() {
        viewSubjects.clear()
    }

    fun onPause(activity: Activity?) {
        paused = true

        activity?.let {
            leavePage(activity, pageSubject)
        }

        // Iterates over a copy. The list is not cleared here, so the next onResume enters the same
        // subjects again.
        CopyOnWriteArrayList(viewSubjects)
            .filterIsInstance<ImpressionTrackingSubject>()
            .distinctBy { it.getIdentifier() }
            .forEach {
                // Skip leave view check.
                tracker.trackViewLeave(it, sessionId)
            }
    }

    fun onResume(activity: Activity?) {
        if (paused) {
            // Example: construct, then resume, and the id is unchanged; pause, then resume, and a
            // new id is made.
            sessionId = UUID.randomUUID().toString()
            paused = false
        }

        // The page gets a new UUID before the enter event is sent.
        pageSubject.trackingUuid.generateNew()

        activity?.let {
            enterPage(activity, pageSubject)
        }

        CopyOnWriteArrayList(viewSubjects)
            .distinctBy { it.getIdentifier() }
            .forEach { subject ->
                subject.trackingUuid.generateNew()

                if (subject !is SectionTrackingSubject) {
                    // Refresh the tracking UUIDs of nested subjects held in properties.
                    val nestedProperties = subject::class.memberProperties

                    nestedProperties.forEach {
                        it.isAccessible = true
                        @Suppress("UNCHECKED_CAST")
                        val value = (it as KProperty1<Any, *>).get(subject)
                        if (value is ClickTrackingSubject) {
                            value.trackingUuid.generateNew()
                        } else if (value is ImpressionTrackingSubject && value !is SectionTrackingSubject) {
                            value.trackingUuid.generateNew()
                        }
                    }
                }

                tracker.trackViewEnter(subject, sessionId)
            }
    }

    /**
     * With the default true, this always tracks; calls from this class pass no flag.
     */
    private fun enterPage(activity: Activity, pageTrackingSubject: PageTrackingSubject, shouldPerformTracking: Boolean = true) {
        if (shouldPerformTracking) {
            tracker.trackPageEnter(activity, pageTrackingSubject, sessionId)
        }
    }

    private fun leavePage(activity: Activity, pageTrackingSubject: PageTrackingSubject, shouldPerformTracking: Boolean = true) {
        if (shouldPerformTracking) {
            tracker.trackPageLeave(activity, pageTrackingSubject, sessionId)
        }
    }

    fun trackClick(clickTrackingSubject: ClickTrackingSubject, shouldPerformTracking: Boolean = true) {
        if (shouldPerformTracking) {
            tracker.trackClick(clickTrackingSubject, sessionId)
        }
    }

    fun trackViewEnter(impressionTrackingSubject: ImpressionTrackingSubject, shouldPerformTracking: Boolean = true) {
        // Runs even when shouldPerformTracking is false.
        impressionTrackingSubject.trackingUuid.initialize()

        if (impressionTrackingSubject is SectionTrackingSubject) {
            if (shouldPerformTracking) {
                val viewSubjectsCopy = CopyOnWriteArrayList(viewSubjects)
                // Example: two equal sections entered give one enter event but two list entries.
                val alreadyEnteredSimilarSection = viewSubjectsCopy.any { it.isEqual(impressionTrackingSubject) }

                if (!alreadyEnteredSimilarSection) {
                    tracker.trackViewEnter(impressionTrackingSubject, sessionId)
                }
            }
        } else {
            if (shouldPerformTracking) {
                val viewSubjectsCopy = CopyOnWriteArrayList(viewSubjects)
                // Matches by ==, not by isEqual as sections do.
                if (!viewSubjectsCopy.any { it == impressionTrackingSubject }) {
                    tracker.trackViewEnter(impressionTrackingSubject, sessionId)
                }
            }
        }

        // Added whether or not an event was sent, so a leave can tell when the last copy has gone.
        viewSubjects.add(impressionTrackingSubject)
    }

    fun trackViewLeave(impressionTrackingSubject: ImpressionTrackingSubject, shouldPerformTracking: Boolean = true) {
        // Matches by isEqual and removes only the first matching entry.
        viewSubjects
            .firstOrNull {
                it.isEqual(impressionTrackingSubject)
            }
            ?.let {
                viewSubjects.remove(it)
            }

        if (impressionTrackingSubject is SectionTrackingSubject) {
            if (shouldPerformTracking) {
                val viewSubjectsCopy = CopyOnWriteArrayList(viewSubjects)
                // The leave is sent only when no remaining section has the same
                // sectionDescription. Example: with two entries, the first leave removes one and
                // sends nothing; the second sends the event and clears the UUID.
                val allSimilarSectionViewsLeft = viewSubjectsCopy.none { it is SectionTrackingSubject && it.sectionDescription == impressionTrackingSubject.sectionDescription }

                if (allSimilarSectionViewsLeft) {
                    tracker.trackViewLeave(impressionTrackingSubject, sessionId)
                    impressionTrackingSubject.trackingUuid.clear()
                }
            }
        } else {
            if (shouldPerformTracking) {
                val viewSubjectsCopy = CopyOnWriteArrayList(viewSubjects)
                // Sent only once no remaining entry equals this subject.
                if (!viewSubjectsCopy.any { it == impressionTrackingSubject }) {
                    tracker.trackViewLeave(impressionTrackingSubject, sessionId)
                    impressionTrackingSubject.trackingUuid.clear()
                }
            }
        }

        // Nested UUIDs are renewed whether or not a leave event was sent.
        if (impressionTrackingSubject !is SectionTrackingSubject) {
            // Refresh the tracking UUIDs of nested subjects held in properties.
            val nestedProperties = impressionTrackingSubject::class.memberProperties

            nestedProperties.forEach {
                it.isAccessible = true
                @Suppress("UNCHECKED_CAST")
                val value = (it as KProperty1<Any, *>).get(impressionTrackingSubject)
                if (value is ClickTrackingSubject) {
                    value.trackingUuid.generateNew()
                } else if (value is ImpressionTrackingSubject && value !is SectionTrackingSubject) {
                    value.trackingUuid.generateNew()
                }
            }
        }
    }
}
