/*
 * A dialog fragment that shows Flutter content for a route path and fulfils FlutterContainerHost
 * by exposing its injected collaborators. It forwards almost all work to a
 * FlutterContainerDelegate that is constructed with the fragment itself. Lifecycle callbacks log,
 * then pass view creation, resume, pause and view destruction on to the delegate. On dismiss it
 * tells Flutter the overlay closed, and re-attaches Flutter if the flow's current fragment is a
 * BaseFlutterContainerFragment. newInstance supplies the path through the arguments bundle.
 */
package com.torrenor.gratus.core.flutter

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.databinding.DialogFragmentFlutterContainerBinding
import com.torrenor.gratus.page.BaseDaggerAppCompatDialogFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.Tracker
import io.flutter.plugin.common.MethodChannel
import javax.inject.Inject
import timber.log.Timber

open class BaseFlutterContainerDialogFragment : BaseDaggerAppCompatDialogFragment(),
    FlutterContainerHost {

    companion object {

        const val LOG_PREFIX = "flutter#"
        const val PATH = "path"

        /**
         * removePrefix strips at most one leading slash: "/home/feed" becomes "home/feed", "//x"
         * becomes "/x", and "feed" stays unchanged.
         */
        fun newInstance(path: String): BaseFlutterContainerDialogFragment {
            return BaseFlutterContainerDialogFragment().apply {
                arguments = bundleOf(
                    PATH to path.removePrefix("/")
                )
            }
        }
    }

    /**
     * These lateinit fields fulfil the host contract; reading any of them before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var flutterConfigs: FlutterConfigs

    @Inject
    override lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    override lateinit var tracker: Tracker

    @Inject
    override lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    override lateinit var shareCoordinator: ShareCoordinator

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    open lateinit var binding: DialogFragmentFlutterContainerBinding
    /**
     * Holds this host from construction; every Flutter, tracking, login, share and media call
     * below goes through it.
     */
    private val delegate = FlutterContainerDelegate(this)

    /**
     * Returns an empty string when the arguments or the key are missing, as happens when the
     * fragment is built without newInstance.
     */
    override val path: String
        get() = arguments?.getString(PATH).orEmpty()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("lifecycle onAttach: ${this::class.java.simpleName}_$this")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("lifecycle onCreateView: ${this::class.java.simpleName}_$this")
        // attachToParent is false: the root is returned to the fragment machinery rather than
        // added to container here.
        binding = DialogFragmentFlutterContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("lifecycle onViewCreated: ${this::class.java.simpleName}_$this")
        // Runs after super and after binding has been inflated in onCreateView.
        delegate.onViewCreated()
    }

    override fun onStart() {
        Timber.d("lifecycle onStart: ${this::class.java.simpleName}_$this")
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        Timber.d("lifecycle onResume: ${this::class.java.simpleName}_$this")
        delegate.onResume()
    }

    override fun onPause() {
        super.onPause()
        Timber.d("lifecycle onPause: ${this::class.java.simpleName}_$this")
        delegate.onPause()
    }

    override fun onStop() {
        Timber.d("lifecycle onStop: ${this::class.java.simpleName}_$this")
        super.onStop()
    }

    override fun onDestroyView() {
        Timber.d("lifecycle onDestroyView: ${this::class.java.simpleName}_$this")
        // Called before super.onDestroyView, so the delegate acts while the view is still in
        // place.
        delegate.onDestroyView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        Timber.d("lifecycle onDestroy: ${this::class.java.simpleName}_$this")
        super.onDestroy()
    }

    override fun onDetach() {
        Timber.d("lifecycle onDetach: ${this::class.java.simpleName}_$this")
        super.onDetach()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Timber.d("lifecycle onDismiss: ${this::class.java.simpleName}_$this")
        // The empty completion discards whatever the delegate reports back.
        invokeFlutter(mapOf("dismissOverlay" to true)) { }
        // Only a BaseFlutterContainerFragment gets Flutter re-attached; any other current fragment
        // is left untouched.
        fragmentFlowManager.currentFragment.let {
            if (it is BaseFlutterContainerFragment) {
                it.attachFlutterFragment()
            }
        }
    }

    fun attachFlutterFragment() {
        delegate.attachFlutterFragment()
    }

    fun detachFlutterFragment() {
        delegate.detachFlutterFragment()
    }

    /**
     * Each read builds a new FragmentTracker around the injected tracker.
     */
    override val fragmentTracker: FragmentTracker
        get() {
            Timber.d("$LOG_PREFIX BaseFlutterContainerDialogFragment getFragmentTracker: getAppPageId: -1")
            return FragmentTracker(tracker)
        }

    override val fragment: Fragment
        get() = this

    override fun getLoginLauncher(callback: (Boolean) -> Unit): ActivityResultLauncher<Intent> {
        return delegate.getLoginLauncher(callback)
    }

    override fun nativeShare(args: Map<String, Any>) {
        delegate.nativeShare(args)
    }

    /**
     * arguments defaults to null, and the completion receives a map whose values may be null.
     */
    fun invokeFlutter(arguments: Map<String, Any>? = null, completion: (Map<String, Any?>) -> Unit) {
        delegate.invokeFlutter(arguments, completion)
    }

    /**
     * A null shouldPerformTracking leaves the decision to the delegate; the same holds for
     * trackViewLeave and trackClick.
     */
    fun trackViewEnter(impressionTrackingSubject: ImpressionTrackingSubject, shouldPerformTracking: Boolean? = null) {
        delegate.trackViewEnter(impressionTrackingSubject, shouldPerformTracking)
    }

    fun trackViewLeave(impressionTrackingSubject: ImpressionTrackingSubject, shouldPerformTracking: Boolean? = null) {
        delegate.trackViewLeave(impressionTrackingSubject, shouldPerformTracking)
    }

    fun trackClick(clickTrackingSubject: ClickTrackingSubject, shouldPerformTracking: Boolean? = null) {
        delegate.trackClick(clickTrackingSubject, shouldPerformTracking)
    }

    override fun takePhoto(result: MethodChannel.Result) {
        delegate.takePhoto(result)
    }

    override fun pickImage(result: MethodChannel.Result) {
        delegate.pickImage(result)
    }

    /**
     * onComplete is handed to the delegate, which decides when to run it.
     */
    fun handleBackPressWithDelay(onComplete: () -> Unit) {
        delegate.handleBackPressWithDelay(onComplete)
    }
}
