/*
 * Models the items of a membership screen as immutable values. Only CreditCardSection,
 * MembershipSection and RetryItem extend the sealed base. BannerItem, GratusPassCardItem,
 * BtnAction and MembershipIndicator are nested building blocks held inside those items. A
 * CreditCardSection wraps one BannerItem, and a MembershipSection holds a list of card items, each
 * with a left and a right button and a left and a right indicator. Tracking data travels on the
 * values themselves through the tracking interfaces they implement, so every impression, section
 * or click field must be set at construction.
 */
package com.torrenor.gratus.ui.gratuspassmembership

import android.view.View
import androidx.annotation.DrawableRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a when over this type is exhaustive with exactly three branches: CreditCardSection,
 * MembershipSection and RetryItem. Adding a subtype breaks every such when that has no else
 * branch.
 */
sealed class GratusPassMembershipControllerItem {

    /**
     * Does not extend the sealed base, so it cannot stand alone as an item. It is reachable only
     * through CreditCardSection.bannerItem, which carries its own impression data separate from
     * the section's.
     */
    data class BannerItem(
        val imageUrl: String,

        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties

    ) : ImpressionTrackingSubject

    /**
     * Implements both section and click tracking, so a builder must supply a clickAction as well
     * as the impression fields, even though clickTrackingObject may be null.
     */
    data class CreditCardSection(
        val id: String,
        val bannerItem: BannerItem,
        val title: String,
        val subTitle: String,
        val maskNumber: String,

        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,

        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?

    ) : GratusPassMembershipControllerItem(), SectionTrackingSubject, ClickTrackingSubject

    /**
     * Nothing here constrains gratusPassCardItems, so an empty list is a valid section with no
     * cards.
     */
    data class MembershipSection(
        val id: String,
        val title: String,
        val subTitle: String,
        val description: String,
        val remark: String,

        val gratusPassCardItems: List<GratusPassCardItem>,

        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties

    ) : GratusPassMembershipControllerItem(), SectionTrackingSubject

    /**
     * Not a subtype of the sealed base, so it appears only inside MembershipSection. The remark is
     * switched by the Boolean isRemarkVisible, while currentMemberVisibility is an Int like the
     * other visibility fields. Callers must therefore handle both styles.
     */
    data class GratusPassCardItem(
        val id: String,
        val imageUrl: String,
        val itemTypeShortName: String,
        val itemTypeRemark: String,
        val leftPurchaseButton: BtnAction,
        val rightPurchaseButton: BtnAction,
        val leftMemberIndicator: MembershipIndicator,
        val rightMemberIndicator: MembershipIndicator,
        val isRemarkVisible: Boolean,
        val remark: String,
        val currentMemberVisibility: Int,

        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties

    ) : ImpressionTrackingSubject

    /**
     * Common button state that every variant must provide. A when over BtnAction needs six
     * branches. Five variants implement ClickTrackingSubject but None does not, so tracking code
     * has to test with is ClickTrackingSubject or treat None on its own.
     */
    sealed class BtnAction {
        abstract val visibility: Int
        abstract val isEnabled: Boolean
        abstract val isNewCart: Boolean
        abstract val itemTypeId: Int
        abstract val priceTypeId: Int
        abstract val url: String
        abstract val buttonBackgroundResource: Int
        abstract val buttonText: String
        abstract val buttonTextAppearance: Int

        /**
         * Every field has a default, so None() needs no arguments. View.INVISIBLE hides the button
         * but still reserves its layout space. The ids of -1, the empty url and the zero resources
         * mark that there is no real target, with isEnabled false.
         */
        data class None(
            override val visibility: Int = View.INVISIBLE,
            override val isEnabled: Boolean = false,
            override val isNewCart: Boolean = false,
            override val itemTypeId: Int = -1,
            override val priceTypeId: Int = -1,
            override val url: String = "",
            override val buttonBackgroundResource: Int = 0,
            override val buttonText: String = "",
            override val buttonTextAppearance: Int = 0
        ) : BtnAction()

        /**
         * Carries only the shared button and click-tracking fields, with no extra data of its own.
         */
        data class AddToCampaignCart(
            override val visibility: Int,
            override val isEnabled: Boolean,
            override val isNewCart: Boolean,
            override val itemTypeId: Int,
            override val priceTypeId: Int,
            override val url: String,
            override val buttonBackgroundResource: Int,
            override val buttonText: String,
            override val buttonTextAppearance: Int,

            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties

        ) : BtnAction(), ClickTrackingSubject

        /**
         * The only variant that carries dialog items, so a handler can act on it without looking
         * anything else up.
         */
        data class Upgrade(
            val dialogControllerItems: List<GratusPassMembershipDialogControllerItem>,
            override val visibility: Int,
            override val isEnabled: Boolean,
            override val isNewCart: Boolean,
            override val itemTypeId: Int,
            override val priceTypeId: Int,
            override val url: String,
            override val buttonBackgroundResource: Int,
            override val buttonText: String,
            override val buttonTextAppearance: Int,

            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties

        ) : BtnAction(), ClickTrackingSubject

        /**
         * Holds the same fields as AddToCampaignCart, and only the type tells the two apart, so
         * compare with is rather than by field values.
         */
        data class Downgrade(
            override val visibility: Int,
            override val isEnabled: Boolean,
            override val isNewCart: Boolean,
            override val itemTypeId: Int,
            override val priceTypeId: Int,
            override val url: String,
            override val buttonBackgroundResource: Int,
            override val buttonText: String,
            override val buttonTextAppearance: Int,

            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties

        ) : BtnAction(), ClickTrackingSubject

        /**
         * Adds isShowUnsubForm, which RevokeUnsubscription lacks, and both variants carry the
         * member contract ids.
         */
        data class Unsubscribe(
            val isRevokeUnsub: Boolean,
            val isUnsub: Boolean,
            val isShowUnsubForm: Boolean,
            val isScheduledPlan: Boolean,
            val memberContractDtlId: Int,
            val memberContractId: Int,
            override val visibility: Int,
            override val isEnabled: Boolean,
            override val isNewCart: Boolean,
            override val itemTypeId: Int,
            override val priceTypeId: Int,
            override val url: String,
            override val buttonBackgroundResource: Int,
            override val buttonText: String,
            override val buttonTextAppearance: Int,

            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties

        ) : BtnAction(), ClickTrackingSubject

        /**
         * Mirrors Unsubscribe without isShowUnsubForm. Because it is a distinct type, a when can
         * separate the two even when their Boolean flags match.
         */
        data class RevokeUnsubscription(
            val isRevokeUnsub: Boolean,
            val isUnsub: Boolean,
            val isScheduledPlan: Boolean,
            val memberContractDtlId: Int,
            val memberContractId: Int,
            override val visibility: Int,
            override val isEnabled: Boolean,
            override val isNewCart: Boolean,
            override val itemTypeId: Int,
            override val priceTypeId: Int,
            override val url: String,
            override val buttonBackgroundResource: Int,
            override val buttonText: String,
            override val buttonTextAppearance: Int,

            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties

        ) : BtnAction(), ClickTrackingSubject
    }

    data class MembershipIndicator(
        @DrawableRes val imageResource: Int,
        val text: String,
        @DrawableRes val backgroundImageResource: Int,
        val visibility: Int
    )

    /**
     * A singleton with no fields and no tracking, so all RetryItem values are the same instance
     * and match with is or ==.
     */
    object RetryItem : GratusPassMembershipControllerItem()
}
