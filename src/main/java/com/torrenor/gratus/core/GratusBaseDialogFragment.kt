/*
 * Connects a dialog fragment's Epoxy list to analytics tracking. Once the view exists, click,
 * view-enter and view-leave subjects from the subclass's controller go to a FragmentTracker built
 * from the constructor arguments. The Epoxy visibility tracker is attached only between onResume
 * and onPause, and the FragmentTracker receives those same lifecycle calls.
 */
package com.torrenor.gratus.core

import android.os.Bundle
import android.view.View
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.Tracker
import com.torrenor.gratus.tracking.TrackingProperties
import dagger.android.support.DaggerAppCompatDialogFragment
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

abstract class GratusBaseDialogFragment(
    screenNameKey: String = "",
    module: String = "",
    appPageId: Int = -1,
    appPageSectionId: Int? = null,
    impressionAction: String = "page"
) : DaggerAppCompatDialogFragment() {

    @Inject
    lateinit var epoxyVisibilityTracker: EpoxyVisibilityTracker

    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var tracker: Tracker

    /**
     * Built on first access, which must come after injection because tracker is lateinit; this is
     * the only place the constructor arguments are used.
     */
    val fragmentTracker: FragmentTracker by lazy { FragmentTracker(tracker, screenNameKey, module, appPageId, appPageSectionId, impressionAction) }

    abstract val epoxyRecyclerView: EpoxyRecyclerView?

    abstract val gratusController: GratusController<*>

    /**
     * Holds only the subscriptions tied to the current view, apart from the injected disposables.
     */
    private val viewDisposables = CompositeDisposable()

    private fun initView() {
        viewDisposables += gratusController.trackingSubjectClickObservable
            .subscribe(::trackClick)

        viewDisposables += gratusController.trackingSubjectViewEnterObservable
            .subscribe(::trackViewEnter)

        viewDisposables += gratusController.trackingSubjectViewLeaveObservable
            .subscribe(::trackViewLeave)
    }

    protected fun getTrackingProperties(): TrackingProperties = fragmentTracker.trackingProperties

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing rather than disposing keeps the container usable for the subscriptions made by
        // the next onViewCreated.
        viewDisposables.clear()
        fragmentTracker.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        epoxyRecyclerView?.let { epoxyVisibilityTracker.detach(it) }
        fragmentTracker.onPause(activity)
    }

    override fun onResume() {
        super.onResume()
        epoxyRecyclerView?.let { epoxyVisibilityTracker.attach(it) }
        fragmentTracker.onResume(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Each event is forwarded with the current isResumed value, so events that arrive while the
     * dialog is not resumed are still passed on, but with false.
     */
    protected fun trackClick(
        clickTrackingSubject: ClickTrackingSubject
    ) = fragmentTracker.trackClick(clickTrackingSubject, isResumed)

    protected fun trackViewEnter(
        impressionTrackingSubject: ImpressionTrackingSubject
    ) = fragmentTracker.trackViewEnter(impressionTrackingSubject, isResumed)

    protected fun trackViewLeave(
        impressionTrackingSubject: ImpressionTrackingSubject
    ) = fragmentTracker.trackViewLeave(impressionTrackingSubject, isResumed)
}
