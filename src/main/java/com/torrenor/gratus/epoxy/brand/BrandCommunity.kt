/*
 * Describes one brand community card: its image, texts, colours, button label and link, plus the
 * click and impression tracking values it exposes through the two tracking interfaces. The nested
 * change flags and the companion builder let a caller compare two versions of the same card field
 * by field.
 */
package com.torrenor.gratus.epoxy.brand

import androidx.annotation.ColorInt
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

data class BrandCommunity(
    val id: String,
    val imageUrl: String,
    val title: String,
    @ColorInt
    val titleColor: Int,
    val desc: String,
    @ColorInt
    val descColor: Int,
    val buttonName: String,
    val url: String,
    @ColorInt
    val buttonTextColor: Int,
    @ColorInt
    val buttonBackgroundColor: Int,

    override val clickAction: String,
    override val clickTrackingObject: TrackingObject?,
    override val appPageSectionId: Int?,
    override val trackingProperties: TrackingProperties,

    override val impressionAction: String,
    override val impressionTrackingObject: TrackingObject?

) : ClickTrackingSubject,
    ImpressionTrackingSubject {

    /**
     * Holds one flag per displayed field, and a flag is true when that field differs between the
     * old and new card.
     */
    data class Payload(
        val isImageUrlChanged: Boolean,
        val isTitleChanged: Boolean,
        val isTitleColorChanged: Boolean,
        val isDescChanged: Boolean,
        val isDescColorChanged: Boolean,
        val isButtonNameChanged: Boolean,
        val isUrlChanged: Boolean,
        val isButtonTextColorChanged: Boolean,
        val isButtonBackgroundColorChanged: Boolean
    )

    companion object {
        /**
         * Compares the nine display fields by inequality. The id and tracking fields are never
         * compared, so two cards that differ only there give all-false flags. Example: if only
         * titleColor changes, only isTitleColorChanged is true.
         */
        fun buildChangePayload(old: BrandCommunity, new: BrandCommunity): Payload {
            return Payload(
                isImageUrlChanged = old.imageUrl != new.imageUrl,
                isTitleChanged = old.title != new.title,
                isTitleColorChanged = old.titleColor != new.titleColor,
                isDescChanged = old.desc != new.desc,
                isDescColorChanged = old.descColor != new.descColor,
                isButtonNameChanged = old.buttonName != new.buttonName,
                isUrlChanged = old.url != new.url,
                isButtonTextColorChanged = old.buttonTextColor != new.buttonTextColor,
                isButtonBackgroundColorChanged = old.buttonBackgroundColor != new.buttonBackgroundColor
            )
        }
    }
}
