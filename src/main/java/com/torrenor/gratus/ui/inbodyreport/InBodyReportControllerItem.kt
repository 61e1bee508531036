/*
 * Describes the rows of an InBody report screen as immutable data. Top-level rows are the direct
 * subclasses of the sealed class, and they nest plain holders such as indicator groups, chart
 * series, product cards and buttons. Row types that report views implement SectionTrackingSubject.
 * Clickable parts implement ClickTrackingSubject, so tracking code can read the same override
 * properties from any of them.
 */
package com.torrenor.gratus.ui.inbodyreport

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.github.mikephil.charting.data.Entry
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import java.util.Date

/**
 * Being sealed, a `when` over this type can be exhaustive across its six direct subclasses; the
 * other nested classes do not extend it and cannot appear as rows themselves.
 */
sealed class InBodyReportControllerItem {

    /**
     * The variants tell a button what to do when pressed. Both ConsultationSection and
     * ItemTypeItem carry one.
     */
    sealed class BtnAction {
        /**
         * Differs from DeepLink only by also carrying a campaign code and price type id next to
         * the url.
         */
        data class DeepLinkWithCampaignCode(val campaignCode: String, val priceTypeId: Int, val url: String) : BtnAction()
        data class DeepLink(val url: String) : BtnAction()
        /**
         * Carries no url, so handling it needs the campaign and type ids rather than navigation.
         */
        data class AddToCampaignCart(val campaignCode: String, val isNewCart: Boolean, val itemTypeId: Int, val priceTypeId: Int) : BtnAction()
        /**
         * A singleton with no payload, so every disabled button shares this one instance and
         * compares equal by identity.
         */
        object Disabled : BtnAction()
    }

    data class ReportSection(
        val id: String,
        val date: String,
        val allReportButtonItem: InBodyReportControllerItem.ButtonItem,
        val indicatorsItems: List<InBodyReportControllerItem.IndicatorsItem>,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties): InBodyReportControllerItem(), SectionTrackingSubject

    /**
     * Legend entries and indicator rows are two independent lists; nothing here requires them to
     * match in length or order.
     */
    data class IndicatorsItem(
        val id: String,
        val name: String,
        val legendItems: List<InBodyReportControllerItem.LegendItem>,
        val indicatorItems: List<InBodyReportControllerItem.IndicatorItem>
    )

    data class LegendItem(
        val id: String,
        @ColorInt val color: Int,
        val name: String
    )

    /**
     * Value and unit arrive as ready-made strings, while the description's visibility is stored as
     * an Int alongside it rather than as a Boolean.
     */
    data class IndicatorItem(
        val id: String,
        val indicatorName: String,
        val indicatorValue: String,
        @ColorInt val indicatorValueColor: Int,
        val indicatorValueUnitDisplay: String,
        val progress: Float,
        val progressColors: Pair<Int, Int>,
        val meterImageUrl: String,
        val indicatorDescriptionVisibility: Int,
        val indicatorDescription: String
    )

    /**
     * Unlike the other sections, this one has no id of its own.
     */
    data class ProgressSection(
        val lineChartItems: List<InBodyReportControllerItem.LineChartItem>,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : InBodyReportControllerItem(), SectionTrackingSubject

    /**
     * Entries and their dates sit in parallel lists with no size check, so pairing them by index
     * is left to whoever builds the item.
     */
    data class LineChartItem(
        val id: String,
        val name: String,
        val entries: List<Entry>,
        val entryDates: List<Date>
    )

    /**
     * One appPageSectionId and one trackingProperties value serve both tracking interfaces at
     * once.
     */
    data class ConsultationSection(
        val id: String,
        val title: String,
        val description: String,
        val btnActionText: String,
        val btnAction: BtnAction,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?): InBodyReportControllerItem(), ClickTrackingSubject, SectionTrackingSubject


    data class RecommendationsSection(
        val id: String,
        val title: String,
        val description: String,
        val itemTypeItems: List<ItemTypeItem>,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties) : InBodyReportControllerItem(), SectionTrackingSubject

    /**
     * Implements no tracking interface, so this row provides no impression or click data.
     */
    data class EmptyRecommendationSection(
        val id: String,
        val title: String,
        val message: String) : InBodyReportControllerItem()

    /**
     * Not a subclass of the sealed type, so it only appears inside RecommendationsSection's list.
     * Each optional text such as tags, originalPrice, remark and html1 to html3 has its own Int
     * visibility field.
     */
    data class ItemTypeItem(
        val id: String,
        val btnAction: BtnAction,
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
        val html3: String,
        val html3Visibility: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?): ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * Click tracking only; ReportSection uses it as its all-report button.
     */
    data class ButtonItem(
        val text: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties): ClickTrackingSubject

    /**
     * A payload-free singleton row, so every retry row is the same instance.
     */
    object RetryItem: InBodyReportControllerItem()
}
