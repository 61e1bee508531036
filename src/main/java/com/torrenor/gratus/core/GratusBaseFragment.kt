/*
 * Base for page fragments that connects the subclass's Epoxy controller to analytics and pads the
 * view around the activity's bottom menu bar. After the view is created, the controller's three
 * tracking streams feed a lazily built FragmentTracker, which also receives onResume, onPause and
 * onDestroyView. Each resume sets up the navigation bar, the bottom bar and the padding, then
 * attaches the Epoxy visibility tracker; pause detaches it. The appPageId, module and
 * screenNameKey properties are read back from the tracker.
 */
package com.torrenor.gratus.core

import android.os.Bundle
import android.view.View
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.Tracker
import com.torrenor.gratus.tracking.TrackingProperties
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

abstract class GratusBaseFragment(
    screenNameKey: String = "",
    module: String = "",
    appPageId: Int = -1,
    appPageSectionId: Int? = null,
    impressionAction: String = "page"
) : BaseDaggerFragment(),
    GratusPage {

    @Inject
    lateinit var epoxyVisibilityTracker: EpoxyVisibilityTracker

    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var tracker: Tracker

    /**
     * Created on first access; reading it before injection fails because tracker is lateinit.
     */
    val fragmentTracker: FragmentTracker by lazy { FragmentTracker(tracker, screenNameKey, module, appPageId, appPageSectionId, impressionAction) }

    abstract val epoxyRecyclerView: EpoxyRecyclerView?

    abstract val gratusController: GratusController<*>

    val appPageId: Int
        get() = fragmentTracker.appPageId

    val module: String
        get() = fragmentTracker.module

    val screenNameKey: String
        get() = fragmentTracker.screenNameKey

    private fun initView() {
        disposables += gratusController.trackingSubjectClickObservable
            .subscribe(::trackClick)

        disposables += gratusController.trackingSubjectViewEnterObservable
            .subscribe(::trackViewEnter)

        disposables += gratusController.trackingSubjectViewLeaveObservable
            .subscribe(::trackViewLeave)
    }

    fun getTrackingProperties(): TrackingProperties = fragmentTracker.trackingProperties

    override fun onDestroyView() {
        super.onDestroyView()
        fragmentTracker.onDestroyView()
        // Clearing drops the controller subscriptions but keeps the container usable for the next
        // view's onViewCreated.
        disposables.clear()
    }

    override fun onPause() {
        super.onPause()
        Timber.d("lifecycle onPause: ${this::class.java.simpleName}_$this")

        epoxyRecyclerView?.let { epoxyVisibilityTracker.detach(it) }
        fragmentTracker.onPause(activity)
    }

    override fun onResume() {
        super.onResume()
        Timber.d("lifecycle onResume: ${this::class.java.simpleName}_$this")

        initNavigationBar()
        initBottomMenuBar()
        // The padding is recomputed on every resume, so a bar that was shown or hidden while the
        // page was away is taken into account.
        setViewPaddingBottom()

        epoxyRecyclerView?.let { epoxyVisibilityTracker.attach(it) }
        fragmentTracker.onResume(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun initBottomMenuBar() {
        // override to change behavior
    }

    /**
     * Only the bottom padding changes. For example, with the bar shown and a height of 56 it
     * becomes 56, and with the bar hidden or no activity attached it becomes 0. Nothing happens
     * when the view is null.
     */
    override fun setViewPaddingBottom() {
        view?.let { view ->
            view.setPadding(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                if (isBottomBarShown()) {
                    (activity as BaseActivity?)?.getBottomMenuBarHeight() ?: 0
            } else {
                0
            })
        }
    }

    /**
     * A null shouldPerformTracking falls back to isResumed, while true or false overrides that
     * lifecycle check, for instance to record a click made while the page is not resumed.
     */
    fun trackClick(
        clickTrackingSubject: ClickTrackingSubject,
        shouldPerformTracking: Boolean? = null
    ) = fragmentTracker.trackClick(clickTrackingSubject, shouldPerformTracking ?: isResumed)

    protected fun trackViewEnter(
        impressionTrackingSubject: ImpressionTrackingSubject,
        shouldPerformTracking: Boolean? = null
    ) = fragmentTracker.trackViewEnter(impressionTrackingSubject, shouldPerformTracking ?: isResumed)

    protected fun trackViewLeave(
        impressionTrackingSubject: ImpressionTrackingSubject,
        shouldPerformTracking: Boolean? = null
    ) = fragmentTracker.trackViewLeave(impressionTrackingSubject, shouldPerformTracking ?: isResumed)
}
