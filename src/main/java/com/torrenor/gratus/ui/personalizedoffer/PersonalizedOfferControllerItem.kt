/*
 * Immutable display models for a personalized offer page: a sealed root whose direct subtypes are
 * the page's sections and rows, and nested building blocks that those sections carry in their
 * fields. Every property is a val, so nothing here changes after construction; a new state means a
 * new instance, usually made with copy. Sections report impressions through SectionTrackingSubject
 * fields, clickable pieces carry ClickTrackingSubject fields, and finer actions use separate
 * ClickTrackedSubject or ImpressionTrackedSubject values. Prices, totals and points arrive as
 * ready-formatted strings, while payment amounts stay as nullable Doubles.
 */
package com.torrenor.gratus.ui.personalizedoffer

import androidx.annotation.StringRes
import android.text.SpannableString
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import androidx.annotation.DrawableRes
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import androidx.compose.runtime.internal.StabilityInferred
import android.text.Spannable
import androidx.annotation.ColorRes

/**
 * Root of the item hierarchy. Because it is sealed, a when expression over it can be exhaustive,
 * and adding a subtype makes every such expression handle the new case. Only classes that extend
 * it directly are items in their own right. Brand, Button, Offer, Voucher, the SwapOut rows and
 * the AmountItem and PaymentMethodItem families are nested inside it but do not extend it, so they
 * appear only inside a section's fields.
 */
sealed class PersonalizedOfferControllerItem {

    /**
     * Rows of the amount breakdown held in AmountSection.amountItems. It is a separate sealed
     * root, so these rows cannot be placed directly in a list typed as
     * PersonalizedOfferControllerItem. Row order is whatever the code that builds the list chose;
     * nothing here sorts it.
     */
    sealed class AmountItem {

        /**
         * A labelled total: stringResource is a string resource id for the label, and total is
         * already formatted, so no arithmetic happens on it here.
         */
        data class TotalItem(
                @StringRes val stringResource: Int,
                val total: String
        ) : AmountItem()

        /**
         * Has the same fields as TotalItem, but as a separate type it lets a when over AmountItem
         * tell the two rows apart.
         */
        data class SummaryItem(
                @StringRes val stringResource: Int,
                val summary: String
        ) : AmountItem()

        /**
         * Pairs an order subtotal with its member-point subtotal, both as preformatted strings,
         * plus a color flag. Any instance of this type in amountItems makes
         * AmountSection.isMemberPointSectionVisible true. For example, [TotalItem,
         * MemberPointSummaryItem] gives true and [TotalItem, SummaryItem] gives false.
         */
        data class MemberPointSummaryItem(
            @StringRes val titleStringResource: Int,
            val orderAmountSubtotal: String,
            val orderMemberPointAmountSubtotal: String,
            val isRedColorAmount: Boolean
        ): AmountItem()
    }

    /**
     * Three preformatted point figures: available, total and needed. The item holds no numeric
     * values, so any comparison, such as whether enough points are available, has to be made
     * before it is built.
     */
    data class PriceValueItem(
            val totalInPlatformPointsAvailable: String,
            val totalInPoints: String,
            val totalInPlatformPointsNeeded: String
    ) : PersonalizedOfferControllerItem()

    /**
     * Choice row for platform points. The required and remaining figures each come as two string
     * fields. isPointSelected records the current choice, so toggling it means emitting a copy
     * with the flag flipped.
     */
    data class SelectPlatformPointItem(
            val formattedTotalInMemberPoints: String,
            val requiredPlatformPoints: String,
            val requiredPlatformPointsValue: String,
            val remainingPoints: String,
            val remainingPointsValue: String,
            val isPointSelected: Boolean
    ) : PersonalizedOfferControllerItem()

    // Holds the amount items, terms and conditions, privacy policy and tracking data.
    data class AmountSection(
        val amountItems: List<AmountItem>,
        val hasTreatmentDollarRemainingRemark: Boolean,
        val treatmentDollarRemainingRemark: String,
        val hasTermsAndConditionsDesc: Boolean,
        val id: String,
        val isTermsAndConditionsChecked: Boolean,
        @StringRes val stringResource: Int = 0,
        val termsAndConditionsSpannableString: SpannableString? = null,
        val termsAndConditionsDesc: String,
        val termsAndConditionsClickSubject: ClickTrackedSubject,
        val termsAndConditionsAgreeSubject: ClickTrackedSubject,
        val termsAndConditionsBackSubject: ClickTrackedSubject,
        val isPrivacyPolicyChecked: Boolean,
        val privacyPolicySpannableString: SpannableString? = null,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val sectionDescription: String?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?
    ) : PersonalizedOfferControllerItem(), SectionTrackingSubject, ClickTrackingSubject {
        // True when the amounts include the member-point summary row.
        val isMemberPointSectionVisible: Boolean
            get() = amountItems.any { it is AmountItem.MemberPointSummaryItem }
    }

    /**
     * Image banner section. Its own impression fields describe the section as a whole, while
     * banner is a separate ImpressionTrackedSubject for the banner itself, so one section carries
     * two distinct impression sources.
     */
    data class BannerSection(
        val title: String,
        val imageUrl: String,
        val banner: ImpressionTrackedSubject,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val sectionDescription: String?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : PersonalizedOfferControllerItem(), SectionTrackingSubject

    /**
     * A selectable brand that holds its own offers. PersonalisedOffersSection keeps the brand list
     * alongside separate selectedBrand name, description and offers fields. Nothing here ties the
     * two together, so when isSelected changes on a brand, those section fields must be rebuilt to
     * match.
     */
    data class Brand(
        val brandId: Int,
        val brandName: String,
        val brandDesc: String,
        val brandIcon: String,
        val offers: List<Offer>,
        val isSelected: Boolean,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * Button model used by Offer and NotEligibleSection. isShow and isEnabled are independent, so
     * a button can be shown but disabled, or hidden while isEnabled is still true.
     */
    data class Button(
        val name: String,
        val isEnabled: Boolean,
        val isShow: Boolean,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * Member-point control, used twice in PromotionSection as memberPoint and memberPointTr. The
     * selector, remaining, remarks, member point and coin parts each carry their own Int
     * visibility field, set independently of isShow and isUsing rather than derived from them
     * here. selectorDrawableResId is a drawable resource id.
     */
    data class MemberPoint(
        val isShow: Boolean,
        val isUsing: Boolean,
        val isSelectorEnable: Boolean,
        @DrawableRes val selectorDrawableResId: Int,
        val selectorVisibility: Int,
        val remaining: String,
        val remainingVisibility: Int,
        val remarks: String,
        val remarksVisibility: Int,
        val memberPoint: String,
        val memberPointVisibility: Int,
        val coinVisibility: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * Section with a title, description, image and homepage button. notEligible is an impression
     * subject separate from the section's own impression fields, and buttonHomepage carries its
     * own click tracking.
     */
    data class NotEligibleSection(
        val title: String,
        val desc: String,
        val imageUrl: String,
        val buttonHomepage: PersonalizedOfferControllerItem.Button,
        val notEligible: ImpressionTrackedSubject,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : PersonalizedOfferControllerItem(), SectionTrackingSubject

    // One offer with its prices, buttons and tracking data.
    data class Offer(
        val itemTypeIdParent: Int,
        val itemTypeId: Int,

        val itemTypeCatId: Int,
        val itemTypeName: String,
        val itemTypeImage: String,
        val priceTypeId: Int,
        val discountedPrice: String,
        val regularPrice: String,
        val infoButton: Button,
        val popUpImage: String,
        val selectedButton: Button,
        val unselectedButton: Button,
        val selectionDefaultText: String,
        val selectionText: String,
        val isSelected: Boolean,
        val infoClickTrackedSubject: ClickTrackedSubject,
        val optionClickTrackedSubject: ClickTrackedSubject,
        val editClickTrackedSubject: ClickTrackedSubject,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject

    /**
     * Shared shape of the top-level payment options listed in PaymentSection.paymentMethodsGroups.
     * The subtypes declared here are CreditCardsItem, InstallmentsItem, OtherPaymentMethodItem and
     * PayCenterItem. The other nested classes are rows inside those options and do not extend this
     * type.
     */
    sealed class PaymentMethodItem {
        /**
         * Identifier of the option. Subtypes that also carry a paymentMethodId keep it as a
         * separate field, and nothing here requires the two to be equal.
         */
        abstract val id: Int
        abstract val title: String
        /**
         * discount is display text. Whether it shows is controlled by discountVisibility, not by
         * the text itself.
         */
        abstract val discount: String
        abstract val imageResource: Int
        abstract val discountVisibility: Int
        /**
         * isSelected and isEnable are separate, so an option can be marked selected while
         * disabled; nothing here prevents that combination.
         */
        abstract val isSelected: Boolean
        abstract val isEnable: Boolean

        /**
         * One saved card inside CreditCardsItem.creditCardItems. It does not extend
         * PaymentMethodItem, so its isSelected and isEnabled are plain properties rather than
         * overrides. isDefault is independent of isSelected.
         */
        data class CreditCardItem(val token: String,
                                  val maskNumber: String,
                                  val remark: String,
                                  val isSelected: Boolean,
                                  val isEnabled: Boolean,
                                  val isDefault: Boolean,
                                  override val clickAction: String,
                                  override val clickTrackingObject: TrackingObject?,
                                  override val appPageSectionId: Int?,
                                  override val trackingProperties: TrackingProperties) : ClickTrackingSubject

        /**
         * Credit-card option that holds the saved cards. paymentAmount and companyPaidTotalAmt are
         * nullable, so consumers must handle null. isNoCardsRemarksVisible is stored next to
         * noCardsRemarks rather than derived from creditCardItems being empty, so whoever builds
         * the item must keep the flag consistent with the list.
         */
        data class CreditCardsItem(
                val paymentMethodId: Int,
                val paymentAmount: Double?,
                val companyPaidTotalAmt: Double?,
                val remark: String,
                val remarkVisibility: Int,
                val creditCardItems: List<CreditCardItem>,
                val addCreditCardClickSubject: ClickTrackedSubject,
                val noCardsRemarks: String,
                val isNoCardsRemarksVisible: Boolean,
                val imageResource2: Int,
                val imageResource3: Int,
                val addCreditCardUrl: String,
                override val id: Int,
                override val isSelected: Boolean,
                override val isEnable: Boolean,
                override val discount: String,
                override val discountVisibility: Int,
                override val title: String,
                override val imageResource: Int,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties

        ) : PaymentMethodItem(), ClickTrackingSubject

        /**
         * Bank row inside InstallmentsItem.installmentBankItems, holding that bank's installment
         * plans. textColor is a color resource id set when the item is built; it is not derived
         * from isSelected here.
         */
        data class InstallmentBankItem(
                val id: Int,
                val isSelected: Boolean,
                @ColorRes val textColor: Int,
                val title: String,
                val installmentsTitle: String,
                val installmentItems: List<InstallmentItem>,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
        ) : ClickTrackingSubject

        /**
         * One installment plan under a bank. It carries its own selection and enable flags,
         * nullable amounts, an html string and a SpannableString remark. It also has its own
         * terms-and-conditions flag and click subject, kept apart from AmountSection's terms
         * fields.
         */
        data class InstallmentItem(
                val id: Int,
                val paymentMethodId: Int,
                val isSelected: Boolean,
                val isEnable: Boolean,
                @ColorRes val textColor: Int,
                val title: String,
                val html: String,
                val paymentAmount: Double?,
                val companyPaidTotalAmt: Double?,
                val installmentRemark: SpannableString,
                val isCheckedTermsAndConditions: Boolean,
                val termsAndConditionsClickSubject: ClickTrackedSubject,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
        ) : ClickTrackingSubject

        /**
         * Card payment row with a selected flag and an optional Spannable remark; an absent remark
         * is represented by null.
         */
        data class CreditCardPaymentMethodItem(
                val id: Int,
                val selected: Boolean,
                val remark: Spannable?,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
        ) : ClickTrackingSubject

        /**
         * Installment option. selectedInstallmentRemark is stored beside the bank list rather than
         * looked up from whichever InstallmentItem is selected, so it has to be rebuilt whenever
         * that selection changes.
         */
        data class InstallmentsItem(
            val remark: String,
            val remarkVisibility: Int,
            val selectedInstallmentRemark: SpannableString,
            val installmentBanksTitle: String,
            val installmentBankItems: List<InstallmentBankItem>,
            override val id: Int,
            override val isSelected: Boolean,
            override val isEnable: Boolean,
            override val discount: String,
            override val discountVisibility: Int,
            override val title: String,
            override val imageResource: Int,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : PaymentMethodItem(), ClickTrackingSubject

    /**
     * Payment option with no sub-rows of its own. It carries only nullable amounts and a remark
     * whose visibility is a separate Int.
     */
    data class OtherPaymentMethodItem(
      val paymentMethodId: Int,
      val paymentAmount: Double?,
      val companyPaidTotalAmt: Double?,
      val remark: String,
      val remarkVisibility: Int,
      override val id: Int,
      override val isSelected: Boolean,
      override val isEnable: Boolean,
      override val discount: String,
      override val discountVisibility: Int,
      override val title: String,
      override val imageResource: Int,
      override val clickAction: String,
      override val clickTrackingObject: TrackingObject?,
      override val appPageSectionId: Int?,
      override val trackingProperties: TrackingProperties
    ) : PaymentMethodItem(), ClickTrackingSubject

        /**
         * Pay-center option. Besides remarkVisibility, it has isDescriptionVisible next to a
         * nullable spannableString. Nothing here stops the flag being true while the string is
         * null, so consumers need to check both.
         */
        data class PayCenterItem(
                val paymentMethodId: Int,
                val remark: String,
                val remarkVisibility: Int,
                val isDescriptionVisible: Boolean,
                val spannableString: SpannableString?,
                val paymentAmount: Double?,
                val companyPaidTotalAmt: Double?,
                override val id: Int,
                override val isSelected: Boolean,
                override val isEnable: Boolean,
                override val discount: String,
                override val discountVisibility: Int,
                override val title: String,
                override val imageResource: Int,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
        ) : PaymentMethodItem(), ClickTrackingSubject
    }

    /**
     * Section wrapping the payment options. companyPaidRemarks applies to the whole section, while
     * each option keeps its own companyPaidTotalAmt.
     */
    data class PaymentSection(
            val companyPaidRemarks: String,
            val paymentMethodsGroups: List<PaymentMethodItem>,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val sectionDescription: String?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : PersonalizedOfferControllerItem(), SectionTrackingSubject

    // Section listing the brands, the offers of the selected brand and the totals for that selection.
    data class PersonalisedOffersSection(
        val title: String,
        val brands: List<Brand>,
        val selectedBrandName: String,
        val selectedBrandDesc: String,
        val selectedBrandOffers: List<Offer>,
        val selectedTotalPriceLabel: String,
        val selectedTotalPrice: String,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val sectionDescription: String?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : PersonalizedOfferControllerItem(), SectionTrackingSubject

    /**
     * Section holding the promotion code, vouchers and member points, each block with its own
     * apply and expand subjects. promotionCodeKey is a Long stored beside promotionCode.
     * Data-class equality covers every constructor property, so changing only the key produces an
     * unequal instance even when the code text is the same. The two MemberPoint values are
     * independent controls.
     */
    @StabilityInferred(parameters = 0)
    data class PromotionSection(val promotionCodeKey: Long,
        val promotionCode: String,
        val isPromotionCodeEditable: Boolean,
        val isPromotionCodeExpandable: Boolean,
        val isPromotionCodeEnable: Boolean,
        val isPromotionCodeAlpha: Float,
        val promotionCodeRemark: String,
        val isPromoCodeExpanded: Boolean,
        val promoCodeApplyClickSubject: ClickTrackedSubject,
        val promoCodeExpandClickSubject: ClickTrackedSubject,

        val hasVoucher: Boolean,
        val vouchers: List<Voucher>,
        val isVoucherEditable: Boolean,
        val isVoucherExpanded: Boolean,
        val voucherApplyClickSubject: ClickTrackedSubject,
        val voucherExpandClickSubject: ClickTrackedSubject,

        val memberPoint: MemberPoint,
        val memberPointTr: MemberPoint,

        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val sectionDescription: String?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : PersonalizedOfferControllerItem(), SectionTrackingSubject

    /**
     * Section for the staff-id referral and the member referral code, each with its own Long key,
     * editable flag, remark and apply subject. As in PromotionSection, the keys take part in
     * equality, so a new key alone makes the section differ from the previous instance.
     */
    data class ReferralSection(
        val staffIdReferral: String,
        val staffIdReferralKey: Long,
        val staffIdReferralName: String,
        val isStaffIdReferralEditable: Boolean,
        val staffIdReferralRemark: String,
        val staffIdReferralApplyClickSubject: ClickTrackedSubject,

        val referralCodeKey: Long,
        val memberReferralCode: String,
        val isMemberReferralCodeEditable: Boolean,
        val isMemberReferralCodeExpandable: Boolean,
        val isMemberReferralCodeEnable: Boolean,
        val isMemberReferralCodeAlpha: Float,
        val memberReferralRemark: String,
        val memberReferralCodeApplyClickSubject: ClickTrackedSubject,

        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val sectionDescription: String?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : PersonalizedOfferControllerItem(), SectionTrackingSubject

    /**
     * Stateless item; as an object it has a single instance and carries no tracking data, so an is
     * check is enough to recognise it.
     */
    object RetryItem: PersonalizedOfferControllerItem()

    /**
     * Category row in a swap-out list, holding its part rows. swapQty and swapValue are numbers,
     * and swapValueDisplay is a separate preformatted string; nothing here relates these values to
     * those of catPartItems. isExpanded is independent of isSelected and has its own
     * expandClickTrackedSubject.
     */
    data class SwapOutCatItem(
        val brandId: Int,
        val catId: Int,
        val catName: String,
        val swapQty: Int,
        val swapValue: Double,
        val swapValueDisplay: String,
        val isSelected: Boolean,
        val isExpanded: Boolean,
        val catPartItems: List<SwapOutCatPartItem>,
        val expandClickTrackedSubject: ClickTrackedSubject,

        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * Part row under a category. It repeats brandId and catId, so the row alone identifies its
     * brand, category and part.
     */
    data class SwapOutCatPartItem(
        val brandId: Int,
        val catId: Int,
        val partId: Int,
        val partName: String,
        val swapQty: Int,
        val swapValue: Double,
        val swapValueDisplay: String,
        val isSelected: Boolean,

        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * Groups category rows under one brand. It has no tracking fields, so click data lives only on
     * the category and part rows it contains.
     */
    data class SwapOutItem(
        val brandId: Int,
        val brandImageUrl: String,
        val catItems: List<SwapOutCatItem>
    )

    /**
     * Terms section with a title and text, plus an impression subject for the terms content that
     * is separate from the section's own impression fields.
     */
    data class TermAndConditionsSection(
        val title: String,
        val termAndCondition: String,
        val termAndConditionImpressionTrackedSubject: ImpressionTrackedSubject,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : PersonalizedOfferControllerItem(), SectionTrackingSubject

    /**
     * Section listing swap-out brands. swapAmtSubtotal is a preformatted string and is not
     * computed from items here.
     */
    data class SwapOutSection(
        val title: String,
        val items: List<SwapOutItem>,
        val swapAmtSubtotal: String,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val sectionDescription: String?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : PersonalizedOfferControllerItem(), SectionTrackingSubject

    /**
     * A voucher listed in PromotionSection.vouchers. The redeem dates are plain strings, so no
     * parsing or range check happens here. It implements no tracking interface, so it carries no
     * click data of its own.
     */
    data class Voucher(
        val itemId: Int,
        val itemCode: String,
        val itemTypeId: Int,
        val itemTypeCatId: Int,
        val itemTypeName: String,
        val statusId: Int,
        val statusName: String,
        val redeemStartDt: String,
        val redeemEndDt: String,
        val itemTypeDisplay: String,
        val memberOfferId: Int,
        val isSelected: Boolean
    )
}
