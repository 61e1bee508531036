/*
 * Holds one brand-page "shop by range" category: its title, image, arrow and colour styling,
 * expand state, child items and source category, plus the click-tracking fields that
 * ClickTrackingSubject requires. The companion's buildChangePayload compares two instances and
 * fills a Payload recording which visible properties differ.
 */
package com.torrenor.gratus.epoxy.brand

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.torrenor.gratus.model.GetBrandPageResponse
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

data class ShopByRangeCat(
    val id: String,
    val title: String,
    val imageUrl: String,
    @DrawableRes val arrowDrawResId: Int,
    @ColorInt val arrowColor: Int,
    @ColorInt val arrowBackgroundColor: Int,
    @ColorInt val themeColor: Int,
    @ColorInt val titleColor: Int,
    @ColorInt val tabBackgroundColor: Int,
    val isExpand: Boolean,
    val items: List<BrandItemType>,
    val reference: GetBrandPageResponse.Data.Category,

    override val clickAction: String,
    override val clickTrackingObject: TrackingObject?,
    override val appPageSectionId: Int?,
    override val trackingProperties: TrackingProperties
) : ClickTrackingSubject {
    /**
     * Holds one flag per compared property; a flag is true when the old and new values differ.
     */
    data class Payload(
        val isTitleChanged: Boolean,
        val isImageUrlChanged: Boolean,
        val isArrowDrawResIdChanged: Boolean,
        val isArrowColorChanged: Boolean,
        val isArrowBackgroundColorChanged: Boolean,
        val isThemeColorChanged: Boolean,
        val isTitleColorChanged: Boolean,
        val isTabBackgroundColorChanged: Boolean,
        val isExpandStateChanged: Boolean
    ) {
        /**
         * Builds a string naming each of the nine flags in constructor order.
         */
        override fun toString(): String {
            return "Payload(isTitleChanged=$isTitleChanged, isImageUrlChanged=$isImageUrlChanged, isArrowDrawResIdChanged=$isArrowDrawResIdChanged, isArrowColorChanged=$isArrowColorChanged, isArrowBackgroundColorChanged=$isArrowBackgroundColorChanged, isThemeColorChanged=$isThemeColorChanged, isTitleColorChanged=$isTitleColorChanged, isTabBackgroundColorChanged=$isTabBackgroundColorChanged, isExpandStateChanged=$isExpandStateChanged)"
        }
    }

    companion object {
        /**
         * Flags come from != checks: string content for title and imageUrl, plain values for the
         * Ints and Boolean. For example, old.isExpand=false and new.isExpand=true with all else
         * equal sets only isExpandStateChanged. Differences in id, items, reference or tracking
         * produce no flag.
         */
        fun buildChangePayload(old: ShopByRangeCat, new: ShopByRangeCat): Payload {
            return Payload(
                old.title != new.title,
                old.imageUrl != new.imageUrl,
                old.arrowDrawResId != new.arrowDrawResId,
                old.arrowColor != new.arrowColor,
                old.arrowBackgroundColor != new.arrowBackgroundColor,
                old.themeColor != new.themeColor,
                old.titleColor != new.titleColor,
                old.tabBackgroundColor != new.tabBackgroundColor,
                old.isExpand != new.isExpand
            )
        }
    }


}
