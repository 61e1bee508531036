/*
 * Models the rows of a group-buy instruction screen as immutable values: a retry placeholder and
 * four section types, each bundling the nested item values it shows. Only RetryItem and the four
 * Section classes extend the outer sealed class, so an exhaustive when over it has exactly five
 * branches. Banners, products, comments, tabs and videos appear only as fields of a section. Most
 * values also carry impression tracking data, plus click tracking where tappable, through
 * interface properties that include an optional section id and a TrackingProperties object. All
 * fields are vals, so any change, such as selecting another tab, means building a new instance,
 * for example with copy.
 */
package com.torrenor.gratus.ui.groupbuyinstruction

import android.text.Spanned
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so every direct subtype lives in this file. Nested classes declared inside it are not
 * subtypes unless they extend it explicitly.
 */
sealed class GroupBuyInstructionControllerItem {

    /**
     * A singleton with no data, so every retry row is the same instance and they all compare
     * equal.
     */
    object RetryItem : GroupBuyInstructionControllerItem()

    /**
     * A separate sealed hierarchy, not a row type: its three cases are used only as fields of
     * ProductSection.
     */
    sealed class BannerItem {

        /**
         * Implements impression tracking only; it has no click action or target url.
         */
        data class Top(val imageUrl: String,
                       override val impressionAction: String,
                       override val impressionTrackingObject: TrackingObject?,
                       override val appPageSectionId: Int?,
                       override val trackingProperties: TrackingProperties
        ) : BannerItem(), ImpressionTrackingSubject

        /**
         * The only banner with a url and click tracking fields.
         */
        data class Product(val imageUrl: String,
                           val url: String,
                           override val clickAction: String,
                           override val clickTrackingObject: TrackingObject?,
                           override val appPageSectionId: Int?,
                           override val trackingProperties: TrackingProperties,
                           override val impressionAction: String,
                           override val impressionTrackingObject: TrackingObject?
        ) : BannerItem(), ClickTrackingSubject, ImpressionTrackingSubject

        /**
         * Carries no tracking fields at all, unlike the other two banners.
         */
        data class Share(val imageUrl: String) : BannerItem()
    }

    /**
     * Prices, quantity and percentage are held as text, while progress is the only numeric value.
     * Nothing here keeps them consistent with each other or bounds progress to a range.
     */
    data class ProductItem(val imageUrl: String,
                           val price: String,
                           val originalPrice: String,
                           val remarks: String,
                           val progress: Int,
                           val quantity: String,
                           val percentage: String,
                           override val impressionAction: String,
                           override val impressionTrackingObject: TrackingObject?,
                           override val appPageSectionId: Int?,
                           override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject

    /**
     * The comment body is a Spanned, so it can carry styled text. toggleButton holds the string
     * and drawable resources for the comment's toggle button.
     */
    data class CommentItem(val id: String,
                           val title: String,
                           val remarks: String,
                           val comment: Spanned,
                           val userName: String,
                           val userImageUrl: String,
                           val toggleButton: BtnAction.Toggle,
                           override val clickAction: String,
                           override val clickTrackingObject: TrackingObject?,
                           override val appPageSectionId: Int?,
                           override val trackingProperties: TrackingProperties,
                           override val impressionAction: String,
                           override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * Toggle is nested here but does not extend BtnAction, so a when over BtnAction cannot match
     * it.
     */
    sealed class BtnAction {
        /**
         * Both fields are Android resource ids. The annotations let lint flag an id of the wrong
         * resource type.
         */
        data class Toggle(@StringRes val textStringResource: Int,
                          @DrawableRes val imageResource: Int
        )
    }

    /**
     * Holds a preview image url and a separate video url, with the same click and impression
     * tracking fields as the other clickable items.
     */
    data class YoutubeItem(val imageUrl: String,
                           val videoUrl: String,
                           override val clickAction: String,
                           override val clickTrackingObject: TrackingObject?,
                           override val appPageSectionId: Int?,
                           override val trackingProperties: TrackingProperties,
                           override val impressionAction: String,
                           override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * isSelected is stored on each tab, so moving the selection means copying both the previously
     * selected TabItem and the newly selected one.
     */
    data class TabItem(val id: String,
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
     * countDownTotalSec is nullable while timer is not, so a section can carry timer text with no
     * countdown value. The banners are non-null, so hiding them relies on the two visibility flags
     * rather than on a missing value.
     */
    data class ProductSection(val id: String,
                              val topBannerItem: BannerItem.Top,
                              val isTopBannerItemVisible: Boolean,
                              val title: String,
                              val description: String,
                              val countDownTotalSec: Int?,
                              val timer: String,
                              val productItem: ProductItem,
                              val shareBannerItem: BannerItem.Share,
                              val productBannerItem: BannerItem.Product,
                              val isIncentiveBannersVisible: Boolean,
                              override val sectionDescription: String?,
                              override val impressionAction: String,
                              override val impressionTrackingObject: TrackingObject?,
                              override val appPageSectionId: Int?,
                              override val trackingProperties: TrackingProperties
    ) : GroupBuyInstructionControllerItem(), SectionTrackingSubject

    /**
     * displayedTabItem is stored apart from tabItems. Nothing here requires it to be one of them
     * or the one whose isSelected is true, so both must be updated together when the tab changes.
     */
    data class TabsSection(val id: String,
                           val title: String,
                           val tabItems: List<TabItem>,
                           val displayedTabItem: TabItem,
                           val youtubeItem: YoutubeItem,
                           val isYoutubeItemVisible: Boolean,
                           override val sectionDescription: String?,
                           override val impressionAction: String,
                           override val impressionTrackingObject: TrackingObject?,
                           override val appPageSectionId: Int?,
                           override val trackingProperties: TrackingProperties
    ) : GroupBuyInstructionControllerItem(), SectionTrackingSubject

    /**
     * The type allows an empty commentItems list.
     */
    data class CommentsSection(val id: String,
                               val title: String,
                               val subtitle: String,
                               val commentItems: List<CommentItem>,
                               override val sectionDescription: String?,
                               override val impressionAction: String,
                               override val impressionTrackingObject: TrackingObject?,
                               override val appPageSectionId: Int?,
                               override val trackingProperties: TrackingProperties
    ) : GroupBuyInstructionControllerItem(), SectionTrackingSubject

    /**
     * The terms are a single plain String, whereas comment bodies use Spanned.
     */
    data class TermAndConditionSection(val id: String,
                                       val termAndCondition: String,
                                       override val sectionDescription: String?,
                                       override val impressionAction: String,
                                       override val impressionTrackingObject: TrackingObject?,
                                       override val appPageSectionId: Int?,
                                       override val trackingProperties: TrackingProperties
    ) : GroupBuyInstructionControllerItem(), SectionTrackingSubject
}
