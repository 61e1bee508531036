/*
 * Lets navigation to the simple-activity route proceed only when its extras name a fragment path
 * that SimpleActivityFragmentFilter allows. The redirect path is used when set. A missing fragment
 * path, or one the filter rejects, is logged and fails the callback. Every other path continues
 * untouched.
 */
package com.belrozo.videobox.interceptors

import us.zoom.annotation.ZmInterceptor
import us.zoom.bridge.core.Fiche
import us.zoom.bridge.template.IZmInterceptor
import us.zoom.core.helper.ZMLog
import us.zoom.proguard.InterceptorCallback
import us.zoom.proguard.SimpleActivityFragmentFilter

@ZmInterceptor(priority = 16)
class SimpleActivityNavInterceptor : IZmInterceptor {

    override fun proceed(fiche: Fiche, callback: InterceptorCallback) {
        val path = if (fiche.getRedirectPath() != null) fiche.getRedirectPath()!! else fiche.getPath()
        when (path) {
            "/ui_common/activity/simpleActivity" -> {
                val targetPath = fiche.getExtras().getString("bridgeCore/fragmentPath")
                // A null fragmentPath makes the let result null, so the comparison with true takes
                // the failure branch.
                if (targetPath?.let { SimpleActivityFragmentFilter.INSTANCE.isAllowed(it) } == true) {
                    callback.onProceeded(fiche)
                } else {
                    ZMLog.i(TAG, "The path [$path] navigate to SimpleActivity nav is intercepted!")

                    callback.onFailed(RuntimeException("The path [$path] navigate failed!"))
                }
            }
            else -> {
                callback.onContinued(fiche)
            }
        }
    }

    companion object {
        private const val TAG = "SimpleActivityNavInterceptor"
    }
}
