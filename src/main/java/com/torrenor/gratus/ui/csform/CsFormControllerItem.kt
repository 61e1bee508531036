/*
 * Models the fixed set of rows a form screen can show: a card section with masked number, address,
 * member contact and location fields plus string pairs, a titled form section, a retry row and an
 * unsubscribe section. Every variant except RetryItem carries the same five SectionTrackingSubject
 * fields, so the sealed hierarchy lets a `when` handle each case exhaustively.
 */
package com.torrenor.gratus.ui.csform

import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class CsFormControllerItem {
    /**
     * Each optional group is a has flag plus title and value strings; the strings are non-null
     * even when the flag is false.
     */
    data class CardSection(
        val bannerUrl: String,
        val title: String,
        val cardTitle: String,
        val cardChangeTitle: String,
        val hasCardMaskNo: Boolean,
        val cardMaskNoTitle: String,
        val cardMaskNo: String,
        val defaultAddress: String,
        val changeAddress: String,
        val hasMemberName: Boolean,
        val memberNameTitle: String,
        val memberName: String,
        val hasMemberTelNo: Boolean,
        val memberTelNoTitle: String,
        val memberTelNo: String,
        val hasLocationDesc: Boolean,
        val locationDescTitle: String,
        val locationDesc: String,
        val memberAddressId: Int,
        val memberContractId: Int,
        val memberContractDtlId: Int,
        val faqs: List<Pair<String, String>>,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : CsFormControllerItem(), SectionTrackingSubject

    /**
     * Beyond its title, holds only tracking data.
     */
    data class FormSection(
        val title: String,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : CsFormControllerItem(), SectionTrackingSubject

    /**
     * Singleton with no fields and no tracking, so every reference is the same instance.
     */
    object RetryItem : CsFormControllerItem()

    /**
     * Holds the same two contract ids as CardSection; expireDate stays a raw String.
     */
    data class UnsubscribeSection(
        val title: String,
        val expireDate: String,
        val content: String,
        val memberContractId: Int,
        val memberContractDtlId: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : CsFormControllerItem(), SectionTrackingSubject
}
