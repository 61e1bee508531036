package com.torrenor.gratus.ui.gratuspass

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a `when` over these items can be exhaustive without an else branch.
 */
sealed class GratusPassControllerItem {

    /**
     * Equality covers every constructor field, tracking ones included, so vouchers sharing an id
     * differ when tracking data differs. The color field holds a packed ARGB value, not a resource
     * id.
     */
    data class VoucherItem(
            val id: String,
            val imageUrl: String,
            val currencyDescription: String,
            val itemTypePrice: String,
            val howToGet: String,
            val status: String,
            @ColorInt val statusTextColor: Int,
            @DrawableRes val orBackgroundResource: Int,
            val contractEndDateTime: String,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject
}
