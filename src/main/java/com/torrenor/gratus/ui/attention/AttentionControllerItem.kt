/*
 * Models the entries of the attention screen as immutable value classes. The sealed root
 * AttentionControllerItem is extended only by top-level entries (the sections, a greeting row,
 * receipt rows and a retry row), and each must supply a displaySeq. The many other nested classes
 * do not extend the root; they are parts held inside those entries, such as buttons, list rows,
 * calendar rows and banners. Most classes also implement one or more tracking interfaces, so the
 * object that carries what to display also carries its click or impression action, tracking
 * object, page section id and tracking properties. Because the types are data classes, two items
 * with equal fields compare equal, and changes are made with copy() rather than by mutation.
 */
package com.torrenor.gratus.ui.attention

import androidx.annotation.ArrayRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.JsonObject
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.torrenor.gratus.epoxy.NineGridImageView
import com.torrenor.gratus.epoxy.banner.Banner
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import java.util.Date

/**
 * Sealed, so a when over its subtypes can be exhaustive without an else branch. The direct and
 * indirect subclasses are the ten Section classes, IBeautyShelfV2Greeting, the two UseReceiptItem
 * variants and RetryItem.
 */
sealed class AttentionControllerItem {

    /**
     * Sequence value each root subtype supplies for its place among the entries. Nested part
     * classes have no such field, and MenuItem declares its own displaySeq that does not override
     * this one. Nothing here checks that values are unique or positive, so two entries may share a
     * value.
     */
    abstract val displaySeq: Int

    /**
     * Action target carried by each BookingBarItem. Besides the click tracking fields it holds the
     * action string, an Int brand id, a start date kept as a String and two call flags.
     * jsonObjects is a nullable list of Gson objects, so null and an empty list are distinct
     * values and make two actions compare unequal.
     */
    data class BookingBarAction(
        val action: String,
        val isCallReconfirm: Boolean,
        val brandId: Int,
        val startDate: String,
        val isCallSaveAccountPocket: Boolean,
        val jsonObjects: List<JsonObject>?,
        val url: String,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?
    ) : ClickTrackingSubject

    /**
     * Holds two separate lists: banners of the Banner view type, and bannerItems carrying each
     * link and its tracking. Nothing in this class ties their sizes or order together. It is not a
     * root item; MemberSurpriseSection holds it.
     */
    data class BannersItem(
        val id: String,
        val banners: List<Banner>,
        val bannerItems: List<BannerItem>
    )

    /**
     * One banner's target url with both click and impression tracking fields, so a single object
     * serves both tracking paths.
     */
    data class BannerItem(
        val id: String,
        val url: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * Section wrapping the booking bar rows. The section has its own impression tracking and
     * sectionDescription, while each BookingBarItem in bookingBars carries its own impression
     * tracking and an action with click tracking.
     */
    data class BookingBarSection(
        val bookingBars: List<BookingBarItem>,
        override val displaySeq: Int,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val sectionDescription: String?
    ) : AttentionControllerItem(), SectionTrackingSubject

    /**
     * Generic clickable button with label text, target url and click tracking. The gamification,
     * subscription and V2 banner sections, the member exclusive cards and MemberSurpriseItem all
     * hold it, so a change to its fields reaches all of them.
     */
    data class ButtonItem(
        val id: String,
        val text: String,
        val url: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * One booking bar row. Its id is an Int, unlike the String ids of most other items;
     * statusVisibility is an Int rather than a Boolean flag, and date is kept as a preformatted
     * String. Only impression tracking sits here; click tracking lives in the nested action.
     */
    data class BookingBarItem(
        val id: Int,
        val imageUrl: String,
        val date: String,
        val desc: String,
        val status: String,
        val statusVisibility: Int,
        val remark: String,
        val action: BookingBarAction,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject

    /**
     * Rows shown under the calendar, either a DateItem heading or an ActivityItem entry. Each
     * variant must supply isVisible.
     */
    sealed class CalendarDetailItem {

        /**
         * A row can sit in the list with this flag false, so the size of the list is not the count
         * of rows meant to be shown.
         */
        abstract val isVisible: Boolean

        /**
         * Activity entries under the calendar. This class implements both click and impression
         * tracking, so each of its three variants (event, subscription, treatment) supplies both
         * sets of fields plus date and isPersonal.
         */
        sealed class ActivityItem : CalendarDetailItem(), ClickTrackingSubject, ImpressionTrackingSubject {

            /**
             * Event entry. Location, booking date and remark each come with their own visibility
             * flag, so a blank value and a hidden one are separate states.
             */
            data class EventItem(

                    val id: String,
                    val url: String,
                    val title: String,
                    val imageUrl: String,

                    val locationName: String,
                    val isLocationNameVisible: Boolean,
                    val bookingDate: String,
                    val isBookDateVisible: Boolean,
                    val remark: String,
                    val isRemarkVisible: Boolean,
                    override val isVisible: Boolean,

                    override val date: Date,
                    override val isPersonal: Boolean,

                    override val clickAction: String,
                    override val clickTrackingObject: TrackingObject?,
                    override val appPageSectionId: Int?,

                    override val trackingProperties: TrackingProperties,
                    override val impressionAction: String,
                    override val impressionTrackingObject: TrackingObject?
            ) : ActivityItem()

            /**
             * java.util.Date of the activity. Date equality compares millisecond time, so two
             * entries at 00:00:00.000 and 00:00:00.001 on the same day are unequal.
             */
            abstract val date: Date

            /**
             * Abstract flag that each ActivityItem variant must pass in its constructor. Declaring
             * it after the nested classes makes no difference, since Kotlin member order does not
             * affect abstract members.
             */
            abstract val isPersonal: Boolean

            // Subscription entry of the calendar detail list.
            data class SubscriptionItem(
                val id: String,
                val title: String,
                val description: String,
                val imageUrl: String,
                val itemTypeName: String,
                val typeShortDesc: String,
                val priceDisplay: String,
                val regularPrice: String,
                val url: String,
                val moreButtonVisibility: Int,
                override val isVisible: Boolean,
                override val date: Date,
                override val isPersonal: Boolean,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties,
                override val impressionAction: String,
                override val impressionTrackingObject: TrackingObject?
            ) : ActivityItem()

            /**
             * Treatment entry, shaped like EventItem with an added treatment name and its own
             * flag. Its booking date flag is named isBookingDateVisible, whereas EventItem uses
             * isBookDateVisible, so code handling both must use each name.
             */
            data class TreatmentItem(
                val id: String,
                val url: String,
                val title: String,
                val imageUrl: String,
                val treatmentName: String,
                val isTreatmentNameVisible: Boolean,
                val locationName: String,
                val isLocationNameVisible: Boolean,
                val bookingDate: String,
                val isBookingDateVisible: Boolean,
                val remark: String,
                val isRemarkVisible: Boolean,
                override val isVisible: Boolean,
                override val date: Date,
                override val isPersonal: Boolean,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties,
                override val impressionAction: String,
                override val impressionTrackingObject: TrackingObject?
            ) : ActivityItem() {

            }
        }

        /**
         * Date heading row. It is not an ActivityItem, so it carries no tracking fields, and its
         * date is a property of its own rather than the abstract ActivityItem.date.
         */
        data class DateItem(
            val id: String,
            val title: String,
            val date: Date,
            override val isVisible: Boolean) : CalendarDetailItem()
    }

    /**
     * State of the calendar widget from the material calendar view library. dateStart and dateEnd
     * are nullable, so either bound may be absent. weekDayLabels is an array resource id, and
     * selectedDay is a library CalendarDay. dateTrackingSubjectsMap is keyed by java.util.Date, so
     * a lookup matches only a key with the same millisecond time.
     */
    data class CalendarItem(
        val id: String,
        val dateStart: Date?,
        val dateEnd: Date?,
        @ArrayRes val weekDayLabels: Int,
        val isAllowClickDaysOutsideCurrentMonth: Boolean,
        val decorators: List<DayViewDecorator>,
        val currentMonth: Int,
        val isCollapsed: Boolean,
        val isTopBarVisible: Boolean,
        val selectedDay: CalendarDay,
        val dateTrackingSubjectsMap: Map<Date, ClickTrackingSubject>
    )

    /**
     * Calendar section holding the title, month toggle, calendar state, detail rows and a
     * no-activity placeholder. The placeholder's isVisible flag is held apart from
     * calendarDetailItems, so an empty detail list does not set it by itself.
     */
    data class CalendarSection(
        val titleItem: TitleItem,
        val toggleItem: ToggleItem,
        val calendarItem: CalendarItem,
        val calendarDetailItems: List<CalendarDetailItem>,
        val noActivityItem: NoActivityItem,
        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : AttentionControllerItem(),
        SectionTrackingSubject

    /**
     * Nine-grid section. grids holds the view's Grid values, and gridsTracking holds GridItem
     * tracking data as a separate list; nothing here ties their sizes. bigAnimationVisibility is
     * typed as an ImpressionTrackingSubject, so it carries tracking fields rather than a
     * visibility value.
     */
    data class GridsSection(
        val id: String,
        val grids: List<NineGridImageView.Grid>,
        val gridsTracking: List<GridItem>,
        val bigAnimation: NineGridImageView.BigAnimation,
        val bigAnimationVisibility: ImpressionTrackingSubject,
        override val displaySeq: Int,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val sectionDescription: String?
    ) : AttentionControllerItem(), SectionTrackingSubject

    /**
     * One grid cell with both impression and click tracking. animationDuration is a Long and
     * animateSeq an Int. animationTracking is an ImpressionTrackedSubject, a different type from
     * the ImpressionTrackingSubject interface this class implements.
     */
    data class GridItem(
        val id: Int,
        val animateSeq: Int,
        val animatedImage: String,
        val animationDuration: Long,
        val gridName: String,
        val image: String,
        val styleType: String,
        val tagId: Int,
        val text: String,
        val animationTracking: ImpressionTrackedSubject,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?
    ) : ImpressionTrackingSubject, ClickTrackingSubject

    /**
     * Sealed shelf button. Every variant shares id, text and click tracking. They differ in what
     * they carry for the click: campaign or product type ids, or a deep link url.
     */
    sealed class IBeautyShelfButtonItem(
    ) : ClickTrackingSubject {

        /**
         * Abstract, so each variant passes it in its constructor; an IBeautyShelfButtonItem can be
         * read through this type without a when.
         */
        abstract val id: String

        abstract val text: String

        /**
         * Campaign variant. Unlike AddToProductItem, it also carries isNewCart.
         */
        data class AddToCampaignItem(
            val isNewCart: Boolean,
            val itemTypeId: Int,
            val priceTypeId: Int,
            override val id: String,
            override val text: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : IBeautyShelfButtonItem()

        /**
         * Product variant. It carries the same item and price type ids as the campaign variant,
         * but no cart flag.
         */
        data class AddToProductItem(
            val itemTypeId: Int,
            val priceTypeId: Int,
            override val id: String,
            override val text: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : IBeautyShelfButtonItem()

        /**
         * The only button variant that carries a url.
         */
        data class DeepLinkItem(
            val url: String,
            override val id: String,
            override val text: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : IBeautyShelfButtonItem()
    }

    // Gamification shelf item: header, level, monthly point and mission details with their buttons.
    data class IBeautyShelfGamificationSection(
        val header: String,
        val isHeaderVisible: Boolean,
        val progress: Float,
        val imageUrl: String,
        val backgroundImageUrl: String,
        val levelTitle: String,
        val levelDesc: String,
        val levelName: String,
        val monthPoint: String,
        val monthPointEarned: String,
        val missionTitle: String,
        val missionDesc: String,
        val missionUrl: String,
        val titleButton: ButtonItem,
        val isRedeemButtonEnabled: Boolean,
        val redeemButton: ButtonItem,
        val missionButton: ButtonItem,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val displaySeq: Int,
        override val sectionDescription: String?
    ) : AttentionControllerItem(), SectionTrackingSubject

    /**
     * One card in the shelf. Its title, description and left and right buttons have the same shape
     * as the displayed fields of IBeautyShelfSection, which keeps its own copies, so building a
     * new card leaves the section's displayed fields unchanged. itemWidth is a plain Int.
     */
    @StabilityInferred(parameters = 0)
    data class IBeautyShelfItem(
        val id: String,
        val itemWidth: Int,
        val imageUrl: String,
        val leftOverlayImageUrl: String,
        val rightOverlayImageUrl: String,

        val title: String,
        val description: String,
        val url: String,

        val leftButtonItem: IBeautyShelfButtonItem,
        val rightButtonItem: IBeautyShelfButtonItem,
        val isLeftButtonVisible: Boolean,
        val isRightButtonVisible: Boolean,

        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject

    /*
     * Shelf section item: holds the layout, button and tracking data for a shelf section.
     */
    data class IBeautyShelfSection(
        val snappedPosition: Int,
        @DrawableRes val imageResource: Int,
        val title: String,
        val isHeaderVisible: Boolean,
        val itemsTitle: String,
        val itemSpacing: Int,
        val iBeautyShelfItems: List<IBeautyShelfItem>,
        val selectedUrl: String,
        val displayedTitle: String,
        val displayedDescription: String,
        val displayedDescriptionMinLines: Int,
        val displayedLeftButtonItem: IBeautyShelfButtonItem,
        val displayedRightButtonItem: IBeautyShelfButtonItem,
        val isLeftButtonVisible: Boolean,
        val isRightButtonVisible: Boolean,
        @DrawableRes val backgroundRes: Int,
        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : AttentionControllerItem(), SectionTrackingSubject

    /**
     * Subscription shelf section. Its plan, member point and next treatment values are kept as
     * display Strings. planVisibility, nextTreatmentDtVisibility and rightButtonVisibility are
     * Ints rather than Boolean flags; only isHeaderVisible is a Boolean.
     */
    data class IBeautyShelfSubscriptionSection(
        val header: String,
        val isHeaderVisible: Boolean,

        val backgroundImageUrl: String,

        val title: String,

        val desc: String,

        val url: String,

        val planName: String,

        val planValidDate: String,

        val memberPoint: String,

        val planVisibility: Int,

        val imageUrl: String,

        val subscriptionDesc: String,

        val nextTreatmentDt: String,
        val nextTreatmentDtVisibility: Int,

        val moreDetailButton: ButtonItem,
        val rightButton: ButtonItem,
        val rightButtonVisibility: Int,

        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val displaySeq: Int,
        override val sectionDescription: String?
    ) : AttentionControllerItem(), SectionTrackingSubject

    // V2 banner shelf section: banner data, dollar and point buttons, and tracking information.
    data class IBeautyShelfV2BannerSection(
        val id: String,
        val titleId: String,
        val dollarId: String,
        val personalizedBannerId: String,
        val greeting: String,
        val gratusDollar: String,
        val gratusDollarIconUrl: String,
        val treatmentDollar: String,
        val treatmentDollarIconUrl: String,
        val isPersonalizedBannerVisible: Boolean,
        val isTreatmentDollarFieldVisible: Boolean,
        val gamificationRedemptionPoint: String,
        val gamificationRedemptionPointIconUrl: String,
        val bannerImage: String,
        override val displaySeq: Int,
        val gratusDollarButtonItem: ButtonItem,
        val treatmentDollarButtonItem: ButtonItem,
        val gratusPointButtonItem: ButtonItem,
        val bannerButtonItem: ButtonItem,
        val impressionTrackedSubjectOfBanner: ImpressionTrackingSubject,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val sectionDescription: String?,
    ) : AttentionControllerItem(), SectionTrackingSubject

    /**
     * Greeting row with only an id, the text and its sequence. It implements no tracking
     * interface, so it carries no tracking fields.
     */
    @StabilityInferred(parameters = 0)
    data class IBeautyShelfV2Greeting(
        val id: String,
        val greeting: String,
        override val displaySeq: Int
    ) : AttentionControllerItem()

    /**
     * Sealed card type listed in MemberExclusiveSection. Every variant carries impression
     * tracking, and click tracking lives in each variant's ButtonItem fields.
     */
    sealed class MemberExclusiveItem : ImpressionTrackingSubject {

        /**
         * Treatment booking card. Its subtitle and both buttons have separate visibility flags, so
         * a hidden button still holds its ButtonItem.
         */
        @StabilityInferred(parameters = 0)
        data class BookTreatmentItem(
            val id: String,
            val title: String,
            val subtitle: String,
            val isSubtitleVisible: Boolean,
            val leftButtonItem: ButtonItem,
            val rightButtonItem: ButtonItem,
            val isLeftButtonVisible: Boolean,
            val isRightButtonVisible: Boolean,
            val imageUrl: String,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
        ) : MemberExclusiveItem()

        /**
         * Mission and voucher card. missionItems and missionButtonItems are separate lists with no
         * size link here. The voucher and the button each have an alpha Float and a visibility
         * flag. The button also has isButtonEnabled, so a visible button can still be disabled.
         */
        data class SeedItem(
                val id: String,
                val viewAllButtonItem: ButtonItem,
                val missionItems: List<MissionItem>,
                val missionButtonItems: List<MissionButtonItem>,
                val isMissionButtonsVisible: Boolean,
                val isDividerVisible: Boolean,
                val voucherImageUrl: String,
                val voucherName: String,
                val voucherAlpha: Float,
                val isVoucherVisible: Boolean,
                val buttonItem: ButtonItem,
                val buttonAlpha: Float,
                val isButtonVisible: Boolean,
                val isButtonEnabled: Boolean,
                override val impressionAction: String,
                override val impressionTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
        ) : MemberExclusiveItem()

        /**
         * Both imageUrl and imageResource are nullable. Nothing in this class requires either one
         * to be set, so code that reads it must handle both being null.
         */
        data class SkinSnapReportItem(
                val id: String,
                val imageUrl: String?,
                @DrawableRes val imageResource: Int?,
                val memberName: String,
                val description: String,
                val buttonItem: ButtonItem,
                override val impressionAction: String,
                override val impressionTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
        ) : MemberExclusiveItem()
    }

    /**
     * Sealed root subtype that is also click-tracked. Both variants supply displaySeq and the
     * click fields, but neither has impression tracking.
     */
    sealed class UseReceiptItem : AttentionControllerItem(), ClickTrackingSubject {
        /**
         * Plain receipt entry with only a title and an image besides its tracking and sequence.
         */
        @StabilityInferred(parameters = 0)
        data class UseReceiptsV2Item(
            val title: String,
            val imageUrl: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val displaySeq: Int,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
        ) : UseReceiptItem()

        /**
         * Adds an order id, a campaign id kept as a String and a group id kept as a Long to the
         * receipt fields.
         */
        @StabilityInferred(parameters = 0)
        data class ZoneOrderItem(
            val title: String,
            val imageUrl: String,
            val orderId: String,
            val trackingCampaignId: String,
            val trackingGroupId: Long,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val displaySeq: Int,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
        ) : UseReceiptItem()
    }

    /**
     * Section pairing a TitleItem with the member exclusive cards. Impression tracking is kept at
     * the section level and again in each card.
     */
    data class MemberExclusiveSection(
        val titleItem: TitleItem,
        val memberExclusiveItems: List<MemberExclusiveItem>,
        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : AttentionControllerItem(), SectionTrackingSubject

    /**
     * One surprise entry with title, subtitle, remark and two buttons. Each button has its own
     * visibility flag, so a hidden button still holds its ButtonItem.
     */
    data class MemberSurpriseItem(
        val id: String,
        val title: String,
        val subtitle: String,
        val remark: String,
        val leftButtonItem: ButtonItem,
        val rightButtonItem: ButtonItem,
        val isLeftButtonVisible: Boolean,
        val isRightButtonVisible: Boolean,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?
    ) : ImpressionTrackingSubject

    /**
     * Holds the four image corner radii separately, the banners, the full surprise list wrapped in
     * MemberSurprisesItem, and displayedMemberSurpriseItem as a field of its own. Nothing here
     * checks that the displayed item is in the list.
     */
    data class MemberSurpriseSection(
        val imageRadiusTopLeft: Float,
        val imageRadiusTopRight: Float,
        val imageRadiusBottomLeft: Float,
        val imageRadiusBottomRight: Float,
        val bannersItem: BannersItem,
        val memberSurprisesItem: MemberSurprisesItem,
        val displayedMemberSurpriseItem: MemberSurpriseItem,
        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : AttentionControllerItem(), SectionTrackingSubject

    /**
     * Wraps the surprise list with an id.
     */
    data class MemberSurprisesItem(
        val id: String,
        val memberSurpriseItems: List<MemberSurpriseItem>
    )

    /**
     * One menu entry with both click and impression tracking. Its displaySeq is a plain property,
     * since MenuItem is not a root item.
     */
    data class MenuItem(
        val displaySeq: Int,
        val imageUrl: String,
        val menuId: Int,
        val menuName: String,
        val url: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject, ClickTrackingSubject

    /**
     * Sealed mission button. CompletedItem holds only resources and an alpha, with no tracking,
     * while CtaItem is click-tracked, so only CTA clicks carry tracking data.
     */
    sealed class MissionButtonItem {

        /**
         * Finished state, given as a drawable resource id and a string resource id rather than a
         * url and text.
         */
        data class CompletedItem(
                val id: String,
                @DrawableRes
                val imageResource: Int,
                @StringRes
                val titleStringResource: Int,
                val alpha: Float
        ) : MissionButtonItem()

        /**
         * Call-to-action state with url, title, alpha and isEnabled. The alpha and the enabled
         * flag are separate, so a dimmed button can still be enabled.
         */
        data class CtaItem(
                val id: String,
                val url: String,
                val title: String,
                val alpha: Float,
                val isEnabled: Boolean,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
        ) : MissionButtonItem(), ClickTrackingSubject
    }

    /**
     * Mission row with an image, a name and an alpha. It has no id and no tracking.
     */
    data class MissionItem(
            val imageUrl: String,
            val contentName: String,
            val alpha: Float
    )

    /**
     * Menu section that is tracked both as a section and for clicks. The section-level click
     * fields sit beside buttonName, while each MenuItem in menus carries its own click and
     * impression tracking.
     */
    data class MenuSection(
            val buttonName: String,
            val menus: List<MenuItem>,
            override val displaySeq: Int,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            override val sectionDescription: String?
    ) : AttentionControllerItem(), SectionTrackingSubject, ClickTrackingSubject

    /**
     * Plain id and title pair used as the header of the calendar and member exclusive sections.
     */
    data class TitleItem(
        val id: String,
        val title: String
    )

    /**
     * Month toggle. yearAndMonth is a preformatted String, and the title and icon are given as
     * string and drawable resource ids. Click tracking is on the toggle itself.
     */
    data class ToggleItem(
        val id: String,
        val yearAndMonth: String,
        @StringRes val toggleTitleStringResource: Int,
        @DrawableRes val toggleImageResource: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * Placeholder whose only state is its id and whether it is shown.
     */
    data class NoActivityItem(
        val id: String,
        val isVisible: Boolean
    )

    /**
     * Retry entry with defaults. RetryItem() has appPageSectionId -1, displaySeq 1 and a null
     * tracking object, and two RetryItem() values compare equal as data classes. appPageSectionId
     * here is a plain property, since RetryItem implements no tracking interface.
     */
    data class RetryItem(
        val appPageSectionId: Int = -1,
        override val displaySeq: Int = 1,
        val sectionTrackingObject: JsonObject? = null
    ) : AttentionControllerItem()
}
