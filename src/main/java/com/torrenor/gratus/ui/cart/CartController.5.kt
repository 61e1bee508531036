package com.torrenor.gratus.ui.cart

import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.CustomCarouselStyleApplier
import com.torrenor.gratus.epoxy.TitleViewStyleApplier
import com.torrenor.gratus.model.GetItemTypesForShoppingCartSpecialOfferResponse
import com.torrenor.gratus.model.GetShoppingCartForCampaignResponse
import com.torrenor.gratus.tracking.TrackingObject
import java.util.Calendar

/**
 * A PublishRelay sends each value only to subscribers attached at that moment, so an event fired
 * before a subscription is lost, not replayed. A relay has no error or completion signal, so these
 * click and input streams never end on their own.
 */
class CartController : GratusController<List<Any>>() {

    // Each UI event of the cart is published through its own lazily created relay.
    private val deepLinkRelayDelegate = lazy { PublishRelay.create<String>() }

    private val btnCtaClickRelayDelegate = lazy { PublishRelay.create<String>() }

    private val btnActionClickRelayDelegate = lazy { PublishRelay.create<CartControllerItem.BtnAction>() }

    private val btnAddToCartClickRelayDelegate = lazy { PublishRelay.create<GetItemTypesForShoppingCartSpecialOfferResponse.ItemType>() }

    private val btnResendMessageClickRelayDelegate = lazy { PublishRelay.create<Unit>() }

    private val genderItemSelectRelayDelegate = lazy { PublishRelay.create<CartControllerItem.GenderItem>() }

    private val mobileNoCountryCodeSelectRelayDelegate = lazy { PublishRelay.create<Int>() }

    private val mobileNoUpdateRelayDelegate = lazy { PublishRelay.create<String>() }

    private val couponPartsTitleClickRelayDelegate = lazy { PublishRelay.create<Unit>() }

    private val btnApplyPromoCodeClickRelayDelegate = lazy { PublishRelay.create<Unit>() }

    private val btnApplyReferralCodeClickRelayDelegate = lazy { PublishRelay.create<Unit>() }

    private val btnApplyStaffIdReferralClickRelayDelegate = lazy { PublishRelay.create<Unit>() }

    private val btnDeleteCampaignClickRelayDelegate = lazy { PublishRelay.create<GetShoppingCartForCampaignResponse.ShoppingCartDtl>() }

    private val btnModifyCampaignClickRelayDelegate = lazy { PublishRelay.create<Triple<Int, String, String>>() }

    /**
     * The plus, minus and delete relays for products and campaigns all carry Triple<Int, Int,
     * String>. Binding a subscriber to the wrong one of them still compiles, so a swap only shows
     * up at runtime.
     */
    private val btnDeleteProductClickRelayDelegate = lazy { PublishRelay.create<Triple<Int, Int, String>>() }

    private val btnDeleteSubscriptionClickRelayDelegate = lazy { PublishRelay.create<Pair<Int, Int>>() }

    private val btnForgetPasswordClickRelayDelegate = lazy { PublishRelay.create<Boolean>() }

    private val btnMinusCampaignClickRelayDelegate = lazy { PublishRelay.create<Triple<Int, Int, String>>() }

    private val btnMinusProductClickRelayDelegate = lazy { PublishRelay.create<Triple<Int, Int, String>>() }

    private val btnPlusCampaignClickRelayDelegate = lazy { PublishRelay.create<Triple<Int, Int, String>>() }

    private val btnPlusProductClickRelayDelegate = lazy { PublishRelay.create<Triple<Int, Int, String>>() }

    private val btnResetPromoCodeClickRelayDelegate = lazy { PublishRelay.create<Unit>() }

    private val btnResetReferralCodeClickRelayDelegate = lazy { PublishRelay.create<Unit>() }

    private val btnResetStaffIdReferralClickRelayDelegate = lazy { PublishRelay.create<Unit>() }

    private val btnResetVoucherClickRelayDelegate = lazy { PublishRelay.create<Unit>() }

    private val btnRetryClickRelayDelegate = lazy { PublishRelay.create<Unit>() }

    private val btnSaveVoucherClickRelayDelegate = lazy { PublishRelay.create<Unit>() }

    private val emailUpdateRelayDelegate = lazy { PublishRelay.create<String>() }

    private val memberEmailUpdateRelayDelegate = lazy { PublishRelay.create<String>() }

    private val memberPointClickRelayDelegate = lazy { PublishRelay.create<Unit>() }

    private val optInCheckBoxClickRelayDelegate = lazy { PublishRelay.create<Unit>() }

    private val passwordUpdateRelayDelegate = lazy { PublishRelay.create<String>() }

    private val promoCodeUpdateRelayDelegate = lazy { PublishRelay.create<String>() }

    private val referralCodeUpdateRelayDelegate = lazy { PublishRelay.create<String>() }

    private val smsCodeUpdateRelayDelegate = lazy { PublishRelay.create<String>() }

    private val productImageClickRelayDelegate = lazy { PublishRelay.create<Pair<Boolean, GetShoppingCartForCampaignResponse.PopUpImage>>() }

    private val birthdayOfferBtnActionClickRelayDelegate = lazy { PublishRelay.create<GetShoppingCartForCampaignResponse.PopUpImage>() }

    private val knowMoreClickRelayDelegate = lazy { PublishRelay.create<Triple<String, String, TrackingObject>>() }

    /**
     * Reading a property delegated to a Lazy creates the relay on first access, and every later
     * read returns that same instance. Callers can subscribe before or after the relay is first
     * used and still share one stream. Kotlin's default lazy is synchronized, so concurrent first
     * reads still yield a single relay.
     */
    val deepLinkRelay: PublishRelay<String> by deepLinkRelayDelegate

    val btnCtaClickRelay: PublishRelay<String> by btnCtaClickRelayDelegate

    val btnActionClickRelay: PublishRelay<CartControllerItem.BtnAction> by btnActionClickRelayDelegate

    val btnAddToCartClickRelay: PublishRelay<GetItemTypesForShoppingCartSpecialOfferResponse.ItemType> by btnAddToCartClickRelayDelegate

    val btnResendMessageClickRelay: PublishRelay<Unit> by btnResendMessageClickRelayDelegate

    val genderItemSelectRelay: PublishRelay<CartControllerItem.GenderItem> by genderItemSelectRelayDelegate

    val mobileNoCountryCodeSelectRelay: PublishRelay<Int> by mobileNoCountryCodeSelectRelayDelegate

    val mobileNoUpdateRelay: PublishRelay<String> by mobileNoUpdateRelayDelegate

    val couponPartsTitleClickRelay: PublishRelay<Unit> by couponPartsTitleClickRelayDelegate

    val btnApplyPromoCodeClickRelay: PublishRelay<Unit> by btnApplyPromoCodeClickRelayDelegate

    val btnApplyReferralCodeClickRelay: PublishRelay<Unit> by btnApplyReferralCodeClickRelayDelegate

    val btnApplyStaffIdReferralClickRelay: PublishRelay<Unit> by btnApplyStaffIdReferralClickRelayDelegate

    val btnDeleteCampaignClickRelay: PublishRelay<GetShoppingCartForCampaignResponse.ShoppingCartDtl> by btnDeleteCampaignClickRelayDelegate

    /**
     * Unlike the plus and minus relays, modify carries two Strings after the Int, so it cannot
     * take their payloads unchanged.
     */
    val btnModifyCampaignClickRelay: PublishRelay<Triple<Int, String, String>> by btnModifyCampaignClickRelayDelegate

    val btnDeleteProductClickRelay: PublishRelay<Triple<Int, Int, String>> by btnDeleteProductClickRelayDelegate

    /**
     * Deleting a subscription emits only two Ints, with no String part like the product and
     * campaign deletes.
     */
    val btnDeleteSubscriptionClickRelay: PublishRelay<Pair<Int, Int>> by btnDeleteSubscriptionClickRelayDelegate

    val btnForgetPasswordClickRelay: PublishRelay<Boolean> by btnForgetPasswordClickRelayDelegate

    val btnMinusCampaignClickRelay: PublishRelay<Triple<Int, Int, String>> by btnMinusCampaignClickRelayDelegate

    val btnMinusProductClickRelay: PublishRelay<Triple<Int, Int, String>> by btnMinusProductClickRelayDelegate

    val btnPlusCampaignClickRelay: PublishRelay<Triple<Int, Int, String>> by btnPlusCampaignClickRelayDelegate

    val btnPlusProductClickRelay: PublishRelay<Triple<Int, Int, String>> by btnPlusProductClickRelayDelegate

    val btnResetPromoCodeClickRelay: PublishRelay<Unit> by btnResetPromoCodeClickRelayDelegate

    val btnResetReferralCodeClickRelay: PublishRelay<Unit> by btnResetReferralCodeClickRelayDelegate

    val btnResetStaffIdReferralClickRelay: PublishRelay<Unit> by btnResetStaffIdReferralClickRelayDelegate

    val btnResetVoucherClickRelay: PublishRelay<Unit> by btnResetVoucherClickRelayDelegate

    val btnRetryClickRelay: PublishRelay<Unit> by btnRetryClickRelayDelegate

    val btnSaveVoucherClickRelay: PublishRelay<Unit> by btnSaveVoucherClickRelayDelegate

    val emailUpdateRelay: PublishRelay<String> by emailUpdateRelayDelegate

    val memberEmailUpdateRelay: PublishRelay<String> by memberEmailUpdateRelayDelegate

    val memberPointClickRelay: PublishRelay<Unit> by memberPointClickRelayDelegate

    val optInCheckBoxClickRelay: PublishRelay<Unit> by optInCheckBoxClickRelayDelegate

    val passwordUpdateRelay: PublishRelay<String> by passwordUpdateRelayDelegate

    val promoCodeUpdateRelay: PublishRelay<String> by promoCodeUpdateRelayDelegate

    val referralCodeUpdateRelay: PublishRelay<String> by referralCodeUpdateRelayDelegate

    val smsCodeUpdateRelay: PublishRelay<String> by smsCodeUpdateRelayDelegate

    val productImageClickRelay: PublishRelay<Pair<Boolean, GetShoppingCartForCampaignResponse.PopUpImage>> by productImageClickRelayDelegate

    val birthdayOfferBtnActionClickRelay: PublishRelay<GetShoppingCartForCampaignResponse.PopUpImage> by birthdayOfferBtnActionClickRelayDelegate

    val knowMoreClickRelay: PublishRelay<Triple<String, String, TrackingObject>> by knowMoreClickRelayDelegate

    val spinnerDateOfBirthClickRelay: PublishRelay<Calendar> by spinnerDateOfBirthClickRelayDelegate

    val staffIdReferralUpdateRelay: PublishRelay<String> by staffIdReferralUpdateRelayDelegate

    val termsAndConditionsCheckBoxClickRelay: PublishRelay<Pair<String, String>> by termsAndConditionsCheckBoxClickRelayDelegate

    val termsAndConditionsClickRelay: PublishRelay<CartControllerItem.TermAndConditionParameters> by termsAndConditionsClickRelayDelegate

    val voucherSelectRelay: PublishRelay<Int> by voucherSelectRelayDelegate

    /**
     * Only start, end and bottom margins are set, all to padding_l. The top margin is left as the
     * applier's builder has it.
     */
    private fun applyCarouselMarginStyle(builder: CustomCarouselStyleApplier.StyleBuilder) {
        builder.run {
            layoutMarginStartRes(R.dimen.padding_l)
            layoutMarginEndRes(R.dimen.padding_l)
            layoutMarginBottomRes(R.dimen.padding_l)
        }
    }

    /**
     * Titles get padding_l as inner padding, while carousels get it as outer margin. A title's
     * text therefore starts at the same horizontal inset as a carousel's edge. Switching either
     * one between padding and margin breaks that match.
     */
    private fun applyTitleStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder.run {
            // Apply the text appearance before the padding. Changing the order does not change the
            // result, because each call sets a separate attribute.
            titleStyle(R.style.TextAppearance_Content_Medium)
            paddingStartRes(R.dimen.padding_l)
            paddingEndRes(R.dimen.padding_l)
            paddingBottomRes(R.dimen.padding_l)
        }
    }

}
