/*
 * Guards navigation to two subscription routes and lets every other path through unchanged. For
 * those routes it proceeds only when SubscriptionNavHelper reports it is available. Otherwise it
 * shows an unknown-error toast and fails the callback. Each call ends in exactly one callback.
 */
package com.belrozo.videobox.interceptors

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.annotation.ZmInterceptor
import us.zoom.bridge.core.Fiche
import us.zoom.bridge.template.IZmInterceptor
import us.zoom.proguard.InterceptorCallback
import us.zoom.proguard.SubscriptionNavHelper
import us.zoom.proguard.ToastHelper
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R

@ZmInterceptor(priority = 1)
class ActivityNavInterceptor : IZmInterceptor {

    /**
     * Any message it receives shows the same toast on the main looper, whatever thread sends it.
     */
    @StabilityInferred(parameters = 0)
    class UnknownErrorHandler(private val activity: Activity) :
        Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            ToastHelper.show(activity.getString(R.string.zm_alert_unknown_error))
        }

    }

    override fun proceed(fiche: Fiche, callback: InterceptorCallback) {
        // A redirect path, when set, wins over the original path.
        val path = if (fiche.getRedirectPath() != null) fiche.getRedirectPath()!! else fiche.getPath()
        when (path) {
            "/zsignin/activity/subscriptionDetail",
            "/videobox/activity/subscriptionplan" -> {
                if (SubscriptionNavHelper.INSTANCE.isAvailable()) {
                    callback.onProceeded(fiche)
                } else {
                    // Show the error on the originating activity, or the front one otherwise
                    val activity = if (fiche.getContext() is Activity) {
                        fiche.getContext() as Activity
                    } else {
                        ZMActivity.getFrontActivity()

                    }
                    // With no activity found, no toast appears, but navigation still fails.
                    activity?.let {
                        UnknownErrorHandler(it).sendEmptyMessage(0)
                    }

                    callback.onFailed(RuntimeException("The path [$path] navigate failed!"))
                    // Returning here keeps onContinued below from also being called after
                    // onFailed.
                    return
                }
            }
        }
        callback.onContinued(fiche)
    }
}
