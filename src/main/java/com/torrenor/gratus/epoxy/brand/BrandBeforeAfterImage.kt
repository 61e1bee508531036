/*
 * Holds the data for one brand before/after image item: its image URLs, link, button, colours,
 * selection state, and the click and impression tracking values it exposes through the two
 * tracking interfaces. The companion compares an old and a new instance and reports in a Payload
 * which of the shown fields differ.
 */
package com.torrenor.gratus.epoxy.brand

import androidx.annotation.ColorInt
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * As a data class, its equality covers every constructor property, including id and the tracking
 * fields that the change payload ignores.
 */
data class BrandBeforeAfterImage(
    val id: String,
    val imageUrl: String,
    val url: String,
    val imageUrlBefore: String,
    val imageUrlAfter: String,
    val button: Button,
    @ColorInt val buttonBackgroundColor: Int,
    @ColorInt val buttonColor: Int,
    val buttonClickTrackedSubject: ClickTrackedSubject,
    @ColorInt val backgroundColor: Int,
    @ColorInt val overlayColorInt: Int,
    val isSelected: Boolean,
    override val clickAction: String,
    override val clickTrackingObject: TrackingObject?,
    override val appPageSectionId: Int?,
    override val trackingProperties: TrackingProperties,
    override val impressionAction: String,
    override val impressionTrackingObject: TrackingObject?
) : ClickTrackingSubject, ImpressionTrackingSubject {

    companion object {
        /**
         * Compares old with new using != on ten fields. It does not compare id or the click,
         * impression and tracking properties, so two items that differ only there give all-false
         * flags. For example, if only isSelected goes from false to true, only
         * isSelectionStateChanged is true.
         */
        fun buildChangePayload(old: BrandBeforeAfterImage, new: BrandBeforeAfterImage): Payload {
            return Payload(
                isImageUrlChanged = old.imageUrl != new.imageUrl,
                isUrlChanged = old.url != new.url,
                isImageUrlBeforeChanged = old.imageUrlBefore != new.imageUrlBefore,
                isImageUrlAfterChanged = old.imageUrlAfter != new.imageUrlAfter,
                isButtonChanged = old.button != new.button,
                isButtonBackgroundColorChanged = old.buttonBackgroundColor != new.buttonBackgroundColor,
                isButtonColorChanged = old.buttonColor != new.buttonColor,
                isBackgroundColorChanged = old.backgroundColor != new.backgroundColor,
                isOverlayColorIntChanged = old.overlayColorInt != new.overlayColorInt,
                isSelectionStateChanged = old.isSelected != new.isSelected
            )
        }
    }

    /**
     * Has one flag per compared field, and true means the old and new values differ.
     */
    data class Payload(val isImageUrlChanged: Boolean,
                       val isUrlChanged: Boolean,
                       val isImageUrlBeforeChanged: Boolean,
                       val isImageUrlAfterChanged: Boolean,
                       val isButtonChanged: Boolean,
                       val isButtonBackgroundColorChanged: Boolean,
                       val isButtonColorChanged: Boolean,
                       val isBackgroundColorChanged: Boolean,
                       val isOverlayColorIntChanged: Boolean,
                       val isSelectionStateChanged: Boolean
    )

}
