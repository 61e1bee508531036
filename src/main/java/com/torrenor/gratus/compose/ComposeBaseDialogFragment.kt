/*
 * Base dialog fragment that routes its lifecycle and user events into one FragmentTracker. Dagger
 * supplies the tracker, a disposable container, a flow manager and a view-model factory. The
 * FragmentTracker is built lazily from the constructor arguments and the injected Tracker, and the
 * action view model is created from it, so both need injection to have run first. Resume and pause
 * are passed to the tracker, and destroying the view notifies it and clears subscriptions.
 * Subclasses report clicks and impressions through the protected helpers, which by default pass
 * isResumed as the tracking flag.
 */
package com.torrenor.gratus.compose

import androidx.fragment.app.viewModels
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModelFactory
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.Tracker
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import dagger.android.support.DaggerAppCompatDialogFragment
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

abstract class ComposeBaseDialogFragment(
    screenNameKey: String = "",
    module: String = "",
    appPageId: Int = -1,
    appPageSectionId: Int? = null,
    impressionAction: String = "page"
) : DaggerAppCompatDialogFragment() {

    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var composeActionViewModelFactory: ComposeActionViewModelFactory

    /**
     * The factory lambda runs on first access to the view model. It reads fragmentTracker and so
     * the injected tracker, so using it before injection throws for an uninitialised lateinit
     * property.
     */
    protected val composeActionViewModel: ComposeActionViewModel by viewModels {
        composeActionViewModelFactory.create(fragmentTracker)
    }

    /**
     * Built once per fragment on first use, keeping the constructor values and the tracker
     * reference it saw then.
     */
    val fragmentTracker: FragmentTracker by lazy {
        FragmentTracker(
            tracker,
            screenNameKey,
            module,
            appPageId,
            appPageSectionId,
            impressionAction
        )
    }

    @Inject
    internal lateinit var fragmentManager: FragmentFlowManager

    @Inject
    lateinit var tracker: Tracker

    protected fun trackingProperties(): TrackingProperties = fragmentTracker.trackingProperties

    // Without an explicit flag, tracking only happens while the fragment is resumed.
    protected fun trackClick(
        clickTrackingSubject: ClickTrackingSubject,
        shouldPerformTracking: Boolean? = null
    ) {
        fragmentTracker.trackClick(clickTrackingSubject, shouldPerformTracking ?: isResumed)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fragmentTracker.onDestroyView()
        // clear() disposes current subscriptions but leaves the container usable for a recreated
        // view.
        disposables.clear()
    }

    override fun onPause() {
        super.onPause()
        fragmentTracker.onPause(activity)
    }

    override fun onResume() {
        super.onResume()
        fragmentTracker.onResume(activity)
    }

    protected fun trackViewEnter(
        impressionTrackingSubject: ImpressionTrackingSubject,
        shouldPerformTracking: Boolean? = null
    ) {
        fragmentTracker.trackViewEnter(
            impressionTrackingSubject,
            shouldPerformTracking ?: isResumed
        )
    }

    protected fun trackViewLeave(
        impressionTrackingSubject: ImpressionTrackingSubject,
        shouldPerformTracking: Boolean? = null
    ) {
        fragmentTracker.trackViewLeave(
            impressionTrackingSubject,
            shouldPerformTracking ?: isResumed
        )

    }

    /**
     * Wraps the arguments with the current tracking properties and passes no flag, so isResumed
     * decides; trackLeave works the same way for leaving.
     */
    fun trackEnter(
        impressionAction: String,
        impressionTrackingObject: TrackingObject?,
        appPageSectionId: Int?
    ) {
        trackViewEnter(
            ImpressionTrackedSubject(
                impressionAction,
                impressionTrackingObject,
                appPageSectionId,
                trackingProperties()
            )
        )
    }

    fun trackLeave(
        impressionAction: String,
        impressionTrackingObject: TrackingObject?,
        appPageSectionId: Int?
    ) {
        trackViewLeave(
            ImpressionTrackedSubject(
                impressionAction,
                impressionTrackingObject,
                appPageSectionId,
                trackingProperties()
            )
        )
    }
}
