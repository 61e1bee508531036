/*
 * Adds lifecycle logging and screen-view analytics to a Dagger-injected fragment, and forwards
 * progress-dialog calls to the host when it is a BaseActivity. Screen name and app page id are
 * stored by the setters and copied to trackingHelper in applyTracking. onResume starts screen
 * tracking and a views session keyed by this fragment's toString, onPause ends both and clears the
 * session id, and onDestroyView reports the view destroyed. Tab screens are tracked separately,
 * with a flag pairing each start with one end.
 */
package com.torrenor.gratus.page

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.BaseDaggerFragment
import com.torrenor.gratus.core.SharedPreferencesManager
import javax.inject.Inject
import timber.log.Timber

abstract class DaggerBaseFragment : BaseDaggerFragment() {

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /////////////////////////////////////////////////////////////
    //region screen tracking
    /////////////////////////////////////////////////////////////

    private var appPageId: String? = null

    /**
     * When non-null, onResume sends setScreen and onPause sends setScreenEnd with this name.
     */
    var screenName: String? = null

    private var tabScreenName: String? = null

    /**
     * Stops onResumeTab and onPauseTab from sending a second start or end in a row.
     */
    private var tabScreenActive = false

    /**
     * Since onPause resets it, each resume gets a new id: resume, pause, resume yields two
     * distinct sessions.
     */
    private var sessionId: String? = null

    /**
     * These dialog methods do nothing when the host is not a BaseActivity.
     */
    fun showBlockingProgressDialog() {
        val currentActivity = activity
        if (currentActivity is BaseActivity) {
            currentActivity.showBlockingProgressDialog()
        }
    }

    fun showBlockingProgressDialog(title: String?) {
        val currentActivity = activity
        if (currentActivity is BaseActivity) {
            // The title must be non-null when the host is a BaseActivity.
            currentActivity.showBlockingProgressDialog(title!!)
        }
    }

    fun hideBlockingProgressDialog() {
        val currentActivity = activity
        if (currentActivity is BaseActivity) {
            currentActivity.hideBlockingProgressDialog()
        }
    }

    /**
     * onResume passes true, updating only the screen name; BaseFragment.onBackResume passes false,
     * also copying appPageId.
     */
    protected fun applyTracking(isResume: Boolean) {
        // AppPageId and Screen should set together in most condition
        trackingHelper.screenName = screenName

        if (!isResume) {
            trackingHelper.appPageId = appPageId
        }
    }

    fun setAppPageId(appPageId: String?) {
        // Clearing screenName means a later setScreen call must follow if screen events are still
        // wanted.
        this.screenName = null
        this.appPageId = appPageId
    }

    fun setScreen(screenName: String?) {
        this.screenName = screenName
    }

    fun setScreenAndAppPageId(screenName: String?, appPageId: String?) {
        this.screenName = screenName
        this.appPageId = appPageId
    }

    fun setTabScreen(screenName: String?) {
        this.tabScreenName = screenName
    }

    fun setTabScreen(screenName: String?, isFirstTab: Boolean) {
        this.tabScreenName = screenName
        // Starting the first tab at once means it is tracked without waiting for a tab-change
        // call.
        if (isFirstTab) {
            onResumeTab()
        }
    }

    //endregion

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("lifecycle onAttach: ${javaClass.simpleName}_$this")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("lifecycle onCreate: ${javaClass.simpleName}_$this")
        // The same toString key is used for viewsEnter, viewsLeave and viewsDestroy.
        analyticsManager.onPageCreate(this.toString())
    }

    open override fun onStart() {
        Timber.d("lifecycle onStart: ${javaClass.simpleName}_$this")
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        Timber.d("lifecycle onResume: ${javaClass.simpleName}_$this")

        screenName?.let {
            analyticsManager.setScreen(activity!!, it)
        }

        applyTracking(true)

        // Keeps the current id if one exists, so repeated resumes without a pause share one
        // session.
        if (sessionId == null) {
            sessionId = AnalyticsManager.genSessionId()
        }
        analyticsManager.viewsEnter(this.toString(), sessionId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.d("lifecycle onCreateView: ${javaClass.simpleName}_$this")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("lifecycle onViewCreated: ${javaClass.simpleName}_$this")
    }

    override fun onPause() {
        super.onPause()
        Timber.d("lifecycle onPause: ${javaClass.simpleName}_$this")
        screenName?.let {
            analyticsManager.setScreenEnd(activity!!, it)
        }
        // Pausing the fragment ends an active tab screen, but onResume does not restart it;
        // onResumeTab must be called again.
        if (tabScreenName != null) {
            onPauseTab()
        }
        analyticsManager.viewsLeave(this.toString(), sessionId)
        sessionId = null
    }

    open fun onResumeTab() {
        if (!tabScreenActive && tabScreenName != null) {
            // Needs an attached activity, since activity!! throws otherwise.
            analyticsManager.setScreen(activity!!, tabScreenName!!)
            tabScreenActive = true
        }
    }

    open fun onPauseTab() {
        if (tabScreenActive && tabScreenName != null) {
            analyticsManager.setScreenEnd(activity!!, tabScreenName!!)
            tabScreenActive = false
        }
    }

    override fun onStop() {
        Timber.d("lifecycle onStop: ${javaClass.simpleName}_$this")
        super.onStop()
    }

    override fun onDestroyView() {
        Timber.d("lifecycle onDestroyView: ${javaClass.simpleName}_$this")
        // Reported before super.onDestroyView, while the fragment still holds its view.
        analyticsManager.viewsDestroy(this.toString())
        super.onDestroyView()
    }

    override fun onDestroy() {
        Timber.d("lifecycle onDestroy: ${javaClass.simpleName}_$this")
        super.onDestroy()
    }

    override fun onDetach() {
        Timber.d("lifecycle onDetach: ${javaClass.simpleName}_$this")
        super.onDetach()
    }

}
