/*
 * Models the rows a report screen's controller can render. Each direct subclass of the sealed
 * AIBodySnapReportControllerItem is one kind of row. OfferItem, ArticlesItem,
 * CommunityBookmarkItem, Skulpt3DImageReport and Button do not extend it; they are values carried
 * inside those rows. Every subclass except RetryItem and AiBodySnapSkulptReport implements
 * SectionTrackingSubject, so each such row carries its own impression action, tracking object,
 * page section id and properties. Child values add impression or click tracking at their own
 * level. Because the hierarchy is sealed, a when expression over it can be exhaustive without an
 * else branch.
 */
package com.torrenor.gratus.ui.aibodysnapreport

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torrenor.gratus.epoxy.SkulptFile
import com.torrenor.gratus.model.GetAiBodySnapSkulptReportForPartResponse
import com.torrenor.gratus.model.GetContentsForAiBodySnapSkulptReportResponse
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import java.util.Date

/**
 * Only types that extend this class can appear as rows; nested values such as OfferItem reach the
 * screen only through the section that holds them.
 */
sealed class AIBodySnapReportControllerItem {

    /**
     * A singleton with no data, so every retry row compares equal to every other.
     */
    object RetryItem : AIBodySnapReportControllerItem()

    /**
     * The button is typed as DeepLink, so this section can only hold a link action, never a cart
     * action or a None placeholder.
     */
    data class OnlineConsultationSection(
        val title: String,
        val desc: String,
        val button: Button.DeepLink,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : AIBodySnapReportControllerItem(),
        SectionTrackingSubject

    /**
     * The solution carries its own impression tracking, separate from the impression fields of the
     * section around it.
     */
    data class SolutionSection(
        val areaOfConcern: String,
        val bestTreatment: String,
        val solution: ImpressionTrackedSubject,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : AIBodySnapReportControllerItem(),
        SectionTrackingSubject

    /**
     * Not a row by itself; it is shown only through OfferSection.offerItems. Each optional text,
     * such as tags, remark and the two html strings, is paired with an Int visibility field, so
     * the builder decides whether it is shown rather than the view checking for empty text.
     */
    data class OfferItem(
        val id: Int,
        val btnAction: Button,
        @DrawableRes val btnActionBackgroundResource: Int,
        val imageUrl: String,
        val brandName: String,
        val itemTypeName: String,
        val tags: String,
        val tagsVisibility: Int,
        val price: String,
        val originalPrice: String,
        val originalPriceVisibility: Int,
        val btnActionText: String,
        val remark: String,
        val remarkVisibility: Int,
        val remarkDetails: String,
        val html1: String,
        val html1Visibility: Int,
        val html2: String,
        val html2Visibility: Int,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject

    /**
     * countDown is nullable, while displayCountDown is an already formatted string held beside it.
     */
    data class OfferSection(
        val title: String,
        val countDown: Date?,
        val displayCountDown: String,
        val offerItems: List<OfferItem>,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : AIBodySnapReportControllerItem(),
        SectionTrackingSubject

    /**
     * One past report in the selector. isSelected marks the chosen entry.
     */
    data class Skulpt3DImageReport(
        val reportDate: String,
        val reportGuid: String,
        val isSelected: Boolean,
        val files: List<SkulptFile>
    )

    /**
     * The selected report's files and date are held as fields separate from list; nothing in this
     * type ties them to the entry whose isSelected is true, so the builder must keep them in step.
     */
    data class Skulpt3DImageSection(
        val list: List<Skulpt3DImageReport>,
        val password: String,

        val authGuid: String,
        val selectedReportFiles: List<SkulptFile>,
        val selectedReportDate: String,

        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties

    ) : AIBodySnapReportControllerItem(),
        SectionTrackingSubject

    /**
     * Same shape as SkulptReportPlainSection; the separate types let a when branch tell the two
     * rows apart.
     */
    data class Skulpt3DImagePlainSection(
        val imageUrl: String,
        val title: String,
        val btnLeftText: String,
        val btnLeft: Button,
        val btnRightText: String,
        val btnRight: Button,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : AIBodySnapReportControllerItem(),
        SectionTrackingSubject

    /**
     * A closed set of button states. Only AddToCampaignCart and DeepLink implement
     * ClickTrackingSubject, so only they carry click tracking.
     */
    sealed class Button {
        abstract val text: String
        /**
         * Stored as given by each subclass; no subclass here derives it from the button type.
         */
        abstract val isEnable: Boolean
        abstract val isShow: Boolean

        /**
         * Default placeholder: empty text, neither enabled nor shown.
         */
        data class None(
            override val text: String = "",
            override val isEnable: Boolean = false,
            override val isShow: Boolean = false
        ) : Button()

        /**
         * Carries no action payload; text and both flags come from the caller.
         */
        data class Disabled(
            override val text: String,
            override val isEnable: Boolean,
            override val isShow: Boolean
        ) : Button()

        /**
         * Holds the ids and campaign code needed to add an offer to a cart. isNewCart tells the
         * two cart cases apart.
         */
        data class AddToCampaignCart(
            val isNewCart: Boolean,
            val itemTypeId: Int,
            val priceTypeId: Int,
            val memberOfferId: Int,
            val campaignCode: String,
            override val text: String,
            override val isEnable: Boolean,
            override val isShow: Boolean,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : Button(),
            ClickTrackingSubject

        data class DeepLink(
            val url: String,
            override val text: String,
            override val isEnable: Boolean,
            override val isShow: Boolean,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : Button(),
            ClickTrackingSubject
    }

    /**
     * The drawable and string resource ids are chosen per wish-list state by whoever builds the
     * item.
     */
    data class CommunityBookmarkItem(
        val contentId: Int,
        val isWishList: Boolean,
        @DrawableRes val wishListRes: Int,
        @StringRes val wishListText: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * Carries both impression and click tracking. Its embedded bookmark has its own click action,
     * so one article holds two separate click actions.
     */
    data class ArticlesItem(
        val id: Int,
        val contentId: Int,
        val imageUrl: String,
        val title: String,
        val url: String,
        val bookmark: CommunityBookmarkItem,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?
    ) : ImpressionTrackingSubject,
        ClickTrackingSubject

    data class ArticlesSection(
        val list: List<ArticlesItem>,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : AIBodySnapReportControllerItem(),
        SectionTrackingSubject

    /**
     * The buttons carry their own text, yet the labels shown are also held separately in
     * btnLeftText and btnRightText.
     */
    data class SkulptReportPlainSection(
        val imageUrl: String,
        val title: String,
        val btnLeftText: String,
        val btnLeft: Button,
        val btnRightText: String,
        val btnRight: Button,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : AIBodySnapReportControllerItem(),
        SectionTrackingSubject

    /**
     * The two response fields are var properties of a data class, so they take part in equals and
     * hashCode. Assigning them after the item has been compared or hashed changes its identity for
     * diffing and hashed collections.
     */
    data class AiBodySnapSkulptReport(
        var mGetContentsForAiBodySnapSkulptReport: GetContentsForAiBodySnapSkulptReportResponse? = null,
        var mGetAiBodySnapSkulptReportForPart: GetAiBodySnapSkulptReportForPartResponse? = null,
        val isFat: Boolean,
        val isFront: Boolean
    ) : AIBodySnapReportControllerItem()
}
