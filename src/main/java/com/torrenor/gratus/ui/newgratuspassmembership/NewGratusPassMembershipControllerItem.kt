/*
 * Holds the immutable models that a list controller renders for the GratusPass membership page.
 * Five subclasses are top-level rows: retry, banner, membership plans, and two card sections.
 * Image, plan and button models are nested values inside those rows. Rows report section and
 * impression tracking, and clickable parts also carry click tracking fields from the tracking
 * interfaces. Each plan's button behaviour is chosen by which BtnAction subtype it holds, and None
 * is a hidden, disabled default.
 */
package com.torrenor.gratus.ui.newgratuspassmembership

import android.view.View
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Being sealed, a when over this type is exhaustive with five branches: RetryItem and the four
 * Section classes. ImageItem, GratusPassPlanItem and BtnAction are nested but do not extend it, so
 * they never appear as rows.
 */
sealed class NewGratusPassMembershipControllerItem {

    /**
     * An object with no data, so every retry row is the same single instance.
     */
    object RetryItem : NewGratusPassMembershipControllerItem()

    /**
     * Used inside BannerSection and as a plan's popupImage rather than as a row. It tracks its own
     * impressions and clicks apart from the section that holds it.
     */
    data class ImageItem(
        val imageUrl: String,
        val url: String,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?
    ) : ImpressionTrackingSubject, ClickTrackingSubject

    /**
     * Implements section tracking only, with no click fields. Taps on the banner can be tracked
     * only through the nested image's click data.
     */
    data class BannerSection(
        val id: String,
        val image: ImageItem,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : NewGratusPassMembershipControllerItem(),
            SectionTrackingSubject

    /**
     * The type allows an empty gratusPassPlanItems list; nothing here requires at least one plan.
     */
    data class MembershipSection(
        val id: String,
        val description: String,
        val remark: String,
        val gratusPassPlanItems: List<GratusPassPlanItem>,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : NewGratusPassMembershipControllerItem(),
            SectionTrackingSubject

    /**
     * Has exactly the same fields and interfaces as CreditCardMaskSection. The two are told apart
     * only by their class, and data class equals checks the class, so equal values in the two
     * types are still unequal.
     */
    data class CreditCardSection(
        val id: String,
        val maskNumber: String,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?
    ) : NewGratusPassMembershipControllerItem(),
            SectionTrackingSubject,
            ClickTrackingSubject

    /**
     * Adds click tracking on top of section tracking, like CreditCardSection, so the whole row can
     * be a click target.
     */
    data class CreditCardMaskSection(
        val id: String,
        val maskNumber: String,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?
    ) : NewGratusPassMembershipControllerItem(),
            SectionTrackingSubject,
            ClickTrackingSubject

    /**
     * The Int visibility fields take View visibility constants such as View.INVISIBLE, as None's
     * default shows. isInUse and isSelected are separate flags, and nothing here prevents both
     * being true.
     */
    data class GratusPassPlanItem(
        val id: String,
        val isInUse: Boolean,
        val isSelected: Boolean,
        val scheduleDateVisibility: Int,
        val scheduleDate: String,
        val planName: String,
        val remark: String,
        val regularPrice: String,
        val desc: String,
        val descTreatment: String,
        val learnMoreVisibility: Int,
        val popupImage: ImageItem,
        val rightButton: BtnAction,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?
    ) : ImpressionTrackingSubject,
            ClickTrackingSubject

    /**
     * The shared abstract properties let a binder style any button without checking its subtype.
     * The subtype then decides what happens on a click.
     */
    sealed class BtnAction {

        /**
         * Both visibility and isShow exist, and this code does not keep them consistent with each
         * other.
         */
        abstract val visibility: Int
        abstract val isEnabled: Boolean
        abstract val isShow: Boolean
        abstract val itemTypeId: Int
        abstract val priceTypeId: Int
        abstract val buttonBackgroundResource: Int
        abstract val buttonText: String
        abstract val buttonTextAppearance: Int

        data class AddToCampaignCart(
            override val visibility: Int,
            override val isEnabled: Boolean,
            override val isShow: Boolean,
            override val itemTypeId: Int,
            override val priceTypeId: Int,
            override val buttonBackgroundResource: Int,
            override val buttonText: String,
            override val buttonTextAppearance: Int,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction(), ClickTrackingSubject

        /**
         * This is the only button subtype that carries extra data: the message to display.
         */
        data class PromptPopup(
            val message: String,
            override val visibility: Int,
            override val isEnabled: Boolean,
            override val isShow: Boolean,
            override val itemTypeId: Int,
            override val priceTypeId: Int,
            override val buttonBackgroundResource: Int,
            override val buttonText: String,
            override val buttonTextAppearance: Int,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction(), ClickTrackingSubject

        data class RevokeUnsubscription(
            override val visibility: Int,
            override val isEnabled: Boolean,
            override val isShow: Boolean,
            override val itemTypeId: Int,
            override val priceTypeId: Int,
            override val buttonBackgroundResource: Int,
            override val buttonText: String,
            override val buttonTextAppearance: Int,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction(), ClickTrackingSubject

        /**
         * None has no click tracking, so it cannot be passed where a ClickTrackingSubject is
         * required. With every default kept, all None() values are equal. INVISIBLE still reserves
         * the button's space in the layout, unlike GONE. The -1 ids and the 0 resources mark that
         * no item, price type, background or text style is set.
         */
        data class None(
            override val visibility: Int = View.INVISIBLE,
            override val isEnabled: Boolean = false,
            override val isShow: Boolean = false,
            override val itemTypeId: Int = -1,
            override val priceTypeId: Int = -1,
            override val buttonBackgroundResource: Int = 0,
            override val buttonText: String = "",
            override val buttonTextAppearance: Int = 0
        ) : BtnAction()
    }

}
