/*
 * Broadcast receiver that takes a "deep_link" parameter out of an install referrer string, decodes
 * it and saves it through SharedPreferencesManager, then always passes the intent on to the
 * analytics campaign receiver.
 */
package com.torrenor.gratus.deeplink

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.analytics.CampaignTrackingReceiver
import com.torrenor.gratus.core.SharedPreferencesManager
import dagger.android.AndroidInjection
import java.net.URLDecoder
import javax.inject.Inject

class DeferredDeepLinkReceiver : BroadcastReceiver() {

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    override fun onReceive(context: Context, intent: Intent?) {

        // Must run first, since sharedPreferencesManager is lateinit and unset before injection.
        AndroidInjection.inject(this, context)

        if (intent != null && intent.extras?.containsKey("referrer") == true) {
            intent.extras?.getString("referrer")
                ?.split("&")
                ?.map {
                    it.split("=").run { firstOrNull() to lastOrNull()?.replace("%25", "%") }
                }
                ?.firstOrNull { it.first == "deep_link" }
                ?.apply {
                    try {
                        // Only the first "deep_link" pair is stored.
                        sharedPreferencesManager.setDeferredDeepLink(URLDecoder.decode(second, "UTF-8"))
                    } catch (e: IllegalArgumentException) {
                        // Malformed percent escapes: no deferred deep link is stored.
                    }
                }
        }

        // Runs whether or not a referrer was found or stored.
        CampaignTrackingReceiver().onReceive(context, intent)
    }

}
