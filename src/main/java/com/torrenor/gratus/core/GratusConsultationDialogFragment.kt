/*
 * Base dialog fragment that sends click and impression events from an Epoxy controller to a
 * tracker, in step with the fragment lifecycle. Dagger injects the fields in onAttach, and
 * onCreate builds the disposable container. onViewCreated subscribes to the controller's three
 * tracking streams and passes each event on with the current resumed flag. onResume and onPause
 * attach and detach the visibility tracker and notify the fragment tracker, and onDestroyView
 * drops the subscriptions.
 */
package com.torrenor.gratus.core

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialogFragment
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.Tracker
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

abstract class GratusConsultationDialogFragment<VM : GratusViewModel<S>, S : MvvmViewState>(
        viewModelClass: Class<VM>,
        private val screenNameKey: String = "",
        private val module: String = "",
        private val appPageId: Int = -1,
        index: Int? = null,
        impressionAction: String = "page"
) : AppCompatDialogFragment(), MvvmView<VM, S> {

    @Inject
    lateinit var epoxyVisibilityTracker: EpoxyVisibilityTracker
    abstract val gratusController: GratusController<*>
    abstract val epoxyRecyclerView: EpoxyRecyclerView

    @Inject
    lateinit var tracker: Tracker

    /**
     * Lazy, so it is built on first use, after injection has set tracker; reading it before
     * onAttach would fail on the uninitialized lateinit.
     */
    private val fragmentTracker by lazy { FragmentTracker(tracker, screenNameKey, module, appPageId, index, impressionAction) }

    private fun initView() {
        // These subscriptions need disposables, which onCreate creates before the view exists;
        // onDestroyView clears them, so a recreated view subscribes again.
        disposables += gratusController.trackingSubjectClickObservable.subscribe { trackClick(it) }
        disposables += gratusController.trackingSubjectViewEnterObservable.subscribe { trackViewEnter(it) }
        disposables += gratusController.trackingSubjectViewLeaveObservable.subscribe { trackViewLeave(it) }
    }

    protected fun trackClick(clickTrackingSubject: ClickTrackingSubject) {
        fragmentTracker.trackClick(clickTrackingSubject, isResumed)
    }

    protected fun trackViewEnter(impressionTrackingSubject: ImpressionTrackingSubject) {
        fragmentTracker.trackViewEnter(impressionTrackingSubject, isResumed)
    }

    protected fun trackViewLeave(impressionTrackingSubject: ImpressionTrackingSubject) {
        fragmentTracker.trackViewLeave(impressionTrackingSubject, isResumed)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the @Inject fields are set before any later
        // callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    lateinit var disposables: CompositeDisposable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disposables = CompositeDisposable()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the container instead of disposing it keeps it usable for the next
        // onViewCreated while the fragment itself lives on.
        disposables.clear()
        fragmentTracker.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Detaching on pause stops visibility callbacks while the dialog is not resumed, and
        // onResume attaches it again.
        epoxyVisibilityTracker.detach(epoxyRecyclerView)
        fragmentTracker.onPause(activity)
    }

    override fun onResume() {
        super.onResume()
        epoxyVisibilityTracker.attach(epoxyRecyclerView)
        fragmentTracker.onResume(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
