/*
 * Row models that a list controller renders on the screen for rebooking at an external centre: a
 * header, the treatment being rebooked, one group of selectable centres and a retry row. Because
 * the parent type is sealed, a `when` over these rows can be exhaustive.
 */
package com.torrenor.gratus.ui.ebookingexternalcentrerebook

import androidx.annotation.ColorInt
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class EBookingExternalCentreRebookControllerItem {

    data class Header(val title: String, val desc: String) : EBookingExternalCentreRebookControllerItem()

    data class Treatment(
        val itemTypeImage: String,
        val brandName: String,
        val itemTypeName: String,
        val bookingStatusNameTitle: String,
        val bookingStatusName: String,
        val bookingDateDisplayTitle: String,
        val bookingDateDisplay: String
    ) : EBookingExternalCentreRebookControllerItem()

    /**
     * Holds every centre in one row, so the whole centre list is a single item of the list.
     */
    data class SelectedExternalTreatmentCentres(val centres: List<SelectedExternalTreatmentCentre>) :
        EBookingExternalCentreRebookControllerItem()

    /**
     * Does not extend the sealed parent, so it appears only inside
     * SelectedExternalTreatmentCentres. It implements ClickTrackingSubject, so taps on a centre
     * carry its click action and tracking fields.
     */
    data class SelectedExternalTreatmentCentre(
        val optionId: Int,
        val centreAddress: String,
        val centreName: String,
        val isReplied: Boolean,
        val radioButtonVisibility: Int,
        val remark: String,
        @ColorInt val remarkColor: Int,
        val remarkVisibility: Int,
        val isSelected: Boolean,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * A row with no data; as an object, all its references are the same instance.
     */
    object RetryItem : EBookingExternalCentreRebookControllerItem()
}
