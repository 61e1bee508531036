/*
 * Holds the display state of one brand-page item type card with its packings, and the click and
 * impression tracking data it exposes. The nested Payload and buildChangePayload let a caller
 * compare two instances and learn which visual fields differ. Nothing is computed here beyond
 * those comparisons.
 */
package com.torrenor.gratus.epoxy.brand

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.torrenor.gratus.model.GetBrandPageResponse
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * As a data class, equality covers every property, including the reference response objects and
 * tracking fields. Two instances can therefore be unequal even when every field buildChangePayload
 * checks is the same.
 */
data class BrandItemType(
    val id: String,
    val itemTypeId: Int,
    val itemTypeName: String,
    val packingNames: List<String>,
    val packingIds: List<String>,
    val packingTrackingObjects: List<TrackingObject?>,
    val selectedIndex: Int,
    val selectedImageUrl: String,
    val selectedUrl: String,
    val selectedIcons: List<String>,
    val selectedButton: Button,
    val hasDiscountedPrice: Boolean,
    val selectedDiscountedPrice: String,
    val selectedRegularPrice: String,
    @ColorInt val buttonBackgroundColor: Int,
    @ColorInt val buttonColor: Int,
    @ColorInt val textColor: Int,
    @DrawableRes val myFavouriteDrawable: Int,
    @ColorInt val myFavouriteColor: Int,
    @ColorInt val imageBackgroundColor: Int,
    val referenceItem: GetBrandPageResponse.Data.ItemType,
    val referencePacking: GetBrandPageResponse.Data.ItemTypePacking?,
    override val clickAction: String,
    override val clickTrackingObject: TrackingObject?,
    override val appPageSectionId: Int?,
    override val trackingProperties: TrackingProperties,
    override val impressionAction: String,
    override val impressionTrackingObject: TrackingObject?
) : ClickTrackingSubject, ImpressionTrackingSubject {
    /**
     * Holds one flag per compared field, true when the old and new values differ. id, itemTypeId,
     * packingIds, packingTrackingObjects, selectedUrl, the reference objects and the tracking
     * fields have no flag.
     */
    data class Payload(
        val isItemTypeNameChanged: Boolean,
        val isPackingNamesChanged: Boolean,
        val isSelectedIndexChanged: Boolean,
        val isSelectedImageUrlChanged: Boolean,
        val isSelectedIconsChanged: Boolean,
        val isSelectedButtonChanged: Boolean,
        val hasDiscountedPriceStateChanged: Boolean,
        val isSelectedDiscountedPriceChanged: Boolean,
        val isSelectedRegularPriceChanged: Boolean,
        val isButtonBackgroundColorChanged: Boolean,
        val isButtonColorChanged: Boolean,
        val isTextColorChanged: Boolean,
        val isMyFavouriteDrawableChanged: Boolean,
        val isMyFavouriteColorChanged: Boolean,
        val isImageBackgroundColorChanged: Boolean
    )

    companion object {
        /**
         * Each check uses !=, which is structural equals. A list with the same strings in the same
         * order counts as unchanged, while a reordered list sets the flag. selectedButton relies
         * on Button's own equals. Example: old selectedIndex 0 and new selectedIndex 1 gives
         * isSelectedIndexChanged true.
         */
        fun buildChangePayload(old: BrandItemType, new: BrandItemType): Payload {
            // Arguments are positional, so their order must match Payload's parameters exactly;
            // swapping two lines would set the wrong flag without any compile error.
            return Payload(
                    old.itemTypeName != new.itemTypeName,
                    old.packingNames != new.packingNames,
                    old.selectedIndex != new.selectedIndex,
                    old.selectedImageUrl != new.selectedImageUrl,
                    old.selectedIcons != new.selectedIcons,
                    old.selectedButton != new.selectedButton,
                    old.hasDiscountedPrice != new.hasDiscountedPrice,
                    old.selectedDiscountedPrice != new.selectedDiscountedPrice,
                    old.selectedRegularPrice != new.selectedRegularPrice,
                    old.buttonBackgroundColor != new.buttonBackgroundColor,
                    old.buttonColor != new.buttonColor,
                    old.textColor != new.textColor,
                    old.myFavouriteDrawable != new.myFavouriteDrawable,
                    old.myFavouriteColor != new.myFavouriteColor,
                    old.imageBackgroundColor != new.imageBackgroundColor
            )
        }
    }
}
