package com.torrenor.gratus.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.torrenor.gratus.extensions.buildNotificationSettingIntent
import timber.log.Timber

/**
 * Hands a link, a phone number, an e-mail address or a settings page to the system. Every call
 * starts a new task (so an application context works) and a missing handler is only logged.
 */
object IntentUtils {

    /**
     * Opens the url with whatever app handles it, this app included.
     */
    fun externalBrowse(context: Context?, url: String?) {
        if (url.isNullOrBlank()) return
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Opens the url outside this app: the first other app that handles it, so the app's own link
     * filters do not take it back.
     */
    fun openOnlyExternalBrowser(context: Context?, url: String?) {
        if (context == null || url.isNullOrBlank()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        context.packageManager.queryIntentActivities(intent, 0)
                .firstOrNull { it.activityInfo.packageName != context.packageName }
                ?.let { intent.setPackage(it.activityInfo.packageName) }
        start(context, intent)
    }

    /**
     * Opens this app's page in the system settings, where the user grants permissions.
     */
    fun configAppSetting(activity: Activity?) {
        if (activity == null) return
        start(activity, Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
    }

    fun openOsNotificationSetting(context: Context?) {
        if (context == null) return
        start(context, context.buildNotificationSettingIntent())
    }

    /**
     * Opens the dialler with the number filled in; the user places the call.
     */
    fun phoneCall(context: Context?, phone: String?) {
        if (phone.isNullOrBlank()) return
        start(context, Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    fun sendEmail(context: Context?, email: String?) {
        if (email.isNullOrBlank()) return
        start(context, Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
    }

    private fun start(context: Context?, intent: Intent) {
        if (context == null) return
        runCatching {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }.onFailure { Timber.e(it) }
    }
}
