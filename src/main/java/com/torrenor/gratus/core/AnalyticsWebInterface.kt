package com.torrenor.gratus.core

import android.os.Bundle
import android.webkit.JavascriptInterface
import com.google.gson.JsonParser
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.utils.addToBundle
import javax.inject.Inject

/**
 * Added to web views as "AnalyticsWebInterface", so a web page logs its analytics events and user
 * properties through the app's AnalyticsManager. Event parameters come as a JSON object text;
 * text that is not a JSON object logs the event without parameters.
 */
@FragmentScope
class AnalyticsWebInterface @Inject constructor(private val analyticsManager: AnalyticsManager) {

    @JavascriptInterface
    fun logEvent(name: String, jsonParams: String?) {
        val bundle = Bundle()
        runCatching { JsonParser.parseString(jsonParams).asJsonObject }.getOrNull()?.let { bundle.addToBundle(it) }
        analyticsManager.logEvent(name, bundle)
    }

    @JavascriptInterface
    fun setUserProperty(name: String, value: String) {
        analyticsManager.setUserProperty(name, value)
    }
}
