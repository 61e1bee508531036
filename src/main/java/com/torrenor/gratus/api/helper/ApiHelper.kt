/*
 * Holds request settings for each instance: client id, language, currency and a page timestamp.
 * The companion keeps one app start timestamp that all instances share.
 */
package com.torrenor.gratus.api.helper

import java.util.Calendar

open class ApiHelper {

    companion object {

        /**
         * Stays null until updateAppInitTimestamp is first called. Each call overwrites it with
         * the current time in milliseconds.
         */
        private var appInitTimestamp: Long? = null

        fun updateAppInitTimestamp() {
            appInitTimestamp = Calendar.getInstance().timeInMillis
        }

        var isUseAppInitTSAsAppPageTS = true

        const val APP_CLIENT_ID_HK = "YOUR_APP_CLIENT_ID_HK"
        const val APP_CLIENT_ID_CN = "YOUR_APP_CLIENT_ID_CN"
    }

    var appClientId = APP_CLIENT_ID_HK

    var systemLanguageId = 1

    var currencyId = 1

    var appPageTimestamp: Long? = null
        private set

    val appInitTimestamp: Long?
        get() = Companion.appInitTimestamp

    fun updateAppPageTimestamp() {
        appPageTimestamp = Calendar.getInstance().timeInMillis
    }
}
