/*
 * Holds immutable models for a plan landing screen. A sealed root has eight nested subclasses that
 * serve as top-level rows: seven section data classes and the RetryItem object. Other nested data
 * classes do not extend the root and appear only inside sections, as cards, buttons, FAQ entries,
 * plans and transactions. The types hold values only and compute or mutate nothing. Most of them
 * override properties of ImpressionTrackingSubject, ClickTrackingSubject or
 * SectionTrackingSubject, so each row or child carries its tracking action, tracking object,
 * section id and properties next to its display data.
 */
package com.torrenor.gratus.ui.newgratuspassplanlanding

import android.graphics.drawable.Drawable
import com.torrenor.gratus.epoxy.banner.NetworkImageBanner
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import android.text.SpannableString
import androidx.compose.runtime.internal.StabilityInferred

/**
 * The root is sealed, so a when over it in this module can be exhaustive, and adding a new section
 * means updating every such when. Because the subclasses are data classes, equals and copy compare
 * every constructor property, tracking fields included, so two rows that look the same but have
 * different tracking data are unequal.
 */
sealed class NewGratusPassPlanLandingControllerItem {

    /**
     * A banner entry with both impression and click tracking. It does not extend the root, so it
     * can only appear inside BannersSection.bannerItems.
     */
    data class BannerItem(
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
     * Holds two separate lists, bannerItems and banners, and no code here pairs them by index or
     * checks that their sizes match. bgDrawable is a Drawable, which does not override equals, so
     * two sections with different Drawable instances compare unequal even when all their other
     * fields match.
     */
    data class BannersSection(
        val id: String,
        val bannerItems: List<BannerItem>,
        val banners: List<NetworkImageBanner>,
        val imageRadius: Float,
        val bgDrawable: Drawable,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : NewGratusPassPlanLandingControllerItem(), SectionTrackingSubject

    /**
     * Booked treatment card with its action button and impression tracking data.
     */
    data class BookedTreatmentItem(
        val id: String,
        val itemTypeId: Int,
        val title: String,
        val imageUrl: String,
        val brandName: String,
        val itemTypeName: String,
        val location: String,
        val date: String,
        val time: String,
        val remark: String,
        val button: ButtonItem,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject

    /**
     * Sealed, with exactly three variants in this file, so a when over ButtonItem can cover all of
     * them. Because it implements ClickTrackingSubject, every variant must supply clickAction,
     * clickTrackingObject, appPageSectionId and trackingProperties.
     */
    sealed class ButtonItem : ClickTrackingSubject {
        abstract val name: String
        abstract val isEnabled: Boolean
        abstract val isShow: Boolean
        abstract val url: String
        @get:DrawableRes
        abstract val backgroundResource: Int
        @get:ColorInt
        abstract val textColor: Int

        /**
         * Has the same fields as DeepLinkButton. The only difference is the class itself, so code
         * that handles buttons must tell them apart by type.
         */
        data class PresentButton(
            override val name: String,
            override val isEnabled: Boolean,
            override val isShow: Boolean,
            override val url: String,
            override val backgroundResource: Int,
            override val textColor: Int,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : ButtonItem()

        /**
         * GamificationSection and MemberPointSection accept only this variant in their typed
         * fields, so those sections cannot hold an add-to-cart or present button.
         */
        data class DeepLinkButton(
            override val name: String,
            override val isEnabled: Boolean,
            override val isShow: Boolean,
            override val url: String,
            override val backgroundResource: Int,
            override val textColor: Int,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : ButtonItem()

        /**
         * The only button variant with itemTypeId and priceTypeId, which identify what to add. It
         * still carries url like the other variants.
         */
        data class AddToCartButton(
            override val name: String,
            override val isEnabled: Boolean,
            override val isShow: Boolean,
            override val url: String,
            val itemTypeId: Int,
            val priceTypeId: Int,
            override val backgroundResource: Int,
            override val textColor: Int,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : ButtonItem()
    }

    /**
     * isSelected is part of equality, so changing the selected FAQ requires a new FaqItem made
     * with copy, which in turn means a new FaqSection.
     */
    data class FaqItem(
        val id: String,
        val question: String,
        val answer: String,
        val isSelected: Boolean,
        val iconResId: Int,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
    ) :
        ImpressionTrackingSubject, ClickTrackingSubject

    /**
     * termAndConditionSpannableString is non-null even when hasTNC is false, so callers must still
     * supply a value when there are no terms to show.
     */
    data class FaqSection(
        val faqs: List<FaqItem>,
        val hasTNC: Boolean,
        val termAndConditionSpannableString: SpannableString,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
    ) :
        NewGratusPassPlanLandingControllerItem(),
        SectionTrackingSubject

    /**
     * Implements both section tracking and click tracking, so the section has click fields of its
     * own, separate from the click fields inside its DeepLinkButton.
     */
    data class GamificationSection(
        val levelName: String,
        val profileImageUrl: String,
        val buttonImageUrl: String,
        val button: ButtonItem.DeepLinkButton,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?
    ) : NewGratusPassPlanLandingControllerItem(), SectionTrackingSubject, ClickTrackingSubject

    // Not a landing item itself; used as an image entry with impression and click tracking.
    data class ImageItem(
        val imageUrl: String,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?
    ) : ImpressionTrackingSubject, ClickTrackingSubject

    /**
     * memberPointAmt and memberPointMax are display strings, while memberPointPercentage is a
     * separate Float. Nothing here derives one from the others, so whoever builds the section must
     * keep the three consistent.
     */
    data class MemberPointSection(
        val title: String,
        val desc: String,
        val memberPointAmt: String,
        val memberPointMax: String,
        val memberPointPercentage: Float,
        val transactionTitle: String,
        val transactions: List<TransactionItem>,
        val buttons: List<ButtonItem.DeepLinkButton>,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : NewGratusPassPlanLandingControllerItem(), SectionTrackingSubject

    /**
     * Wraps one ImageItem, so the image keeps its own impression and click tracking apart from
     * this section's impression data.
     */
    data class PlanAndPrivilegeSection(
        val desc: String,
        val image: ImageItem,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : NewGratusPassPlanLandingControllerItem(), SectionTrackingSubject

    /**
     * hasTreatmentPlan is stored separately from treatmentPlans. The flag and the list's emptiness
     * can therefore disagree, and code reading this item should decide which one it trusts.
     */
    data class PlanItem(
        val id: String,
        val title: String,
        val subTitlePrice: String,
        val subTitle: String,
        val price: String,
        val colorCode: String,
        val privileges: List<PlanPrivilegeItem>,
        val hasTreatmentPlan: Boolean,
        val treatmentPlans: List<TreatmentPlanItem>,
        val btnAction: NewGratusPassPlanLandingViewState.BtnAction,
        val isSelected: Boolean,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * Top-level row for the plan list. Selection lives in each PlanItem.isSelected, so nothing
     * here stops several plans from being marked selected at once.
     */
    data class PlanSection(val plans: List<PlanItem>,
                           override val sectionDescription: String?,

                           override val impressionAction: String,
                           override val impressionTrackingObject: TrackingObject?,
                           override val appPageSectionId: Int?,
                           override val trackingProperties: TrackingProperties
    ): NewGratusPassPlanLandingControllerItem(),
        SectionTrackingSubject

    /**
     * subTitleVisibility and urlTextVisibility are raw Int values rather than Booleans, and this
     * class places no limit on their range.
     */
    data class PlanPrivilegeItem(val id: String,
                                 val iconUrl: String,
                                 val title: String,
                                 val subTitle: String,
                                 val subTitleVisibility: Int,

                                 val desc: String,
                                 val url: String,
                                 val urlText: String,
                                 val urlTextVisibility: Int,

                                 override val impressionAction: String,
                                 override val impressionTrackingObject: TrackingObject?,
                                 override val appPageSectionId: Int?,
                                 override val trackingProperties: TrackingProperties,

                                 override val clickAction: String,
                                 override val clickTrackingObject: TrackingObject?
    ): ImpressionTrackingSubject, ClickTrackingSubject

    /**
     * A singleton with no data, so every reference is the same instance and always compares equal.
     */
    object RetryItem : NewGratusPassPlanLandingControllerItem()

    /**
     * The only nested type with no tracking interface and no id; it exists only inside
     * MemberPointSection.transactions.
     */
    data class TransactionItem(
        val desc: String,
        val expDate: String,
        val value: String
    )

    /**
     * treatmentButtons accepts any ButtonItem variant, unlike the DeepLink-only lists elsewhere.
     * Each is*Visible flag sits next to its text, and the text is required even when the flag is
     * false.
     */
    data class TreatmentItem(

        val id: String,
        val itemTypeId: Int,
        val itemWidth: Int,
        val imageUrl: String,

        val brandName: String,

        val itemTypeName: String,

        val isDescriptionVisible: Boolean,

        val description: String,

        val isPriceVisible: Boolean,

        val price: String,

        val isRemarkVisible: Boolean,

        val remark: String,

        val treatmentButtons: List<ButtonItem>,

        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?

    ) : ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * treatment plan item
     */
    data class TreatmentPlanItem(
        val id: String,
        val planName: String,
        val planRegularPrice: String,
        val itemTypeId: Int,
        val priceTypeId: Int,
        val brandName: String,
        val itemTypeName: String,
        val itemTypeDesc: String,
        val regularPrice: String,
        val profileImage: String,
        val popupImage: String,
        val url: String,
        val btnAction: NewGratusPassPlanLandingViewState.BtnAction,
        val isSelected: Boolean,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?
    ) : ImpressionTrackingSubject,
        ClickTrackingSubject

    /**
     * The displayed* fields repeat a TreatmentItem's brand, type, price, description, remark and
     * buttons at section level. They are stored independently of treatmentItems, and no code here
     * ties them to snappedPosition, so changing the snapped item means copying the section with
     * new displayed values. bookedTreatmentItem is non-null even when isBookedTreatmentVisible is
     * false.
     */
    @StabilityInferred(parameters = 0)
    data class TreatmentsSection(
        val snappedPosition: Int,
        val id: String,
        val isBasicPlan: Boolean,
        val treatmentItems: List<TreatmentItem>,
        val displayedBrandName: String,
        val displayedItemTypeName: String,
        val isDisplayedPriceVisible: Boolean,
        val displayedPrice: String,
        val isDisplayedDescriptionVisible: Boolean,
        val displayedDescription: String,
        val isDisplayedRemarkVisible: Boolean,
        val displayedRemark: String,
        val displayedTreatmentButtons: List<ButtonItem>,
        val isBookedTreatmentVisible: Boolean,
        val bookedTreatmentItem: BookedTreatmentItem,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : NewGratusPassPlanLandingControllerItem(), SectionTrackingSubject
}
