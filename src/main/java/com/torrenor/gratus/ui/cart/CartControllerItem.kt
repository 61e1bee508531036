/*
 * Defines the closed set of immutable row models that a cart screen is built from, with one data
 * class or object per kind of row, from product lines to form fields, point toggles and terms.
 * Every top-level row extends CartControllerItem, so a `when` over a row can cover all kinds
 * without an else branch. Buttons are modelled separately in BtnAction, and rows embed them so a
 * row carries both its display text and its click target. Types that implement a tracking
 * interface carry their action name, tracking object, section id and properties alongside the
 * display fields. GenderItem, VoucherItem and CartRecommendationItem are not rows themselves and
 * only appear inside a containing row's list.
 */
package com.torrenor.gratus.ui.cart

import com.google.gson.JsonElement
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.model.GetShoppingCartForRecommendationResponse
import androidx.annotation.DrawableRes
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import androidx.annotation.StringRes
import com.torrenor.gratus.tracking.SectionTrackingSubject
import java.util.Calendar
import android.text.SpannableString
import com.torrenor.gratus.model.GetItemTypesForShoppingCartSpecialOfferResponse

/**
 * Because the class is sealed, every subclass lives in this file, and adding one makes existing
 * exhaustive `when` expressions over CartControllerItem fail to compile until the new case is
 * handled.
 */
sealed class CartControllerItem {

    data class BannerRemarkItem(
        val bannerRemark: String
    ) : CartControllerItem()

    /**
     * BtnAction is a separate sealed hierarchy, not a row, so buttons can be embedded in rows and
     * matched on their own.
     */
    sealed class BtnAction {

        /**
         * Only Action subtypes are accepted where a field demands a primary button, such as
         * CartRecommendationItem.actionButtonItem. FeatureImage, LearnMore and Promotion are
         * BtnAction but not Action, so they cannot be used there.
         */
        sealed class Action : BtnAction() {
            /**
             * Every Action exposes its label through this property, so a caller can read the text
             * without first checking which subtype it holds.
             */
            abstract val text: String

            /**
             * A campaign add-to-cart button that carries the item and price type ids, the buy URL
             * and an optional JSON cart payload, plus isNewCart. The overridden properties satisfy
             * ClickTrackingSubject.
             */
            data class AddToCampaignCart(
                val isNewCart: Boolean,
                val itemTypeId: Int,
                val priceTypeId: Int,
                val urlBuy: String,
                val cartObject: JsonElement?,
                override val text: String,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
            ) : Action(), ClickTrackingSubject

            /**
             * Unlike the other actions, its text has a default, the literal class name, so callers
             * may build it with only the tracking fields.
             */
            data class AddToCampaignCartReward(
                override val text: String = "AddToCampaignCartReward",
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
            ) : Action(), ClickTrackingSubject

            /**
             * Has the same cart fields as AddToCampaignCart except isNewCart; keeping it as a
             * separate type lets a `when` route product and campaign additions differently.
             */
            data class AddToProductCart(
                val itemTypeId: Int,
                val priceTypeId: Int,
                val urlBuy: String,
                val cartObject: JsonElement?,
                override val text: String,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
            ) : Action(), ClickTrackingSubject

            /**
             * Disabled is the only Action without click or tracking fields, since it implements no
             * ClickTrackingSubject; code that casts an Action to ClickTrackingSubject must exclude
             * it.
             */
            data class Disabled(override val text: String) :
                Action()

            /**
             * A button that carries a url together with click tracking. RemarkTopBarItem requires
             * this exact subtype for its right button.
             */
            data class DeepLink(
                val url: String,
                override val text: String,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
            ) : Action(), ClickTrackingSubject
        }

        /**
         * Holds a full copy of the product's display fields plus the raw ButtonInfo and
         * ButtonAction from the recommendation response, so a handler can act on the tap without
         * looking the product up again.
         */
        data class FeatureImage(
                val imageUrl: String,
                val brandName: String,
                val itemTypeName: String,
                val tags: List<String>,
                val price: String,
                val orVisibility: Int,
                val memberPointSubtotal: String,
                val originalPrice: String,
                val html: String,
                val htmlVisibility: Int,
                val featureImageUrl: String,
                val featureImageVisibility: Int,
                val buttonInfo: GetShoppingCartForRecommendationResponse.ButtonInfo?,
                val buttonAction: GetShoppingCartForRecommendationResponse.ButtonAction?,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
        ): BtnAction(), ClickTrackingSubject

        /**
         * Has the same fields as FeatureImage plus a leading text label; the two stay separate
         * types so their clicks can be told apart.
         */
        data class LearnMore(
            val text: String,
            val imageUrl: String,

            val brandName: String,
            val itemTypeName: String,
            val tags: List<String>,
            val price: String,
            val orVisibility: Int,
            val memberPointSubtotal: String,
            val originalPrice: String,
            val html: String,
            val htmlVisibility: Int,
            val featureImageUrl: String,
            val featureImageVisibility: Int,
            val buttonInfo: GetShoppingCartForRecommendationResponse.ButtonInfo?,
            val buttonAction: GetShoppingCartForRecommendationResponse.ButtonAction?,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction(), ClickTrackingSubject

        /**
         * A promotion button with a url and label, embedded by PromotionItem.
         */
        data class Promotion(
            val url: String,
            val text: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction(), ClickTrackingSubject
    }

    /**
     * The reward button is nullable, so a redemption row may be shown without any action attached.
     */
    data class CartClubRedemptionItem(
        val id: String,
        val iconUrl: String?,
        val description: String?,
        val buttonTitle: String?,
        val buttonActionAddToCampaignCartReward: BtnAction.Action.AddToCampaignCartReward?
    ) : CartControllerItem()

    /**
     * CartItem groups the cart line kinds under one sealed parent, so code can match "any line
     * item" separately from the other rows.
     */
    sealed class CartItem : CartControllerItem() {

        /**
         * CampaignOfferItem, ProductOfferItem, SubscriptionOfferItem and TreatmentOfferItem share
         * the same four fields; only their type tells which line they discount.
         */
        data class CampaignOfferItem(
            val id: Int,
            val imageUrl: String,
            val offerName: String,
            val discountAmount: String
        ) : CartItem()

        /**
         * Carries both the regular and the group-buy price as preformatted strings; no arithmetic
         * is done on them here.
         */
        data class GroupBuyProductItem(
            val imageUrl: String,
            val name: String,
            val shortDescription: String,
            val regularPrice: String,
            val groupBuyPrice: String
        ) : CartItem()

        /**
         * ProductItem is the only CartItem that implements ClickTrackingSubject, and its id is a
         * String while the other line kinds use Int ids. isEditable and isRemovable are stored per
         * line, and shoppingCartDtlGuid keeps the cart-detail identifier.
         */
        data class ProductItem(
            val id: String,
            val itemTypeId: Int,
            val itemTypeIdRef: Int,
            val isEditable: Boolean,
            val isRemovable: Boolean,
            val imageUrl: String,
            val brandName: String,
            val itemTypeName: String,
            val quantity: Int,
            val remarks: String,
            val isBorderVisible: Boolean,
            val subtotalAmt: String,
            val memberPointSubtotal: String,
            val memberPointSubtotalVisibility: Int,
            val priceTypeId: Int,
            val isRemarkReferralVisible: Boolean,
            val remarkReferral: String,
            val shoppingCartDtlGuid: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : CartItem(), ClickTrackingSubject

        data class ProductOfferItem(
            val id: Int,
            val imageUrl: String,
            val offerName: String,
            val discountAmount: String
        ) : CartItem()

        /**
         * btnDeleteVisibility is an Int rather than a Boolean, and it is passed through as given.
         */
        data class SubscriptionItem(
            val id: Int,
            val imageUrl: String,
            val itemTypeName: String,
            val itemTypeShortName: String,
            val remarks: String,
            val unitPrice: String,
            val offerShortDescForAppDisplay: String,
            val btnDeleteVisibility: Int,
            val priceTypeId: Int,
            val isRemarkReferralVisible: Boolean,
            val remarkReferral: String,
        ) : CartItem()

        data class SubscriptionOfferItem(
            val id: Int,
            val imageUrl: String,
            val offerName: String,
            val discountAmount: String
        ) : CartItem()

        /**
         * itemTypeName is a CharSequence, not a String, so it can hold styled text. Equality then
         * depends on that object's equals.
         */
        data class TreatmentItem(
            val id: Int,
            val imageUrl: String,
            val itemTypeName: CharSequence,
            val itemTypeRemarkExpiry: String,
            val remarks: String,
            val isBorderVisible: Boolean,
            val unitPriceDiscounted: String,
            val isRemarkReferralVisible: Boolean,
            val remarkReferral: String,
        ) : CartItem()

        /**
         * offerName is a CharSequence, like TreatmentItem.itemTypeName.
         */
        data class TreatmentOfferItem(
            val id: Int,
            val imageUrl: String,
            val offerName: CharSequence,
            val discountAmount: String
        ) : CartItem()
    }

    // One recommended cart entry with its display fields, button actions and impression tracking.
    data class CartRecommendationItem(
            val id: String,
            val imageUrl: String,
            val brandName: String,
            val itemTypeName: String,
            val tags: List<String>,
            val description: String,
            val feature: String,
            val featureDescription: String,
            val isBirthday: Boolean,
            val timerVisibility: Int,
            @DrawableRes val timerImageResource: Int,
            val timer: String,
            val price: String,
            val orVisibility: Int,
            val memberPointSubtotal: String,
            val originalPriceVisibility: Int,
            val originalPrice: String,
            val actionButtonItem: BtnAction.Action,
            val featureImageButtonItem: BtnAction.FeatureImage,
            val learnMoreButtonItem: BtnAction.LearnMore,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ): ImpressionTrackingSubject

    /**
     * Wraps a list of CartRecommendationItem, which are not rows themselves, so the whole list is
     * rendered and tracked as one section row. sectionDescription is the extra field required by
     * SectionTrackingSubject.
     */
    data class CartRecommendationsSection(
        val title: String,
        val description: String,
        val cartRecommendationItems: List<CartRecommendationItem>,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : CartControllerItem(), SectionTrackingSubject

    /**
     * Selection is stored on each GenderItem rather than as an index here, so the selected entry
     * is found by scanning genderItems.
     */
    data class GendersItem(
        val genderItems: List<GenderItem>,
        @StringRes val placeHolder: Int
    ) : CartControllerItem()

    /**
     * Not a CartControllerItem; it exists only inside GendersItem.genderItems.
     */
    data class GenderItem(val id: Int, val isSelected: Boolean, val value: String, val gender: String)

    /**
     * Keeps both a display string and a Calendar. The Calendar takes part in equals and hashCode,
     * so it should not be mutated after the item is built.
     */
    data class DateOfBirthItem(val dateOfBirth: String, val dateOfBirthCalendar: Calendar) : CartControllerItem()

    data class ForgetPasswordItem(val isSetPassword: Boolean) : CartControllerItem()

    data class EmailItem(val email: String) : CartControllerItem()

    /**
     * The use-site targets put StringRes on both the constructor parameter and the backing field;
     * the other rows annotate only the default target.
     */
    data class CenteredTitleItem(@param:StringRes
                                 @field:StringRes
                                 val stringResource: Int) : CartControllerItem()

    /**
     * id lets several divider rows in one list differ in equality even when their padding flag is
     * the same.
     */
    data class DividerItem(val id: String, val hasExtraTopPadding: Boolean) : CartControllerItem()

    data class MemberEmailItem(
        val memberEmail: String,
        @StringRes
        val hints: Int
    ) : CartControllerItem()

    /**
     * MemberPointItem, MemberPointTrItem and MemberPointGratusCreditItem share a toggle layout
     * with isChecked, isEnabled and an alpha float. Only this one adds
     * isAllowChangeUsingMemberPoint as a separate gate from isEnabled.
     */
    data class MemberPointItem(
        @StringRes
        val titleStringResource: Int,
        @DrawableRes
        val backgroundDrawableResource: Int,
        val memberPointToRedeemProducts: String,
        val memberPointRemaining: String,
        val isChecked: Boolean,
        val isAllowChangeUsingMemberPoint: Boolean,
        val isEnabled: Boolean,
        val alpha: Float
    ) : CartControllerItem()

    data class MemberPointTrItem(
        @StringRes
        val titleStringResource: Int,
        @DrawableRes
        val backgroundDrawableResource: Int,
        val memberPointTrToRedeem: String,
        val memberPointTrRemaining: String,
        val isChecked: Boolean,
        val isEnabled: Boolean,
        val alpha: Float
    ) : CartControllerItem()

    data class MemberPointGratusCreditItem(
        @StringRes
        val titleStringResource: Int,
        @DrawableRes
        val backgroundDrawableResource: Int,
        val gratusCreditToRedeem: String,
        val gratusCreditRemaining: String,
        val isChecked: Boolean,
        val isEnabled: Boolean,
        val alpha: Float
    ) : CartControllerItem()

    /**
     * suffix has a default, so callers may omit it; the amounts are preformatted strings.
     */
    data class MemberPointSummaryItem(
        @StringRes
        val titleStringResource: Int,
        val orderAmountSubtotal: String,
        val orderMemberPointAmountSubtotal: String,
        val suffix: String = ""
    ) : CartControllerItem()

    data class MembershipUpgradeMessageItem(
      val spannableString: SpannableString
    ) : CartControllerItem()

    /**
     * mobileNoKey is part of equality like every other field, so changing it alone yields a row
     * unequal to its previous copy. The same holds for promoCodeKey, referralCodeKey and
     * staffIdReferralKey.
     */
    data class MobileNoItem(
        val value: Int,
        @StringRes val hintText: Int,
        val mobileNoCountryCodes: List<String>,
        val mobileNoKey: Long,
        val mobileNo: String,
        val isEditable: Boolean,
        val alpha: Float
    ) : CartControllerItem()

    data class PasswordItem(
        val password: String
    ) : CartControllerItem()

    /**
     * PasswordRemarksItem and RetryItem are objects, so each has exactly one instance and compares
     * by identity.
     */
    object PasswordRemarksItem : CartControllerItem()

    /**
     * PromoCodeItem, ReferralCodeItem and StaffIdReferralItem share an input-with-button shape.
     * isEditable, isEnabled, alpha and isVisible are separate fields, so a row can be visible but
     * locked.
     */
    data class PromoCodeItem(
        @StringRes val hint: Int,
        val promoCodeKey: Long,
        val promoCode: String,
        @StringRes val btnText: Int,
        val isEditable: Boolean,
        val isEnabled: Boolean,
        val alpha: Float,
        val isVisible: Boolean
    ) : CartControllerItem()

    /**
     * isShownRemark and isVisible are independent flags; the row can be present while its remark
     * stays hidden.
     */
    data class PromoReferralInputRemarkItem(
            val isShownRemark: Boolean,
            val isVisible: Boolean) : CartControllerItem()

    data class PromotionItem(
        val title: String,
        val promotionButtonItem: BtnAction.Promotion
    ) : CartControllerItem()

    data class OptInCheckBoxItem(
        val isChecked: Boolean,
        @StringRes val stringResource: Int
    ) : CartControllerItem()

    data class NonMemberItem(
        val message: String
    ) : CartControllerItem()

    /**
     * Keeps the original response ItemType in model next to the formatted display strings, so an
     * action on this row can use the full item data.
     */
    data class SpecialOfferItem(val imageUrl: String,
                                val name: String,
                                val price: String,
                                val desc: String,
                                val model: GetItemTypesForShoppingCartSpecialOfferResponse.ItemType
    ): CartControllerItem()

    /**
     * The three colours are plain Ints with no resource annotation, unlike the annotated resource
     * fields elsewhere in this class.
     */
    data class RemarkTopBarItem(
        val desc: String,
        val isShowButton: Boolean,
        val rightButtonItem: BtnAction.Action.DeepLink,
        val remarkTextColor: Int,
        val remarkButtonColor: Int,
        val remarkBackgroundColor: Int
    ) : CartControllerItem()

    data class ReferralCodeItem(
        @StringRes val hint: Int,
        val referralCodeKey: Long,
        val referralCode: String,
        @StringRes val btnText: Int,
        val isEditable: Boolean,
        val isEnabled: Boolean,
        val alpha : Float,
        val isVisible: Boolean
    ) : CartControllerItem()

    /**
     * isClickable is stored rather than derived from durationInSeconds, so whoever builds the item
     * must keep the two consistent.
     */
    data class ResendMessageButtonItem(
        val durationInSeconds: Long,
        val title : String,
        val isClickable : Boolean
    ) : CartControllerItem()

    object RetryItem : CartControllerItem()

    data class RemarkItem(
        val remark: String
    ) : CartControllerItem()

    data class ReferralRemarkItem(
        val referralRemark: String
    ) : CartControllerItem()

    data class ReminderItem(
        val reminder:String
    ): CartControllerItem()

    data class SmsCodeItem(
        val smsCode : String) : CartControllerItem()

    /**
     * Adds staffIdReferralName to the shared input-row shape, so a resolved name can be shown next
     * to the entered id.
     */
    data class StaffIdReferralItem(
        @StringRes val hint: Int,
        val staffIdReferralKey: Long,
        val staffIdReferral: String,
        val staffIdReferralName: String,
        @StringRes val btnText: Int,
        val isEditable: Boolean,
        val isEnabled: Boolean,
        val alpha: Float,
        val isVisible: Boolean

        ) : CartControllerItem()

    /**
     * Like MemberPointSummaryItem, suffix has a default, so most callers pass only the label
     * resource and the summary text.
     */
    data class SummaryItem(
        @StringRes val stringResource: Int,
        val summary: String,
        val suffix: String = ""
    ) : CartControllerItem()

    /**
     * The three ways terms can be supplied: by numeric id, by plain description, or as prepared
     * styled text with its own id and description.
     */
    sealed class TermAndConditionParameters {
        data class TermAndConditionId(val termAndConditionId: Int) : TermAndConditionParameters()
        data class TermAndConditionDesc(val termAndConditionDesc: String) : TermAndConditionParameters()
        data class TermAndConditionSpannableString(val id: String, val spannableString: SpannableString, val termAndConditionDesc: String) : TermAndConditionParameters()
    }

    /**
     * Accepts any TermAndConditionParameters variant, while TermsAndConditionsParametersItem
     * accepts only the spannable one.
     */
    data class TermsAndConditionsItem(
        @StringRes val stringResource: Int,
        val termAndConditionParameters: TermAndConditionParameters
    ) : CartControllerItem()

    /**
     * stringResource defaults to 0 and spannableString to null, so callers can supply the label
     * either way; termsAndConditionsDesc has no default and is always required.
     */
    data class TermsAndConditionsCheckBoxItem(
        val id: String,
        val isChecked: Boolean,
        @StringRes val stringResource: Int = 0,
        val spannableString: SpannableString? = null,
        val termsAndConditionsDesc: String
    ) : CartControllerItem()

    data class TitleItem(
        @StringRes
        val stringResource: Int
    ) : CartControllerItem()

    /**
     * The narrowed parameter type guarantees that this row always has a SpannableString, an id and
     * a description.
     */
    data class TermsAndConditionsParametersItem(
        val termAndConditionParameters: TermAndConditionParameters.TermAndConditionSpannableString
    ) : CartControllerItem()

    /**
     * isSpinnerEnabled and isVisible are independent, so the voucher list can be shown while
     * selection is locked.
     */
    data class VouchersItem(
        @StringRes
        val hint: Int,
        @StringRes
        val btnText: Int,
        val voucherItems: List<VoucherItem>,
        val isSpinnerEnabled: Boolean,
        val isVisible: Boolean
    ) : CartControllerItem()

    /**
     * Not a CartControllerItem; it exists only inside VouchersItem.voucherItems. As with
     * GenderItem, selection is stored on each entry.
     */
    data class VoucherItem(
        val id: Int,
        val isSelected: Boolean,
        val itemId: Int,
        val itemTypeId: Int,
        val itemCode: String,
        val name: String
    )

    /**
     * Pairs a title string resource with a drawable resource.
     */
    data class TitleToggleItem(@StringRes val stringResource: Int,
                               @DrawableRes val drawableResource: Int) : CartControllerItem()

    /**
     * The total is a preformatted string, not a number.
     */
    data class TotalItem(@StringRes val stringResource: Int,
                         val total: String) : CartControllerItem()

    data class TreatmentRequirementRemarkItem(val treatmentRequirementRemark: String) : CartControllerItem()
}
