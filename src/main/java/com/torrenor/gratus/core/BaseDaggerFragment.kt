/*
 * Base for Dagger-injected fragments: on creation it refreshes the page timestamp and locale and
 * clears stale deep-link tracking state; on pause it resets navigation-origin flags.
 * DaggerFragment injects in onAttach, before onCreate, so the injected fields are ready here.
 * toString returns a per-instance id that forms part of the deep-link name compared in onCreate.
 */
package com.torrenor.gratus.core

import android.os.Bundle
import androidx.annotation.StringRes
import com.torrenor.gratus.api.helper.ApiHelper
import com.torrenor.gratus.api.helper.TrackingHelper
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.loading.fragment.LoadingFragment
import com.torrenor.gratus.ui.attention.AttentionFragment
import com.torrenor.gratus.ui.discovery.DiscoveryFragment
import com.torrenor.gratus.ui.home.HomeFragment
import com.torrenor.gratus.ui.mall.MallFragment
import dagger.android.support.DaggerFragment
import java.util.UUID
import javax.inject.Inject

abstract class BaseDaggerFragment : DaggerFragment() {

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var trackingHelper: TrackingHelper

    @Inject
    lateinit var apiHelper: ApiHelper

    @Inject
    lateinit var globalStatusManager: GlobalStatusManager


    /**
     * Random per instance, so two fragments of the same class produce different "ClassName_id"
     * strings.
     */
    private val instanceId: String = UUID.randomUUID().toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        apiHelper.updateAppPageTimestamp()
        localeManager.updateResources(activity!!)

        // Perform deep link state cleanup if
        // - This fragment is not an instance of a Home Fragment - AND
        // - This fragment was not the deep link destination
        val currentDeepLinkClassName = TrackingHelper.getDeeplinkClassName()
        val destinationClassName = this::class.java.name
        val destinationClassNameWithInstance = "${this::class.java.name}_$this"
        val homeFragmentName = HomeFragment::class.java.name
        // Deep-link state survives only for the exact instance it names (class name plus instance
        // id via toString) or for a HomeFragment; e.g. a stored "X_abc" is cleared when a new X
        // with id "def" is created.
        if (currentDeepLinkClassName != null
                && destinationClassNameWithInstance != currentDeepLinkClassName
                && destinationClassName != homeFragmentName) {
            clearDeeplinkState()
        }
    }

    /**
     * Clears both the tracked URL and the static deep-link class name, so later fragments see no
     * deep link.
     */
    protected fun clearDeeplinkState() {
        trackingHelper.setUrl(null)
        TrackingHelper.setDeeplinkClassName(null)
    }

    override fun onPause() {
        super.onPause()
        // Only fragments reached through navigation, other than the four tab fragments and the
        // loading fragment, reset the push and deep-link flags and stop reusing the app-init
        // timestamp as the page timestamp.
        if (globalStatusManager.isFromNavigation && this !is HomeFragment
                && this !is AttentionFragment
                && this !is DiscoveryFragment
                && this !is MallFragment) {
            if (this !is LoadingFragment) {
                ApiHelper.isUseAppInitTSAsAppPageTS = false
                globalStatusManager.isFromPush = false
                globalStatusManager.isFromDeepLink = false
            }
        }
    }

    override fun toString(): String {
        return instanceId
    }

    /**
     * Shown only when hosted by a BaseActivity; a null message or another host type is skipped
     * without effect.
     */
    fun showToast(message: String?) {
        val activity = activity
        if (activity is BaseActivity) {
            message?.let { activity.showToast(it) }
        }
    }

    fun showToast(@StringRes resId: Int) {
        val activity = activity
        if (activity is BaseActivity) {
            activity.showToast(getString(resId))
        }
    }

}
