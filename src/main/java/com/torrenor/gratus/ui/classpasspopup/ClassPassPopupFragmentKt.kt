package com.torrenor.gratus.ui.classpasspopup

import com.torrenor.gratus.model.GetContentsForClassPassMainResponse
import com.torrenor.gratus.model.GetContentsForClassPassMembershipResponse
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Transform the Popup Response to [ClassPassPopupFragment.Popup]
 * this function is a transform for Main content popup
 */
fun GetContentsForClassPassMainResponse.Popup.toPopup(
    appPageSectionId: Int,
    trackingProperties: TrackingProperties
): ClassPassPopupFragment.Popup {
    // A null title becomes "" and null tabs become an empty list, so the popup never receives null
    // for either.
    return ClassPassPopupFragment.Popup (
        title = title ?: "",
        tabs = tabs?.map {
            // A tab without mainMedia gets an empty imageUrl and null tracking objects. Image and
            // body both report "popup_image" with the same media tracking object.
            ClassPassPopupFragment.Tab(
                title = it.title ?: "",
                imageUrl = it.mainMedia?.filePath ?: "",
                impressionAction = "popup_image",
                impressionTrackingObject = it.mainMedia?.trackingObject,
                appPageSectionId = appPageSectionId,
                trackingProperties = trackingProperties,
                clickAction = "popup_image",
                clickTrackingObject = it.mainMedia?.trackingObject
            )
        } ?: listOf()
    )
}

/**
 * Same mapping as the Main content transform, applied to the Membership popup. Keep the two in
 * step.
 */
fun GetContentsForClassPassMembershipResponse.Popup.toPopup(
    appPageSectionId: Int,
    trackingProperties: TrackingProperties
): ClassPassPopupFragment.Popup {
    return ClassPassPopupFragment.Popup(
        title = title ?: "",
        tabs = tabs?.map {
            ClassPassPopupFragment.Tab(
                title = it.title ?: "",
                imageUrl = it.mainMedia?.filePath ?: "",
                impressionAction = "popup_image",
                impressionTrackingObject = it.mainMedia?.trackingObject,
                appPageSectionId = appPageSectionId,
                trackingProperties = trackingProperties,
                clickAction = "popup_image",
                clickTrackingObject = it.mainMedia?.trackingObject
            )
        } ?: listOf()
    )
}
