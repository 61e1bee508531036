/*
 * Builds at most one floating button view state from the first icon with isShow true and
 * multimediaName "christmas". It yields null if the response, result, content, icon list or match
 * is missing.
 */
package com.torrenor.gratus.ui.community

import com.torrenor.gratus.model.GetContentForFloatingIconResponse

internal class FloatingButtonBuilder(private val response: GetContentForFloatingIconResponse, private val model: CommunityViewModel) {
    suspend operator fun invoke() = response.responseResult?.getContentForFloatingIcon?.icons?.filter {
        it.isShow == true
    }?.firstOrNull {
        it.multimediaName == "christmas"
    }?.let {
        // A null filePath or url is replaced with an empty string. The view model's tracking
        // properties are read each time the builder is invoked.
        CommunityViewState.Button.FloatingButton(
            it.filePath ?: "",
            it.url ?: "",
            "floating_icon",
            it.trackingObject,
            16415,
            model.getTrackingProperties(),
            "floating_icon",
            it.trackingObject
        )
    }
}
