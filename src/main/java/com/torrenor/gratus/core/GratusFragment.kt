/*
 * Base for Epoxy list screens that renders its view model's state and reports clicks and
 * impressions according to the fragment lifecycle. Tracking settings come from the fragment
 * arguments, falling back to the constructor values. They are held by one lazily built
 * FragmentTracker, which also supplies the values used to look up the view model. Once the view
 * exists, view-state updates are rendered and the controller's click, view-enter and view-leave
 * streams feed the tracker, and those subscriptions end when the view is destroyed. Between resume
 * and pause the Epoxy visibility tracker is attached to the list and the tracker is told about
 * each transition.
 */
package com.torrenor.gratus.core

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.torrenor.gratus.extensions.get
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.Tracker
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.utils.getIntOrNull
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

/**
 * viewModelClass is read only by the viewModel lookup; the other parameters are fallbacks, used
 * only when the fragment arguments lack the matching key.
 */
abstract class GratusFragment<VM : GratusViewModel<S>, S : MvvmViewState>(
        viewModelClass: Class<VM>,
        screenNameKey: String = "",
        module: String = "",
        appPageId: Int = -1,
        appPageSectionId: Int? = null,
        impressionAction: String = "page"
) : BaseDaggerFragment(), GratusPage, MvvmView<VM, S> {

    @Inject lateinit var epoxyVisibilityTracker: EpoxyVisibilityTracker
    @Inject lateinit var disposables: CompositeDisposable
    @Inject lateinit var tracker: Tracker
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Holds only the subscriptions tied to the current view; it is cleared rather than disposed in
     * onDestroyView, so it can take new subscriptions when the view is created again.
     */
    private val viewDisposables = CompositeDisposable()

    abstract val epoxyRecyclerView: EpoxyRecyclerView
    abstract val gratusController: GratusController<*>

    /**
     * Built on first access, which reads fragmentTracker and so the arguments; this.screenNameKey
     * and this.appPageId name the properties, not the like-named constructor parameters, so
     * argument overrides are included.
     */
    val viewModel: VM by lazy {
        ViewModelProvider(this, getActualViewModelFactory())
                .get(viewModelClass, this.screenNameKey, getModule(), this.appPageId)
    }

    /**
     * Open so a subclass can supply another factory; the default returns the injected lateinit
     * field, which must be set before viewModel is first read or the access throws.
     */
    open fun getActualViewModelFactory(): ViewModelProvider.Factory {
        return viewModelFactory
    }

    protected val appPageId: Int get() = fragmentTracker.appPageId

    protected val screenNameKey: String get() = fragmentTracker.screenNameKey

    protected fun getModule(): String = fragmentTracker.module

    // Values passed in the fragment arguments take precedence over the constructor values
    val fragmentTracker: FragmentTracker by lazy {
        // Inside this initializer the bare names refer to the constructor parameters, which shadow
        // the like-named properties; reading the properties here would ask fragmentTracker for
        // itself. Example: with no arguments and default parameters the tracker gets "", "", -1,
        // null and "page".
        FragmentTracker(tracker,
                arguments?.getString(KEY_INIT_SCREEN_NAME_KEY) ?: screenNameKey,
                arguments?.getString(KEY_INIT_MODULE) ?: module,
                arguments?.getIntOrNull(KEY_INIT_APP_PAGE_ID) ?: appPageId,
                arguments?.getIntOrNull(KEY_INIT_APP_PAGE_SECTION_ID) ?: appPageSectionId,
                arguments?.getString(KEY_INIT_IMPRESSION_ACTION) ?: impressionAction
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("lifecycle onCreate: ${javaClass.simpleName}_$this")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("lifecycle onAttach: ${javaClass.simpleName}_$this")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.d("lifecycle onCreateView: ${javaClass.simpleName}_$this")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("lifecycle onViewCreated: ${javaClass.simpleName}_$this")
        initView()
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so a
        // recreated view does not stack observers; null states are skipped, so render only
        // receives set states.
        viewModel.viewStateLiveData().observe(viewLifecycleOwner) { state ->
            state?.let { render(it) }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        Timber.d("lifecycle onViewStateRestored: ${javaClass.simpleName}_$this")
    }

    override fun onStart() {
        super.onStart()
        Timber.d("lifecycle onStart: ${javaClass.simpleName}_$this")
    }

    override fun onResume() {
        super.onResume()
        Timber.d("lifecycle onResume: ${javaClass.simpleName}_$this")
        initNavigationBar()
        initBottomMenuBar()
        setViewPaddingBottom()
        // Attached on every resume and detached on every pause, so visibility events from the list
        // are produced only while the fragment is resumed.
        epoxyVisibilityTracker.attach(epoxyRecyclerView)
        fragmentTracker.onResume(activity)
    }

    override fun onPause() {
        super.onPause()
        Timber.d("lifecycle onPause: ${javaClass.simpleName}_$this")
        epoxyVisibilityTracker.detach(epoxyRecyclerView)
        fragmentTracker.onPause(activity)
    }

    override fun onStop() {
        super.onStop()
        Timber.d("lifecycle onStop: ${javaClass.simpleName}_$this")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.d("lifecycle onDestroyView: ${javaClass.simpleName}_$this")
        viewDisposables.clear()
        fragmentTracker.onDestroyView()
    }


    override fun onDetach() {
        super.onDetach()
        Timber.d("lifecycle onDetach: ${javaClass.simpleName}_$this")
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("lifecycle onDestroy: ${javaClass.simpleName}_$this")
    }


    /**
     * Each subscription goes into viewDisposables, which are cleared when the view is destroyed.
     */
    private fun initView() {
        // Each emitted subject goes through the tracking methods below with no explicit flag, so
        // whether it is recorded depends on whether the fragment is resumed when it is emitted.
        viewDisposables += gratusController.trackingSubjectClickObservable.subscribe(this::trackClick)
        viewDisposables += gratusController.trackingSubjectViewEnterObservable.subscribe(this::trackViewEnter)
        viewDisposables += gratusController.trackingSubjectViewLeaveObservable.subscribe(this::trackViewLeave)
    }

    /**
     * Bottom padding equals the activity's bottom menu bar height only when isBottomBarShown is
     * true and the host is a BaseActivity; otherwise it is 0. The other paddings are kept, and
     * nothing happens while there is no view.
     */
    override fun setViewPaddingBottom() {
        view?.also { v ->
            v.setPadding(
                    v.paddingLeft,
                    v.paddingTop,
                    v.paddingRight,
                    if (isBottomBarShown()) (activity as? BaseActivity)?.getBottomMenuBarHeight() ?: 0 else 0
            )
        }
    }

    /**
     * Empty default; because it is called from onResume, a subclass that overrides it sets up the
     * bottom menu bar again on every resume.
     */
    override fun initBottomMenuBar() {
    }

    companion object {
        const val KEY_INIT_SCREEN_NAME_KEY = "INIT_SHOPPING_CART_TYPE_ID"
        const val KEY_INIT_MODULE = "INIT_MODULE"
        const val KEY_INIT_APP_PAGE_ID = "INIT_APP_PAGE_ID"
        const val KEY_INIT_APP_PAGE_SECTION_ID = "INIT_APP_PAGE_SECTION_ID"
        const val KEY_INIT_IMPRESSION_ACTION = "INIT_IMPRESSION_ACTION"
    }

    fun getTrackingProperties(): TrackingProperties = fragmentTracker.trackingProperties

    /**
     * A null flag falls back to isResumed(), so events arriving while paused or stopped are passed
     * on with false; callers can pass true or false to decide for themselves.
     */
    protected fun trackClick(clickTrackingSubject: ClickTrackingSubject, shouldPerformTracking: Boolean? = null) =
        fragmentTracker.trackClick(clickTrackingSubject, shouldPerformTracking ?: isResumed())

    fun trackViewEnter(impressionTrackingSubject: ImpressionTrackingSubject, shouldPerformTracking: Boolean? = null) =
        fragmentTracker.trackViewEnter(impressionTrackingSubject, shouldPerformTracking ?: isResumed())

    fun trackViewLeave(impressionTrackingSubject: ImpressionTrackingSubject, shouldPerformTracking: Boolean? = null) =
        fragmentTracker.trackViewLeave(impressionTrackingSubject, shouldPerformTracking ?: isResumed())
}
