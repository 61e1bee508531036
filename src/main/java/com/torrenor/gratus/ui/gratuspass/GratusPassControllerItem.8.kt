package com.torrenor.gratus.ui.gratuspass

import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

abstract class GratusPassControllerItem {

    /**
     * Overrides satisfy ImpressionTrackingSubject, and data-class equality also compares these
     * tracking fields.
     */
    data class ImageItem(
        val id: String,
        val isEnabled: Boolean,
        val imageUrl: String,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject

    data class MemberPointRecordsItem(
        val id: String,
        val title: String,
        val memberPointRecordItems: List<MemberPointRecordItem>
    )

    /**
     * Points and expiry date are plain strings, so no number or date parsing happens here.
     */
    data class MemberPointRecordItem(
        val id: String,
        val memberPoint: String,
        val description: String,
        val expiryDate: String
    )
}
