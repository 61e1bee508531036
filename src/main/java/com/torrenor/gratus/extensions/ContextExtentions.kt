/*
 * Context helpers for the notification state, the app's notification settings intent, the status
 * bar height and the version name; the status bar and version helpers return a fallback value
 * instead of failing.
 */
package com.torrenor.gratus.extensions

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import timber.log.Timber

fun Context.areNotificationsEnabled(): Boolean {
    val notificationManagerCompat = NotificationManagerCompat.from(this)
    val areNotificationsEnabled = notificationManagerCompat.areNotificationsEnabled()
    var result = areNotificationsEnabled
    // On Android O and later, a single channel with importance NONE reports notifications as
    // disabled, even when they are on at app level.
    if (areNotificationsEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManagerCompat.notificationChannels.firstOrNull{
                it.importance == NotificationManagerCompat.IMPORTANCE_NONE
    }?.let{true}?:false){
        result = false
    }
    return result
}

/**
 * The action opens the platform's per-app notification settings screen; the package goes under two
 * extra keys along with the uid.
 */
fun Context.buildNotificationSettingIntent() = Intent().apply {
    action = "android.settings.APP_NOTIFICATION_SETTINGS"
    putExtra("app_package", this@buildNotificationSettingIntent.packageName)
    putExtra("app_uid", this@buildNotificationSettingIntent.applicationInfo.uid)
    putExtra("android.provider.extra.APP_PACKAGE", this@buildNotificationSettingIntent.packageName)
}

fun Context?.getStatusBarHeight(): Int {
    var result = 0
    val resources: Resources? = this?.resources
    var resourceId: Int? = null
    if (this != null && resources != null) {
        // getIdentifier returns 0 when the dimen is missing, and the next check turns that into a
        // result of 0, as it does for a null context.
        resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    }
    if (this != null && resourceId != null && resourceId != 0) {
        result = this.resources.getDimensionPixelSize(resourceId)
    }

    return result
}

fun Context.getVersionName(): String =
        try {
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            // A null versionName throws here and, like a missing package, falls back to "1.0.0".
            pInfo.versionName!!
        } catch (e: Throwable) {
            Timber.e(e)
            "1.0.0"
        }
