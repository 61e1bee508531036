/*
 * Builds a visibility callback for a given key that reports two impressions together: a generic
 * "section" event and a "banner" event that carries the banner's tracking object, or null when
 * there is no banner.
 */
package com.torrenor.gratus.ui.explore

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.page.banner.BaseBannerModel

class BannerVisibilityCallbackFactory(
    private val model: ExploreViewModel,
    private val banner: BaseBannerModel?
) {

    operator fun invoke(key: String): IComposeVisibilityChangeCallback {
        // Both subjects are created once per invoke and captured by the callback, so each enter
        // and its matching leave report the same instances.
        val pageEvent = model.newImpressionSubject(
            "section",
            null,
            18739
        )
        val bannerEvent = model.newImpressionSubject(
            "banner",
            banner?.trackingObject,
            18739
        )
        return ComposeVisibilityChangeCallback(key) { repo, isEntered ->
            when (isEntered) {
                // On both enter and leave, the section event is tracked before the banner event.
                true -> {
                    repo.trackViewEnter(pageEvent)
                    repo.trackViewEnter(bannerEvent)
                }
                else -> {
                    repo.trackViewLeave(pageEvent)
                    repo.trackViewLeave(bannerEvent)
                }
            }
        }
    }
}
