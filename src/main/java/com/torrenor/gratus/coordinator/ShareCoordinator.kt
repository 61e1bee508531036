/*
 * Hands a share request to the navigator. Every share field is passed through unchanged, except
 * the optional tracking object, which is first serialized to a JSON string.
 */
package com.torrenor.gratus.coordinator

import android.app.Activity
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.Gson
import com.google.gson.JsonObject

@StabilityInferred(parameters = 0)
class ShareCoordinator(
    private val navigator: Navigator,
    private val gson: Gson
) {
    fun startShare(
        activity: Activity,
        shareUrl: String,
        shareTitle: String,
        shareDescription: String,
        shareImageUrl: String,
        contentName: String,
        actionIdFacebook: Int?,
        actionIdWhatsapp: Int?,
        screenNameKey: String? = null,
        module: String? = null,
        appPageId: Int? = null,
        appPageSectionId: Int? = null,
        trackingJson: JsonObject? = null
    ) {
        // The injected Gson converts the tracking object only when one is present. A null
        // trackingJson therefore reaches showShare as null rather than as the string "null".
        navigator.showShare(
            activity,
            shareUrl,
            shareTitle,
            shareDescription,
            shareImageUrl,
            contentName,
            actionIdFacebook,
            actionIdWhatsapp,
            screenNameKey,
            module,
            appPageId,
            appPageSectionId,
            trackingJson?.let {gson.toJson(it) }
        )
    }
}
