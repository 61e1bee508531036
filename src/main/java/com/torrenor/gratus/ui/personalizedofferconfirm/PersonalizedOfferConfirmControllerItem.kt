/*
 * Defines the closed set of row models that a confirmation list is built from, with one subclass
 * per kind of row. Nearly every value is already formatted as a String, a Boolean flag or an Int,
 * so whatever renders a row only copies fields onto views and does no computing. Because the class
 * is sealed, a Kotlin `when` over it can be exhaustive, and adding a subclass makes each
 * exhaustive `when` fail to compile until it handles the new case. The data classes compare by
 * value, so two rows built from the same inputs are equal.
 */
package com.torrenor.gratus.ui.personalizedofferconfirm

import androidx.annotation.StringRes

sealed class PersonalizedOfferConfirmControllerItem {

    /**
     * A singleton with no fields: every use is the same instance, so it carries no data and two
     * references to it are always equal.
     */
    object RetryItem : PersonalizedOfferConfirmControllerItem()

    /**
     * Prices come in as formatted strings. itemTypeName is a CharSequence rather than a String, so
     * styled text can be passed, and equality then depends on that CharSequence implementation's
     * equals.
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
            val remarkReferral: String
    ) : PersonalizedOfferConfirmControllerItem()

    /**
     * Has the same fields as SubscriptionOfferItem and ProductOfferItem except that offerName is a
     * CharSequence; the three stay separate types so that a `when` can tell them apart.
     */
    data class TreatmentOfferItem(
            val id: Int,
            val imageUrl: String,
            val offerName: CharSequence,
            val discountAmount: String
    ) : PersonalizedOfferConfirmControllerItem()

    data class SubscriptionItem(
            val id: Int,
            val imageUrl: String,
            val itemTypeName: String,
            val itemTypeShortName: String,
            val remarks: String,
            val unitPrice: String,
            val offerShortDescForAppDisplay: String,
            val isRemarkReferralVisible: Boolean,
            val remarkReferral: String
    ) : PersonalizedOfferConfirmControllerItem()

    data class SubscriptionOfferItem(
            val id: Int,
            val imageUrl: String,
            val offerName: String,
            val discountAmount: String
    ) : PersonalizedOfferConfirmControllerItem()

    /**
     * remarksVisibility, remarksColor and memberPointSubtotalVisibility are plain Ints, while the
     * referral flag is a Boolean. Nothing here checks the Int values, so callers must pass
     * whatever encoding the renderer expects.
     */
    data class ProductItem(
            val id: Int,
            val imageUrl: String,
            val brandName: String,
            val itemTypeName: String,
            val quantity: Int,
            val remarks: String,
            val remarksVisibility: Int,
            val remarksColor: Int,
            val subtotalAmt: String,
            val memberPointSubtotal: String,
            val memberPointSubtotalVisibility: Int,
            val isRemarkReferralVisible: Boolean,
            val remarkReferral: String
    ) : PersonalizedOfferConfirmControllerItem()

    data class ProductOfferItem(
            val id: Int,
            val imageUrl: String,
            val offerName: String,
            val discountAmount: String
    ) : PersonalizedOfferConfirmControllerItem()

    /**
     * Unlike the Int ids of the item rows, this id is a String, so each divider needs its own
     * distinct string wherever ids must differ.
     */
    data class DividerItem(
            val id: String,
            val hasExtraTopPadding: Boolean
    ) : PersonalizedOfferConfirmControllerItem()

    /**
     * Besides being a row itself, an instance can sit inside CampaignItem.subCartItems.
     * guidelinePercentage is a Float with no range enforced here.
     */
    data class CartSubItem(
            val id: String,
            val isEditable: Boolean,
            val imageUrl: String,
            val brandName: String,
            val isBrandNameVisible: Boolean,
            val itemTypeName: String,
            val quantity: Int,
            val remarks: String,
            val remarkExpiry: String,
            val isBorderVisible: Boolean,
            val unitPriceDiscounted: String,
            val guidelinePercentage: Float,
            val excludeCompanyPaidVisibility: Int
    ) : PersonalizedOfferConfirmControllerItem()

    data class GroupBuyProductItem(
            val imageUrl: String,
            val name: String,
            val shortDescription: String,
            val regularPrice: String,
            val groupBuyPrice: String,
            val isRemarkReferralVisible: Boolean,
            val remarkReferral: String
    ) : PersonalizedOfferConfirmControllerItem()

    data class TitleItem(
            @StringRes val stringResource: Int
    ) : PersonalizedOfferConfirmControllerItem()

    data class SummaryItem(
            @StringRes val stringResource: Int,
            val summary: String
    ) : PersonalizedOfferConfirmControllerItem()

    /**
     * hasSubCartItem is stored apart from subCartItems, so the caller must keep them in step, for
     * example false when the list is empty. Equality compares the list element by element.
     */
    data class CampaignItem(
            val id: String,
            val imageUrl: String,
            val brandName: String,
            val isBrandNameVisible: Boolean,
            val itemTypeName: String,
            val quantity: Int,
            val remarks: String,
            val remarksVisibility: Int,
            val remarksColor: Int,
            val remarkExpiry: String,
            val remarkExpiryVisibility: Int,
            val remarkOption: String,
            val isRemarkOptionVisible: Boolean,
            val isBorderVisible: Boolean,
            val subtotalAmt: String,
            val memberPointSubtotal: String,
            val memberPointSubtotalVisibility: Int,
            val hasSubCartItem: Boolean,
            val subCartItems: List<CartSubItem>,
            val excludeCompanyPaidVisibility: Int,
            val isRemarkReferralVisible: Boolean,
            val remarkReferral: String
    ) : PersonalizedOfferConfirmControllerItem()

    data class TotalItem(
            @StringRes val stringResource: Int,
            val total: String
    ) : PersonalizedOfferConfirmControllerItem()

    data class ExpectedDeliveryDateItem(
            val date: String
    ) : PersonalizedOfferConfirmControllerItem()

    /**
     * paymentMethodRemark must be supplied even when hasRemark is false, because the flag and the
     * text are independent.
     */
    data class PaymentMethodItem(
            val paymentMethodName: String,
            val hasRemark: Boolean,
            val paymentMethodRemark: String
    ) : PersonalizedOfferConfirmControllerItem()

    data class SelfPickupItem(
            val name: String,
            val tel: String,
            val location: String
    ) : PersonalizedOfferConfirmControllerItem()

    data class DeliveryItem(
            val name: String,
            val tel: String,
            val address: String
    ) : PersonalizedOfferConfirmControllerItem()

    data class RemarkItem(
            val title: String,
            val desc: String
    ) : PersonalizedOfferConfirmControllerItem()

    /**
     * Like TitleItem, the title is a resource id, while both subtotals arrive as formatted
     * strings.
     */
    data class MemberPointSummaryItem(
            @StringRes val titleStringResource: Int,
            val orderAmountSubtotal: String,
            val orderMemberPointAmountSubtotal: String
    ) : PersonalizedOfferConfirmControllerItem()

    /**
     * The remark is required even when isRemarkVisible is false. The flag alone decides whether it
     * applies.
     */
    data class DeliveryMethodItem(
            val name: String,
            val remark: String,
            val isRemarkVisible: Boolean
    ) : PersonalizedOfferConfirmControllerItem()
}
