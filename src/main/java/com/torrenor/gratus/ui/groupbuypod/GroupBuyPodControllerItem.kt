/*
 * Defines the immutable values a UI layer renders for this page. Direct subclasses of the sealed
 * GroupBuyPodControllerItem are whole sections, plus a retry placeholder. Sections own the nested
 * item classes declared alongside them, such as ProductItem, TabItem and TierItem. Most sections
 * implement SectionTrackingSubject and carry their own impression action, tracking object,
 * page-section id and properties. Nested items implement ImpressionTrackingSubject and/or
 * ClickTrackingSubject with separate values, so a child's impression or click is reported with its
 * own data rather than its section's.
 */
package com.torrenor.gratus.ui.groupbuypod

import android.text.Spanned

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.page.banner.BaseBannerModel
import com.torrenor.gratus.model.MultiMedia
import com.torrenor.gratus.model.webuy.GetContentsForWebuyTailResponse

            /**
             * Only classes that extend this type are covered by an exhaustive when over it; adding
             * a section means subclassing here and updating every such when.
             */
            sealed class GroupBuyPodControllerItem {

                /**
                 * Acts as a namespace: neither Details nor Toggle extends BtnAction, so they are
                 * typed and matched by their own class, not as BtnAction.
                 */
                sealed class BtnAction {

                    /**
                     * Carries a url alongside click tracking, so a tap can both navigate and be
                     * reported from this one value.
                     */
                    data class Details(
                        val url: String,
                        override val clickAction: String,
                        override val clickTrackingObject: TrackingObject?,
                        override val appPageSectionId: Int?,
                        override val trackingProperties: TrackingProperties
                    ) : ClickTrackingSubject

                    /**
                     * The annotations let lint flag values passed here that are not string or
                     * drawable resource ids.
                     */
                    data class Toggle(
                        @StringRes val textStringResource: Int,
                        @DrawableRes val imageResource: Int,
                        val url: String,
                        override val clickAction: String,
                        override val clickTrackingObject: TrackingObject?,
                        override val appPageSectionId: Int?,
                        override val trackingProperties: TrackingProperties
                    ) : ClickTrackingSubject
                }

                /**
                 * remarks and message are Spanned, so styling spans survive into the view.
                 * countDownTotalSec is nullable while timer is always a String, so whoever builds
                 * the item keeps the two in step.
                 */
                data class CommentItem(
                    val id: String,
                    val countDownTotalSec: Int?,
                    val timer: String,
                    val titleVisibility: Int,
                    val remarks: Spanned,
                    val message: Spanned,
                    val userItem: UserItem,
                    val toggleButton: BtnAction.Toggle,
                    override val impressionAction: String,
                    override val impressionTrackingObject: TrackingObject?,
                    override val appPageSectionId: Int?,
                    override val trackingProperties: TrackingProperties
                ) : ImpressionTrackingSubject

    /**
     * Implements no tracking interface, unlike the other sections, so tracking code that reads
     * SectionTrackingSubject gets nothing from it.
     */
    data class HeaderSection(
        val id: String,
        val title: String,
        val desc: String
    ) : GroupBuyPodControllerItem()

    /**
     * Used as the treatmentIntroItem of TabsSection, with impression tracking separate from that
     * section's.
     */
    data class ImageItem(
        val imageUrl: String,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?
    ) : ImpressionTrackingSubject

    /**
     * commentItems may be empty; each CommentItem reports impressions with its own fields,
     * independent of this section's.
     */
    data class CommentsSection(
        val id: String,
        val title: String,
        val description: String,
        val commentItems: List<CommentItem>,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : GroupBuyPodControllerItem(), SectionTrackingSubject

    /**
     * Holds a single image and text block with no nested items, so its section tracking fields are
     * the only tracking it has.
     */
    data class IntroductionSection(
        val id: String,
        val title: String,
        val imageUrl: String,
        val description: String,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : GroupBuyPodControllerItem(), SectionTrackingSubject

    /**
     * Sits beside StepsItem inside StepSection and is tracked on its own.
     */
    data class KVItem(
        val id: String,
        val imageUrl: String,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject

    /**
     * Plain value with no tracking interface; impressions for members are reported only through
     * the owning ReferralSection.
     */
    data class Member(
        val imageUrl: String,
        val name: String,
        val phoneNo: String
    )

    /**
     * dateTime is kept as a String, so no date parsing or ordering happens in this model.
     */
    data class MessageItem(
        val userItem: UserItem,
        val dateTime: String,
        val message: String,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject

    // -- SECTION TYPES --
    data class MessageSection(
        val id: String,
        val title: String,
        val messageItem: MessageItem,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : GroupBuyPodControllerItem(), SectionTrackingSubject

    /**
     * Wraps exactly one ProductItem; the section and the product each carry their own impression
     * tracking.
     */
    data class PodSection(
        val id: String,
        val title: String,
        val productItem: ProductItem,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : GroupBuyPodControllerItem(), SectionTrackingSubject

    /**
     * detailsButton carries click tracking apart from this item's impression tracking. tags and
     * userImageUrls may be empty lists. orVisibility is an Int rather than a Boolean.
     */
    data class ProductItem(
        val imageUrl: String,
        val brandName: String,
        val itemTypeName: String,
        val tags: List<String>,
        val detailsButton: BtnAction.Details,
        val price: String,
        val memberPoint: String,
        val orVisibility: Int,
        val originalPrice: String,
        val userImageUrls: List<String>,
        val campaignGroupTitle: String,
        val remarks: String,
        val countDownTotalSec: Int?,
        val timer: String,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject

    /**
     * members may be empty; the list carries no tracking of its own, so this section's fields
     * cover it.
     */
    data class ReferralSection(
        val id: String,
        val members: List<Member>,
        val remark: String,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : GroupBuyPodControllerItem(), SectionTrackingSubject

    /**
     * A singleton with no data, so every use refers to the same instance and equality is by
     * identity.
     */
    object RetryItem : GroupBuyPodControllerItem()

    /**
     * steps is a list of BaseBannerModel, so each step reuses that model type; the list as a whole
     * has one impression record.
     */
    data class StepsItem(
            val steps: List<BaseBannerModel>,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject

    /**
     * Combines one StepsItem and one KVItem, each tracked separately from the section.
     */
    data class StepSection(
            val id: String,
            val steps: StepsItem,
            val kv: KVItem,
            override val sectionDescription: String?,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : GroupBuyPodControllerItem(), SectionTrackingSubject

    /**
     * Implements both click and impression tracking, so a tab is reported when shown and again
     * when tapped. isSelected is stored per tab, separate from the section's displayedTabItem.
     */
    data class TabItem(
            val id: String,
            val text: String,
            val isSelected: Boolean,
            val content: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * Each child is non-null and paired with a visibility flag, so a hidden child still needs a
     * value. displayedTabItem and the isSelected flags in tabItems describe the same choice and
     * must agree.
     */
    data class TabsSection(
        val id: String,
        val title: String,

        val tabItems: List<TabItem>,
        val displayedTabItem: TabItem,
        val isTabItemsVisible: Boolean,

        val youtubeItem: YoutubeItem,
        val isYoutubeItemVisible: Boolean,

        val treatmentIntroItem: ImageItem,
        val isTreatmentIntroItemVisible: Boolean,

        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
    ) : GroupBuyPodControllerItem(), SectionTrackingSubject

    /**
     * termAndCondition is a single String; any formatting is left to the renderer.
     */
    data class TermAndConditionSection(
        val id: String,

        val termAndCondition: String,

        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
    ) : GroupBuyPodControllerItem(), SectionTrackingSubject

    /**
     * Nullable groupbuyTierPrice and itemTypeImagePacking are the only optional payloads here;
     * every other field must be filled, even when isGroupFormed is false. It carries both click
     * and impression tracking.
     */
    data class TierItem(
        val itemTypeId: Int,
        val itemTypeIdPacking: Int,
        val itemTypeName: String,
        val groupBuyPriceCaption: String,
        val groupBuyPriceDesc1: String,
        val groupBuyPriceDesc2: String,
        val priceImageUrl: String,
        val brandName: String,
        val itemTypeImagePacking: MultiMedia?,
        val effDtActual: String,
        val isGroupFormed: Boolean,
        val expDtActual: String,
        val badge: String,
        val memberJoinedNo: Int,
        val memberJoinedNoDesc1: String,
        val memberJoinedNoDesc2: String,
        val remainQuotaDesc: String,
        val groupbuyTierPrice: GetContentsForWebuyTailResponse.GroupbuyTierPrice?,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
    ): ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * Keeps a preview imageUrl separate from videoUrl, and tracks both the impression and the
     * click.
     */
    data class YoutubeItem(val imageUrl: String, val videoUrl: String, override val clickAction: String, override val clickTrackingObject: TrackingObject?, override val appPageSectionId: Int?, override val trackingProperties: TrackingProperties, override val impressionAction: String, override val impressionTrackingObject: TrackingObject?) : ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * Shared by CommentItem and MessageItem to show an author name and avatar, with no tracking.
     */
    data class UserItem(val name: String, val imageUrl: String)

    /**
     * Wraps exactly one TierItem, whose own click and impression tracking is kept apart from this
     * section's.
     */
    data class TierSection(
        val id: String,
        val tierItem: TierItem,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : GroupBuyPodControllerItem(), SectionTrackingSubject
            }
