/*
 * Builds the cart screen's Epoxy models from a list of row objects and turns taps, text edits,
 * spinner selections and visibility changes on those rows into values pushed to relays.
 * buildModels walks the list in order and picks a branch by each element's type. Each branch adds
 * one or more models, and some of them sit inside CustomCarousel grids whose span counts set the
 * columns. The controller keeps no row state of its own: flags such as isEnabled, isChecked or
 * btnText arrive with the items, so a change appears only after a new list is built. Listeners
 * read the item they captured and write either to the public relays declared here or to the
 * tracking relays inherited from GratusController, so subscribers receive plain values and never
 * touch views. The many small private helpers only set paddings, margins, text appearances and
 * backgrounds on style builders.
 */
package com.torrenor.gratus.ui.cart

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewStyleApplier
import android.widget.TextViewStyleApplier
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.DividerViewStyleApplier
import com.torrenor.gratus.epoxy.HtmlTitleViewStyleApplier
import com.torrenor.gratus.epoxy.MemberPointSummaryViewStyleApplier
import com.torrenor.gratus.epoxy.MemberPointViewStyleApplier
import com.torrenor.gratus.epoxy.SpinnerTitleViewStyleApplier
import com.torrenor.gratus.epoxy.TitleViewStyleApplier
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.ui.cart.CartControllerItem.MemberPointGratusCreditItem
import com.torrenor.gratus.ui.cart.CartControllerItem.MemberPointItem
import com.torrenor.gratus.ui.cart.CartControllerItem.MemberPointTrItem
import com.torrenor.gratus.ui.cart.CartControllerItem.PromotionItem
import com.torrenor.gratus.ui.cart.CartControllerItem.RemarkTopBarItem
import com.torrenor.gratus.ui.cart.CartControllerItem.VouchersItem
import com.torrenor.gratus.epoxy.EditTextViewStyleApplier
import com.torrenor.gratus.epoxy.SpinnerViewStyleApplier
import android.widget.ImageViewStyleApplier
import com.torrenor.gratus.epoxy.CartGratusClubRedemptionViewStyleApplier
import com.torrenor.gratus.epoxy.CheckBoxTitleViewStyleApplier
import com.torrenor.gratus.epoxy.CustomCarouselStyleApplier
import com.torrenor.gratus.epoxy.GroupBuyCartProductViewStyleApplier
import com.torrenor.gratus.epoxy.ImageMediaViewStyleApplier
import com.torrenor.gratus.epoxy.RetryView
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.SpecialOfferViewStyleApplier
import com.torrenor.gratus.epoxy.TitleView
import com.torrenor.gratus.epoxy.TitleViewModel_
import android.widget.LinearLayout
import com.torrenor.gratus.epoxy.CartRecommendationViewStyleApplier
import com.torrenor.gratus.model.GetItemTypesForShoppingCartSpecialOfferResponse
import com.torrenor.gratus.model.GetShoppingCartForCampaignResponse
import com.torrenor.gratus.tracking.TrackingObject
import java.util.Calendar
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.VisibilityState
import com.torrenor.gratus.epoxy.CartGratusClubRedemptionViewModel_
import com.torrenor.gratus.epoxy.CartProductViewModel_
import com.torrenor.gratus.epoxy.CartRecommendationViewModel_
import com.torrenor.gratus.epoxy.CartSubscriptionViewModel_
import com.torrenor.gratus.epoxy.CheckBoxTitleViewModel_
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.EditTextViewModel_
import com.torrenor.gratus.epoxy.GroupBuyCartProductViewModel_
import com.torrenor.gratus.epoxy.HtmlTitleViewModel_
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.KeyedValue
import com.torrenor.gratus.epoxy.MemberPointSummaryViewModel_
import com.torrenor.gratus.epoxy.MemberPointViewModel_
import com.torrenor.gratus.epoxy.SpecialOfferViewModel_
import com.torrenor.gratus.epoxy.SpinnerTitleView
import com.torrenor.gratus.epoxy.SpinnerTitleViewModel_
import com.torrenor.gratus.epoxy.SpinnerViewModel_
import com.torrenor.gratus.ui.common.CampaignItem

/**
 * The data type is List<Any>, so rows of unrelated types can share one list. An element whose type
 * matches no branch of buildModels adds nothing, because the when there has no else branch.
 */
class CartController
: GratusController<List<Any>>() {

    // Each UI event of the cart is published through its own lazily created relay.
    private val deepLinkRelayDelegate = lazy { PublishRelay.create<String>() }

    // Carries route strings. onProductClick sends, for example, /product/detail/12/34 when both
    // ids are set, or /product/detail/12 when only the reference id is set. CampaignItem.render
    // also receives this relay.
    private val btnCtaClickRelayDelegate = lazy { PublishRelay.create<String>() }

    // Shared by several rows: the promotion button, the image, add-to-cart and learn-more buttons
    // of each recommendation card, and the club redemption reward action. A subscriber therefore
    // gets every one of them through a single stream and has to tell them apart from the BtnAction
    // value itself.
    private val btnActionClickRelayDelegate = lazy { PublishRelay.create<CartControllerItem.BtnAction>() }

    // Receives the model of the SpecialOfferItem whose add-to-cart button was tapped. That is the
    // ItemType from the special-offer response, not a cart row.
    private val btnAddToCartClickRelayDelegate = lazy { PublishRelay.create<GetItemTypesForShoppingCartSpecialOfferResponse.ItemType>() }

    private val btnResendMessageClickRelayDelegate = lazy { PublishRelay.create<Unit>() }

    // Receives the whole GenderItem. It is looked up by indexing genderItems with the position
    // reported by the spinner, so the spinner's items must stay in the same order as genderItems.
    private val genderItemSelectRelayDelegate = lazy { PublishRelay.create<CartControllerItem.GenderItem>() }

    // The spinner items for country codes are built with mapIndexed, so each id equals its list
    // index. For the codes ["+852", "+86"], selecting the second one reports 1 here.
    private val mobileNoCountryCodeSelectRelayDelegate = lazy { PublishRelay.create<Int>() }

    // Gets the full phone text from afterTextChanged after every edit, not just the typed
    // characters, so the latest value always replaces earlier ones.
    private val mobileNoUpdateRelayDelegate = lazy { PublishRelay.create<String>() }

    // Both the title and the arrow image of a TitleToggleItem row push Unit here. Subscribers
    // cannot tell which of the two was tapped and must keep the toggle state themselves.
    private val couponPartsTitleClickRelayDelegate = lazy { PublishRelay.create<Unit>() }

    // The promo-code row sends here when its button text is anything other than the reset string,
    // and to btnResetPromoCodeClickRelay when it is the reset string.
    private val btnApplyPromoCodeClickRelayDelegate = lazy { PublishRelay.create<Unit>() }

    private val btnApplyReferralCodeClickRelayDelegate = lazy { PublishRelay.create<Unit>() }

    private val btnApplyStaffIdReferralClickRelayDelegate = lazy { PublishRelay.create<Unit>() }

    // Filled only by CampaignItem.render, which receives this relay as an argument. No branch in
    // this controller writes to it directly.
    private val btnDeleteCampaignClickRelayDelegate = lazy { PublishRelay.create<GetShoppingCartForCampaignResponse.ShoppingCartDtl>() }

    private val btnModifyCampaignClickRelayDelegate = lazy { PublishRelay.create<Triple<Int, String, String>>() }

    // The triple is (itemTypeId, priceTypeId, shoppingCartDtlGuid). It has the same shape as the
    // product minus and plus relays, so one parser can read all three.
    private val btnDeleteProductClickRelayDelegate = lazy { PublishRelay.create<Triple<Int, Int, String>>() }

    // The pair is (id, priceTypeId) of the SubscriptionItem whose delete button was tapped.
    private val btnDeleteSubscriptionClickRelayDelegate = lazy { PublishRelay.create<Pair<Int, Int>>() }

    // Carries the ForgetPasswordItem's isSetPassword flag, so the receiver can choose the
    // follow-up screen from the value alone.
    private val btnForgetPasswordClickRelayDelegate = lazy { PublishRelay.create<Boolean>() }

    // The campaign minus and plus relays are only handed to CampaignItem.render, so the meaning of
    // their Int, Int, String fields is set there.
    private val btnMinusCampaignClickRelayDelegate = lazy { PublishRelay.create<Triple<Int, Int, String>>() }

    // Filled by onMinusProductClick with the same (itemTypeId, priceTypeId, shoppingCartDtlGuid)
    // triple as the plus and delete relays.
    private val btnMinusProductClickRelayDelegate = lazy { PublishRelay.create<Triple<Int, Int, String>>() }

    private val btnPlusCampaignClickRelayDelegate = lazy { PublishRelay.create<Triple<Int, Int, String>>() }

    private val btnPlusProductClickRelayDelegate = lazy { PublishRelay.create<Triple<Int, Int, String>>() }

    private val btnResetPromoCodeClickRelayDelegate = lazy { PublishRelay.create<Unit>() }

    private val btnResetReferralCodeClickRelayDelegate = lazy { PublishRelay.create<Unit>() }

    private val btnResetStaffIdReferralClickRelayDelegate = lazy { PublishRelay.create<Unit>() }

    // Pushed when the voucher button's btnText equals the common reset string. Any other button
    // text goes to btnSaveVoucherClickRelay instead.
    private val btnResetVoucherClickRelayDelegate = lazy { PublishRelay.create<Unit>() }

    private val btnRetryClickRelayDelegate = lazy { PublishRelay.create<Unit>() }

    private val btnSaveVoucherClickRelayDelegate = lazy { PublishRelay.create<Unit>() }

    // The plain email field sends from afterTextChanged. The member email field sends from
    // onTextChanged through memberEmailUpdateRelayDelegate, so the two fire at different points of
    // the same edit cycle.
    private val emailUpdateRelayDelegate = lazy { PublishRelay.create<String>() }

    private val memberEmailUpdateRelayDelegate = lazy { PublishRelay.create<String>() }

    // Pushed only when the tapped MemberPointItem has both isEnabled and
    // isAllowChangeUsingMemberPoint set. In any other case the tap is dropped silently.
    private val memberPointClickRelayDelegate = lazy { PublishRelay.create<Unit>() }

    private val optInCheckBoxClickRelayDelegate = lazy { PublishRelay.create<Unit>() }

    // Receives the raw password text on every onTextChanged call. Input masking applies to the
    // field only, not to the value sent here.
    private val passwordUpdateRelayDelegate = lazy { PublishRelay.create<String>() }

    private val promoCodeUpdateRelayDelegate = lazy { PublishRelay.create<String>() }

    private val referralCodeUpdateRelayDelegate = lazy { PublishRelay.create<String>() }

    private val smsCodeUpdateRelayDelegate = lazy { PublishRelay.create<String>() }

    // Both the product-image and birthday-offer relays are only handed to CampaignItem.render,
    // which decides what values they carry.
    private val productImageClickRelayDelegate = lazy { PublishRelay.create<Pair<Boolean, GetShoppingCartForCampaignResponse.PopUpImage>>() }

    private val birthdayOfferBtnActionClickRelayDelegate = lazy { PublishRelay.create<GetShoppingCartForCampaignResponse.PopUpImage>() }

    // All three parts of the triple are nullable. Subscribers must handle a missing title, text or
    // tracking object, because render builds the triple.
    private val knowMoreClickRelayDelegate = lazy { PublishRelay.create<Triple<String?, String?, TrackingObject?>>() }

    // Receives the DateOfBirthItem's own Calendar instance, the same object that keys the
    // listener, not a copy built in this controller.
    private val spinnerDateOfBirthClickRelayDelegate = lazy { PublishRelay.create<Calendar>() }

    private val staffIdReferralUpdateRelayDelegate = lazy { PublishRelay.create<String>() }

    // The pair is (id, termsAndConditionsDesc) of the tapped checkbox row. It is the same pair
    // used as that row's listener key.
    private val termsAndConditionsCheckBoxClickRelayDelegate = lazy { PublishRelay.create<Pair<String, String>>() }

    private val termsAndConditionsClickRelayDelegate = lazy { PublishRelay.create<CartControllerItem.TermAndConditionParameters>() }

    // Receives the value the voucher spinner passes to its item-selected listener. The lambda
    // calls it position, and it is forwarded unchanged.
    private val voucherSelectRelayDelegate = lazy { PublishRelay.create<Int>() }

    // Reading the property forces its lazy delegate. The first read creates the relay, and every
    // later read returns that same instance. A PublishRelay passes a value only to observers
    // subscribed at that moment, so clicks made before a subscription are lost.
    val deepLinkRelay: PublishRelay<String> by deepLinkRelayDelegate

    val btnCtaClickRelay: PublishRelay<String> by btnCtaClickRelayDelegate

    val btnActionClickRelay: PublishRelay<CartControllerItem.BtnAction> by btnActionClickRelayDelegate

    val btnAddToCartClickRelay: PublishRelay<GetItemTypesForShoppingCartSpecialOfferResponse.ItemType> by btnAddToCartClickRelayDelegate

    val btnResendMessageClickRelay: PublishRelay<Unit> by btnResendMessageClickRelayDelegate

    val genderItemSelectRelay: PublishRelay<CartControllerItem.GenderItem> by genderItemSelectRelayDelegate

    val mobileNoCountryCodeSelectRelay: PublishRelay<Int> by mobileNoCountryCodeSelectRelayDelegate

    val couponPartsTitleClickRelay: PublishRelay<Unit> by couponPartsTitleClickRelayDelegate

    val btnApplyPromoCodeClickRelay: PublishRelay<Unit> by btnApplyPromoCodeClickRelayDelegate

    val btnApplyReferralCodeClickRelay: PublishRelay<Unit> by btnApplyReferralCodeClickRelayDelegate

    val btnApplyStaffIdReferralClickRelay: PublishRelay<Unit> by btnApplyStaffIdReferralClickRelayDelegate

    val btnDeleteCampaignClickRelay: PublishRelay<GetShoppingCartForCampaignResponse.ShoppingCartDtl> by btnDeleteCampaignClickRelayDelegate

    val btnModifyCampaignClickRelay: PublishRelay<Triple<Int, String, String>> by btnModifyCampaignClickRelayDelegate

    val btnDeleteProductClickRelay: PublishRelay<Triple<Int, Int, String>> by btnDeleteProductClickRelayDelegate

    val btnDeleteSubscriptionClickRelay: PublishRelay<Pair<Int, Int>> by btnDeleteSubscriptionClickRelayDelegate

    val btnForgetPasswordClickRelay: PublishRelay<Boolean> by btnForgetPasswordClickRelayDelegate

    val btnMinusCampaignClickRelay: PublishRelay<Triple<Int, Int, String>> by btnMinusCampaignClickRelayDelegate

    val btnMinusProductClickRelay: PublishRelay<Triple<Int, Int, String>> by btnMinusProductClickRelayDelegate

    val btnPlusCampaignClickRelay: PublishRelay<Triple<Int, Int, String>> by btnPlusCampaignClickRelayDelegate

    val btnPlusProductClickRelay: PublishRelay<Triple<Int, Int, String>> by btnPlusProductClickRelayDelegate

    val btnResetPromoCodeClickRelay: PublishRelay<Unit> by btnResetPromoCodeClickRelayDelegate

    val btnResetReferralCodeClickRelay: PublishRelay<Unit> by btnResetReferralCodeClickRelayDelegate

    val btnResetStaffIdReferralClickRelay: PublishRelay<Unit> by btnResetStaffIdReferralClickRelayDelegate

    val btnRetryClickRelay: PublishRelay<Unit> by btnRetryClickRelayDelegate

    val promoCodeUpdateRelay: PublishRelay<String> by promoCodeUpdateRelayDelegate

    val referralCodeUpdateRelay: PublishRelay<String> by referralCodeUpdateRelayDelegate

    val smsCodeUpdateRelay: PublishRelay<String> by smsCodeUpdateRelayDelegate

    val spinnerDateOfBirthClickRelay: PublishRelay<Calendar> by spinnerDateOfBirthClickRelayDelegate

    val staffIdReferralUpdateRelay: PublishRelay<String> by staffIdReferralUpdateRelayDelegate

    val termsAndConditionsCheckBoxClickRelay: PublishRelay<Pair<String, String>> by termsAndConditionsCheckBoxClickRelayDelegate

    val termsAndConditionsClickRelay: PublishRelay<CartControllerItem.TermAndConditionParameters> by termsAndConditionsClickRelayDelegate

    val productImageClickRelay: PublishRelay<Pair<Boolean, GetShoppingCartForCampaignResponse.PopUpImage>> by productImageClickRelayDelegate

    val birthdayOfferBtnActionClickRelay: PublishRelay<GetShoppingCartForCampaignResponse.PopUpImage> by birthdayOfferBtnActionClickRelayDelegate

    val memberPointClickRelay: PublishRelay<Unit> by memberPointClickRelayDelegate


    // The voucher spinner's item-selected listener is the only writer here.
    val voucherSelectRelay: PublishRelay<Int> by voucherSelectRelayDelegate

    val knowMoreClickRelay: PublishRelay<Triple<String?, String?, TrackingObject?>> by knowMoreClickRelayDelegate

    val btnSaveVoucherClickRelay: PublishRelay<Unit> by btnSaveVoucherClickRelayDelegate
    // Paired with btnSaveVoucherClickRelay. onVoucherButtonClick chooses between them by comparing
    // the button's text resource with the reset string.
    val btnResetVoucherClickRelay: PublishRelay<Unit> by btnResetVoucherClickRelayDelegate

    // Uses the controller argument rather than this, and ignores the view. Example: btnText equal
    // to R.string.common_button_reset sends to the reset relay, and any other resource id,
    // including an unset one, sends to the save relay.
    private fun onVoucherButtonClick(item: VouchersItem, controller: CartController, view: View) {
        if (item.btnText == R.string.common_button_reset)
            controller.btnResetVoucherClickRelay.accept(Unit)
        else controller.btnSaveVoucherClickRelay.accept(Unit)
    }

    // Styles a spinner-title row. The text appearance goes through titleStyle, so the gradient
    // background and centring apply to the inner title text rather than to the row. Margins of
    // padding_l sit on the start, end and bottom, with none on top.
    private fun spinnerTitleStyle(styleBuilder: SpinnerTitleViewStyleApplier.StyleBuilder) {
        styleBuilder
            .titleStyle { style -> spinnerTitleTextStyle(style) }
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginBottomRes(R.dimen.padding_l)
    }

    // add() applies the white large content appearance first. Then the gradient background,
    // horizontal padding and centre gravity are set on the same text builder.
    private fun spinnerTitleTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .add(R.style.TextAppearance_Content_Large_White)
            .backgroundRes(R.drawable.skittles_gradient_rectangle)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .gravity(Gravity.CENTER)
    }

    // Large title text with padding_l on the start, end and bottom sides and no top padding, so
    // the row sits flush under whatever comes before it.
    private fun voucherTitleStyle(styleBuilder: TitleViewStyleApplier.StyleBuilder) {
        styleBuilder
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .titleStyle(R.style.TextAppearance_Title_Large)
    }

    val mobileNoUpdateRelay: PublishRelay<String> by mobileNoUpdateRelayDelegate

    // Both flags must be true before anything is sent. A disabled item, or one that does not allow
    // changing member points, ignores the tap, so the relay never has to re-check them.
    private fun onMemberPointItemClick(item: MemberPointItem, controller: CartController, view: View) {
        if (item.isEnabled && item.isAllowChangeUsingMemberPoint)
            controller.memberPointClickRelay.accept(Unit)
    }

    // Background and alpha come from the item, so a disabled member-point row can be drawn faded
    // while keeping the same margins.
    private fun memberPointItemStyle(item: MemberPointItem, styleBuilder: MemberPointViewStyleApplier.StyleBuilder) {
        styleBuilder.backgroundRes(item.backgroundDrawableResource)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginBottomRes(R.dimen.padding_l)
            .alpha(item.alpha)
    }

    private fun memberPointItemTitleStyle(styleBuilder: TitleViewStyleApplier.StyleBuilder) {
        styleBuilder
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .titleStyle(R.style.TextAppearance_Title_Large)
    }

    val passwordUpdateRelay: PublishRelay<String> by passwordUpdateRelayDelegate

    val emailUpdateRelay: PublishRelay<String> by emailUpdateRelayDelegate

    val memberEmailUpdateRelay: PublishRelay<String> by memberEmailUpdateRelayDelegate

    val optInCheckBoxClickRelay: PublishRelay<Unit> by optInCheckBoxClickRelayDelegate

    // Same layout as memberPointItemStyle, but it reads the background and alpha from the Tr item.
    private fun memberPointTrItemStyle(item: MemberPointTrItem, styleBuilder: MemberPointViewStyleApplier.StyleBuilder) {
        styleBuilder.backgroundRes(item.backgroundDrawableResource)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginBottomRes(R.dimen.padding_l)
            .alpha(item.alpha)
    }

    private fun memberPointTrItemTitleStyle(styleBuilder: TitleViewStyleApplier.StyleBuilder) {
        styleBuilder
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .titleStyle(R.style.TextAppearance_Title_Large)
    }

    // Same margins as the other member-point styles, with the background and alpha taken from the
    // credit item.
    private fun memberPointCreditItemStyle(item: MemberPointGratusCreditItem, styleBuilder: MemberPointViewStyleApplier.StyleBuilder) {
        styleBuilder.backgroundRes(item.backgroundDrawableResource)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginBottomRes(R.dimen.padding_l)
            .alpha(item.alpha)
    }

    // Differs from the other member-point title styles only in its text appearance: it uses
    // Content_Medium instead of Title_Large.
    private fun memberPointCreditItemTitleStyle(styleBuilder: TitleViewStyleApplier.StyleBuilder) {
        styleBuilder
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .titleStyle(R.style.TextAppearance_Content_Medium)
    }

    // The background is a ColorDrawable built from the item's colour int, so remarkBackgroundColor
    // must be a resolved colour, not a resource id. Padding is padding_l on all four sides.
    private fun remarkTopBarStyle(item: RemarkTopBarItem, styleBuilder: TitleViewStyleApplier.StyleBuilder) {
        styleBuilder
            .titleStyle { style ->
                remarkTopBarTextStyle(item, style)
            }
            .background(ColorDrawable(item.remarkBackgroundColor))
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
    }

    // buildModels uses this for the remark bar text. textColor takes a colour int, so
    // remarkTextColor must be a resolved colour, and it is applied after the Content_Medium_Light
    // appearance so it wins over that appearance's colour.
    private fun remarkTopBarTextStyle(item: RemarkTopBarItem, titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .add(R.style.TextAppearance_Content_Medium_Light)
            .textColor(item.remarkTextColor)
    }

    // A blank url sends nothing, not even the click-tracking event. Otherwise the tracking event
    // goes out first and the deep link second. Both the text and the button of the remark bar
    // route here.
    private fun onRemarkTopBarClick(item: RemarkTopBarItem, controller: CartController, view: View) {
        val buttonItem = item.rightButtonItem
        val uri = buttonItem.url
        if (!uri.isBlank()) {
            controller.trackingSubjectClickRelay.accept(buttonItem)
            controller.deepLinkRelay.accept(uri)
        }
    }


    // Themed medium content text with padding_l on the start, end and bottom sides and no top
    // padding.
    private fun htmlTitleStyle(styleBuilder: HtmlTitleViewStyleApplier.StyleBuilder) {
        styleBuilder.titleStyle(R.style.TextAppearance_Content_Medium_Theme)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
    }

    // Same side padding as the other title styles, but the bottom padding is the smaller
    // padding_m.
    private fun titleMediumStyle(styleBuilder: TitleViewStyleApplier.StyleBuilder) {
        styleBuilder.paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
            .titleStyle(R.style.TextAppearance_Content_Medium)
    }

    // Sends the promotion button item to the click-tracking relay before the action relay, so a
    // subscriber to both sees tracking first.
    private fun onPromotionItemClick(controller: CartController, item: PromotionItem, view: View) {
        controller.trackingSubjectClickRelay.accept(item.promotionButtonItem)
        controller.btnActionClickRelay.accept(item.promotionButtonItem)
    }

    private fun promotionTitleStyle(styleBuilder: TitleViewStyleApplier.StyleBuilder) {
        styleBuilder.paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .titleStyle(R.style.TextAppearance_Content_Medium_Theme)
    }

    // buildModels uses this for MemberPointSummaryItem. It adds a small top padding (padding_s)
    // above the summary and padding_l on the other sides.
    private fun memberPointSummaryStyle(styleBuilder: MemberPointSummaryViewStyleApplier.StyleBuilder) {
        styleBuilder
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_s)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
    }

    // Grey background and padding around the divider. dividerStyle then shapes the inner line
    // through dividerLayoutStyle.
    private fun dividerStyle(styleBuilder: DividerViewStyleApplier.StyleBuilder) {
        styleBuilder
            .backgroundRes(R.color.redeem_btn_grey)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_s)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .dividerStyle { style ->
                dividerLayoutStyle(style)
            }
    }

    // Makes the inner line full width and exactly 1dp high in the separator colour.
    private fun dividerLayoutStyle(dividerStyleBuilder: ViewStyleApplier.StyleBuilder) {
        dividerStyleBuilder
            .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .layoutHeightDp(1)
            .backgroundRes(R.color.base_separator)
    }

    // Only the inner text style changes here. No padding is set, so the row keeps whatever the
    // view's defaults are.
    private fun titleStyleWithGravity(titleStyleBuilder: TitleViewStyleApplier.StyleBuilder) {
        titleStyleBuilder.titleStyle { style -> titleGravityStyle(style) }
    }

    // TOP or END places the text at the upper trailing corner of its view, which suits
    // right-aligned amounts.
    private fun titleGravityStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .add(R.style.TextAppearance_Content_Medium)
            .gravity(Gravity.TOP or Gravity.END)
    }

    // buildModels calls this for DividerItem rows. The cast means any other CartControllerItem
    // throws ClassCastException. Example: hasExtraTopPadding true gives a padding_l top padding,
    // and false gives padding_none.
    private fun DividerViewStyleApplier.StyleBuilder.applyStyle(controllerItem: CartControllerItem) {
        dividerStyle { dividerStyleBuilder ->
            dividerStyleBuilder.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .layoutHeightRes(R.dimen.divider_height)
                    .backgroundRes(R.color.black)
        }
                .backgroundRes(R.color.redeem_btn_grey)
                .paddingStartRes(R.dimen.padding_l)
                .paddingTopRes(if ((controllerItem as CartControllerItem.DividerItem).hasExtraTopPadding) R.dimen.padding_l else R.dimen.padding_none)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_l)
    }

    // Casts to MobileNoItem, so it may only be called with that type. buildModels passes the
    // mobile row here so its alpha fades the country-code spinner together with the phone field.
    private fun SpinnerViewStyleApplier.StyleBuilder.applyStyle(controllerItem: CartControllerItem) {
        alpha((controllerItem as CartControllerItem.MobileNoItem).alpha)
                .backgroundRes(R.drawable.shape_rectangle_border_gray8)
    }

    // Casts to MobileNoItem for its alpha, like the spinner variant. It fills the parent in both
    // directions and centres the text vertically.
    private fun EditTextViewStyleApplier.StyleBuilder.applyStyle(controllerItem: CartControllerItem) {
        editTextStyle { editTextStyleBuilder ->
            editTextStyleBuilder.gravity(Gravity.CENTER_VERTICAL)
        }
                .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .backgroundRes(R.drawable.def_border_gray8)
                .paddingStartRes(R.dimen.padding_m)
                .paddingTopRes(R.dimen.padding_s)
                .paddingEndRes(R.dimen.padding_m)
                .paddingBottomRes(R.dimen.padding_s)
                .alpha((controllerItem as CartControllerItem.MobileNoItem).alpha)
    }

    // Only the first row of the list (index 0) gets a top padding of padding_l. Every later row
    // gets padding_none, so stacked titles do not double their spacing.
    private fun TitleViewStyleApplier.StyleBuilder.applyStyle(index: Int) {
        titleStyle { titleStyleBuilder ->
            titleStyleBuilder.add(R.style.TextAppearance_Title_Large)
                    .gravity(Gravity.CENTER_HORIZONTAL)
        }
                .paddingStartRes(R.dimen.padding_l)
                .paddingTopRes(if (index == 0) R.dimen.padding_l else R.dimen.padding_none)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_l)
    }

    // Same index rule as applyStyle(index): index 0 gets padding_l on top, and any other index
    // gets none.
    private fun TitleViewStyleApplier.StyleBuilder.applyMediumThemeStyle(index: Int) {
        titleStyle(R.style.TextAppearance_Title_Medium_Theme)
                .paddingStartRes(R.dimen.padding_l)
                .paddingTopRes(if (index == 0) R.dimen.padding_l else R.dimen.padding_none)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_l)
    }

    // Only the inner text is aligned to the top end, with no padding, like titleGravityStyle.
    private fun TitleViewStyleApplier.StyleBuilder.applyRightAlignedStyle() {
        titleStyle { titleStyleBuilder ->
            titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                    .gravity(Gravity.TOP or Gravity.END)
        }
    }

    // Same alignment as applyRightAlignedStyle, plus the red theme colour. It is set after add(),
    // so it overrides the appearance's colour.
    private fun TitleViewStyleApplier.StyleBuilder.applyRedRightAlignedStyle() {
        titleStyle { titleStyleBuilder ->
            titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                    .gravity(Gravity.TOP or Gravity.END)
                    .textColorRes(R.color.redTheme)
        }
    }

    // Here the padding is set before titleStyle. The order does not matter, because the two calls
    // configure different views.
    private fun TitleViewStyleApplier.StyleBuilder.applyEndAlignedStyle() {
        paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_l)
                .titleStyle { titleStyleBuilder ->
                    titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                            .gravity(Gravity.END)
                }
    }

    // Centred text with the smaller padding_m at the bottom.
    private fun TitleViewStyleApplier.StyleBuilder.applyCenteredStyle() {
        paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_m)
                .titleStyle { titleStyleBuilder ->
                    titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                            .gravity(Gravity.CENTER_HORIZONTAL)
                }
    }

    private fun TitleViewStyleApplier.StyleBuilder.applyTitleMediumStyle() {
        titleStyle(R.style.TextAppearance_Title_Medium)
                .paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_l)
    }

    private fun TitleViewStyleApplier.StyleBuilder.applyContentMediumStyle() {
        titleStyle(R.style.TextAppearance_Content_Medium)
                .paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_l)
    }

    // Styles both the outer row and the inner spinner. The inner spinner gets the grey-bordered
    // rectangle and an end padding of icon_m.
    private fun SpinnerViewStyleApplier.StyleBuilder.applyStyle() {
        paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_l)
                .spinnerStyle { spinnerStyleBuilder ->
                    spinnerStyleBuilder.backgroundRes(R.drawable.shape_rectangle_border_gray8)
                            .paddingEndRes(R.dimen.icon_m)
                }
    }

    private fun TitleViewStyleApplier.StyleBuilder.applyStyle() {
        titleStyle(R.style.TextAppearance_Content_Medium_Theme)
                .paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_l)
    }

    // Uses padding_12 inside the field on all sides, and margins of padding_l outside it on every
    // side except the top.
    private fun EditTextViewStyleApplier.StyleBuilder.applyStyle() {
        backgroundRes(R.drawable.def_border_gray8)
                .paddingStartRes(R.dimen.padding_12)
                .paddingTopRes(R.dimen.padding_12)
                .paddingEndRes(R.dimen.padding_12)
                .paddingBottomRes(R.dimen.padding_12)
                .layoutMarginStartRes(R.dimen.padding_l)
                .layoutMarginEndRes(R.dimen.padding_l)
                .layoutMarginBottomRes(R.dimen.padding_l)
    }

    // The only edit-text style here with a top margin. It uses padding_l above the field and
    // padding_m below it.
    private fun EditTextViewStyleApplier.StyleBuilder.applyTopMarginStyle() {
        backgroundRes(R.drawable.def_border_gray8)
                .paddingTopRes(R.dimen.padding_m)
                .paddingStartRes(R.dimen.padding_m)
                .paddingEndRes(R.dimen.padding_m)
                .paddingBottomRes(R.dimen.padding_m)
                .layoutMarginStartRes(R.dimen.padding_l)
                .layoutMarginTopRes(R.dimen.padding_l)
                .layoutMarginEndRes(R.dimen.padding_l)
                .layoutMarginBottomRes(R.dimen.padding_m)
                .editTextStyle { editTextStyleBuilder ->
                    editTextStyleBuilder.gravity(Gravity.CENTER_VERTICAL)
                }
    }

    private fun EditTextViewStyleApplier.StyleBuilder.applyMediumPaddingStyle() {
        backgroundRes(R.drawable.def_border_gray8)
                .paddingTopRes(R.dimen.padding_m)
                .paddingStartRes(R.dimen.padding_m)
                .paddingEndRes(R.dimen.padding_m)
                .paddingBottomRes(R.dimen.padding_m)
                .layoutMarginStartRes(R.dimen.padding_l)
                .layoutMarginEndRes(R.dimen.padding_l)
                .layoutMarginBottomRes(R.dimen.padding_l)
                .editTextStyle { editTextStyleBuilder ->
                    editTextStyleBuilder.gravity(Gravity.CENTER_VERTICAL)
                }
    }

    // Only vertical centring is set. Horizontal gravity stays at the text view's default.
    private fun applyEditTextGravity(style: TextViewStyleApplier.StyleBuilder) {
        style.gravity(Gravity.CENTER_VERTICAL)
    }

    // The smallest inner padding of the edit-text styles (padding_s), with the usual padding_l
    // margins on the start, end and bottom sides.
    private fun applyEditTextStyle(style: EditTextViewStyleApplier.StyleBuilder) {
        style
                .backgroundRes(R.drawable.def_border_gray8)
                .paddingTopRes(R.dimen.padding_s)
                .paddingStartRes(R.dimen.padding_s)
                .paddingEndRes(R.dimen.padding_s)
                .paddingBottomRes(R.dimen.padding_s)
                .layoutMarginStartRes(R.dimen.padding_l)
                .layoutMarginEndRes(R.dimen.padding_l)
                .layoutMarginBottomRes(R.dimen.padding_l)
    }

    // A null buttonActionAddToCampaignCartReward sends nothing. A cast to CartClubRedemptionItem
    // is required, so the caller must pass that type.
    private fun onClubRedemptionClick(controllerItem: Any, view: View) {
        val item = controllerItem as CartControllerItem.CartClubRedemptionItem
        item.buttonActionAddToCampaignCartReward?.let { btnActionClickRelay.accept(it) }
    }

    // White rounded card background with padding_l margins on the start, end and bottom sides.
    private fun applyClubRedemptionStyle(style: CartGratusClubRedemptionViewStyleApplier.StyleBuilder) {
        style
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginBottomRes(R.dimen.padding_l)
            .backgroundRes(R.drawable.shape_rectangle_rounded_solid_white_10dp)
    }

    private fun applyCenteredTitleStyle(style: TextViewStyleApplier.StyleBuilder) {
        style.add(R.style.TextAppearance_Title_Large_Theme).gravity(Gravity.CENTER_HORIZONTAL)
    }

    private fun applyTermsTitleTextStyle(style: TextViewStyleApplier.StyleBuilder) {
        style
                .add(R.style.TextAppearance_Content_Medium)
                .textColorRes(R.color.deepBlue)
    }

    // textSizeRes comes after add(), so the text_large dimension replaces the size from the
    // Title_Large appearance.
    private fun applyLargeTitleTextStyle(style: TextViewStyleApplier.StyleBuilder) {
        style
                .add(R.style.TextAppearance_Title_Large)
                .textSizeRes(R.dimen.text_large)
    }

    // Unlike most title styles here, this one also pads the top with padding_l.
    private fun applyTitleStyle22(style: TitleViewStyleApplier.StyleBuilder) {
        style
                .titleStyle(R.style.TextAppearance_Title_Large)
                .paddingStartRes(R.dimen.padding_l)
                .paddingTopRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_l)
    }

    private fun applyTitleLargeStyle(style: TitleViewStyleApplier.StyleBuilder) {
        style.titleStyle { applyLargeTitleTextStyle(it) }
    }

    // Both this and onCouponPartsIconClick push Unit to the same relay, so the title and the icon
    // act as one control.
    private fun onCouponPartsTitleClick(view: View) {
        couponPartsTitleClickRelay.accept(Unit)
    }

    private fun applyCouponPartsIconStyle(style: ImageMediaViewStyleApplier.StyleBuilder) {
        style.imageViewStyle { applyCouponPartsIconSize(it) }
    }

    // Width and height both use icon_s, which gives a square icon.
    private fun applyCouponPartsIconSize(style: ImageViewStyleApplier.StyleBuilder) {
        style
            .layoutHeightRes(R.dimen.icon_s)
            .layoutWidthRes(R.dimen.icon_s)
    }

    private fun onCouponPartsIconClick(view: View) {
        couponPartsTitleClickRelay.accept(Unit)
    }

    // Index 0 gets padding_l on top and every other row gets none. The inner text is centred in
    // the themed large title appearance.
    private fun applyTitleStyle(index: Int, style: TitleViewStyleApplier.StyleBuilder) {
        style
                .paddingStartRes(R.dimen.padding_l)
                .paddingTopRes(if (index == 0) R.dimen.padding_l else R.dimen.padding_none)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_l)
                .titleStyle { applyCenteredTitleStyle(it) }
    }

    // Ignores the model and view. VISIBLE maps to the enter relay and INVISIBLE to the leave
    // relay, and the item is cast to ImpressionTrackingSubject. Other Epoxy visibility states,
    // such as the focused or impression states, send nothing.
    private fun onTitleVisibilityStateChanged(
        controllerItem: Any,
        model: TitleViewModel_,
        view: TitleView,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(controllerItem as ImpressionTrackingSubject)
            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(controllerItem as ImpressionTrackingSubject)
        }
    }

    private fun applyCheckBoxTitleStyle(style: TextViewStyleApplier.StyleBuilder) {
        style
            .add(R.style.TextAppearance_Content_Medium)
            .paddingStartRes(R.dimen.padding_l)
    }

    private fun applyCarouselStyle(style: CustomCarouselStyleApplier.StyleBuilder) {
        style.layoutMarginTopRes(R.dimen.padding_none)
    }

    // The checkbox row gets padding_m on top and padding_l elsewhere. Its text also gets a start
    // padding, which separates it from the box.
    private fun applyTermsCheckBoxStyle(style: CheckBoxTitleViewStyleApplier.StyleBuilder) {
        style
                .titleStyle { applyCheckBoxTitleStyle(it) }
                .paddingStartRes(R.dimen.padding_l)
                .paddingTopRes(R.dimen.padding_m)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_l)
    }

    // Sends the pair (id, termsAndConditionsDesc), so the receiver knows both which checkbox was
    // tapped and its text without looking the row up.
    private fun onTermsAndConditionsCheckBoxClick(controllerItem: Any, view: View) {
        val item = controllerItem as CartControllerItem.TermsAndConditionsCheckBoxItem
        termsAndConditionsCheckBoxClickRelay.accept(Pair(item.id, item.termsAndConditionsDesc))
    }

    private fun applyOptInTitleStyle(style: TextViewStyleApplier.StyleBuilder) {
        style
            .add(R.style.TextAppearance_Content_Medium)
            .paddingStartRes(R.dimen.padding_l)
    }

    private fun applyOptInCheckBoxStyle(style: CheckBoxTitleViewStyleApplier.StyleBuilder) {
        style
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_m)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .titleStyle { applyOptInTitleStyle(it) }
    }

    // Sends only Unit. The current checked state is not passed, so the receiver must know it from
    // its own data.
    private fun onOptInCheckBoxClick(view: View) {
        optInCheckBoxClickRelay.accept(Unit)
    }

    // The start padding is the wide padding_xxl, which indents the terms text further than the
    // other rows.
    private fun applyTermsTitleStyle(style: TitleViewStyleApplier.StyleBuilder) {
        style
                .titleStyle { applyTermsTitleTextStyle(it) }
                .paddingStartRes(R.dimen.padding_xxl)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_l)
    }

    // Casts to TermsAndConditionsItem and sends its parameters object unchanged to
    // termsAndConditionsClickRelay.
    private fun onTermsAndConditionsClick(controllerItem: Any, view: View) {
        termsAndConditionsClickRelay.accept(
            (controllerItem as CartControllerItem.TermsAndConditionsItem).termAndConditionParameters
        )
    }

    // buildModels uses this for the special offer card. It has padding_l inside on three sides and
    // also a padding_l bottom margin.
    private fun applySpecialOfferStyle(style: SpecialOfferViewStyleApplier.StyleBuilder) {
        style
                .paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_l)
                .layoutMarginBottomRes(R.dimen.padding_l)
    }

    // Sends the offer's model, the ItemType from the special-offer response, rather than the row
    // item.
    private fun onAddSpecialOfferToCartClick(controllerItem: Any, view: View) {
        btnAddToCartClickRelay.accept((controllerItem as CartControllerItem.SpecialOfferItem).model)
    }

    // applyHtmlTitleStyle44, 47 and 41 set identical values: Content_Medium text with padding_l on
    // the start, end and bottom sides.
    private fun applyHtmlTitleStyle44(style: HtmlTitleViewStyleApplier.StyleBuilder) {
        style
            .titleStyle(R.style.TextAppearance_Content_Medium)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
    }

    private fun applyHtmlTitleStyle47(style: HtmlTitleViewStyleApplier.StyleBuilder) {
        style
            .titleStyle(R.style.TextAppearance_Content_Medium)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
    }

    private fun applyHtmlTitleStyle41(style: HtmlTitleViewStyleApplier.StyleBuilder) {
        style
            .titleStyle(R.style.TextAppearance_Content_Medium)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
    }

    // Padding only, with no background or margin, for the group-buy product row.
    private fun applyGroupBuyProductStyle(style: GroupBuyCartProductViewStyleApplier.StyleBuilder) {
        style
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
    }

    // Casts to ProductItem and sends the same triple as the plus and delete handlers, so they
    // differ only in which relay they use.
    private fun onMinusProductClick(controllerItem: Any, view: View) {
        val item = controllerItem as CartControllerItem.CartItem.ProductItem
        btnMinusProductClickRelay.accept(Triple(item.itemTypeId, item.priceTypeId, item.shoppingCartDtlGuid))
    }

    private fun onPlusProductClick(controllerItem: Any, view: View) {
        val item = controllerItem as CartControllerItem.CartItem.ProductItem
        btnPlusProductClickRelay.accept(Triple(item.itemTypeId, item.priceTypeId, item.shoppingCartDtlGuid))
    }

    private fun onDeleteProductClick(controllerItem: Any, view: View) {
        val item = controllerItem as CartControllerItem.CartItem.ProductItem
        btnDeleteProductClickRelay.accept(Triple(item.itemTypeId, item.priceTypeId, item.shoppingCartDtlGuid))
    }

    // Opens the product detail page; -1 marks a missing id.
    private fun onProductClick(controllerItem: Any, view: View) {
        // Tracking goes out before the route check. A product whose itemTypeIdRef is -1 is still
        // tracked as clicked, even though no route is sent.
        trackingSubjectClickRelay.accept(controllerItem as ClickTrackingSubject)
        val item = controllerItem as CartControllerItem.CartItem.ProductItem
        // Example: itemTypeIdRef 12 and itemTypeId 34 give /product/detail/12/34. 12 and -1 give
        // /product/detail/12. -1 for itemTypeIdRef sends nothing, whatever itemTypeId is.
        if (item.itemTypeIdRef != -1 && item.itemTypeId != -1) {
            btnCtaClickRelay.accept("/product/detail/${item.itemTypeIdRef}/${item.itemTypeId}")
        } else if (item.itemTypeIdRef != -1) {
            btnCtaClickRelay.accept("/product/detail/${item.itemTypeIdRef}")
        }
    }

    // Sends the pair (id, priceTypeId) of the SubscriptionItem.
    private fun onDeleteSubscriptionClick(controllerItem: Any, view: View) {
        val item = controllerItem as CartControllerItem.CartItem.SubscriptionItem
        btnDeleteSubscriptionClickRelay.accept(Pair(item.id, item.priceTypeId))
    }

    // Every argument is ignored. Any tap on the retry view sends Unit.
    private fun onRetryClick(model: RetryViewModel_, retryView: RetryView, clickedView: View, position: Int) {
        btnRetryClickRelay.accept(Unit)
    }

    // Large title with the smaller padding_m at the bottom and no top padding.
    private fun styleTitleLarge(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
            .titleStyle(R.style.TextAppearance_Title_Large)
    }

    // Used by the recommendations title and description. The item is cast to
    // ImpressionTrackingSubject on either state, so the caller must pass an item of that type.
    private fun onTitleVisibilityStateChanged(controllerItem: Any, visibilityState: Int) {
        // Any state other than VISIBLE or INVISIBLE is ignored, so no enter or leave event is sent
        // for it.
        when (visibilityState) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(controllerItem as ImpressionTrackingSubject)
            }
            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(controllerItem as ImpressionTrackingSubject)
            }
        }
    }

    private fun styleTitleMedium(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .titleStyle(R.style.TextAppearance_Content_Medium)
    }

    // Takes the recommendation item already typed, so no cast is needed, and sends that single
    // card to the enter or leave relay.
    private fun onCartRecommendationVisibilityStateChanged(
        cartRecommendationItem: CartControllerItem.CartRecommendationItem,
        visibilityState: Int
    ) {
        // Uses the same VISIBLE enter / INVISIBLE leave rule; other states emit nothing.
        when (visibilityState) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(cartRecommendationItem)
            }
            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(cartRecommendationItem)
            }
        }
    }

    // Each recommendation card is a fixed 300dp wide and as tall as its parent, so cards line up
    // at the same height inside the carousel.
    private fun styleCartRecommendation(builder: CartRecommendationViewStyleApplier.StyleBuilder) {
        builder
            .layoutWidthDp(300)
            .layoutHeight(LinearLayout.LayoutParams.MATCH_PARENT)
    }

    // The carousel reports the whole section item, not individual cards, on VISIBLE and INVISIBLE.
    private fun onCarouselVisibilityStateChanged(controllerItem: Any, visibilityState: Int) {
        // Uses the same VISIBLE enter / INVISIBLE leave rule; other states emit nothing.
        when (visibilityState) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(controllerItem as ImpressionTrackingSubject)
            }
            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(controllerItem as ImpressionTrackingSubject)
            }
        }
    }

    // The receiver supplies alpha, so a disabled promo row can fade the field while keeping its
    // padding and centred text.
    private fun CartControllerItem.PromoCodeItem.stylePromoCodeEditText(
        builder: EditTextViewStyleApplier.StyleBuilder
    ) {
        builder
            .backgroundRes(R.drawable.def_border_gray8)
            .paddingStartRes(R.dimen.padding_m)
            .paddingTopRes(R.dimen.padding_s)
            .paddingEndRes(R.dimen.padding_m)
            .paddingBottomRes(R.dimen.padding_s)
            .alpha(alpha)
            .editTextStyle { editTextStyleBuilder ->
                editTextStyleBuilder.gravity(Gravity.CENTER_VERTICAL)
            }
    }

    // Sends nothing unless isEnabled is set. Otherwise btnText equal to the reset string picks the
    // reset relay, and any other value picks apply.
    private fun CartControllerItem.PromoCodeItem.onPromoCodeButtonClicked() {
        if (isEnabled) {
            if (btnText == R.string.common_button_reset) {
                btnResetPromoCodeClickRelay.accept(Unit)
            } else {
                btnApplyPromoCodeClickRelay.accept(Unit)
            }
        }
    }

    // Gradient title text with white appearance, centred, faded by the receiver's alpha.
    private fun CartControllerItem.PromoCodeItem.stylePromoCodeTitle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder.titleStyle { titleStyleBuilder ->
            titleStyleBuilder
                .add(R.style.TextAppearance_Content_Large_White)
                .backgroundRes(R.drawable.skittles_gradient_rectangle)
                .paddingStartRes(R.dimen.padding_l)
                .paddingTopRes(R.dimen.padding_m)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_m)
                .gravity(Gravity.CENTER_HORIZONTAL)
                .alpha(alpha)
        }
    }

    private fun stylePromoCodeCarousel(builder: CustomCarouselStyleApplier.StyleBuilder) {
        builder
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginBottomRes(R.dimen.padding_l)
    }

    // textColor takes the receiver's resolved colour int, not a resource id.
    private fun CartControllerItem.RemarkTopBarItem.styleRemarkTitle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder.titleStyle { titleStyleBuilder ->
            titleStyleBuilder
                .add(R.style.TextAppearance_Content_Medium_Light)
                .textColor(remarkTextColor)
        }
    }

    // A blank url sends nothing. Otherwise click tracking is sent first, then the deep link, the
    // same order as onRemarkTopBarClick.
    private fun CartControllerItem.RemarkTopBarItem.onRemarkTextButtonClicked() {
        val url = rightButtonItem.url
        if (url.isNotBlank()) {
            trackingSubjectClickRelay.accept(rightButtonItem)
            deepLinkRelay.accept(url)
        }
    }

    // The button text uses the themed appearance, tinted with remarkButtonColor.
    private fun CartControllerItem.RemarkTopBarItem.styleRemarkButton(builder: TitleViewStyleApplier.StyleBuilder) {
        builder.titleStyle { titleViewStyleBuilder ->
            titleViewStyleBuilder
                .add(R.style.TextAppearance_Content_Medium_Theme)
                .textColor(remarkButtonColor)
        }
    }

    private fun CartControllerItem.RemarkTopBarItem.onRemarkButtonClicked() {
        val url = rightButtonItem.url
        if (url.isNotBlank()) {
            trackingSubjectClickRelay.accept(rightButtonItem)
            deepLinkRelay.accept(url)
        }
    }

    // The carousel background uses the item's colour and has no top margin, so the bar sits flush
    // under the previous row.
    private fun CartControllerItem.RemarkTopBarItem.styleRemarkTopBarCarousel(builder: CustomCarouselStyleApplier.StyleBuilder) {
        builder
            .background(ColorDrawable(remarkBackgroundColor))
            .layoutMarginTopRes(R.dimen.padding_none)
    }

    // ---------------------------------
    // Referral code views
    // ---------------------------------

    private fun CartControllerItem.ReferralCodeItem.styleReferralCodeEditText(
        builder: EditTextViewStyleApplier.StyleBuilder
    ) {
        // Same layout as the promo-code field, faded by the referral item's alpha.
        builder
            .backgroundRes(R.drawable.def_border_gray8)
            .paddingStartRes(R.dimen.padding_m)
            .paddingTopRes(R.dimen.padding_s)
            .paddingEndRes(R.dimen.padding_m)
            .paddingBottomRes(R.dimen.padding_s)
            .alpha(alpha)
            .editTextStyle { editTextStyleBuilder ->
                editTextStyleBuilder.gravity(Gravity.CENTER_VERTICAL)
            }
    }

    // The isEnabled guard comes first. btnText then chooses between the referral reset and apply
    // relays.
    private fun CartControllerItem.ReferralCodeItem.onReferralCodeButtonClicked() {
        if (isEnabled) {
            if (btnText == R.string.common_button_reset) {
                btnResetReferralCodeClickRelay.accept(Unit)
            } else {
                btnApplyReferralCodeClickRelay.accept(Unit)
            }
        }
    }

    private fun CartControllerItem.ReferralCodeItem.styleReferralCodeTitle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder.titleStyle { titleStyleBuilder ->
            titleStyleBuilder
                .add(R.style.TextAppearance_Content_Large_White)
                .backgroundRes(R.drawable.skittles_gradient_rectangle)
                .paddingStartRes(R.dimen.padding_l)
                .paddingTopRes(R.dimen.padding_m)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_m)
                .gravity(Gravity.CENTER_HORIZONTAL)
                .alpha(alpha)
        }
    }

    // Side and bottom margins of padding_l for the referral carousel.
    private fun styleReferralCodeCarousel(builder: CustomCarouselStyleApplier.StyleBuilder) {
        builder
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginBottomRes(R.dimen.padding_l)
    }

    // --------------------------------------
    // STAFF ID REFERRAL CODE VIEWS
    // --------------------------------------

    private fun CartControllerItem.StaffIdReferralItem.styleStaffIdReferralCodeEditText(
        builder: EditTextViewStyleApplier.StyleBuilder
    ) {
        // Same field style as promo and referral, with alpha from the staff-id item.
        builder
            .backgroundRes(R.drawable.def_border_gray8)
            .paddingStartRes(R.dimen.padding_m)
            .paddingTopRes(R.dimen.padding_s)
            .paddingEndRes(R.dimen.padding_m)
            .paddingBottomRes(R.dimen.padding_s)
            .alpha(alpha)
            .editTextStyle { editTextStyleBuilder ->
                editTextStyleBuilder.gravity(Gravity.CENTER_VERTICAL)
            }
    }

    // Sends nothing when disabled. Otherwise the reset string picks the staff-id reset relay, and
    // anything else picks apply.
    private fun CartControllerItem.StaffIdReferralItem.onStaffIdReferralCodeButtonClicked() {
        if (isEnabled) {
            if (btnText == R.string.common_button_reset) {
                btnResetStaffIdReferralClickRelay.accept(Unit)
            } else {
                btnApplyStaffIdReferralClickRelay.accept(Unit)
            }
        }
    }

    private fun CartControllerItem.StaffIdReferralItem.styleStaffIdReferralCodeTitle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder.titleStyle { titleStyleBuilder ->
            titleStyleBuilder
                .add(R.style.TextAppearance_Content_Large_White)
                .backgroundRes(R.drawable.skittles_gradient_rectangle)
                .paddingStartRes(R.dimen.padding_l)
                .paddingTopRes(R.dimen.padding_m)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_m)
                .gravity(Gravity.CENTER_HORIZONTAL)
                .alpha(alpha)
        }
    }

    // The calls inside run are not chained and their results are dropped, so they take effect only
    // because each call changes the builder itself.
    private fun applyCarouselMarginStyle(builder: CustomCarouselStyleApplier.StyleBuilder) {
        builder.run {
            layoutMarginStartRes(R.dimen.padding_l)
            layoutMarginEndRes(R.dimen.padding_l)
            layoutMarginBottomRes(R.dimen.padding_l)
        }
    }

    // An overload of applyTitleStyle(index, style). This one takes only the builder and sets no
    // top padding, so the two must not be confused when changing call sites.
    private fun applyTitleStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder.run {
            titleStyle(R.style.TextAppearance_Content_Medium)
            paddingStartRes(R.dimen.padding_l)
            paddingEndRes(R.dimen.padding_l)
            paddingBottomRes(R.dimen.padding_l)
        }
    }

    // Adds models in the order of data, so the list order is the screen order. Several branches
    // check data.any for cart or campaign items, which makes some rows depend on other elements of
    // the same list.
    override fun buildModels(data: List<Any>?) {
        // A null list adds no models at all, so the screen shows nothing rather than keeping old
        // rows.
        if (data == null) return
        // index is the element's position in data. Several title branches use it so the first row
        // (index 0) gets no top margin.
        data.forEachIndexed { index, item ->

            when (item) {
                is CartControllerItem.RemarkTopBarItem -> {
                    // With a button, the bar is a grid holding text and button. Without one, it is
                    // a single padded title. Both forms route taps through onRemarkTopBarClick.
                    if (item.isShowButton) {
                        CustomCarouselModel_()
                            .id("remark_top_bar_title_group")
                            .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                // Five columns: the description takes 4 and the button keeps the
                                // default 1, so 4 + 1 = 5 fills exactly one row.
                                override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager =
                                GridLayoutManager(context, 5, RecyclerView.VERTICAL, false)
                            })
                            .padding(
                                Carousel.Padding.resource(
                                    R.dimen.padding_l,
                                    R.dimen.padding_l,
                                    R.dimen.padding_l,
                                    R.dimen.padding_l,
                                    R.dimen.padding_none
                                )
                            )
                            .models(
                                listOf(
                                    TitleViewModel_()
                                        .id("remark_top_bar_title_group_title")
                                        .title(item.desc)
                                        .spanSizeOverride { _, _, _ ->
                                            4
                                        }
                                        .styleBuilder {
                                            // The text takes the bar's appearance and the
                                            // item's remark colour, with a top padding.
                                            it.titleStyle { t -> remarkTopBarTextStyle(item, t) }
                                            // Only the inner text gets a 6dp top padding. The
                                            // sides are zeroed, because the carousel's padding_l
                                            // already insets the row.
                                            it.paddingLeftDp(0)
                                                .paddingTopDp(6)
                                                .paddingRightDp(0)
                                                .paddingBottomDp(0)
                                        }
                                        .keyedOnClickListener(
                                            KeyedListener.create("remark_top_bar_title_group_title", View.OnClickListener {
                                                // Both layouts of this bar handle the tap the same
                                                // way, so the receiver cannot tell which was tapped.
                                                onRemarkTopBarClick(item, this@CartController, it)
                                            })
                                        ),
                                    TitleViewModel_()
                                        .id("remark_top_bar_title_group_button")
                                        .title(item.rightButtonItem.text)
                                        .horizontalBias(1f)
                                        .styleBuilder {
                                            // Only the colour is set on the button text, so it
                                            // keeps the title view's default appearance.
                                            it.titleStyle { t -> t.textColorRes(R.color.fontPrimary) }
                                        }
                                        .keyedOnClickListener(
                                            KeyedListener.create("remark_top_bar_title_group_button", View.OnClickListener {
                                                onRemarkTopBarClick(item, this@CartController, it)
                                            })
                                        )
                                )
                            )
                            .styleBuilder {
                                // Wraps the carousel to its content height and removes horizontal
                                // padding from the outer view, leaving the inset to the carousel
                                // padding resources.
                                it.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                    .paddingHorizontalDp(0)
                            }
                            .addTo(this)
                    } else {
                        // The key string here is the same as the grid title's key. The two forms
                        // never appear together, because they sit in the two sides of one if.
                        TitleViewModel_()
                            .id("remark_top_bar_title_title")
                            .title(item.desc)
                            .keyedOnClickListener(
                                KeyedListener.create("remark_top_bar_title_group_title", View.OnClickListener {
                                    onRemarkTopBarClick(item, this@CartController, it)
                                })
                            )
                            .styleBuilder {
                                // 16dp side and 8dp vertical padding give the plain bar the same
                                // inset as most other title rows in this list.
                                it.paddingLeftDp(16)
                                    .paddingRightDp(16)
                                    .paddingTopDp(8)
                                    .paddingBottomDp(8)
                            }.addTo(this)
                    }
                }
                is CartControllerItem.CenteredTitleItem -> {
                    // The id includes the string resource, so two CenteredTitleItems with
                    // different texts can sit in one list.
                    TitleViewModel_()
                        .id("centered_title_title_${item.stringResource}")
                        .title(item.stringResource)
                        .styleBuilder {
                            // Example: as the first element (index 0) there is no top margin, and
                            // at index 3 it gets 16dp.
                            if (index > 0)
                                it.layoutMarginTopDp(16)
                            it.titleStyle { t -> t.add(R.style.TextAppearance_R_12).textColorRes(R.color.fontMinor) }
                        }
                        .addTo(this)
                }
                is CartControllerItem.BannerRemarkItem -> {
                    // The fixed id allows one banner remark per list. The margin rule based on
                    // index is the same as for centred titles.
                    TitleViewModel_()
                        .id("banner_remark_title")
                        .title(item.bannerRemark)
                        .styleBuilder {
                            if (index > 0)
                                it.layoutMarginTopDp(16)
                            it.titleStyle { t -> t.add(R.style.TextAppearance_R_12).textColorRes(R.color.fontMinor) }
                        }
                        .addTo(this)
                }
                is CartControllerItem.TreatmentRequirementRemarkItem -> {
                    // Same layout as the banner remark, but in the fainter hint colour.
                    TitleViewModel_()
                        .id("treatment_requirement_remark_title")
                        .title(item.treatmentRequirementRemark)
                        .styleBuilder {
                            if (index > 0)
                                it.layoutMarginTopDp(16)
                            it.titleStyle { t -> t.add(R.style.TextAppearance_R_12).textColorRes(R.color.fontHint) }
                        }
                        .addTo(this)
                }
                is CartControllerItem.TitleItem -> {
                    // The id includes the string resource. Two TitleItems with the same resource
                    // would share an id, and Epoxy expects ids to be unique within one build.
                    TitleViewModel_()
                        .id("title_title_${item.stringResource}")
                        .title(item.stringResource)
                        .styleBuilder {
                            it.titleStyle { t -> t.add(R.style.TextAppearance_R_12).textColorRes(R.color.fontMinor) }
                                .paddingLeftDp(16)
                                .paddingRightDp(16)
                                .paddingTopDp(8)
                                .paddingBottomDp(8)
                        }.addTo(this)
                }
                is CartControllerItem.TitleToggleItem -> {
                    // Five-span grid: the title takes 4 spans and the image 1 (4 + 1 = 5). Tapping
                    // either one sends Unit to couponPartsTitleClickRelay, so the toggle state
                    // must live with the caller and come back through drawableResource.
                    CustomCarouselModel_()
                        .id("toggle_title_group_${item.stringResource}")
                        .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                            // Five columns: the title spans 4 and the image keeps 1, which fills
                            // one row.
                            override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager =
                            GridLayoutManager(context, 5, RecyclerView.VERTICAL, false)
                        })
                        .padding(
                            Carousel.Padding.resource(
                                R.dimen.padding_l,
                                R.dimen.padding_l,
                                R.dimen.padding_l,
                                R.dimen.padding_l,
                                R.dimen.padding_none
                            )
                        )
                        .models(
                            listOf(
                                TitleViewModel_()
                                    .id("toggle_title_group_title")
                                    .title(item.stringResource)
                                    .spanSizeOverride { _, _, _ ->
                                        4
                                    }
                                    .styleBuilder {
                                        it.titleStyle { t -> t.add(R.style.TextAppearance_R_12).textColorRes(R.color.fontMinor) }
                                    }
                                    .keyedOnClickListener(
                                        KeyedListener.create("toggle_title_group_title", View.OnClickListener {
                                            couponPartsTitleClickRelay.accept(Unit)
                                        })
                                    ),
                                ImageMediaViewModel_()
                                    .id("toggle_title_group_image")
                                    .imageResourceId(item.drawableResource)
                                    .horizontalBias(1f)
                                    .styleBuilder {
                                        // Only the height is fixed at 20dp. The width follows the
                                        // image view's defaults inside its single column.
                                        it.layoutHeightDp(20)
                                    }
                                    .keyedOnClickListener(
                                        KeyedListener.create("toggle_title_group_image", View.OnClickListener {
                                            couponPartsTitleClickRelay.accept(Unit)
                                        })
                                    )
                            )
                        )
                        .styleBuilder {
                            it.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                .paddingHorizontalDp(0)
                        }
                        .addTo(this)
                }
                is CartControllerItem.CartItem.GroupBuyProductItem -> {
                    // Fixed id with no listeners, so the group-buy row is display only and one of
                    // them per list.
                    GroupBuyCartProductViewModel_()
                        .id("group_buy_product_cart_product")
                        .imageUrl(item.imageUrl)
                        .name(item.name)
                        .shortDescription(item.shortDescription)
                        .regularPrice(item.regularPrice)
                        .groupBuyPrice(item.groupBuyPrice)
                        .styleBuilder {
                            // 8dp margins on the left, right and top, and none at the bottom, so
                            // the next row touches it.
                            it.layoutMarginLeftDp(8)
                                .layoutMarginRightDp(8)
                                .layoutMarginTopDp(8)
                                .layoutMarginBottomDp(0)
                        }
                        .addTo(this)
                }
                is CartControllerItem.CartItem.ProductItem -> {
                    // The id includes item.id so several products can be listed together. The
                    // minus, plus and delete listeners are keyed by the whole item and send its
                    // (itemTypeId, priceTypeId, shoppingCartDtlGuid) to their relays. remarkExpiry is always blank for products.
                    CartProductViewModel_()
                        .id("product_cart_product_${item.id}")
                        .isEditable(item.isEditable)
                        .isRemovable(item.isRemovable)
                        .imageUrl(item.imageUrl)
                        .brandName(item.brandName)
                        .itemTypeName(item.itemTypeName)
                        .quantity(item.quantity)
                        .remarkExpiry("")
                        .remarks(item.remarks)
                        .isBorderVisible(item.isBorderVisible)
                        .unitPriceDiscounted(item.subtotalAmt)
                        .memberPointSubtotal(item.memberPointSubtotal)
                        .memberPointSubtotalVisibility(item.memberPointSubtotalVisibility)
                        .btnMinusKeyedOnClickListener(
                            KeyedListener.create(item, View.OnClickListener { onMinusProductClick(item, it) })
                        )
                        .btnPlusKeyedOnClickListener(
                            KeyedListener.create(item, View.OnClickListener { onPlusProductClick(item, it) })
                        )
                        .btnDeleteKeyedOnClickListener(
                            KeyedListener.create(item, View.OnClickListener { onDeleteProductClick(item, it) })
                        )
                        .apply {
                            // One listener instance serves the image, the item-type name and the
                            // brand name, so a tap on any of the three opens the product
                            // detail page. Despite its name, view holds this listener,
                            // not a View.
                            val view = KeyedListener.create(item, View.OnClickListener { onProductClick(item, it) })
                            // The same listener object is set three times. Each of the three views
                            // keys it by the whole item.
                            productImageOnClickListener(view)
                            itemTypeNameOnClickListener(view)
                            brandNameOnClickListener(view)
                        }
                        .addTo(this)
                    // Shown only when isRemarkReferralVisible is set. The id includes item.id so
                    // each product can carry its own remark.
                    if (item.isRemarkReferralVisible) {
                        HtmlTitleViewModel_()
                            .id("product_cart_remark_referral_${item.id}")
                            .html(item.remarkReferral)
                            .styleBuilder {
                                // Error text colour with 16dp side padding. There is no vertical
                                // padding, so the remark sits directly under its product.
                                it.titleStyle { t -> t.add(R.style.TextAppearance_R_12).textColorRes(R.color.errorTextColor) }
                                    .paddingLeftDp(16)
                                    .paddingRightDp(16)
                            }
                            .addTo(this)
                    }
                }
                is CampaignItem ->
                    item.render(
                        this,
                        btnCtaClickRelay,
                        productImageClickRelay,
                        knowMoreClickRelay,
                        btnMinusCampaignClickRelay,
                        btnPlusCampaignClickRelay,
                        btnDeleteCampaignClickRelay,
                        btnModifyCampaignClickRelay,
                        birthdayOfferBtnActionClickRelay,
                        trackingSubjectViewEnterRelay,
                        trackingSubjectViewLeaveRelay,
                        trackingSubjectClickRelay
                    )
                is CartControllerItem.CartItem.SubscriptionItem -> {
                    // Subscriptions have only a delete listener, keyed by item.id.
                    // btnDeleteVisibility decides whether the button shows.
                    CartSubscriptionViewModel_()
                        .id("subscription_cart_subscription_${item.id}")
                        .imageUrl(item.imageUrl)
                        .itemTypeName(item.itemTypeName)
                        .itemTypeShortName(item.itemTypeShortName)
                        .remarks(item.remarks)
                        .unitPrice(item.unitPrice)
                        .offerShortDescForAppDisplay(item.offerShortDescForAppDisplay)
                        .btnDeleteVisibility(item.btnDeleteVisibility)
                        .btnDeleteKeyedOnClickListener(
                            KeyedListener.create(item.id, View.OnClickListener { onDeleteSubscriptionClick(item, it) })
                        )
                        .addTo(this)
                    // Same remark rule as products, with an id prefix for subscriptions so the ids
                    // do not collide.
                    if (item.isRemarkReferralVisible) {
                        HtmlTitleViewModel_()
                            .id("subscription_cart_remark_referral_${item.id}")
                            .html(item.remarkReferral)
                            .styleBuilder {
                                it.titleStyle { t -> t.add(R.style.TextAppearance_R_12).textColorRes(R.color.errorTextColor) }
                                    .paddingLeftDp(16)
                                    .paddingRightDp(16)
                            }
                            .addTo(this)
                    }
                }
                is CartControllerItem.CartItem.TreatmentItem -> {
                    // Reuses the product view with shifted fields: the item-type name goes into
                    // the brand slot and itemTypeRemarkExpiry into the item-type slot. isEditable
                    // false and quantity 0 hide editing, and there are no listeners.
                    CartProductViewModel_()
                        .id("treatment_cart_product_${item.id}")
                        .isEditable(false)
                        .imageUrl(item.imageUrl)
                        .brandName(item.itemTypeName)
                        .itemTypeName(item.itemTypeRemarkExpiry)
                        .quantity(0)
                        .remarkExpiry("")
                        .remarks(item.remarks)
                        .isBorderVisible(item.isBorderVisible)
                        .unitPriceDiscounted(item.unitPriceDiscounted)
                        .addTo(this)
                    // Same remark rule again, with a prefix for treatments.
                    if (item.isRemarkReferralVisible) {
                        HtmlTitleViewModel_()
                            .id("treatment_cart_remark_referral_${item.id}")
                            .html(item.remarkReferral)
                            .styleBuilder {
                                it.titleStyle { t -> t.add(R.style.TextAppearance_R_12).textColorRes(R.color.errorTextColor) }
                                    .paddingLeftDp(16)
                                    .paddingRightDp(16)
                            }
                            .addTo(this)
                    }
                }
                is CartControllerItem.CartItem.TreatmentOfferItem -> {
                    // Offer rows pass null to isEditable and three line breaks as the item-type
                    // name. The view receives three empty lines of text under the offer name. The
                    // price slot shows discountAmount.
                    CartProductViewModel_()
                        .id("treatment_offer_cart_product_${item.id}")
                        .isEditable(null)
                        .imageUrl(item.imageUrl)
                        .brandName(item.offerName)
                        .itemTypeName("\n\n\n")
                        .quantity(0)
                        .remarkExpiry("")
                        .remarks("")
                        .isBorderVisible(false)
                        .unitPriceDiscounted(item.discountAmount)
                        .addTo(this)
                }
                is CartControllerItem.CartItem.ProductOfferItem -> {
                    // Same settings as the treatment offer row, with its own id prefix.
                    CartProductViewModel_()
                        .id("product_offer_cart_product_${item.id}")
                        .isEditable(null)
                        .imageUrl(item.imageUrl)
                        .brandName(item.offerName)
                        .itemTypeName("\n\n\n")
                        .quantity(0)
                        .remarkExpiry("")
                        .remarks("")
                        .isBorderVisible(false)
                        .unitPriceDiscounted(item.discountAmount)
                        .addTo(this)
                }
                is CartControllerItem.CartItem.SubscriptionOfferItem -> {
                    // Uses the subscription view, with the delete button always GONE. Offers
                    // cannot be removed from here.
                    CartSubscriptionViewModel_()
                        .id("subscription_offer_cart_subscription_${item.id}")
                        .imageUrl(item.imageUrl)
                        .itemTypeName(item.offerName)
                        .itemTypeShortName("\n\n\n")
                        .remarks("")
                        .unitPrice(item.discountAmount)
                        .offerShortDescForAppDisplay("")
                        .btnDeleteVisibility(View.GONE)
                        .addTo(this)
                }
                is CartControllerItem.CartItem.CampaignOfferItem -> {
                    // Same settings as the other offer rows, keyed by the campaign offer id.
                    CartProductViewModel_()
                        .id("campaign_offer_cart_product_${item.id}")
                        .isEditable(null)
                        .imageUrl(item.imageUrl)
                        .brandName(item.offerName)
                        .itemTypeName("\n\n\n")
                        .quantity(0)
                        .remarkExpiry("")
                        .remarks("")
                        .isBorderVisible(false)
                        .unitPriceDiscounted(item.discountAmount)
                        .addTo(this)
                }
                is CartControllerItem.SpecialOfferItem -> {
                    // Shown only while the cart holds at least one item
                    if (data.any { it is CartControllerItem.CartItem || it is CampaignItem }) {
                        // Fixed id, so at most one special offer per list. Add-to-cart sends this
                        // offer's model to btnAddToCartClickRelay.
                        SpecialOfferViewModel_()
                            .id("special_offer_special_offer")
                            .imageUrl(item.imageUrl)
                            .name(item.name)
                            .price(item.price)
                            .desc(item.desc)
                            .styleBuilder {
                                // Delegates to applySpecialOfferStyle, so that helper's padding
                                // and margin define this card.
                                applySpecialOfferStyle(it)
                            }
                            .btnAddToCartKeyedOnClickListener(
                                KeyedListener.create("", View.OnClickListener {
                                    // The listener key is the empty string, so it stays the same
                                    // across builds whatever offer is shown.
                                    onAddSpecialOfferToCartClick(item, it)
                                })
                            )
                            .addTo(this)
                    }
                }
                is CartControllerItem.MemberEmailItem -> {
                    // The keyed value uses an empty key with the current email text. The field
                    // shows the email keyboard and a Done action.
                    EditTextViewModel_()
                        .id("member_email_edit_text")
                        .hintText(item.hints)
                        .keyedValue(KeyedValue.create("", item.memberEmail))
                        .inputTypes(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                        .imeOption(EditorInfo.IME_ACTION_DONE)
                        .textWatcher(object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                            }

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                // Sends from onTextChanged, not afterTextChanged like most fields
                                // here, so this relay receives the new text while the edit is
                                // still in progress.
                                memberEmailUpdateRelay.accept(s.toString())
                            }

                            override fun afterTextChanged(s: Editable?) {

                            }
                        })
                        .styleBuilder {
                            // The text appearance applies to the inner edit text, and the bordered
                            // background to the row.
                            it.editTextStyle { t -> t.add(R.style.TextAppearance_R_14).textColorRes(R.color.fontMinor) }
                                .backgroundRes(R.drawable.background_rectangle_border_line)
                        }
                        .addTo(this)
                }
                is CartControllerItem.CartRecommendationsSection -> {
                    // The whole section, with its title, description and carousel, is skipped when
                    // the list has no cart or campaign item.
                    if (data.any { it is CartControllerItem.CartItem || it is CampaignItem }) {
                        TitleViewModel_()
                            .id("cart_recommendations_title_title")
                            .title(item.title)
                            .onVisibilityStateChanged { model, view, visibilityState ->
                                // The section is reported from the title, the description and
                                // the carousel. It can therefore enter several times while the
                                // section scrolls into view, and the receiver must tolerate
                                // repeats. States arrive only while Epoxy visibility tracking is
                                // attached to the list.
                                onTitleVisibilityStateChanged(item, visibilityState)
                            }
                            .styleBuilder {
                                it.titleStyle { t -> t.add(R.style.TextAppearance_R_16).textColorRes(R.color.deep_pink) }
                                    .paddingLeftDp(16)
                                    .paddingRightDp(16)
                                    .paddingTopDp(8)
                                    .paddingBottomDp(8)
                            }
                            .addTo(this)

                        // The description shares the title's visibility handler and sends the same
                        // section item.
                        TitleViewModel_()
                            .id("cart_recommendations_title_description")
                            .title(item.description)
                            .onVisibilityStateChanged { model, view, visibilityState ->
                                onTitleVisibilityStateChanged(item, visibilityState)
                            }
                            .styleBuilder {
                                it.titleStyle { t -> t.add(R.style.TextAppearance_R_12) }
                                    .paddingLeftDp(16)
                                    .paddingRightDp(16)
                            }
                            .addTo(this)

                        CustomCarouselModel_()
                            .id("cart_recommendations_custom_carousel")
                            .snapHelperFactory(object : CustomCarousel.SnapHelperFactory() {
                                // LinearSnapHelper settles the card nearest the centre in place
                                // after a fling.
                                override fun buildSnapHelper(context: Context): SnapHelper = LinearSnapHelper()
                            })
                            .padding(
                                Carousel.Padding.resource(
                                    R.dimen.padding_m,
                                    R.dimen.padding_none,
                                    R.dimen.padding_m,
                                    R.dimen.padding_none,
                                    R.dimen.padding_s
                                )
                            )
                            .models(
                                item.cartRecommendationItems.map { item ->
                                    CartRecommendationViewModel_()
                                        .id("cart_recommendation_${item.id}")
                                        .imageUrl(item.imageUrl)
                                        .brandName(item.brandName)
                                        .itemTypeName(item.itemTypeName)
                                        .tags(item.tags)
                                        .description(item.description)
                                        .isBirthday(item.isBirthday)
                                        .timerVisibility(item.timerVisibility)
                                        .timerImageResource(item.timerImageResource)
                                        .timer(item.timer)
                                        .price(item.price)
                                        .orVisibility(item.orVisibility)
                                        .memberPointSubtotal(item.memberPointSubtotal)
                                        .originalPriceVisibility(item.originalPriceVisibility)
                                        .originalPrice(item.originalPrice)
                                        .addToCartButtonText(item.actionButtonItem.text)
                                        .learnMoreButtonText(item.learnMoreButtonItem.text)
                                        .imageKeyedOnClickListener(KeyedListener.create(item.featureImageButtonItem) {
                                            // Each button's listener is keyed by its own button
                                            // item and sends that item. Inside this map, item is
                                            // the recommendation, not the section.
                                            btnActionClickRelay.accept(item.featureImageButtonItem)
                                        })
                                        .btnAddToCartKeyedOnClickListener(KeyedListener.create(item.actionButtonItem) {
                                            btnActionClickRelay.accept(item.actionButtonItem)
                                        })
                                        .btnLearnMoreKeyedOnClickListener(KeyedListener.create(item.learnMoreButtonItem) {
                                            // The learn-more button also goes to
                                            // btnActionClickRelay, so its BtnAction value must
                                            // carry what sets it apart.
                                            btnActionClickRelay.accept(item.learnMoreButtonItem)
                                        })
                                        .onVisibilityStateChanged { model, view, visibilityState ->
                                            // Reports the recommendation each time that card
                                            // enters, so scrolling back to a card reports it
                                            // again.
                                            onCartRecommendationVisibilityStateChanged(item, visibilityState)
                                        }
                                        .styleBuilder {
                                            // 8dp on each side of a card, added to the carousel's
                                            // padding_m and its padding_s item spacing.
                                            it.paddingLeftDp(8)
                                                .paddingRightDp(8)
                                                .paddingTopDp(0)
                                                .paddingBottomDp(0)
                                        }
                                }
                            )
                            .onVisibilityStateChanged { model, view, visibilityState ->
                                onCarouselVisibilityStateChanged(item, visibilityState)
                            }
                            .addTo(this)
                    }
                }
                is CartControllerItem.PromoCodeItem -> {
                    // Two-span grid. The edit text takes both spans and fills its row, so the
                    // button title wraps onto the next row at the default single span, which is
                    // half the width. The listener key is (isEnabled, btnText). The tap sends Unit
                    // to the apply or reset relay by btnText, and isEnabled is not checked here.
                    if (item.isVisible) {
                        // Nothing is added when isVisible is false. The fixed id allows one promo
                        // row per list.
                        CustomCarouselModel_()
                            .id("promo_code_custom_carousel")
                            .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager =
                                GridLayoutManager(
                                    context,
                                    2,
                                    RecyclerView.VERTICAL,
                                    false
                                )
                            })
                            .paddingRes(R.dimen.padding_none)
                            .models(
                                listOf(
                                    EditTextViewModel_()
                                        .id("promo_code_edit_text")
                                        .editable(item.isEditable)
                                        .hintText(item.hint)
                                        .keyedValue(KeyedValue.create(item.promoCodeKey, item.promoCode))
                                        .textWatcher(object : TextWatcher {
                                            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
                                            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
                                            // Sends from afterTextChanged, so the relay gets the
                                            // full current text after each edit.
                                            override fun afterTextChanged(p0: Editable?) {
                                                promoCodeUpdateRelay.accept(p0.toString())
                                            }
                                        })
                                        .spanSizeOverride { _, _, _ ->
                                            2
                                        }
                                        .styleBuilder {
                                            it.editTextStyle { t -> t.add(R.style.TextAppearance_R_14).textColorRes(R.color.fontMinor) }
                                                .backgroundRes(R.drawable.background_rectangle_border_line)
                                        },
                                    TitleViewModel_()
                                        .id("promo_code_title")
                                        .title(item.btnText)
                                        .keyedOnClickListener(
                                            KeyedListener.create(Pair(item.isEnabled, item.btnText), View.OnClickListener {
                                                if (item.btnText == R.string.common_button_reset) btnResetPromoCodeClickRelay.accept(Unit)
                                                else btnApplyPromoCodeClickRelay.accept(Unit)
                                            })
                                        )
                                        .styleBuilder {
                                            // Small pink centred button text, with 4dp margins so
                                            // it does not touch the neighbouring cells.
                                            it.titleStyle { t -> t.add(R.style.TextAppearance_R_10).textColorRes(R.color.brand_deep_pink).gravity(Gravity.CENTER) }
                                                .layoutMarginLeftDp(4)
                                                .layoutMarginRightDp(4)
                                        }
                                )
                            )
                            .styleBuilder {
                                it.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                    .paddingHorizontalDp(0)
                            }
                            .addTo(this)
                    }
                }
                is CartControllerItem.ReferralCodeItem -> {
                    // Same layout and rules as the promo row: a full-width field and a half-width
                    // button row. Its own relays and key come from the referral item.
                    if (item.isVisible) {
                        CustomCarouselModel_()
                            .id("referral_code_custom_carousel")
                            .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager =
                                GridLayoutManager(
                                    context,
                                    2,
                                    RecyclerView.VERTICAL,
                                    false
                                )
                            })
                            .paddingRes(R.dimen.padding_none)
                            .models(
                                listOf(
                                    EditTextViewModel_()
                                        .id("referral_code_edit_text")
                                        .editable(item.isEditable)
                                        .hintText(item.hint)
                                        .keyedValue(KeyedValue.create(item.referralCodeKey, item.referralCode))
                                        .textWatcher(object : TextWatcher {
                                            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
                                            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
                                            override fun afterTextChanged(p0: Editable?) {
                                                referralCodeUpdateRelay.accept(p0.toString())
                                            }
                                        })
                                        .spanSizeOverride { _, _, _ ->
                                            2
                                        }
                                        .styleBuilder {
                                            it.editTextStyle { t -> t.add(R.style.TextAppearance_R_14).textColorRes(R.color.fontMinor) }
                                                .backgroundRes(R.drawable.background_rectangle_border_line)
                                        },
                                    TitleViewModel_()
                                        .id("referral_code_title")
                                        .title(item.btnText)
                                        .keyedOnClickListener(
                                            KeyedListener.create(Pair(item.isEnabled, item.btnText), View.OnClickListener {
                                                if (item.btnText == R.string.common_button_reset) btnResetReferralCodeClickRelay.accept(Unit)
                                                else btnApplyReferralCodeClickRelay.accept(Unit)
                                            })
                                        )
                                        .styleBuilder {
                                            it.titleStyle { t -> t.add(R.style.TextAppearance_R_10).textColorRes(R.color.brand_deep_pink).gravity(Gravity.CENTER) }
                                                .layoutMarginLeftDp(4)
                                                .layoutMarginRightDp(4)
                                        }
                                )
                            )
                            .styleBuilder {
                                it.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                    .paddingHorizontalDp(0)
                            }
                            .addTo(this)
                    }
                }
                is CartControllerItem.PromoReferralInputRemarkItem -> Unit
                is CartControllerItem.StaffIdReferralItem -> {
                    // Same grid as promo and referral. A name row is added only when
                    // staffIdReferralName is not blank.
                    if (item.isVisible) {
                        CustomCarouselModel_()
                            .id("staff_id_referral_custom_carousel")
                            .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager =
                                GridLayoutManager(
                                    context,
                                    2,
                                    RecyclerView.VERTICAL,
                                    false
                                )
                            })
                            .paddingRes(R.dimen.padding_none)
                            .models(
                                listOf(
                                    EditTextViewModel_()
                                        .id("staff_id_referral_edit_text")
                                        .editable(item.isEditable)
                                        .hintText(item.hint)
                                        .keyedValue(KeyedValue.create(item.staffIdReferralKey, item.staffIdReferral))
                                        .textWatcher(object : TextWatcher {
                                            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
                                            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
                                            override fun afterTextChanged(p0: Editable?) {
                                                staffIdReferralUpdateRelay.accept(p0.toString())
                                            }
                                        })
                                        .spanSizeOverride { _, _, _ ->
                                            2
                                        }
                                        .styleBuilder {
                                            it.editTextStyle { t -> t.add(R.style.TextAppearance_R_14).textColorRes(R.color.fontMinor) }
                                                .backgroundRes(R.drawable.background_rectangle_border_line)
                                        },
                                    TitleViewModel_()
                                        .id("staff_id_referral_title")
                                        .title(item.btnText)
                                        .keyedOnClickListener(
                                            KeyedListener.create(Pair(item.isEnabled, item.btnText), View.OnClickListener {
                                                if (item.btnText == R.string.common_button_reset) btnResetStaffIdReferralClickRelay.accept(Unit)
                                                else btnApplyStaffIdReferralClickRelay.accept(Unit)
                                            })
                                        )
                                        .styleBuilder {
                                            it.titleStyle { t -> t.add(R.style.TextAppearance_R_10).textColorRes(R.color.brand_deep_pink).gravity(Gravity.CENTER) }
                                                .layoutMarginLeftDp(4)
                                                .layoutMarginRightDp(4)
                                        }
                                )
                            )
                            .styleBuilder {
                                it.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                    .paddingHorizontalDp(0)
                            }
                            .addTo(this)

                        // A blank name, including one of only spaces, adds no row.
                        if (item.staffIdReferralName.isNotBlank()) {
                            TitleViewModel_()
                                .id("staff_id_referral_name")
                                .title(item.staffIdReferralName)
                                .styleBuilder {
                                    it.titleStyle { t -> t.add(R.style.TextAppearance_R_10).textColorRes(R.color.fontLink) }
                                        .paddingLeftDp(16)
                                        .paddingRightDp(16)
                                        .paddingTopDp(4)
                                        .paddingBottomDp(4)
                                }
                                .addTo(this)
                        }
                    }
                }
                is CartControllerItem.VouchersItem -> {
                    // Requires a cart or campaign item somewhere in data, and then isVisible,
                    // before the voucher row is shown.
                    if (data.any { it is CartControllerItem.CartItem || it is CampaignItem }) {
                        if (item.isVisible) {
                            // The selected id is the first voucher marked isSelected, or -1 when
                            // none is. Example: vouchers 5 and 9 with 9 selected give 9.
                            SpinnerTitleViewModel_()
                                .id("vouchers_spinner_title")
                                .spinnerTitleViewState(
                                    SpinnerTitleView.SpinnerTitleViewState(
                                        item.voucherItems.find { it.isSelected }?.id ?: -1,
                                        item.hint,
                                        item.voucherItems.map { Pair(it.id, it.name) },
                                        item.btnText,
                                        item.isSpinnerEnabled
                                    )
                                )
                                .keyedOnItemSelectedListener(
                                    KeyedListener.create(item.voucherItems.map { Pair(it.id, it.name) }) { position ->
                                        voucherSelectRelay.accept(position)
                                    }
                                )
                                .buttonKeyedOnClickListener(
                                    KeyedListener.create(item.btnText, View.OnClickListener {
                                        // The button listener is keyed by btnText, and
                                        // onVoucherButtonClick chooses reset or save from it.
                                        onVoucherButtonClick(item, this@CartController, it)
                                    })
                                )
                                .styleBuilder {
                                    // The voucher row is fixed at 48dp high.
                                    it.layoutHeightDp(48)
                                }
                                .addTo(this)
                        }
                    }
                }
                is CartControllerItem.MemberPointItem -> {
                    // A label row above the points row, with the usual 16dp side and 8dp vertical
                    // padding.
                    TitleViewModel_()
                        .id("member_point_title")
                        .title(item.titleStringResource)
                        .styleBuilder {
                            it.titleStyle { t -> t.add(R.style.TextAppearance_R_12).textColorRes(R.color.fontMinor) }
                                .paddingLeftDp(16)
                                .paddingRightDp(16)
                                .paddingTopDp(8)
                                .paddingBottomDp(8)
                        }.addTo(this)
                    MemberPointViewModel_()
                        .id("member_point_member_point")
                        .memberPointToRedeemProducts(item.memberPointToRedeemProducts)
                        .memberPointRemaining(item.memberPointRemaining)
                        .memberPointUnit(R.string.gratus_pass_gratus_dollar)
                        .isChecked(item.isChecked)
                        .selectorVisibility(View.VISIBLE)
                        .keyedOnClickListener(
                            KeyedListener.create(item.isEnabled, View.OnClickListener {
                                // The key is isEnabled, but onMemberPointItemClick checks both
                                // flags again before sending anything.
                                onMemberPointItemClick(item, this@CartController, it)
                            })
                        )
                        .styleBuilder {
                            it.paddingRightRes(R.dimen.padding_l)
                        }
                        .addTo(this)
                }
                is CartControllerItem.MemberPointTrItem -> {
                    // The Tr row shows its values with the selector hidden and no click listener,
                    // so it cannot be toggled here.
                    TitleViewModel_()
                            .id("member_point_tr_title")
                            .title(item.titleStringResource)
                            .styleBuilder {
                                it.titleStyle { t -> t.add(R.style.TextAppearance_R_12).textColorRes(R.color.fontMinor) }
                                    .paddingLeftDp(16)
                                    .paddingRightDp(16)
                                    .paddingTopDp(8)
                                    .paddingBottomDp(8)
                            }.addTo(this)
                    MemberPointViewModel_()
                            .id("member_point_tr_member_point")
                            .memberPointToRedeemProducts(item.memberPointTrToRedeem)
                            .memberPointRemaining(item.memberPointTrRemaining)
                            .memberPointUnit(R.string.icb_wallet_treatment_dollar)
                            .isChecked(item.isChecked)
                            .selectorVisibility(View.GONE)
                            .styleBuilder {
                                it.paddingRightRes(R.dimen.padding_l)
                            }
                            .addTo(this)
                }
                is CartControllerItem.MemberPointGratusCreditItem -> {
                    TitleViewModel_()
                            .id("gratus_credit_title")
                            .title(item.titleStringResource)
                            .styleBuilder {
                                it.titleStyle { t -> t.add(R.style.TextAppearance_R_12).textColorRes(R.color.fontMinor) }
                                    .paddingLeftDp(16)
                                    .paddingRightDp(16)
                                    .paddingTopDp(8)
                                    .paddingBottomDp(8)
                            }.addTo(this)
                    // Like the Tr row, but it also sets a pay-with text.
                    MemberPointViewModel_()
                            .id("gratus_credit_member_point")
                            .memberPointToRedeemProducts(item.gratusCreditToRedeem)
                            .memberPointRemaining(item.gratusCreditRemaining)
                            .memberPointUnit(R.string.icb_wallet_treatment_dollar)
                            .payWith(R.string.gratus_pass_pay_by_gratus_credit_deduct)
                            .isChecked(item.isChecked)
                            .selectorVisibility(View.GONE)
                            .styleBuilder {
                                it.paddingRightRes(R.dimen.padding_l)
                            }
                            .addTo(this)
                }
                is CartControllerItem.MembershipUpgradeMessageItem -> {
                    // Shows the spannable text as given, with the error colour as its base
                    // appearance.
                    TitleViewModel_()
                        .id("membership_ugrade_message_html_title")
                        .spannableString(item.spannableString)
                        .styleBuilder {
                            it.titleStyle { t -> t.add(R.style.TextAppearance_R_12).textColorRes(R.color.errorTextColor) }
                                .paddingLeftDp(16)
                                .paddingRightDp(16)
                                .paddingTopDp(8)
                                .paddingBottomDp(8)
                        }
                        .addTo(this)
                }
                is CartControllerItem.NonMemberItem -> {
                    // The message is given as HTML. The row has padding only and no text style of
                    // its own.
                    HtmlTitleViewModel_()
                        .id("non_member_item_html_title")
                        .html(item.message)
                        .styleBuilder {
                            it.paddingLeftDp(16)
                                .paddingRightDp(16)
                                .paddingTopDp(8)
                                .paddingBottomDp(8)
                        }
                        .addTo(this)
                }
                is CartControllerItem.PromotionItem -> {
                    TitleViewModel_()
                        .id("promotion_title_title")
                        .title(item.title)
                        .styleBuilder {
                            it.titleStyle { t -> t.add(R.style.TextAppearance_R_12).textColorRes(R.color.fontMinor) }
                                .paddingLeftDp(16)
                                .paddingRightDp(16)
                                .paddingTopDp(8)
                                .paddingBottomDp(8)
                        }.addTo(this)

                    // Underlined, with its listener keyed by the button's url.
                    TitleViewModel_()
                        .id("promotion_title_promotion_button")
                        .title(item.promotionButtonItem.text)
                        .underline(true)
                        .keyedOnClickListener(
                            KeyedListener.create(item.promotionButtonItem.url, View.OnClickListener {
                                // This listener sends only to btnActionClickRelay. No
                                // click-tracking event is sent here.
                                btnActionClickRelay.accept(item.promotionButtonItem)
                            })
                        )
                        .styleBuilder {
                            it.paddingLeftDp(16)
                                .paddingRightDp(16)
                                .paddingTopDp(8)
                                .paddingBottomDp(16)
                        }.addTo(this)
                }
                is CartControllerItem.MemberPointSummaryItem -> {
                    // The suffix keeps ids apart, so several summaries can share one list.
                    MemberPointSummaryViewModel_()
                        .id("member_point_summary_member_point_summary_${item.suffix}")
                        .title(item.titleStringResource)
                        .orderAmountSubtotal(item.orderAmountSubtotal)
                        .orderMemberPointAmountSubtotal(item.orderMemberPointAmountSubtotal)
                        .styleBuilder {
                            memberPointSummaryStyle(it)
                        }
                        .addTo(this)

                    // Each summary is followed by its own divider with 16dp side margins, using
                    // the same suffix.
                    DividerViewModel_()
                        .id("member_point_divider_${item.suffix}")
                        .styleBuilder {
                            it.layoutMarginLeftDp(16)
                                .layoutMarginRightDp(16)
                        }
                        .addTo(this)
                }
                is CartControllerItem.SummaryItem -> {
                    // Three columns: the label takes 2 and the value 1. The value is the final
                    // third of the width, centred in it.
                    CustomCarouselModel_()
                        .id("summary_custom_carousel_${item.stringResource}_${item.suffix}")
                        .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                            override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager =
                            GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
                        })
                        .padding(
                            Carousel.Padding.resource(
                                R.dimen.padding_l,
                                R.dimen.padding_s,
                                R.dimen.padding_l,
                                R.dimen.padding_s,
                                R.dimen.padding_none
                            )
                        )
                        .models(
                            listOf(
                                TitleViewModel_()
                                    .id("summary_title_1_${item.stringResource}")
                                    .title(item.stringResource)
                                    .spanSizeOverride { _, _, _ ->
                                        2
                                    }
                                    .styleBuilder {
                                        it.titleStyle { t -> t.add(R.style.TextAppearance_R_12).textColorRes(R.color.fontMinor) }
                                    },
                                TitleViewModel_()
                                    .id("summary_title_2_${item.stringResource}")
                                    .title(item.summary)
                                    .styleBuilder {
                                        it.titleStyle { t -> t.add(R.style.TextAppearance_SB_12).textColorRes(R.color.fontMinor).gravity(Gravity.CENTER) }
                                    }
                            )
                        )
                        .addTo(this)
                }
                is CartControllerItem.TotalItem -> {
                    // Fixed id, one total per list. The layout is the same 2 + 1 split as
                    // SummaryItem.
                    CustomCarouselModel_()
                        .id("total_custom_carousel]")
                        .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                            override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager =
                            GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
                        })
                        .padding(
                            Carousel.Padding.resource(
                                R.dimen.padding_l,
                                R.dimen.padding_s,
                                R.dimen.padding_l,
                                R.dimen.padding_s,
                                R.dimen.padding_none
                            )
                        )
                        .models(
                            listOf(
                                TitleViewModel_()
                                    .id("total_title_1")
                                    .title(item.stringResource)
                                    .spanSizeOverride { _, _, _ ->
                                        2
                                    }
                                    .styleBuilder {
                                        it.titleStyle { t -> t.add(R.style.TextAppearance_R_12).textColorRes(R.color.fontMinor) }
                                    },
                                TitleViewModel_()
                                    .id("total_title_2")
                                    .title(item.total)
                                    .styleBuilder {
                                        it.titleStyle { t -> t.add(R.style.TextAppearance_SB_12).textColorRes(R.color.fontPrimary).gravity(Gravity.CENTER) }
                                    }
                            )
                        )
                        .addTo(this)
                }
                is CartControllerItem.ReferralRemarkItem -> {
                    // Reversed split: the remark keeps the default single column, and an empty
                    // title fills the other 2, so the remark occupies the first third.
                    CustomCarouselModel_()
                        .id("referral_remark_custom_carousel")
                        .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                            override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager =
                            GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
                        })
                        .padding(
                            Carousel.Padding.resource(
                                R.dimen.padding_l,
                                R.dimen.padding_s,
                                R.dimen.padding_l,
                                R.dimen.padding_s,
                                R.dimen.padding_none
                            )
                        )
                        .models(
                            listOf(
                                TitleViewModel_()
                                    .id("referral_remark_title_1")
                                    .title(item.referralRemark)
                                    .styleBuilder {
                                        it.titleStyle { t -> t.add(R.style.TextAppearance_R_12).textColorRes(R.color.fontMinor) }
                                    },
                                TitleViewModel_()
                                    .id("referral_remark_title_2")
                                    .title("")
                                    .spanSizeOverride { _, _, _ ->
                                        2
                                    }
                                    .styleBuilder {
                                        it.titleStyle { t -> t.add(R.style.TextAppearance_R_12).textColorRes(R.color.fontPrimary) }
                                    }
                            )
                        )
                        .addTo(this)
                }
                is CartControllerItem.DividerItem -> {
                    // The id comes from the item, so the data must give each divider a distinct
                    // id. Extra top padding is added only when hasExtraTopPadding is set.
                    DividerViewModel_()
                        .id(item.id)
                        .styleBuilder {
                            // Calls the DividerViewStyleApplier extension, which casts the item
                            // back to DividerItem for its top padding.
                            it.applyStyle(item)
                        }.addTo(this)
                }
                is CartControllerItem.MobileNoItem -> {
                    // Ten columns: the country-code spinner takes 3 and the phone field 7, so 3 +
                    // 7 = 10 fills one row.
                    CustomCarouselModel_()
                        .id("mobile_no_custom_carousel")
                        .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                            override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager =
                            GridLayoutManager(context, 10, RecyclerView.VERTICAL, false)
                        })
                        .padding(
                            Carousel.Padding.resource(
                                R.dimen.padding_l,
                                R.dimen.padding_none,
                                R.dimen.padding_l,
                                R.dimen.padding_m,
                                R.dimen.padding_m
                            )
                        )
                        .models(
                            listOf(
                                SpinnerViewModel_()
                                    .id("mobile_no_spinner")
                                    .value(item.value)
                                    .placeHolder(item.hintText)
                                    .editable(item.isEditable)
                                    .items(item.mobileNoCountryCodes.mapIndexed { index: Int, value: String -> Pair(index, value) })
                                    .keyedOnItemSelectedListener(
                                        KeyedListener.create("") { position ->
                                            mobileNoCountryCodeSelectRelay.accept(position)
                                        }
                                    )
                                    .spanSizeOverride { _, _, _ ->
                                        3
                                    }
                                    .styleBuilder {
                                        // Calls the spinner extension, which casts to MobileNoItem
                                        // for alpha and border.
                                        it.applyStyle(item)
                                    },
                                EditTextViewModel_()
                                    .id("mobile_no_edit_text")
                                    .editable(item.isEditable)
                                    .inputTypes(InputType.TYPE_CLASS_PHONE)
                                    .hintText(R.string.treatment_cart_input_phone)
                                    .keyedValue(KeyedValue.create(item.mobileNoKey, item.mobileNo))
                                    .imeOption(EditorInfo.IME_ACTION_DONE)
                                    .textWatcher(object : TextWatcher {
                                        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
                                        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
                                        override fun afterTextChanged(p0: Editable?) {
                                            mobileNoUpdateRelay.accept(p0.toString())
                                        }
                                    })
                                    .spanSizeOverride { _, _, _ ->
                                        7
                                    }
                                    .styleBuilder {
                                        it.editTextStyle { t -> t.add(R.style.TextAppearance_R_14).textColorRes(R.color.fontPrimary) }
                                            .backgroundRes(R.drawable.background_rectangle_border_line)
                                    }
                            )
                        )
                        .addTo(this)
                }
                is CartControllerItem.GendersItem -> {
                    // The spinner's value is the id of the first selected gender, or -1 when none
                    // is selected. Its items are (id, gender) pairs.
                    SpinnerViewModel_()
                        .id("genders_spinner")
                        .value(item.genderItems.filter { it.isSelected }.firstOrNull()?.id ?: -1)
                        .placeHolder(item.placeHolder)
                        .items(item.genderItems.map { Pair(it.id, it.gender) })
                        .keyedOnItemSelectedListener(
                            KeyedListener.create(item.genderItems.map { Pair(it.id, it.gender) }) { position ->
                                genderItemSelectRelay.accept(item.genderItems[position!!])
                            }
                        )
                        .styleBuilder {
                            it.backgroundRes(R.drawable.background_rectangle_border_line)
                        }
                        .addTo(this)
                }
                is CartControllerItem.DateOfBirthItem -> {
                    // An empty spinner showing the date text as its placeholder. A tap sends the
                    // calendar instead of opening a list.
                    SpinnerViewModel_()
                        .id("date_of_birth_spinner")
                        .value(-1)
                        .placeHolder(item.dateOfBirth)
                        .items(emptyList())
                        .keyedOnClickListener(
                            KeyedListener.create(item.dateOfBirthCalendar) {
                                spinnerDateOfBirthClickRelay.accept(item.dateOfBirthCalendar)
                            }
                        )
                        .styleBuilder {
                            it.backgroundRes(R.drawable.background_rectangle_border_line)
                        }
                        .addTo(this)
                }
                is CartControllerItem.PasswordItem -> {
                    // Password input type masks the text. The keyed value uses an empty key with
                    // the current password.
                    EditTextViewModel_()
                        .id("password_edit_text")
                        .hintText(R.string.login_password_placeholder)
                        .keyedValue(KeyedValue.create("", item.password))
                        .inputTypes(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                        .imeOption(EditorInfo.IME_ACTION_DONE)
                        .textWatcher(object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                            }

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                // Like the member email field, this sends from onTextChanged, not
                                // afterTextChanged.
                                passwordUpdateRelay.accept(s.toString())
                            }

                            override fun afterTextChanged(s: Editable?) {

                            }
                        })
                        .styleBuilder {
                            it.editTextStyle { t -> t.add(R.style.TextAppearance_R_14).textColorRes(R.color.fontMinor) }
                                .backgroundRes(R.drawable.background_rectangle_border_line)
                        }
                        .addTo(this)
                }
                is CartControllerItem.PasswordRemarksItem -> {
                    // The remark text is a fixed string resource. The item supplies no text of its
                    // own.
                    TitleViewModel_()
                        .id("password_remarks_title")
                        .title(R.string.treatment_cart_not_complete_register_remark)
                        .styleBuilder {
                            it.titleStyle { t -> t.add(R.style.TextAppearance_R_12).textColorRes(R.color.fontHint) }
                        }
                        .addTo(this)
                }
                is CartControllerItem.ForgetPasswordItem -> {
                    // The tap sends isSetPassword, which also forms the key, to
                    // btnForgetPasswordClickRelay.
                    TitleViewModel_()
                        .id("forget_password_title")
                        .title(R.string.login_forgot_password)
                        .underline(true)
                        .keyedOnClickListener(
                            KeyedListener.create(item.isSetPassword, View.OnClickListener {
                                btnForgetPasswordClickRelay.accept(item.isSetPassword)
                            })
                        )
                        .styleBuilder {
                            it.titleStyle { t -> t.add(R.style.TextAppearance_R_12).textColorRes(R.color.brand_deep_pink) }
                        }
                        .addTo(this)
                }
                is CartControllerItem.ReminderItem -> {
                    // Fixed id, so one reminder per list.
                    TitleViewModel_()
                        .id("reminder")
                        .title(item.reminder)
                        .styleBuilder {
                            it.titleStyle { t -> t.add(R.style.TextAppearance_R_12).textColorRes(R.color.fontHint) }
                        }
                        .addTo(this)
                }
                is CartControllerItem.RemarkItem -> {
                    // Fixed id with 16dp vertical padding around the hint-coloured remark.
                    TitleViewModel_()
                        .id("remark")
                        .title(item.remark)
                        .styleBuilder {
                            it.titleStyle { t -> t.add(R.style.TextAppearance_R_12).textColorRes(R.color.fontHint) }
                                .paddingTopDp(16)
                                .paddingBottomDp(16)
                        }
                        .addTo(this)
                }
                is CartControllerItem.SmsCodeItem -> {
                    // A phone keypad for the code, and the IME action is Next rather than Done.
                    EditTextViewModel_()
                        .id("sms_code_edit_text")
                        .hintText(R.string.treatment_cart_input_verification_code)
                        .keyedValue(KeyedValue.create("", item.smsCode))
                        .inputTypes(InputType.TYPE_CLASS_PHONE)
                        .imeOption(EditorInfo.IME_ACTION_NEXT)
                        .textWatcher(object : TextWatcher {
                            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
                            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
                            override fun afterTextChanged(p0: Editable?) {
                                smsCodeUpdateRelay.accept(p0.toString())
                            }
                        })
                        .styleBuilder {
                            it.editTextStyle { t -> t.add(R.style.TextAppearance_R_14).textColorRes(R.color.fontMinor) }
                                .backgroundRes(R.drawable.background_rectangle_border_line)
                        }
                        .addTo(this)
                }
                is CartControllerItem.ResendMessageButtonItem -> {
                    // Tapping sends Unit to btnResendMessageClickRelay without checking isClickable; the
                    // flag only forms the listener key.
                    TitleViewModel_()
                        .id("resend_message_button_title")
                        .title(item.title)
                        .keyedOnClickListener(
                            KeyedListener.create(item.isClickable, View.OnClickListener {
                                btnResendMessageClickRelay.accept(Unit)
                            })
                        )
                        .styleBuilder {
                            it.titleStyle { t -> t.add(R.style.TextAppearance_R_12).textColorRes(R.color.fontBlue) }
                        }
                        .addTo(this)
                }
                is CartControllerItem.EmailItem -> {
                    // Sends from afterTextChanged, unlike the member email field above.
                    EditTextViewModel_()
                        .id("email_edit_text")
                        .hintText(R.string.treatment_cart_input_email)
                        .keyedValue(KeyedValue.create("", item.email))
                        .inputTypes(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                        .imeOption(EditorInfo.IME_ACTION_DONE)
                        .textWatcher(object : TextWatcher {
                            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
                            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
                            override fun afterTextChanged(p0: Editable?) {
                                emailUpdateRelay.accept(p0.toString())
                            }
                        })
                        .styleBuilder {
                            it.editTextStyle { t -> t.add(R.style.TextAppearance_R_14).textColorRes(R.color.fontMinor) }
                                .backgroundRes(R.drawable.background_rectangle_border_line)
                        }
                        .addTo(this)
                }
                is CartControllerItem.TermsAndConditionsCheckBoxItem -> {
                    // The id includes item.id, so several terms checkboxes can appear. The box
                    // shows isChecked as given.
                    CheckBoxTitleViewModel_()
                        .id("terms_and_conditions_check_box_check_box_title_${item.id}")
                        .title(item.stringResource)
                        .spannableString(item.spannableString)
                        .isChecked(item.isChecked)
                        .keyedOnClickListener(
                            KeyedListener.create(Pair(item.id, item.termsAndConditionsDesc), View.OnClickListener {
                                onTermsAndConditionsCheckBoxClick(item, it)
                            })
                        )
                        .styleBuilder {
                            it.titleStyle { t -> t.add(R.style.TextAppearance_R_12).textColorRes(R.color.fontMinor) }
                        }
                        .addTo(this)
                }
                is CartControllerItem.OptInCheckBoxItem -> {
                    // A single checkbox per list. A tap sends Unit to optInCheckBoxClickRelay, and
                    // the state is read back from isChecked.
                    CheckBoxTitleViewModel_()
                        .id("opt_out_check_box_check_box_title")
                        .title(item.stringResource)
                        .isChecked(item.isChecked)
                        .keyedOnClickListener(
                            KeyedListener.create("", View.OnClickListener {
                                onOptInCheckBoxClick(it)
                            })
                        )
                        .styleBuilder {
                            it.titleStyle { t -> t.add(R.style.TextAppearance_R_12).textColorRes(R.color.fontMinor) }
                        }
                        .addTo(this)
                }
                is CartControllerItem.TermsAndConditionsItem -> {
                    // The title is the fixed common terms string. A tap sends the item's
                    // parameters object.
                    TitleViewModel_()
                        .id("terms_and_conditions_title")
                        .title(R.string.common_tnc)
                        .keyedOnClickListener(
                            KeyedListener.create(item.termAndConditionParameters, View.OnClickListener {
                                onTermsAndConditionsClick(item, it)
                            })
                        )
                        .styleBuilder {
                            it.titleStyle { t -> t.add(R.style.TextAppearance_R_12).textColorRes(R.color.brand_deep_pink) }
                        }
                        .addTo(this)
                }
                is CartControllerItem.RetryItem -> {
                    // One retry row per list. A tap sends Unit to btnRetryClickRelay.
                    RetryViewModel_()
                        .id("retry")
                        .clickListener { _, _, _, _ ->
                            btnRetryClickRelay.accept(Unit)
                        }.addTo(this)
                }
                is CartControllerItem.CartClubRedemptionItem -> {
                    // The id comes from the item. A tap sends the item's add-to-cart reward action,
                    // if any, to the relay that also receives recommendation and promotion
                    // buttons, so the receiver tells them apart by type.
                    CartGratusClubRedemptionViewModel_()
                            .id(item.id)
                            .iconUrl(item.iconUrl)
                            .description(item.description)
                            .buttonTitle(item.buttonTitle)
                            .onButtonClickListener(
                                KeyedListener.create(item, View.OnClickListener {
                                    // Passes the row to onClubRedemptionClick, which sends nothing
                                    // when the reward action is null.
                                    onClubRedemptionClick(item, it)
                                })
                            )
                            .styleBuilder {
                                it.backgroundRes(R.color.icb_general_info_bg)
                            }
                            .addTo(this)
                }
            }
        }
    }
}
