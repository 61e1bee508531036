/*
 * Turns a mixed list of banner sections and reward item types into Epoxy models for a shop grid,
 * and reports clicks and impressions for them. buildModels walks the list by position and builds a
 * banner carousel for each BannerSection and an item card for each ItemType; it ignores entries of
 * any other type. Click listeners send a ClickTrackedSubject to trackingSubjectClickRelay and then
 * post the tapped MultiMedia or ItemType to a LiveData that observers read. Visibility callbacks
 * send enter and leave impressions. Two maps, filled lazily, cache tracking objects by model key
 * so that repeated callbacks reuse them.
 */
package com.torrenor.gratus.ui.gratusclubshop

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.VisibilityState
import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.gratusclub.GratusClubShopBannerImageViewModel_
import com.torrenor.gratus.epoxy.gratusclub.GratusClubShopBannerViewModel_
import com.torrenor.gratus.epoxy.gratusclub.GratusClubShopItemViewModel_
import com.torrenor.gratus.model.GetContentsForGamificationRewardResponse
import com.torrenor.gratus.model.GetContentsForGamificationRewardResponse.ItemType
import com.torrenor.gratus.model.MultiMedia
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * builderOfTrackingProperties makes a new TrackingProperties whenever a key has no cached entry
 * yet.
 */
class GratusClubShopController(
    private val fragmentFlowManager: FragmentFlowManager,
    private val builderOfTrackingProperties: () -> TrackingProperties
) : GratusController<List<Any>>() {

    /**
     * Set only by onBannerClicked, after the click has been tracked.
     */
    private val _actionOfShowBanner = MutableLiveData<Event<MultiMedia>>()
    val actionOfShowBanner: LiveData<Event<MultiMedia>>
        get() = _actionOfShowBanner

    private val _actionOfShowRedeemFlow = MutableLiveData<Event<GetContentsForGamificationRewardResponse.ItemType>>()
    val actionOfShowRedeemFlow: LiveData<Event<GetContentsForGamificationRewardResponse.ItemType>>
        get() = _actionOfShowRedeemFlow

    /**
     * Entries are keyed by model id and never removed, so a key that shows up again in a later
     * rebuild reuses its first cached object.
     */
    private val mapOfImpressionTrackedSubject = HashMap<String, ImpressionTrackedSubject>()
    private val mapOfTrackingProperties = HashMap<String, TrackingProperties>()

    private fun getImpressionTrackedSubject(
        key: String,
        builder: (key: String) -> ImpressionTrackedSubject
    ): ImpressionTrackedSubject {
        // builder runs only the first time a key is asked for, so enter and leave events for one
        // key share one instance.
        return mapOfImpressionTrackedSubject.getOrPut(key) { builder(key) }
    }

    private fun getTrackingProperties(
        key: String,
        builder: (key: String) -> TrackingProperties = { builderOfTrackingProperties() }
    ): TrackingProperties {
        return mapOfTrackingProperties.getOrPut(key) { builder(key) }
    }

    private fun onBannerClicked(key: String, multiMedia: MultiMedia) {
        // The cache key is the banner's key, not the image's key, so every image in one banner
        // shares one cached TrackingProperties; spawn() is called on it for each click.
        val properties = getTrackingProperties(key).spawn()
        val clickTrackedSubject = ClickTrackedSubject(
            "banner",
            multiMedia.trackingObject,
            properties.appPageSectionId,
            properties
        )

        // The click is tracked before the LiveData is set, so the tracking call runs first even if
        // an observer reacts at once.
        trackingSubjectClickRelay.accept(clickTrackedSubject)
        _actionOfShowBanner.value = Event(multiMedia)
    }

    private fun onRedeem(key: String, itemType: ItemType) {
        val properties = getTrackingProperties(key).spawn()
        val clickTrackedSubject = ClickTrackedSubject(
            "item",
            itemType.trackingObject,
            properties.appPageSectionId,
            properties
        )

        trackingSubjectClickRelay.accept(clickTrackedSubject)
        // Same order as for banners: tracking first, then the ItemType is posted for the redeem
        // flow.
        _actionOfShowRedeemFlow.value = Event(itemType)
    }

    override fun buildModels(data: List<Any>?) {
        // A null list falls back to an empty one, so no models are added.
        val list = data?.toList() ?: emptyList()
        list.forEachIndexed { index, item ->
            when (item) {
                is BannerSection -> {
                    val bannerModel = GratusClubShopBannerViewModel_()
                    // ids include the position, and each banner image gets its own sub id
                    val key = "gratus_club_banner_list_view_$index"
                    bannerModel.id(key)
                    bannerModel.listOfModel(
                        item.listOfMultiMedia.mapIndexed { subSubIndex, multimedia ->
                            val subSubKey = "${key}_item_${subSubIndex}_${multimedia.multimediaId}"
                            GratusClubShopBannerImageViewModel_().apply {
                                id(subSubKey)
                                imageUrl(multimedia.filePath)
                                onClickListener(KeyedListener.create(multimedia, View.OnClickListener {
                                    onBannerClicked(key, multimedia)
                                }))
                                onVisibilityStateChanged { _, _, visibilityState ->
                                    val impressionEvent = getImpressionTrackedSubject(subSubKey) {
                                        val properties = getTrackingProperties(subSubKey)
                                        ImpressionTrackedSubject(
                                            "banner",
                                            multimedia.trackingObject,
                                            properties.appPageSectionId,
                                            properties
                                        )
                                    }
                                    // Only VISIBLE and INVISIBLE are acted on; every other
                                    // visibility state is ignored.
                                    when (visibilityState) {
                                        VisibilityState.VISIBLE -> {
                                            trackingSubjectViewEnterRelay.accept(impressionEvent)
                                        }
                                        VisibilityState.INVISIBLE -> {
                                            trackingSubjectViewLeaveRelay.accept(impressionEvent)
                                        }
                                    }
                                }
                            }
                        }
                    )
                    // Returns 2 whatever the total span count or position is.
                    bannerModel.spanSizeOverride { _, _, _ -> 2 }
                    bannerModel.styleBuilder {
                        it.layoutMarginBottomDp(20)
                            .layoutMarginStartDp(16)
                            .layoutMarginEndDp(16)
                    }
                    add(bannerModel)
                }

                is ItemType -> {
                    val itemModel = GratusClubShopItemViewModel_()
                    // id includes the item type and the position
                    val key = "gratus_club_shop_item_view_${item.itemTypeId}_$index"
                    itemModel.id(key)
                    itemModel.styleBuilder {
                        it.backgroundRes(R.color.white)
                        it.paddingTop(8)
                        it.paddingBottom(8)
                        // Padding alternates with the parity of the position in the whole list.
                        // With a banner at 0 and items at 1 and 2, item 1 gets start 8 and end 24,
                        // and item 2 gets start 24 and end 8.
                        if (index % 2 == 0) {
                            it.paddingStart(24)
                            it.paddingEnd(8)
                        } else {
                            it.paddingStart(8)
                            it.paddingEnd(24)
                        }
                    }
                    itemModel.onVisibilityStateChanged { _, _, visibilityState ->
                            val eventOfView = getImpressionTrackedSubject(key) {
                                // The section id is passed as a literal here, while banners take
                                // it from their properties.
                                ImpressionTrackedSubject(
                                    "item",
                                    item.trackingObject,
                                    16970,
                                    getTrackingProperties(key)
                                )
                            }
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(eventOfView)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(eventOfView)
                                }
                            }
                    }
                    // With redemptionPoint 500 and redemptionPointRegular 800, the card shows
                    // "500" in the theme color and "800" as a second value. With only 800, it
                    // shows "800" in gray and hides the second value. With neither, it shows an
                    // empty string.
                    itemModel.redeemPoint(
                        item.redemptionPoint?.toString()
                            ?: item.redemptionPointRegular?.toString() ?: ""
                    )
                    itemModel.redeemPointTextColor(
                        if (item.redemptionPoint != null) R.color.theme
                        else R.color.gray_909090
                    )
                    itemModel.redeemPointRegular(item.redemptionPointRegular?.toString() ?: "")
                    // The regular price is shown only when both prices exist, so a lone price is
                    // never shown twice.
                    itemModel.redeemPointRegularVisibility(
                        item.redemptionPoint != null && item.redemptionPointRegular != null
                    )
                    itemModel.remaining(item.rewardTag.toString())
                    // Null, empty or whitespace-only rewardTag hides the remaining label.
                    itemModel.remainingVisibility(
                        when {
                            item.rewardTag.isNullOrBlank() -> false
                            else -> true
                        }
                    )
                    itemModel.remainingBackgroundDrawable(R.drawable.shape_rectangle_rounded_left_top_right_top)
                    // A missing image or icon becomes an empty string, and iconVisibility hides
                    // the icon only when iconUrl is null.
                    itemModel.itemImage(item.itemTypeImage?.filePath ?: "")
                    itemModel.icon(item.iconUrl ?: "")
                    itemModel.iconVisibility(item.iconUrl != null)
                    itemModel.description(item.itemTypeName)
                    // The same key is given to onRedeem, so clicks share the TrackingProperties
                    // that the item's impressions cached.
                    itemModel.onClickListener(KeyedListener.create(item, View.OnClickListener {
                        onRedeem(key, item)
                    }))
                    add(itemModel)
                }
            }
        }
    }

    data class BannerSection(
        val listOfMultiMedia: List<MultiMedia>
    )
}
