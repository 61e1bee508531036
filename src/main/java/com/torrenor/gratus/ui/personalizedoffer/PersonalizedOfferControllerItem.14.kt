package com.torrenor.gratus.ui.personalizedoffer

import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a `when` over items can cover ReferralSection and RetryItem without an else branch.
 */
sealed class PersonalizedOfferControllerItem {

    /**
     * Data class, so equality compares every field, including both click subjects. Only this item
     * carries impression and section tracking fields.
     */
    data class ReferralSection(
        val staffIdReferral: String,
        val staffIdReferralKey: Long,
        val staffIdReferralName: String,
        val isStaffIdReferralEditable: Boolean,
        val staffIdReferralRemark: String,
        val staffIdReferralApplyClickSubject: ClickTrackedSubject,

        val referralCodeKey: Long,
        val memberReferralCode: String,
        val isMemberReferralCodeEditable: Boolean,
        val isMemberReferralCodeExpandable: Boolean,
        val isMemberReferralCodeEnable: Boolean,
        val isMemberReferralCodeAlpha: Float,
        val memberReferralRemark: String,
        val memberReferralCodeApplyClickSubject: ClickTrackedSubject,

        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val sectionDescription: String?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : PersonalizedOfferControllerItem(), SectionTrackingSubject

    /**
     * Holds no state, so every use is the same single instance.
     */
    object RetryItem: PersonalizedOfferControllerItem()

}
