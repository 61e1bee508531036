package com.torrenor.gratus.epoxy.brand

import androidx.annotation.ColorInt
import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Data class for brand testimonial module indicating single testimonial data.
 *
 * @property id ID of the brand testimonial
 * @property imageUrl Url string of testimonial image
 * @property title Title text of brand testimonial module
 * @property subTitle Subtitle text of brand testimonial module
 * @property titleColor Title color of brand testimonial module
 * @property desc Description text of brand testimonial module
 * @property descColor Description color of brand testimonial module
 * @property backgroundColor Background color of brand testimonial module
 * @property overlayColor Overlay color of brand testimonial module
 * @property isSelected Indicates whether this item is selected or not
 * @property clickAction Click action for tracking
 * @property clickTrackingObject Tracking data of this data class instance
 * @property appPageSectionId Custom section ID for tracking purpose
 * @constructor See property descriptions
 */
@StabilityInferred(parameters = 0)
data class BrandTestimonial(
    val id: String,
    val imageUrl: String,
    val title: String,
    val subTitle: String,
    @ColorInt val titleColor: Int,
    val desc: String,
    @ColorInt val descColor: Int,
    @ColorInt val backgroundColor: Int,
    @ColorInt val overlayColor: Int,
    val isSelected: Boolean,
    override val clickAction: String,
    override val clickTrackingObject: TrackingObject?,
    override val appPageSectionId: Int?,
    override val trackingProperties: TrackingProperties,
    override val impressionAction: String,
    override val impressionTrackingObject: TrackingObject?
) : ClickTrackingSubject, ImpressionTrackingSubject {
    /**
     * Helper kept on the companion so callers can diff two items without an instance.
     */
    companion object {
        /**
         * Only display fields are compared; id and click, impression and tracking fields are not,
         * so items differing only in those give an all-false payload. Both arguments must be
         * non-null.
         */
        fun buildChangePayload(old: BrandTestimonial, new: BrandTestimonial): Payload {
            // Arguments are positional and must stay in the declaration order of Payload's
            // parameters. Example: if old and new differ only in title, only isTitleChanged is
            // true and the other eight flags are false.
            return Payload(
                old.imageUrl != new.imageUrl,
                old.title != new.title,
                old.subTitle != new.subTitle,
                old.titleColor != new.titleColor,
                old.desc != new.desc,
                old.descColor != new.descColor,
                old.backgroundColor != new.backgroundColor,
                old.overlayColor != new.overlayColor,
                old.isSelected != new.isSelected
            )
        }
    }

    /**
     * Payload object indicating [BrandTestimonial] property changes.
     *
     * @property isImageUrlChanged Indicate if [BrandTestimonial.imageUrl] has been changed
     * @property isTitleChanged Indicate if [BrandTestimonial.title] has been changed
     * @property isSubTitleChanged Indicate if [BrandTestimonial.subTitle] has been changed
     * @property isTitleColorChanged Indicate if [BrandTestimonial.titleColor] has been changed
     * @property isDescChanged Indicate if [BrandTestimonial.desc] has been changed
     * @property isDescColorChanged Indicate if [BrandTestimonial.descColor] has been changed
     * @property isBackgroundColorChanged Indicate if [BrandTestimonial.backgroundColor] has been changed
     * @property isOverlayColorIntChanged Indicate if [BrandTestimonial.overlayColor] has been changed
     * @property isSelectionStateChanged Indicate if [BrandTestimonial.isSelected] has been changed
     * @constructor See property descriptions
     */
    @StabilityInferred(parameters = 0)
    data class Payload(
        val isImageUrlChanged: Boolean,
        val isTitleChanged: Boolean,
        val isSubTitleChanged: Boolean,
        val isTitleColorChanged: Boolean,
        val isDescChanged: Boolean,
        val isDescColorChanged: Boolean,
        val isBackgroundColorChanged: Boolean,
        val isOverlayColorIntChanged: Boolean,
        val isSelectionStateChanged: Boolean
    )
}
