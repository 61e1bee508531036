/*
 * Holds the immutable display model for a skin snap report. It is a sealed hierarchy whose direct
 * subclasses are the top-level entries: report sections, share-article pieces and a retry
 * placeholder. Nested value types that those sections are built from sit alongside them. Each item
 * carries display-ready values (strings, resource ids, color ints, Int visibility values) next to
 * the fields demanded by ClickTrackingSubject, ImpressionTrackingSubject or
 * SectionTrackingSubject, so one object serves both rendering and event logging. Buttons form a
 * sealed BtnAction tree in which every leaf holds exactly what its click needs, such as a URL,
 * cart ids or an indicator id. The toOrdinal extension then maps each section type to a fixed
 * number, with -1 for all other entries.
 */
package com.torrenor.gratus.ui.skinsnapreport

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import com.github.mikephil.charting.data.Entry
import com.google.gson.JsonObject
import com.torrenor.gratus.epoxy.banner.SkinSnapReportImageBanner
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Only the classes that name SkinSnapReportControllerItem() as a supertype are entries of this
 * hierarchy: the sections, ShareArticleDescription, ShareArticle and RetryItem. Classes such as
 * ArticleItem, Banner or BtnAction are merely nested here for scoping and are not subtypes, so a
 * when over this type never has to handle them. Because every entry is a data class or an object,
 * equality compares all constructor values, and changing any one field, even a tracking field,
 * produces an unequal item.
 */
sealed class SkinSnapReportControllerItem {

    /**
     * Bookmark state used by ArticleItemV2. wishListRes and wishListText are resource ids, as
     * their annotations require, rather than resolved drawables or strings. The caller picks them
     * to match isWishList; nothing here ties the two together.
     */
    data class ArticleBookmarkItemV2(
            val articleId: Int,
            val isWishList: Boolean,
            @DrawableRes val wishListRes: Int,
            @StringRes val wishListText: Int,
            // ClickTrackingSubject
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * A single article card inside ArticleSection. It satisfies both tracking interfaces, and the
     * one appPageSectionId and trackingProperties pair is shared by the click and impression
     * events. The bookmark is a full CommunityBookmarkItem with its own click tracking, so it logs
     * separately from the card. videoIndicatorVisibility is an Int visibility value rather than a
     * Boolean.
     */
    data class ArticleItem(
            val id: String,
            val articleId: Int,
            val img: String,
            val title: String,
            val content: String,
            val tags: List<String>,
            val viewText: String,
            val channelProfileUrl: String,
            val channelName: String,
            val videoIndicatorVisibility: Int,
            val contentId: Int,
            val bookmark: CommunityBookmarkItem,
            // ClickTrackingSubject
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            // ImpressionTrackingSubject
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * Top-level section that wraps a list of ArticleItem cards. An empty articleItems list is
     * still a valid value, because nothing here requires at least one card.
     */
    data class ArticleSection(
            val id: String,
            val title: String,
            val articleItems: List<ArticleItem>,
            override val sectionDescription: String?,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties) : SkinSnapReportControllerItem(), SectionTrackingSubject

    /**
     * Second card format, used only by ArticleSectionV2. It differs from ArticleItem by carrying a
     * direct url and hotImageUrl and by using the lighter ArticleBookmarkItemV2 keyed by articleId
     * instead of contentId.
     */
    data class ArticleItemV2(val articleId: Int,
                             val imageUrl: String,
                             val title: String,
                             val hotImageUrl: String,
                             val bookmark: ArticleBookmarkItemV2,
                             val videoIndicatorVisibility: Int,
                             val url: String,
                             override val clickAction: String,
                             override val clickTrackingObject: TrackingObject?,
                             override val appPageSectionId: Int?,
                             override val trackingProperties: TrackingProperties,
                             override val impressionAction: String,
                             override val impressionTrackingObject: TrackingObject?) : ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * Same shape as ArticleSection but holds ArticleItemV2 cards, and toOrdinal gives it 4 instead
     * of 3, so both formats can appear in one report with a stable relative order.
     */
    data class ArticleSectionV2(
        val id: String,
        val title: String,
        val articleItems: List<ArticleItemV2>,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : SkinSnapReportControllerItem(),
        SectionTrackingSubject

    /**
     * Root of every button action. It does not itself implement ClickTrackingSubject; each leaf or
     * intermediate sealed class adds that interface. As a result, a plain BtnAction reference,
     * like SkinSnapIndicatorItem.button, must be narrowed before its tracking fields can be read.
     */
    sealed class BtnAction {

        /**
         * Button held by ConsultationItem, carrying the target url and its label.
         */
        data class ConsultationButton(
            val url: String,
            val text: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction(), ClickTrackingSubject

        /**
         * Button for FeatureCountItem and IndicatorLevelItem, identified by skinSnapIndicatorId so
         * the handler knows which indicator was tapped.
         */
        data class ChartButton(
            val skinSnapIndicatorId: Int,
            val text: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction(), ClickTrackingSubject

        /**
         * Groups the two buttons of FreeOfferSection. The parent carries no members, so LeftButton
         * and RightButton each declare their own text, visibility and tracking fields.
         */
        sealed class FreeOfferButton : BtnAction() {

            /**
             * The only left-hand variant: a fixed action with no payload beyond label and
             * visibility.
             */
            data class LeftButton(
                val visibility: Int,
                val text: String,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
            ) : FreeOfferButton(), ClickTrackingSubject

            /**
             * Right-hand free-offer buttons; click tracking defaults come from [ClickTrackingSubject].
             */
            sealed class RightButton : FreeOfferButton(), ClickTrackingSubject {

                /**
                 * Declared abstract so code holding any RightButton can read the label without
                 * matching on the concrete subtype.
                 */
                abstract val text: String

                /**
                 * Int visibility value shared by every right-button variant; FreeOfferSection
                 * reads it through the sealed type.
                 */
                abstract val visibility: Int

                /**
                 * Adds the offer to a campaign cart identified by itemTypeId and priceTypeId.
                 * isNewCart distinguishes starting a new cart from adding to an existing one, and
                 * unlike the gift variant it carries no urlBuy.
                 */
                data class AddToCampaignCart(
                        val isNewCart: Boolean,
                        val itemTypeId: Int,
                        val priceTypeId: Int,
                        override val visibility: Int,
                        override val text: String,
                        override val clickAction: String,
                        override val clickTrackingObject: TrackingObject?,
                        override val appPageSectionId: Int?,
                        override val trackingProperties: TrackingProperties
                ) : RightButton()

                /**
                 * Adds to a product cart by itemTypeId and priceTypeId. It also carries urlBuy,
                 * the only URL this variant has.
                 */
                data class AddToProductCart(
                        val itemTypeId: Int,
                        val priceTypeId: Int,
                        val urlBuy: String,
                        override val visibility: Int,
                        override val text: String,
                        override val clickAction: String,
                        override val clickTrackingObject: TrackingObject?,
                        override val appPageSectionId: Int?,
                        override val trackingProperties: TrackingProperties
                ) : RightButton()

                /**
                 * Right-button variant that only navigates to url and touches no cart.
                 */
                data class DeepLink(
                        val url: String,
                        override val visibility: Int,
                        override val text: String,
                        override val clickAction: String,
                        override val clickTrackingObject: TrackingObject?,
                        override val appPageSectionId: Int?,
                        override val trackingProperties: TrackingProperties
                ) : RightButton()

            }
        }

        /**
         * Action attached to a GiftItem. Its variants share simple names with
         * FreeOfferButton.RightButton's, so they must be referenced qualified, for example
         * BtnAction.GiftButton.DeepLink, to avoid a clash. Unlike RightButton, gift buttons have
         * no visibility field.
         */
        sealed class GiftButton : BtnAction(), ClickTrackingSubject {

            /**
             * Label common to all gift variants, readable without a type check.
             */
            abstract val text: String

            /**
             * Product-cart gift action keyed by itemTypeId and priceTypeId, with urlBuy as its
             * purchase link.
             */
            data class AddToProductCart(
                val itemTypeId: Int,
                val priceTypeId: Int,
                val urlBuy: String,
                override val text: String,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
            ) : GiftButton()

            /**
             * Campaign-cart gift action. Unlike RightButton.AddToCampaignCart, it carries urlBuy
             * as well as isNewCart.
             */
            data class AddToCampaignCart(
                val isNewCart: Boolean,
                val itemTypeId: Int,
                val priceTypeId: Int,
                val urlBuy: String,
                override val text: String,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
            ) : GiftButton()

            /**
             * Gift action that only opens url.
             */
            data class DeepLink(
                val url: String,
                override val text: String,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
            ) : GiftButton()
        }

        /**
         * Button used by TrendingChartItem. It has the same fields as ChartButton but is a
         * distinct type, so a when on BtnAction can route the two differently.
         */
        data class ReportButton(val skinSnapIndicatorId: Int, val text: String,
                                override val clickAction: String,
                                override val clickTrackingObject: TrackingObject?,
                                override val appPageSectionId: Int?,
                                override val trackingProperties: TrackingProperties) : BtnAction(), ClickTrackingSubject

        /**
         * The private constructor means only the classes declared inside this body can subclass
         * it. ProductRecommendationSection therefore can hold only AddToCampaignCart or DeepLink
         * in either of its button slots.
         */
        sealed class RecommendationButton private constructor() : BtnAction(), ClickTrackingSubject {
            /**
             * Label exposed on the sealed type so both recommendation variants render the same
             * way.
             */
            abstract val text: String
            /**
             * Int visibility value; hiding a button is separate from disabling it via isEnable.
             */
            abstract val visibility: Int
            /**
             * A button can be visible but disabled; this flag and visibility are independent.
             */
            abstract val isEnable: Boolean

            /**
             * Campaign-cart recommendation action with the same cart fields as
             * RightButton.AddToCampaignCart plus isEnable.
             */
            data class AddToCampaignCart(
                val isNewCart: Boolean, val itemTypeId: Int, val priceTypeId: Int, override val visibility: Int,
                override val isEnable: Boolean,
                override val text: String,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
            )
                : RecommendationButton()

            /**
             * Recommendation action that only opens url.
             */
            data class DeepLink(val url: String, override val visibility: Int, override val isEnable: Boolean,
                                override val text: String,
                                override val clickAction: String,
                                override val clickTrackingObject: TrackingObject?,
                                override val appPageSectionId: Int?,
                                override val trackingProperties: TrackingProperties
            )
                : RecommendationButton()
        }

        /**
         * Product and treatment button of TrendingChartItem. It carries no target because its
         * action is implied by the type; visibility lets either panel's button be hidden.
         */
        data class ScrollToFreeOfferSectionButton(
            val text: String,
            val visibility: Int,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction(), ClickTrackingSubject

        /**
         * Share payload with url, title, description and image. trackingJson is a nullable Gson
         * JsonObject held next to the usual tracking fields, so consumers must handle the null
         * case.
         */
        data class ShareArticleButton(
            val shareUrl: String,
            val shareTitle: String,
            val shareDescription: String,
            val shareImageUrl: String,
            val trackingJson: JsonObject?,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction(), ClickTrackingSubject
    }

    /**
     * Image banner with an impression event but no click tracking. Taps on it carry only url, and
     * it is reused by MissionsLockedSection and ReportChartItem.
     */
    data class Banner(
        val bannerUrl: String,
        val url: String,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?
    ) : ImpressionTrackingSubject

    /**
     * Tracking-only button for an indicator's banner list; it carries no label or target.
     */
    data class BannersButton(
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * Top-level entry that carries only text and no tracking, and toOrdinal returns -1 for it.
     */
    data class ShareArticleDescription(val text: String) : SkinSnapReportControllerItem()

    /**
     * Groups the pieces of a shared-article view as separate top-level entries. None of its
     * subclasses receives a toOrdinal value, so all of them map to -1.
     */
    sealed class ShareArticle : SkinSnapReportControllerItem() {
        /**
         * Image piece of the shared article; its url is the only field.
         */
        data class Image(val url: String) : ShareArticle()
        /**
         * Title piece of the shared article, holding plain content text.
         */
        data class Title(val content: String) : ShareArticle()
        /**
         * Description and Button each have a single Holding subclass, so a when over either is
         * exhaustive with one branch, and adding a variant makes every such when fail to compile
         * until it is handled.
         */
        sealed class Description : ShareArticle() {
            abstract val content: String
            abstract val maxLines: Int

            /**
             * Carries the text plus the maxLines limit the renderer should apply.
             */
            data class Holding(override val content: String, override val maxLines: Int) : Description()
        }

        /**
         * Declares the same four tracking members as ClickTrackingSubject but does not implement
         * that interface, so a ShareArticle.Button cannot be passed where a ClickTrackingSubject
         * is required. Inside ShareArticle the name Button resolves to this class, not to the
         * outer Button.
         */
        sealed class Button : ShareArticle() {
            abstract val clickAction: String
            abstract val clickTrackingObject: TrackingObject?
            abstract val appPageSectionId: Int?
            abstract val trackingProperties: TrackingProperties

            /**
             * Only concrete share button; it holds the tracking values and nothing else.
             */
            data class Holding(
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
            ) : Button()
        }
    }

    /**
     * Generic button used by ReportChartItem for leftBtn and rightBtn. btnIsShow and btnIsEnable
     * are separate Booleans, and btnDrawable is a plain Int with no resource annotation.
     */
    data class Button(
        val btnText: String,
        val btnUrl: String,
        val btnIsEnable: Boolean,
        val btnIsShow: Boolean,
        val btnDrawable: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * One selectable consultation entry. It holds impressionTrackingObject but is not an
     * ImpressionTrackingSubject, so only that object, not an action string, is available here.
     */
    data class ConsultationItem(
        val isVisible: Boolean,
        val isSelected: Boolean,
        val title: String,
        val description: String,
        val consultationButton: BtnAction.ConsultationButton,
        val impressionTrackingObject: TrackingObject?
    )

    /**
     * Bookmark state for ArticleItem, keyed by contentId rather than articleId. It matches
     * ArticleBookmarkItemV2 in every other field.
     */
    data class CommunityBookmarkItem(
        val contentId: Int,
        val isWishList: Boolean,
        @DrawableRes
        val wishListRes: Int,
        @StringRes
        val wishListText: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * Reusable button used by MissionsLockedSection and as TncItem's confirm button; isShow and
     * isEnable are independent.
     */
    data class ButtonItem(
        val buttonName: String,
        val isShow: Boolean,
        val isEnable: Boolean,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * selectedConsultationItem is stored apart from the list, and nothing here checks that it
     * equals one of consultationItems. It also does not have to agree with the items' own
     * isSelected flags, so the builder must keep them in step.
     */
    @StabilityInferred(parameters = 0)
    data class ConsultationSection(
        val selectedConsultationItem: ConsultationItem,
        val consultationItems: List<ConsultationItem>,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : SkinSnapReportControllerItem(), SectionTrackingSubject

    /**
     * Product shown inside FreeOfferSection. price and regularPrice are preformatted strings, and
     * regularPriceVisibility and captionVisibility let each line be hidden without blanking the
     * text.
     */
    @StabilityInferred(parameters = 0)
    data class FreeOfferItemTypeItem(
        val id: Int,
        val url: String,
        val imageUrl: String,
        val brandName: String,
        val itemTypeName: String,
        val tags: String,
        val price: String,
        val regularPrice: String,
        val regularPriceVisibility: Int,
        val caption: String,
        val captionVisibility: Int,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject

    /**
     * Holds exactly one FreeOfferItemTypeItem with one left and one right button. rightButton is
     * typed as the sealed RightButton, so the cart or deep-link variant is chosen by whoever
     * builds the section.
     */
    data class FreeOfferSection(
        val title: String,
        val description: String,
        val freeOfferItemTypeItem: FreeOfferItemTypeItem,
        val leftButton: BtnAction.FreeOfferButton.LeftButton,
        val rightButton: BtnAction.FreeOfferButton.RightButton,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
    ) : SkinSnapReportControllerItem(), SectionTrackingSubject

    /**
     * One gift entry. It is not tracked itself; only its giftButton carries click tracking.
     */
    data class GiftItem(
        val id: Int,
        val title: String,
        val imageUrl: String,
        val caption: String,
        val isCaptionVisible: Boolean,
        val giftButton: BtnAction.GiftButton,
    )

    /**
     * Top-level list of gifts; toOrdinal places it second, after the report detail section.
     */
    data class GiftsSection(
        val giftItems: List<GiftItem>,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
    ) : SkinSnapReportControllerItem(), SectionTrackingSubject

    /**
     * One mission row. It has no tracking fields, and isScrollDown and url are alternative
     * behaviors chosen by the caller, not validated against each other.
     */
    data class MissionItem(
        val isCompleted: Boolean,
        val missionName: String,
        val isScrollDown: Boolean,
        val isEnabled: Boolean,
        val url: String
    )

    /**
     * Shown while missions are locked. It bundles a confirm button, terms and a banner, and shares
     * ordinal 7 with MissionsUnlockedSection.
     */
    data class MissionsLockedSection(
        val button: ButtonItem,
        val tnc: TncItem,
        val banner: Banner,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : SkinSnapReportControllerItem(), SectionTrackingSubject

    /**
     * rewardDesc is nullable, so the reward line can be absent. An empty missions list is allowed.
     */
    data class MissionsUnlockedSection(
        val title: String,
        val desc: String,
        val missions: List<MissionItem>,
        val rewardDesc: RewardDesc?,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : SkinSnapReportControllerItem(), SectionTrackingSubject

    /**
     * Implements both click and section tracking. The shared appPageSectionId and
     * trackingProperties each satisfy both interfaces through a single property, so the click and
     * impression events log the same values.
     */
    data class OtherConcernsSection(
            val id: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            override val sectionDescription: String?,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?
    ) : SkinSnapReportControllerItem(), ClickTrackingSubject, SectionTrackingSubject

    /**
     * Impression-only tracking holder for ProductRecommendationSection, which keeps its own
     * separate section-level impression fields.
     */
    data class ProductRecommendationItem(
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject

        /**
         * description is a CharSequence, so it can carry styled spans, while secondaryDescription
         * is a plain String. imageUrl1 and imageUrl2 are nullable. Both button slots take any
         * RecommendationButton variant.
         */
        data class ProductRecommendationSection(
            val id: String,
            val item: ProductRecommendationItem,
            val title: String,
            val subtitle: String,
            val imageUrl: String,
            val productTitle: String,
            val productTags: String,
            val priceBefore:String,
            val price:String,
            val currency:String,
            val imageUrl1: String?,
            val imageUrl2: String?,
            val description: CharSequence,
            val secondaryDescription: String,
            val leftButton: BtnAction.RecommendationButton,
            val rightButton: BtnAction.RecommendationButton,
            override val sectionDescription: String?,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
        ) : SkinSnapReportControllerItem(), SectionTrackingSubject

    /**
     * Section wrapper whose content lives entirely in a single ReportChartItem.
     */
    data class ReportChartSection(
        val item: ReportChartItem,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : SkinSnapReportControllerItem(), SectionTrackingSubject

    /**
     * Here Button resolves to the outer SkinSnapReportControllerItem.Button, not
     * ShareArticle.Button, because this class is not inside ShareArticle.
     */
    data class ReportChartItem(
        val reportChartImage: ReportChartImage,
        val leftBtn: Button,
        val rightBtn: Button,
        val banner: Banner,
        val tnc: TncItem
    )

    /**
     * Chart image that is both tappable, opening url, and impression-tracked.
     */
    data class ReportChartImage(
        val imgUrl: String,
        val url: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * selectedSkinSnapIndicatorItems is a list, so more than one indicator may be selected at
     * once. Its relation to skinSnapIndicatorItems and to each item's isSelected is not checked
     * here.
     */
    data class ReportDetailSection(
        val selectedSkinSnapIndicatorItems: List<SkinSnapIndicatorItem>,
        val skinSnapIndicatorItems: List<SkinSnapIndicatorItem>,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : SkinSnapReportControllerItem(), SectionTrackingSubject

    /**
     * A singleton, so every retry entry is the same instance and compares equal; toOrdinal maps it
     * to -1.
     */
    object RetryItem : SkinSnapReportControllerItem()

    /**
     * Reward text kept as four separate strings; nothing in this file joins them.
     */
    data class RewardDesc(val pre: String, val rewardValue: String, val rewardDesc: String, val post: String)

    /**
     * An indicator entry in ReportDetailSection, in one of three variants. Each variant narrows
     * button: FeatureCountItem and IndicatorLevelItem declare a ChartButton, while
     * TrendingChartItem declares a ReportButton. Code reading button through this base type sees
     * only BtnAction and must cast to learn which it got. Every variant is both click and
     * impression tracked.
     */
    sealed class SkinSnapIndicatorItem : ClickTrackingSubject, ImpressionTrackingSubject {
        /**
         * Overridden in each subclass with a narrower BtnAction type.
         */
        abstract val button: BtnAction
        /**
         * Ordering key supplied by the builder; this class does not sort by it.
         */
        abstract val displaySeq: Int
        abstract val indicatorValue: Int
        /**
         * A single settingId is held alongside the settingIds list, and nothing requires the
         * single id to appear in the list.
         */
        abstract val settingId: Int
        abstract val settingIds: List<Int>
        /**
         * Button visibility is a Boolean here, unlike the Int visibility fields used inside most
         * variants.
         */
        abstract val isButtonVisible: Boolean
        abstract val isSelected: Boolean
        abstract val isVisible: Boolean

        /**
         * Variant that shows feature counts in four display and value pairs. Only the fourth pair
         * has Int visibility fields, so slots 1 to 3 are always laid out.
         * featureCountIndicatorImageResource is a drawable id, and calculatedAgeColor is a
         * resolved color int.
         */
        data class FeatureCountItem(
            val id: Int,
            val indicatorCatName: String,
            val indicatorName: String,
            @ColorInt val calculatedAgeColor: Int,
            val calculatedAge: String,
            val age: String,
            val isAgeVisible: Boolean,
            val skinConditionsDescription: String,
            val banners: List<SkinSnapReportImageBanner>,
            val bannersButton: BannersButton,
            val comparisonFeature: String,
            val featureCount: String,
            @DrawableRes val featureCountIndicatorImageResource: Int,
            val indicatorValueNormal: String,
            val indicatorValueNormalVisibility: Int,
            val comparisonDescription: String,
            val melasmaVascularDescription: String,
            val melasmaVascularDescriptionVisibility: Int,
            val featureCount1Display: String,
            val featureCount1: String,
            val featureCount2Display: String,
            val featureCount2: String,
            val featureCount3Display: String,
            val featureCount3: String,
            val featureCount4Display: String,
            val featureCount4DisplayVisibility: Int,
            val featureCount4: String,
            val featureCount4Visibility: Int,
            val causesTitle: String,
            val causesDescription: String,
            override val isSelected: Boolean,
            override val isVisible: Boolean,
            override val button: BtnAction.ChartButton,
            override val isButtonVisible: Boolean,
            override val indicatorValue: Int,
            override val settingId: Int,
            override val settingIds: List<Int>,
            override val displaySeq: Int,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?
        ) : SkinSnapIndicatorItem()

        /**
         * Variant with four fixed indicator slots instead of a list; showing fewer means setting
         * that slot's Int visibility. Each slot pairs a label with a color int and a drawable id,
         * so adding a fifth level requires new constructor parameters.
         */
        data class IndicatorLevelItem(
            val id: Int,
            val indicatorCatName: String,
            val indicatorName: String,
            @ColorInt val calculatedAgeColor: Int,
            val calculatedAge: String,
            val age: String,
            val isAgeVisible: Boolean,
            val skinConditionsDescription: String,
            val banners: List<SkinSnapReportImageBanner>,
            val bannersButton: BannersButton,
            val indicatorLevelTitle: String,

            val indicator1Visibility: Int,
            val comparisonFeature1: String,
            val indicatorLevel1: String,
            @ColorInt val indicatorLevel1Color: Int,
            @DrawableRes val worstIndicator1: Int,

            val indicator2Visibility: Int,
            val comparisonFeature2: String,
            val indicatorLevel2: String,
            @ColorInt val indicatorLevel2Color: Int,
            @DrawableRes val worstIndicator2: Int,

            val indicator3Visibility: Int,
            val comparisonFeature3: String,
            val indicatorLevel3: String,
            @ColorInt val indicatorLevel3Color: Int,
            @DrawableRes val worstIndicator3: Int,

            val indicator4Visibility: Int,
            val comparisonFeature4: String,
            val indicatorLevel4: String,
            @ColorInt val indicatorLevel4Color: Int,
            @DrawableRes val worstIndicator4: Int,
            val comparisonDescription: String,

            val causesTitle: String,
            val causesDescription: String,
            override val isSelected: Boolean,
            override val isVisible: Boolean,
            override val button: BtnAction.ChartButton,
            override val isButtonVisible: Boolean,

            override val indicatorValue: Int,
            override val settingId: Int,
            override val settingIds: List<Int>,
            override val displaySeq: Int,

            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,

            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
        ) : SkinSnapIndicatorItem()

        // Indicator item with product and treatment trending charts.
        @StabilityInferred(parameters = 0)
        data class TrendingChartItem(
            val id: Int,
            val isAgeVisible: Boolean,
            val title: String,
            val maxX: Float,
            val minX: Float,
            val entries: List<Entry>,
            val productImageUrl: String,
            val productTitle: String,
            val productDescription: String,
            val productButton: BtnAction.ScrollToFreeOfferSectionButton,
            val productTrendingChartTrackingItems: List<TrendingChartTrackingItem>,
            val isProductViewsVisible: Boolean,
            val isProductChartVisible: Boolean,
            val treatmentImageUrl: String,
            val treatmentTitle: String,
            val treatmentDescription: String,
            val treatmentButton: BtnAction.ScrollToFreeOfferSectionButton,
            val treatmentTrendingChartTrackingItems: List<TrendingChartTrackingItem>,
            val isTreatmentViewsVisible: Boolean,
            val isTreatmentChartVisible: Boolean,
            val causesTitle: String,
            val causesDescription: String,
            val isCausesVisible: Boolean,
            override val isSelected: Boolean,
            override val isVisible: Boolean,
            override val button: BtnAction.ReportButton,
            override val isButtonVisible: Boolean,
            override val indicatorValue: Int,
            override val settingId: Int,
            override val settingIds: List<Int>,
            override val displaySeq: Int,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
        ): SkinSnapIndicatorItem()
    }

    /**
     * Offer card that can open a pop-up. When isPopUp is set, the popUp title, description and
     * button text are used; they remain required strings even when isPopUp is false.
     */
    data class SkinSnapOfferItemTypeItem(
        val id: Int,
        val isPopUp: Boolean,
        val popUpTitle: String,
        val popUpDesc: String,
        val popUpButton: String,
        val url: String,
        val imageUrl: String,
        val brandName: String,
        val itemTypeName: String,
        val tags: String,
        val price: String,
        val regularPrice: String,
        val regularPriceVisibility: Int,

        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * remark is always present, and isRemarkVisible decides whether it is shown.
     */
    data class SkinSnapOffersSection(
            val title: String,
            val subtitle: String,
            val remark: String,
            val isRemarkVisible: Boolean,
            val skinSnapOfferItemTypeItems: List<SkinSnapOfferItemTypeItem>,
            override val sectionDescription: String?,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : SkinSnapReportControllerItem(), SectionTrackingSubject

    /**
     * Same selected-plus-list layout as ConsultationSection, with the same unchecked relationship
     * between selectedTipsItem and tipsItems.
     */
    data class TipsSection(
            val selectedTipsItem: TipsItem,
            val tipsItems: List<TipsItem>,
            override val sectionDescription: String?,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : SkinSnapReportControllerItem(), SectionTrackingSubject

    /**
     * Like ConsultationItem, it holds impressionTrackingObject without implementing
     * ImpressionTrackingSubject.
     */
    data class TipsItem(
            val isSelected: Boolean,
            val title: String,
            val description: String,
            val impressionTrackingObject: TrackingObject?
    )

    /**
     * Terms block whose confirmation goes through the embedded ButtonItem, so its click tracking
     * lives on that button rather than here.
     */
    data class TncItem(
        val tncId: Int,
        val tncName: String,
        val tncDesc: String,
        val tncBtnConfirm: ButtonItem,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject

    /**
     * Row in a trending chart's product or treatment list; the two divider visibilities let rows
     * at either end drop a divider.
     */
    data class TrendingChartTrackingItem(
        val id: String,
        val dividerLeftVisibility: Int,
        val dividerRightVisibility: Int,
        val indicatorImageUrl: String,
        val message: String
    )
}

/**
 * Maps each section type to a fixed number, for example TipsSection to 6 and FreeOfferSection to
 * 11. Both mission sections map to 7, so the number alone cannot tell them apart, and no type maps
 * to 5. Because of the else branch, RetryItem, ShareArticleDescription and every ShareArticle
 * piece return -1, and a newly added subtype also compiles and returns -1 until a branch is added.
 */
fun SkinSnapReportControllerItem.toOrdinal(): Int =
    when (this) {
        is SkinSnapReportControllerItem.ReportDetailSection -> 1
        is SkinSnapReportControllerItem.GiftsSection -> 2
        is SkinSnapReportControllerItem.ArticleSection -> 3
        is SkinSnapReportControllerItem.ArticleSectionV2 -> 4
        is SkinSnapReportControllerItem.TipsSection -> 6
        is SkinSnapReportControllerItem.MissionsLockedSection, is SkinSnapReportControllerItem.MissionsUnlockedSection -> 7
        is SkinSnapReportControllerItem.ProductRecommendationSection -> 8
        is SkinSnapReportControllerItem.ReportChartSection -> 9
        is SkinSnapReportControllerItem.SkinSnapOffersSection -> 10
        is SkinSnapReportControllerItem.FreeOfferSection -> 11
        is SkinSnapReportControllerItem.ConsultationSection -> 12
        is SkinSnapReportControllerItem.OtherConcernsSection -> 13
        else -> -1
    }
