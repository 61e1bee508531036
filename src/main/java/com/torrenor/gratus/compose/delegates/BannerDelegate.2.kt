package com.torrenor.gratus.compose.delegates

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.model.GetContentsForBannerResponse
import com.torrenor.gratus.model.GetContentsForNftCollectionResponse
import com.torrenor.gratus.model.GetContentsForNftCollectionWithTabsResponse
import com.torrenor.gratus.model.GetContentsForNftMainResponse
import com.torrenor.gratus.model.GetContentsForTreatmentZoneResponse
import com.torrenor.gratus.model.GetContentsForTreatmentZoneRewardResponse
import com.torrenor.gratus.model.GetRewardTransactionsForGratusCreditSummaryResponse
import com.torrenor.gratus.model.webuy.GetContentsForWebuyTailResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * The model is built first and then copied with a controller. The controller reports view enter
 * and leave events through the tracker passed to the visibility callback.
 */
fun GetContentsForBannerResponse.GetContentsForBanner.toBannerDelegateModel(
    id: String,
    trackingProperties: TrackingProperties
) = BannerDelegate.Model(
    id = id,
    banners = banners
).copy(
    controller = {
        ComposeVisibilityChangeCallback(this) { tracker: FragmentTracker, isVisible: Boolean ->
            val trackedSubject = ImpressionTrackedSubject(
                "banner",
                banners?.firstOrNull()?.trackingObject,
                trackingProperties.appPageSectionId,
                trackingProperties
            )

            // Impressions are reported only when there is exactly one banner. A null list, an
            // empty list or two or more banners send neither enter nor leave, so the first
            // banner's tracking object is never reported for a multi-banner carousel.
            if (banners?.size == 1) {
                if (isVisible) {
                    // The subject is rebuilt on every visibility change from the same inputs, so
                    // an enter and its matching leave carry equal type, tracking object and
                    // section id.
                    tracker.trackViewEnter(trackedSubject)
                } else {
                    // A leave is sent on every not-visible callback while the list has one item.
                    // It does not check that an enter was sent before.
                    tracker.trackViewLeave(trackedSubject)
                }
            }
        }
    }
)

/**
 * Builds the banner model from the community list instead of banners. Visibility tracking
 * therefore reflects community items.
 */
fun GetContentsForNftMainResponse.GetContentsForNftMain.toCommunityBannerDelegateModel(
    id: String,
    trackingProperties: TrackingProperties
) = BannerDelegate.Model(
    id = id,
    banners = community
).copy(
    controller = {
        ComposeVisibilityChangeCallback(this) { tracker: FragmentTracker, isVisible: Boolean ->
            val trackedSubject = ImpressionTrackedSubject(
                "banner",
                community?.firstOrNull()?.trackingObject,
                trackingProperties.appPageSectionId,
                trackingProperties
            )

            // Same single-item rule as the other banner models, but it counts the community list,
            // not the banners list. The displayed list and the counted list must stay the same.
            if (community?.size == 1) {
                if (isVisible) {
                    tracker.trackViewEnter(trackedSubject)
                } else {
                    tracker.trackViewLeave(trackedSubject)
                }
            }
        }
    }
)

/**
 * No controller is set here, so this model sends no impression events, unlike the variants that
 * take tracking properties.
 */
fun GetContentsForNftMainResponse.GetContentsForNftMain.toBannerDelegateModel(id: String) =
    BannerDelegate.Model(
        id = id,
        banners = banners
    )

/**
 * No controller is set here, so this model reports no impressions.
 */
fun GetContentsForNftCollectionResponse.GetContentsForNftCollection.toBannerDelegateModel(id: String) =
    BannerDelegate.Model(
        id = id,
        banners = banners
    )

/**
 * No controller is set here, so this model reports no impressions.
 */
fun GetContentsForNftCollectionWithTabsResponse.GetContentsForNftCollectionWithTabs.toBannerDelegateModel(
    id: String
) = BannerDelegate.Model(
    id = id,
    banners = banners
)

/**
 * No controller is set here, so this model reports no impressions.
 */
fun GetContentsForTreatmentZoneResponse.GetContentsForTreatmentZone.toBannerDelegateModel(id: String) =
    BannerDelegate.Model(
        id = id,
        banners = banners
    )

fun GetContentsForTreatmentZoneRewardResponse.VoucherSection.toBannerDelegateModel(
    id: String,
    trackingProperties: TrackingProperties
) = BannerDelegate.Model(
    id = id,
    banners = banners
).copy(
    controller = {
        ComposeVisibilityChangeCallback(this) { tracker, isVisible ->
            val trackedSubject = ImpressionTrackedSubject(
                "banner",
                banners?.firstOrNull()?.trackingObject,
                trackingProperties.appPageSectionId,
                trackingProperties
            )

            // Same single-banner rule as above. Null, empty or multi-banner lists send no events.
            if (banners?.size == 1) {
                if (isVisible) {
                    tracker.trackViewEnter(trackedSubject)
                } else {
                    tracker.trackViewLeave(trackedSubject)
                }
            }
        }
    }
)

fun GetContentsForTreatmentZoneRewardResponse.PromotionCodeSection.toBannerDelegateModel(
    id: String,
    trackingProperties: TrackingProperties
) = BannerDelegate.Model(
    id = id,
    banners = banners
).copy(
    controller = {
        ComposeVisibilityChangeCallback(this) { tracker, isVisible ->
            val trackedSubject = ImpressionTrackedSubject(
                "banner",
                banners?.firstOrNull()?.trackingObject,
                trackingProperties.appPageSectionId,
                trackingProperties
            )

            // Same single-banner rule. Other list sizes are not tracked.
            if (banners?.size == 1) {
                if (isVisible) {
                    tracker.trackViewEnter(trackedSubject)
                } else {
                    tracker.trackViewLeave(trackedSubject)
                }
            }
        }
    }
)

fun GetContentsForTreatmentZoneRewardResponse.TreatmentDollarSection.toBannerDelegateModel(
    id: String,
    trackingProperties: TrackingProperties
) = BannerDelegate.Model(
    id = id,
    banners = banners
).copy(
    controller = {
        ComposeVisibilityChangeCallback(this) { tracker, isVisible ->
            val trackedSubject = ImpressionTrackedSubject(
                "banner",
                banners?.firstOrNull()?.trackingObject,
                trackingProperties.appPageSectionId,
                trackingProperties
            )

            // Same single-banner rule. Other list sizes are not tracked.
            if (banners?.size == 1) {
                if (isVisible) {
                    tracker.trackViewEnter(trackedSubject)
                } else {
                    tracker.trackViewLeave(trackedSubject)
                }
            }
        }
    }
)

fun GetContentsForWebuyTailResponse.GetContentsForGroupBuyTail.toBannerDelegateModel(
    id: String,
    trackingProperties: TrackingProperties
) = BannerDelegate.Model(
    id = id,
    banners = banners
).copy(
    controller = {
        ComposeVisibilityChangeCallback(this) { tracker, isVisible ->
            val trackedSubject = ImpressionTrackedSubject(
                "banner",
                banners?.firstOrNull()?.trackingObject,
                trackingProperties.appPageSectionId,
                trackingProperties
            )

            // Same single-banner rule. Other list sizes are not tracked.
            if (banners?.size == 1) {
                if (isVisible) {
                    tracker.trackViewEnter(trackedSubject)
                } else {
                    tracker.trackViewLeave(trackedSubject)
                }
            }
        }
    }
)

fun GetRewardTransactionsForGratusCreditSummaryResponse.GetRewardTransactionsForGratusCreditSummary.toBannerDelegateModel(
    id: String,
    trackingProperties: TrackingProperties
) = BannerDelegate.Model(
    id = id,
    banners = banners
).copy(
    controller = {
        ComposeVisibilityChangeCallback(this) { tracker, isVisible ->
            val trackedSubject = ImpressionTrackedSubject(
                "banner",
                banners?.firstOrNull()?.trackingObject,
                trackingProperties.appPageSectionId,
                trackingProperties
            )

            // Same single-banner rule. Other list sizes are not tracked.
            if (banners?.size == 1) {
                if (isVisible) {
                    tracker.trackViewEnter(trackedSubject)
                } else {
                    tracker.trackViewLeave(trackedSubject)
                }
            }
        }
    }
)
