/*
 * Models the rows of a membership pass page as immutable values. The sealed
 * GratusPassControllerItem has one subclass per page section plus a retry row, and each section
 * holds the nested item and button types it shows. Buttons form their own sealed BtnAction tree,
 * so a `when` over one button family must cover every variant in that family. Most sections, items
 * and buttons also implement click, impression or section tracking interfaces. Each one therefore
 * carries its own action string, optional TrackingObject, section id and TrackingProperties next
 * to its display data. Many parts show or hide content through a separate Boolean flag, while the
 * content value beside it is still non-null.
 */
package com.torrenor.gratus.ui.gratuspass

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.torrenor.gratus.tracking.SectionTrackingSubject
import android.text.SpannableString

/**
 * Among the types declared here, only the section classes and RetryItem extend this class. The
 * other nested data classes are parts placed inside a section's fields, not rows of their own.
 * Because the class is sealed, an exhaustive `when` over it needs a branch for each subclass and
 * fails to compile when a new one is added without a branch.
 */
sealed class GratusPassControllerItem {

    /**
     * This id is non-null here. The nested parts that implement the tracking interfaces declare
     * their own appPageSectionId as Int?, so a part can carry a null id even when its enclosing
     * section has one.
     */
    abstract val appPageSectionId: Int

    /**
     * Implements impression tracking only and has no click fields. isVisible lets
     * MemberPointSection always hold a banner value while the banner stays hidden.
     */
    data class BannerItem(
            val isVisible: Boolean,
            val imageUrl: String,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject


    /**
     * Groups the button models used by the sections. The nested sealed families let a section
     * field accept any variant of one family, while code that handles a click tells the variants
     * apart by type.
     */
    sealed class BtnAction {

        /**
         * The abstract isShow, isEnabled and text let a view draw any variant without checking
         * which one it is. Only BrowseCardPlans adds click tracking.
         */
        sealed class CardInfoButton : BtnAction() {

            abstract val isShow: Boolean
            abstract val isEnabled: Boolean
            abstract val text: String

            /**
             * Implements no tracking interface, so a click on this variant has no tracking data of
             * its own.
             */
            data class BrowseMembership(
                    override val isEnabled: Boolean,
                    override val isShow: Boolean,
                    override val text: String
            ) : CardInfoButton()

            data class BrowseCardPlans(
                    override val isEnabled: Boolean,
                    override val isShow: Boolean,
                    override val text: String,

                    override val clickAction: String,
                    override val clickTrackingObject: TrackingObject?,
                    override val appPageSectionId: Int?,
                    override val trackingProperties: TrackingProperties
            ) : CardInfoButton(), ClickTrackingSubject
        }


        /**
         * Used by DiscountInfoItem. The variants differ only in where a click leads: to another
         * section by id, to a URL, or nowhere.
         */
        sealed class DisplayInfoButton : BtnAction() {
            /**
             * targetAppPageSectionId names the section to move to. The inherited appPageSectionId
             * belongs to the tracking data. The two are independent values, and either one can
             * change without the other.
             */
            data class Jump(
                val targetAppPageSectionId: Int,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
            ) : DisplayInfoButton(), ClickTrackingSubject

            data class DeepLink(
                val url: String,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
            ) : DisplayInfoButton(), ClickTrackingSubject

            /**
             * A singleton with no data and no tracking, so every disabled display button is the
             * same instance and compares equal.
             */
            object Disabled : DisplayInfoButton()
        }

        /**
         * Holds its own text and url plus click tracking. IBeautyShelfItem wraps it together with
         * a description.
         */
        data class IBeautyShelfButton(
            val text: String,
            val url: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction(), ClickTrackingSubject

        data class IndicatorButton(
            @DrawableRes val backgroundResource: Int,
            @ColorInt val textColor: Int,
            val isEnabled: Boolean,
            val text: String,
            val url: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties

        ) : BtnAction(), ClickTrackingSubject

        /**
         * Holds only a visibility flag and tracking. It has no text or url, so its look and target
         * come from elsewhere.
         */
        data class LiveChatButton(
            val isShow: Boolean,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction(), ClickTrackingSubject

        data class OtherProductsButton(
            val text: String,
            val url: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction(), ClickTrackingSubject

        /**
         * The abstract enabled state, background, text and text color let one list of mixed
         * variants be drawn the same way. Only the click handling needs to know the concrete
         * variant.
         */
        sealed class ReplenishmentSetButton : BtnAction() {

            abstract val isEnabled: Boolean

            abstract val backgroundResource: Int

            abstract val text: String

            abstract val textColor: Int

            /**
             * Unlike DeepLink, this variant carries itemTypeId and priceTypeId next to its url. A
             * handler that switches on the variant gets these ids only in this branch.
             */
            data class AddToProductCart(
                val itemTypeId: Int,
                val priceTypeId: Int,
                val url: String,
                override val isEnabled: Boolean,
                override val backgroundResource: Int,
                override val textColor: Int,
                override val text: String,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
            ) : ReplenishmentSetButton(), ClickTrackingSubject

            data class DeepLink(
                    val url: String,
                    override val isEnabled: Boolean,
                    override val backgroundResource: Int,
                    override val textColor: Int,
                    override val text: String,
                    override val clickAction: String,
                    override val clickTrackingObject: TrackingObject?,
                    override val appPageSectionId: Int?,
                    override val trackingProperties: TrackingProperties
            ) : ReplenishmentSetButton(), ClickTrackingSubject
        }

        /**
         * isShow and isEnabled are separate, so a button can be visible but disabled. The url is
         * required on both variants, even the one that adds to a cart.
         */
        sealed class TreatmentButton : BtnAction() {
            abstract val isShow: Boolean
            abstract val isEnabled: Boolean
            abstract val text: String
            abstract val backgroundResource: Int
            abstract val url: String

            /**
             * isNewCart and the two type ids are present only on this variant. Code that needs
             * them must match on AddToCampaignCart first.
             */
            data class AddToCampaignCart(
                    val isNewCart: Boolean,
                    val itemTypeId: Int,
                    val priceTypeId: Int,
                    override val isShow: Boolean,
                    override val isEnabled: Boolean,
                    override val backgroundResource: Int,
                    override val text: String,
                    override val url: String,
                    override val clickAction: String,
                    override val clickTrackingObject: TrackingObject?,
                    override val appPageSectionId: Int?,
                    override val trackingProperties: TrackingProperties) : TreatmentButton(), ClickTrackingSubject


            data class DeepLink(
                    override val isShow: Boolean,
                    override val isEnabled: Boolean,
                    override val backgroundResource: Int,
                    override val text: String,
                    override val url: String,
                    override val clickAction: String,
                    override val clickTrackingObject: TrackingObject?,
                    override val appPageSectionId: Int?,
                    override val trackingProperties: TrackingProperties) : TreatmentButton(), ClickTrackingSubject

        }

        /**
         * Used once per VoucherSection. It carries an image and its own visibility and enabled
         * flags next to its text and tracking.
         */
        data class VoucherDetailsButton(
                val isVisible: Boolean,
                val isEnabled: Boolean,
                val text: String,
                val imageUrl: String,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties) : BtnAction(), ClickTrackingSubject

        /**
         * The label is stored in buttonName, and usedDescription is a second text held alongside
         * it. Visibility and enabled state are independent flags.
         */
        data class VoucherInvoiceDetailButton(
                val isEnabled: Boolean,
                val isShow: Boolean,
                val usedDescription: String,
                val buttonName: String,
                val url: String,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties) : BtnAction(), ClickTrackingSubject

        /**
         * Holds only an image and tracking, with no text or enabled flag. Both TreatmentItem and
         * TreatmentsSection use it.
         */
        data class TreatmentDetailsButton(
                val imageUrl: String,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties) : BtnAction(), ClickTrackingSubject
    }


    /**
     * shareBanner is non-null even when hasShareBanner is false, so a ShareBanner must be built
     * either way. The flag, not a null value, decides whether it matters. Unlike most flags here,
     * btnJoinVisibility is an Int rather than a Boolean.
     */
    data class CardInfoSection(
            val id: String,
            val imageUrl: String,
            val memberName: String,
            val contractEndDateTime: String,
            val reminder: String,
            val cardInfoButton: BtnAction.CardInfoButton,
            val btnJoinVisibility: Int,
            val discountInfoItems: List<DiscountInfoItem>,
            val liveChatButton: BtnAction.LiveChatButton,
            val hasShareBanner: Boolean,
            val shareBanner: ShareBanner,
            override val appPageSectionId: Int,
            override val sectionDescription: String?,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val trackingProperties: TrackingProperties
    ) : GratusPassControllerItem(),
            SectionTrackingSubject

    /**
     * description is a CharSequence, so styled text with spans can pass through unchanged. alpha
     * is stored apart from isEnabled, and nothing in this type ties the two together.
     * discountIntoButton is one of the DisplayInfoButton variants, possibly Disabled.
     */
    data class DiscountInfoItem(
            val id: String,
            val alpha: Float,
            val isEnabled: Boolean,
            val imageUrl: String,
            val title: String,
            val description: CharSequence,
            val discountIntoButton: BtnAction.DisplayInfoButton
    )

    /**
     * Has no tracking of its own; click tracking lives on its button. ProductComboSection pairs it
     * with isIBeautyShelfItemVisible.
     */
    data class IBeautyShelfItem(
            val description: String,
            val iBeautyShelfButton: BtnAction.IBeautyShelfButton
    )

    /**
     * Implements impression tracking. It appears as the entries of PrivilegesSection.imageItems,
     * each with its own enabled flag.
     */
    data class ImageItem(
        val id: String,
        val isEnabled: Boolean,
        val imageUrl: String,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject

    /**
     * Groups point records under a title. MemberPointSection holds a list of these, so the records
     * sit two list levels deep.
     */
    data class MemberPointRecordsItem(
        val id: String,
        val title: String,
        val memberPointRecordItems: List<MemberPointRecordItem>
    )

    /**
     * Points and expiry dates are stored as preformatted strings, so this type supports no
     * arithmetic or date comparison.
     */
    data class MemberPointRecordItem(
        val id: String,
        val memberPoint: String,
        val description: String,
        val expiryDate: String
    )

    // A member's point summary with its records, indicator and banner data.
    data class MemberPointSection(
        val id: String,
        val title: String,
        val description: String,
        val isIndicatorVisible: Boolean,
        val currentPoint: String,
        val messageNextMonth: String,
        val memberPointRecordsItems: List<MemberPointRecordsItem>,
        val isRemarksVisible: Boolean,
        val remarks: String,
        val isIndicatorButtonsVisible: Boolean,
        val indicatorButtons: List<BtnAction.IndicatorButton>,
        val bannerItem: BannerItem,
        override val appPageSectionId: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val trackingProperties: TrackingProperties
    ) : GratusPassControllerItem(), SectionTrackingSubject

    /**
     * Data class copy() is shallow, so every copy shares the same SpannableString instance. Spans
     * set on it later through setSpan would show in all copies.
     */
    data class PrivilegesSection(
            val id: String,
            val privilegeImageUrl: String,
            val imageItems: List<ImageItem>,
            val questionItems: List<QuestionItem>,
            val termAndConditionSpannableString: SpannableString,
            override val appPageSectionId: Int,
            override val sectionDescription: String?,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val trackingProperties: TrackingProperties
    ) : GratusPassControllerItem(), SectionTrackingSubject

    /**
     * The displayed fields mirror the fields of one ReplenishmentSetItem (title, price, original
     * price and its flag, buttons and their flag, remarks and their flag). They are separate
     * copies that this type does not link to any entry of replenishmentSetItems, so whoever builds
     * the section must fill them consistently.
     */
    data class ProductComboSection(
        val id: String,
        val title: String,
        val description: String,
        val replenishSetItemWidth: Int,
        val replenishSetItemHeight: Int,
        val replenishmentSetItems: List<ReplenishmentSetItem>,
        val displayedTitle: String,
        val displayedPrice: String,
        val isDisplayedOriginalPriceVisible: Boolean,
        val displayedOriginalPrice: String,
        val isDisplayedReplenishmentSetButtonsVisible: Boolean,
        val displayedReplenishmentSetButtons: List<BtnAction.ReplenishmentSetButton>,
        val isDisplayedGratusPassRemarksVisible: Boolean,
        val displayedGratusPassRemarks: String,
        val isOtherProductsButtonVisible: Boolean,
        val otherProductsButton: BtnAction.OtherProductsButton,
        val isIBeautyShelfItemVisible: Boolean,
        val iBeautyShelfItem: IBeautyShelfItem,
        override val appPageSectionId: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val trackingProperties: TrackingProperties
    ) : GratusPassControllerItem(), SectionTrackingSubject

    /**
     * isOpen lives in the immutable item, so opening or closing an answer means building a new
     * QuestionItem, for example with copy(isOpen = true), rather than changing this one.
     */
    data class QuestionItem(
        val id: String,
        val isOpen: Boolean,
        val question: String,
        val toggle: String,
        val answer: String,
    )

    /**
     * Implements both click and impression tracking. The two share one appPageSectionId and one
     * TrackingProperties, while each keeps its own action string and TrackingObject.
     */
    data class ReplenishmentSetItem(
            val id: String,
            val url: String,
            val imageUrl: String,
            val title: String,
            val price: String,
            val isOriginalPriceVisible: Boolean,
            val originalPrice: String,
            val isReplenishmentSetButtonsVisible: Boolean,
            val replenishmentSetButtons: List<BtnAction.ReplenishmentSetButton>,
            val isGratusPassRemarksVisible: Boolean,
            val gratusPassRemarks: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * The default lets the retry row be created with no arguments. Being a data class, two retry
     * rows with the same id compare equal.
     */
    data class RetryItem(override val appPageSectionId: Int = -1) : GratusPassControllerItem()

    /**
     * Holds the title, message and url used for sharing, next to its image. It is tracked for both
     * click and impression with one shared section id and set of properties.
     */
    data class ShareBanner(
        val imageUrl: String,
        val shareTitle: String,
        val shareMessage: String,
        val shareUrl: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * backgroundImageResource is a local drawable resource, separate from the remote imageUrl. As
     * in ReplenishmentSetItem, click and impression tracking share one section id and one set of
     * properties.
     */
    data class TreatmentItem(
        val id: String,
        val itemTypeId: Int,
        val imageUrl: String,
        @DrawableRes val backgroundImageResource: Int,
        val title: String,
        val treatmentDetailsButton: BtnAction.TreatmentDetailsButton,
        val description: String,
        val isGratusPassRemarksVisible: Boolean,
        val gratusPassRemarks: String,
        val treatmentButton: BtnAction.TreatmentButton,
        val isRemarkVisible: Boolean,
        val remark: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * The displayed fields mirror one TreatmentItem's title, details button, description, remarks,
     * treatment button and remark. They are stored separately and not linked to an entry of
     * treatmentItems by this type, so changing a TreatmentItem field usually needs the matching
     * displayed field changed too.
     */
    data class TreatmentsSection(
        val id: String,
        val header: String,
        val subHeader: String,
        val reminder: String,
        val itemWidth: Int,
        val itemHeight: Int,
        val treatmentItems: List<TreatmentItem>,
        val displayedTitle: String,
        val displayedTreatmentDetailsButton: BtnAction.TreatmentDetailsButton,
        val displayedDescription: String,
        val isDisplayedGratusPassRemarksVisible: Boolean,
        val displayedGratusPassRemarks: String,
        val displayedTreatmentButton: BtnAction.TreatmentButton,
        val isDisplayedRemarkVisible: Boolean,
        val displayedRemark: String,

        override val appPageSectionId: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val trackingProperties: TrackingProperties,
    ) : GratusPassControllerItem(), SectionTrackingSubject

    /**
     * statusTextColor is a resolved color int and orBackgroundResource a drawable id, as the
     * annotations require. Prices and dates are preformatted strings.
     */
    data class VoucherItem(
            val id: String,
            val imageUrl: String,
            val currencyDescription: String,
            val itemTypePrice: String,
            val howToGet: String,
            val status: String,
            @ColorInt val statusTextColor: Int,
            @DrawableRes val orBackgroundResource: Int,
            val contractEndDateTime: String,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject

    /**
     * Holds one details button and one invoice button for the whole section, not one per voucher.
     * Each VoucherItem in voucherItems keeps only its own impression tracking.
     */
    data class VoucherSection(
        val id: String,
        val header: String,
        val subHeader: String,
        val voucherItems: List<VoucherItem>,
        val useDescription: String,
        val voucherDetailsButton: BtnAction.VoucherDetailsButton,
        val isGratusPassRemarksVisible: Boolean,
        val gratusPassRemarks: String,
        val invoiceDetailButton: BtnAction.VoucherInvoiceDetailButton,
        override val appPageSectionId: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val trackingProperties: TrackingProperties
    ) : GratusPassControllerItem(), SectionTrackingSubject
}
