/*
 * Tells whether another app is installed by asking the package manager for its application info.
 * The companion holds the package names that callers pass in. Any exception from the lookup counts
 * as not installed.
 */
package com.torrenor.gratus.core

import android.app.Application
import android.content.pm.PackageManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
 class PackageHelper @Inject constructor(private val application: Application) {
    companion object {

        const val INSTAGRAM = "com.instagram.android"

        const val FACEBOOK = "com.facebook.katana"

        const val GOOGLE_MAP = "com.google.android.apps.maps"

        const val WEIBO = "com.sina.weibo"

        const val WEIBO_INT = "com.weico.international"

        const val WEIXIN = "com.tencent.mm"

        const val OCTOPUS = "com.octopuscards.nfc_reader"

        const val WHATSAPP = "com.whatsapp"

        const val PAY_ME = "hk.com.hsbc.paymefromhsbc"
    }

    fun isAppInstalled(uri: String): Boolean {
        // Calls on this instance run one at a time.
        synchronized(this){
            val pm = application.packageManager
            return try {
                // The returned info is not used; only whether the lookup throws matters, since a
                // missing package throws.
                pm.getApplicationInfo(uri, PackageManager.GET_META_DATA)
                true
            } catch (e: Exception) {
                false
            }
        }
    }
}
