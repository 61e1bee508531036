/*
 * These are the immutable display models for an in-body screen, arranged as a sealed hierarchy.
 * Only the six section classes and RetryItem extend InBodyControllerItem. The nested item classes
 * do not extend it and appear only as fields or lists inside those sections. Sections that
 * implement SectionTrackingSubject carry impression-tracking values, while leaf items and buttons
 * that implement ClickTrackingSubject carry click-tracking values. As data classes they compare by
 * value, so a new screen state is a new instance, for example one made through copy, rather than a
 * mutated one.
 */
package com.torrenor.gratus.ui.inbody

import android.text.SpannableString
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Because the class is sealed, a when expression over it can be exhaustive, and adding a new
 * direct subclass makes those expressions report the missing branch.
 */
sealed class InBodyControllerItem {

    /**
     * This is not a subtype of InBodyControllerItem and is reached only through
     * BookingFormSection.genderItems. The isSelected flag is stored per item, so nothing here
     * stops several items from being selected at once.
     */
    data class GenderItem(
        val id: Int,
        val isSelected: Boolean,
        val value: String,
        val title: String
    )

    data class DateItem(
        val id: Int,
        val isSelected: Boolean,
        val title: String
    )

    /**
     * Nothing here ties alpha to isEditable. The code that builds this object sets both values on
     * its own.
     */
    data class TimeSlotsItem(
        val isEditable: Boolean,
        val alpha: Float,
        val timeSlotItems: List<TimeSlotItem>
    )

    /**
     * Dates and times are plain strings, so no parsing or range checking happens in this class.
     */
    data class TimeSlotItem(
        val id: Int,
        val isSelected: Boolean,
        val date: String,
        val title: String,
        val timeSlotStartTime: String,
        val timeSlotFinishTime: String
    )

    data class TreatmentShopsItem(
        val isEditable: Boolean,
        val alpha: Float,
        val treatmentShopItems: List<TreatmentShopItem>
    )

    /**
     * The bookingTimeSlotId field is an Int like TimeSlotItem.id. Any matching between the two
     * happens outside this class.
     */
    data class TreatmentShopItem(
        val id: Int,
        val isSelected: Boolean,
        val bookingTimeSlotId: Int,
        val shopIdWem: Int,
        val title: String
    )

    /**
     * The text is a SpannableString, so it can carry spans such as styling or clickable regions
     * along with the characters.
     */
    data class TermAndConditionCheckBoxItem(
        val id: String,
        val isChecked: Boolean,
        val hasTermAndConditionId: Boolean,
        val isOptOutCompanyField: Boolean,
        val spannableString: SpannableString
    )

    /**
     * The learnMoreButtonItem field is required even when isLearnMoreButtonVisible is false.
     * Visibility is a separate flag and does not depend on whether a button exists.
     * BodyItem.isButtonVisible follows the same pattern.
     */
    data class BannerSection(
        val id: String,
        val bannerUrl: String,
        val title: String,
        val description: String,
        val isLearnMoreButtonVisible: Boolean,
        val learnMoreButtonItem: ButtonItem,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ): InBodyControllerItem(), SectionTrackingSubject

    data class BodySection(
        val bodyItems: List<BodyItem>,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ): InBodyControllerItem(), SectionTrackingSubject

    data class BodyItem(
        val id: String,
        val imageUrl: String,
        val title: String,
        val subtitle: String,
        val description: String,
        val isButtonVisible: Boolean,
        val buttonItem: ButtonItem
    )

    data class TreatmentsSection(
        val id: String,
        val title: String,
        val treatmentItems: List<TreatmentItem>,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ): InBodyControllerItem(), SectionTrackingSubject

    /**
     * This is not a section subtype. Each treatment carries its own click-tracking values, so a
     * click can be reported without looking up the enclosing TreatmentsSection.
     */
    data class TreatmentItem(
        val id: String,
        val url: String,
        val imageUrl: String,
        val title: String,
        val description: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * The displayedDescription and displayedImageUrl fields are stored beside partItems. Nothing
     * here derives them from whichever PartItem has isSelected set to true.
     */
    data class PartsSection(
        val id: String,
        val title: String,
        val displayedDescription: String,
        val displayedImageUrl: String,
        val partItems: List<PartItem>,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ): InBodyControllerItem(), SectionTrackingSubject

    data class PartItem(
        val id: String,
        val isSelected: Boolean,
        val imageUrl: String,
        val title: String,
        val desc: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    data class FootersSection(
        val footerItems: List<FooterItem>,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ): InBodyControllerItem(), SectionTrackingSubject

    data class FooterItem(
        val id: String,
        val imageUrl: String,
        val title: String,
        val description: String
    )

    /**
     * This is the only section that does not implement SectionTrackingSubject, so it carries no
     * impression-tracking values. It holds two separate TimeSlotsItem values, and each text field
     * is paired with a Long key. As with time slots, isBookNowButtonEnabled and bookNowButtonAlpha
     * are set independently of each other.
     */
    data class BookingFormSection(
        val id: String,
        val itemTypeId: Int,
        val campaignCodeNewLead: String,
        val imageUrl: String,
        val dateItems: List<DateItem>,
        val timeSlotsItem: TimeSlotsItem,
        val selectableTimeSlotsItem: TimeSlotsItem,
        val treatmentShopsItem: TreatmentShopsItem,
        val nameKey: Long,
        val name: String,
        val genderItems: List<GenderItem>,
        val ageKey: Long,
        val age: String,
        val mobileNoKey: Long,
        val mobileNo: String,
        val emailKey: Long,
        val email: String,
        val termAndConditionCheckBoxItems: List<TermAndConditionCheckBoxItem>,
        val isBookNowButtonEnabled: Boolean,
        val bookNowButtonAlpha: Float,
        val bookNowButtonItem: ButtonItem
    ): InBodyControllerItem()

    /**
     * This type is shared by BannerSection, BodyItem and BookingFormSection. Its url, text and
     * click-tracking values travel together.
     */
    data class ButtonItem(
        val url: String,
        val text: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * RetryItem is a singleton with no fields, so every reference to it is the same instance.
     */
    object RetryItem : InBodyControllerItem()
}
