/*
 * Base dialog fragment that reports its screen to the injected AnalyticsManager. It reports the
 * start on resume and the end on pause, but only when setScreen has given a name and the fragment
 * is attached to an activity.
 */
package com.torrenor.gratus.page

import com.torrenor.gratus.core.AnalyticsManager

import dagger.android.support.DaggerAppCompatDialogFragment

import javax.inject.Inject

abstract class BaseDaggerAppCompatDialogFragment : DaggerAppCompatDialogFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager
    
    var screenName: String? = null

    override fun onPause() {
        super.onPause()

        // With no name or no attached activity the analytics call is skipped silently.
        this.screenName?.let { name ->
            activity?.let {
                analyticsManager.setScreenEnd(it, name)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        this.screenName?.let { name ->
            activity?.let {
                analyticsManager.setScreen(it, name)
            }
        }
    }

    fun setScreen(screenName: String) {
        this.screenName = screenName
    }
}
