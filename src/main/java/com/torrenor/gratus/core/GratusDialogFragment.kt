/*
 * Base dialog fragment that connects a Dagger-injected ViewModel, an Epoxy-driven list and screen
 * tracking. A lazily built FragmentTracker holds the screen identity and receives the lifecycle
 * callbacks and the click and impression events. In onViewCreated the controller's tracking
 * streams are subscribed first, then view states from the ViewModel are sent to render. While the
 * fragment is resumed, the visibility tracker is attached to the subclass's EpoxyRecyclerView, and
 * it is detached again on pause.
 */
package com.torrenor.gratus.core

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.torrenor.gratus.extensions.get
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.Tracker
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.utils.getIntOrNull
import dagger.android.support.DaggerAppCompatDialogFragment
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Constructor values are only fallbacks: appPageIdProvider defaults to -1,
 * appPageSectionIdProvider to null, and impressionAction to "page", and any matching fragment
 * argument replaces them.
 */
abstract class GratusDialogFragment<VM : GratusViewModel<S>, S : MvvmViewState>(
    viewModelClass: Class<VM>,
    screenNameKey: String = "",
    module: String = "",
    appPageIdProvider: Int = -1,
    appPageSectionIdProvider: Int? = null,
    impressionAction: String = "page"
) : DaggerAppCompatDialogFragment(), MvvmView<VM, S> {

    /**
     * This getter and the ones below read from fragmentTracker, so they return the argument values
     * whenever those arguments are present.
     */
    protected val appPageId: Int
        get() = fragmentTracker.appPageId

    protected val module: String
        get() = fragmentTracker.module

    protected val screenNameKey: String
        get() = fragmentTracker.screenNameKey

    protected val appPageSectionId: Int?
        get() = fragmentTracker.appPageSectionId

    protected val trackingProperties: TrackingProperties
        get() = fragmentTracker.trackingProperties

    /**
     * The first access also reads screenNameKey, module and appPageId, which creates
     * fragmentTracker. Both viewModelFactory and tracker must therefore be injected before
     * anything touches viewModel.
     */
    protected open val viewModel: VM by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(viewModelClass, this.screenNameKey, this.module, this.appPageId)
    }

    /**
     * Lazy because tracker is only injected after construction. Reading any tracking property
     * earlier throws for the uninitialized lateinit. Values passed in the fragment arguments under
     * GratusFragment's KEY_INIT_* keys take precedence over the constructor values, so they
     * survive recreation.
     */
    private val fragmentTracker: FragmentTracker by lazy {
        FragmentTracker(
            tracker,
            arguments?.getString(GratusFragment.KEY_INIT_SCREEN_NAME_KEY) ?: screenNameKey,
            arguments?.getString(GratusFragment.KEY_INIT_MODULE) ?: module,
            arguments?.getIntOrNull(GratusFragment.KEY_INIT_APP_PAGE_ID) ?: appPageIdProvider,
            arguments?.getIntOrNull(GratusFragment.KEY_INIT_APP_PAGE_SECTION_ID) ?: appPageSectionIdProvider,
            impressionAction
        )
    }

    abstract fun getGratusController(): GratusController<*>

    abstract fun getEpoxyRecyclerView() : EpoxyRecyclerView

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var disposables: CompositeDisposable
    @Inject lateinit var epoxyVisibilityTracker: EpoxyVisibilityTracker

    override fun onDestroyView() {
        super.onDestroyView()
        // The tracker is told after the base class has torn the view down.
        fragmentTracker.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Detach and attach are paired in onPause and onResume, so the visibility tracker only
        // watches the list while the fragment is resumed.
        epoxyVisibilityTracker.detach(getEpoxyRecyclerView())
        fragmentTracker.onPause(activity)
    }

    override fun onResume() {
        super.onResume()
        epoxyVisibilityTracker.attach(getEpoxyRecyclerView())
        fragmentTracker.onResume(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Because the observer is bound to viewLifecycleOwner, it is removed with the view and
        // added again when the view is recreated. Null states are skipped, so render only ever
        // receives a real state.
        viewModel.viewStateLiveData().observe(this.viewLifecycleOwner) {
            it?.let {
                render(it)
            }
        }
    }

    private fun initView() {
        // All three subscriptions go into the injected disposables, and each call to onViewCreated
        // adds a new set.
        disposables += getGratusController().trackingSubjectClickObservable.subscribe(this::trackClick)
        disposables += getGratusController().trackingSubjectViewEnterObservable.subscribe(this::trackViewEnter)
        disposables += getGratusController().trackingSubjectViewLeaveObservable.subscribe(this::trackViewLeave)
    }

    protected fun trackClick(clickTrackingSubject: ClickTrackingSubject) {
        // Each event is forwarded together with the value of isResumed at the moment it arrives.
        fragmentTracker.trackClick(clickTrackingSubject,isResumed)
    }

    protected fun trackViewEnter(impressionTrackingSubject: ImpressionTrackingSubject) {
        fragmentTracker.trackViewEnter(impressionTrackingSubject,isResumed)
    }

    protected fun trackViewLeave(impressionTrackingSubject: ImpressionTrackingSubject) {
        fragmentTracker.trackViewLeave(impressionTrackingSubject,isResumed)
    }

}
