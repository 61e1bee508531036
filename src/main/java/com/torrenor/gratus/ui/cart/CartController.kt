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
import com.torrenor.gratus.ui.cart.CartControllerItem.MemberPointGratusCreditItem
import com.torrenor.gratus.ui.cart.CartControllerItem.MemberPointItem
import com.torrenor.gratus.ui.cart.CartControllerItem.MemberPointTrItem
import com.torrenor.gratus.ui.cart.CartControllerItem.PromotionItem
import com.torrenor.gratus.ui.cart.CartControllerItem.RemarkTopBarItem
import com.torrenor.gratus.ui.cart.CartControllerItem.VouchersItem

class CartController
: GratusController<List<Any>>() {

    // Each relay is created on first access, and a PublishRelay keeps nothing. Events accepted
    // before a subscriber attaches are lost, so subscribe before the models can be clicked.
    val deepLinkRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }

    val btnCtaClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    val btnActionClickRelay: PublishRelay<CartControllerItem.BtnAction> by lazy { PublishRelay.create<CartControllerItem.BtnAction>() }

    val btnAddToCartClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    val btnResendMessageClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    val genderItemSelectRelay: PublishRelay<Int> by lazy { PublishRelay.create<Int>() }

    val mobileNoCountryCodeSelectRelay: PublishRelay<Int> by lazy { PublishRelay.create<Int>() }

    val couponPartsTitleClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    val btnApplyPromoCodeClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    val btnApplyReferralCodeClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    val btnApplyStaffIdReferralClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    val btnDeleteCampaignClickRelay: PublishRelay<Int> by lazy { PublishRelay.create<Int>() }

    val btnModifyCampaignClickRelay: PublishRelay<Int> by lazy { PublishRelay.create<Int>() }

    val btnDeleteProductClickRelay: PublishRelay<Int> by lazy { PublishRelay.create<Int>() }

    val btnDeleteSubscriptionClickRelay: PublishRelay<Int> by lazy { PublishRelay.create<Int>() }

    val btnForgetPasswordClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    val btnMinusCampaignClickRelay: PublishRelay<Int> by lazy { PublishRelay.create<Int>() }

    val btnMinusProductClickRelay: PublishRelay<Int> by lazy { PublishRelay.create<Int>() }

    val btnPlusCampaignClickRelay: PublishRelay<Int> by lazy { PublishRelay.create<Int>() }

    val btnPlusProductClickRelay: PublishRelay<Int> by lazy { PublishRelay.create<Int>() }

    val btnResetPromoCodeClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    val btnResetReferralCodeClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    val btnResetStaffIdReferralClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    val promoCodeUpdateRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }

    val referralCodeUpdateRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }

    val smsCodeUpdateRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }

    val spinnerDateOfBirthClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    val staffIdReferralUpdateRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }

    val termsAndConditionsCheckBoxClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    val termsAndConditionsClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    val productImageClickRelay: PublishRelay<Int> by lazy { PublishRelay.create<Int>() }

    val birthdayOfferBtnActionClickRelay: PublishRelay<CartControllerItem.BtnAction> by lazy { PublishRelay.create<CartControllerItem.BtnAction>() }

    val memberPointClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }


    // The pair and its parts are forwarded to subscribers exactly as the voucher view supplies
    // them.
    val voucherSelectRelay: PublishRelay<Pair<String, Int>> by lazy { PublishRelay.create<Pair<String, Int>>() }

    val knowMoreClickRelay: PublishRelay<Triple<String, String, ClickTrackingSubject>> by lazy { PublishRelay.create<Triple<String, String, ClickTrackingSubject>>() }

    val btnSaveVoucherClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    val btnResetVoucherClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    // The label the button currently shows decides the action. Only the reset string goes to the
    // reset relay, and every other label, including none, goes to save. If the button text
    // resource changes, this check has to change with it.
    private fun onVoucherButtonClick(item: VouchersItem, controller: CartController, view: View) {
        if (item.btnText == R.string.common_button_reset)
            controller.btnResetVoucherClickRelay.accept(Unit)
        else controller.btnSaveVoucherClickRelay.accept(Unit)
    }

    // Margins go on the outer view so the gradient stays on the title text and does not reach the
    // screen edges.
    private fun spinnerTitleStyle(styleBuilder: SpinnerTitleViewStyleApplier.StyleBuilder) {
        styleBuilder
            .titleStyle { style -> spinnerTitleTextStyle(style) }
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginBottomRes(R.dimen.padding_l)
    }

    // The large white text appearance is added first, and then the gradient background, horizontal
    // padding and centring are set on top of it.
    private fun spinnerTitleTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .add(R.style.TextAppearance_Content_Large_White)
            .backgroundRes(R.drawable.skittles_gradient_rectangle)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .gravity(Gravity.CENTER)
    }

    private fun voucherTitleStyle(styleBuilder: TitleViewStyleApplier.StyleBuilder) {
        styleBuilder
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .titleStyle(R.style.TextAppearance_Title_Large)
    }

    val mobileNoUpdateRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }

    // A tap is dropped silently unless the item is both enabled and allows changing the use of
    // member points. Subscribers therefore never see clicks on locked rows.
    private fun onMemberPointItemClick(item: MemberPointItem, controller: CartController, view: View) {
        if (item.isEnabled && item.isAllowChangeUsingMemberPoint)
            controller.memberPointClickRelay.accept(Unit)
    }

    // The background and alpha come from the item, so each row decides its own look. The margins
    // are the same for every member point row.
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

    val passwordUpdateRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }

    val emailUpdateRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }

    val memberEmailUpdateRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }

    val optInCheckBoxClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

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

    // The style matches the member point and TR rows. The credit title style below differs, using
    // Content_Medium instead of Title_Large.
    private fun memberPointCreditItemStyle(item: MemberPointGratusCreditItem, styleBuilder: MemberPointViewStyleApplier.StyleBuilder) {
        styleBuilder.backgroundRes(item.backgroundDrawableResource)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginBottomRes(R.dimen.padding_l)
            .alpha(item.alpha)
    }

    private fun memberPointCreditItemTitleStyle(styleBuilder: TitleViewStyleApplier.StyleBuilder) {
        styleBuilder
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .titleStyle(R.style.TextAppearance_Content_Medium)
    }

    // remarkBackgroundColor must be a colour value, not a resource id, because it goes straight
    // into a ColorDrawable.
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

    // remarkTextColor is likewise a colour value. It is set after the base text appearance is
    // added.
    private fun remarkTopBarTextStyle(item: RemarkTopBarItem, titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .add(R.style.TextAppearance_Content_Medium_Light)
            .textColor(item.remarkTextColor)
    }

    // Nothing is emitted when the URL is empty or whitespace only, so a bar with no link produces
    // neither a tracking event nor navigation. Otherwise the tracking relay fires before the
    // deep-link relay. PublishRelay delivers on the calling thread, so tracking subscribers run
    // before navigation starts.
    private fun onRemarkTopBarClick(item: RemarkTopBarItem, controller: CartController, view: View) {
        val buttonItem = item.rightButtonItem
        val uri = buttonItem.url
        if (!uri.isBlank()) {
            controller.trackingSubjectClickRelay.accept(buttonItem)
            controller.deepLinkRelay.accept(uri)
        }
    }


    private fun htmlTitleStyle(styleBuilder: HtmlTitleViewStyleApplier.StyleBuilder) {
        styleBuilder.titleStyle(R.style.TextAppearance_Content_Medium_Theme)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
    }

    // This is the only title style here with medium bottom padding, so it sits closer to what
    // follows than the large-padded titles.
    private fun titleMediumStyle(styleBuilder: TitleViewStyleApplier.StyleBuilder) {
        styleBuilder.paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
            .titleStyle(R.style.TextAppearance_Content_Medium)
    }

    // Unlike the remark bar, there is no URL guard here. The same button item always goes to
    // tracking first and then to the action relay.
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

    // A small top padding is used instead of the large one, which pulls the summary toward the
    // item above it.
    private fun memberPointSummaryStyle(styleBuilder: MemberPointSummaryViewStyleApplier.StyleBuilder) {
        styleBuilder
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_s)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
    }

    // The outer view uses a grey background with padding, and the line inside is drawn separately
    // with the separator colour.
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

    // The line spans the full parent width and is 1dp high. Its colour comes from its own
    // background, not from the padded container.
    private fun dividerLayoutStyle(dividerStyleBuilder: ViewStyleApplier.StyleBuilder) {
        dividerStyleBuilder
            .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .layoutHeightDp(1)
            .backgroundRes(R.color.base_separator)
    }

    private fun titleStyleWithGravity(titleStyleBuilder: TitleViewStyleApplier.StyleBuilder) {
        titleStyleBuilder.titleStyle { style -> titleGravityStyle(style) }
    }

    // The flags are OR-ed, so the text sits at the top edge and on the end side. The end side is
    // right in left-to-right layouts and left in right-to-left layouts.
    private fun titleGravityStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .add(R.style.TextAppearance_Content_Medium)
            .gravity(Gravity.TOP or Gravity.END)
    }

}
