package com.torrenor.gratus.ui.gratuspass

import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a when over these items can be exhaustive without an else branch.
 */
sealed class GratusPassControllerItem {

    /**
     * Being a data class, its equality and copy() cover every constructor field, including the
     * tracking values it overrides for SectionTrackingSubject.
     */
    data class VoucherSection(
        val id: String,
        val header: String,
        val subHeader: String,
        val voucherItems: List<VoucherItem>,
        val useDescription: String,
        val voucherDetailsButton: BtnAction.VoucherDetailsButton,
        val isGratusPassRemarksVisible: Boolean,
        val gratusPassRemarks: String,
        val invoiceDetailButton: BtnAction.VoucherInvoiceDetailButton,
        override val appPageSectionId: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val trackingProperties: TrackingProperties
    ) : GratusPassControllerItem(), SectionTrackingSubject

}
