/*
 * Epoxy controller base that turns visibility changes and clicks of its models into tracking
 * events. Each event kind has its own relay that code can push into, and a read-only observable
 * view of it that a host such as the dialog fragment subscribes to.
 */
package com.torrenor.gratus.core

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.VisibilityState
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import io.reactivex.Observable

abstract class GratusController<T>: TypedEpoxyController<T>() {

    companion object {
        private const val IMPRESSION_TRACKING_THROTTLE_TIME_WINDOW = 500L
    }

    /**
     * A PublishRelay never terminates and delivers only items sent after a subscriber joined, so
     * events pushed before subscription are lost.
     */
    val trackingSubjectClickRelay: PublishRelay<ClickTrackingSubject> by lazy { PublishRelay.create<ClickTrackingSubject>() }
    val trackingSubjectViewEnterRelay: PublishRelay<ImpressionTrackingSubject> by lazy { PublishRelay.create<ImpressionTrackingSubject>() }
    val trackingSubjectViewLeaveRelay: PublishRelay<ImpressionTrackingSubject> by lazy { PublishRelay.create<ImpressionTrackingSubject>() }

    /**
     * This is the same relay instance typed as Observable, so subscribers cannot push events into
     * it.
     */
    val trackingSubjectClickObservable: Observable<ClickTrackingSubject> by lazy { trackingSubjectClickRelay }
    val trackingSubjectViewEnterObservable: Observable<ImpressionTrackingSubject> by lazy { trackingSubjectViewEnterRelay
    }
    val trackingSubjectViewLeaveObservable: Observable<ImpressionTrackingSubject> by lazy { trackingSubjectViewLeaveRelay
    }

    open fun onVisibilityStateChanged(visibilityState: Int, impressionTrackingSubject: ImpressionTrackingSubject) {
        // Only VISIBLE and INVISIBLE are mapped; any other visibility state Epoxy reports is
        // ignored.
        when (visibilityState) {
            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(impressionTrackingSubject)
            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(impressionTrackingSubject)
        }
    }

}
