package com.torrenor.gratus.ui.cart

import android.view.Gravity
import android.view.View
import android.widget.ImageViewStyleApplier
import android.widget.TextViewStyleApplier
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.CartGratusClubRedemptionViewStyleApplier
import com.torrenor.gratus.epoxy.CheckBoxTitleViewStyleApplier
import com.torrenor.gratus.epoxy.CustomCarouselStyleApplier
import com.torrenor.gratus.epoxy.EditTextViewStyleApplier
import com.torrenor.gratus.epoxy.GroupBuyCartProductViewStyleApplier
import com.torrenor.gratus.epoxy.HtmlTitleViewStyleApplier
import com.torrenor.gratus.epoxy.ImageMediaViewStyleApplier
import com.torrenor.gratus.epoxy.RetryView
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.SpecialOfferViewStyleApplier
import com.torrenor.gratus.epoxy.TitleView
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.TitleViewStyleApplier

/**
 * Builds the cart list from items of type Any. Each click handler casts its item to one
 * CartControllerItem subtype and forwards the event to a relay, so a model must be bound to the
 * matching item type or the cast throws.
 */
class CartController : GratusController<List<Any>>() {

    private fun applyEditTextGravity(style: TextViewStyleApplier.StyleBuilder) {
        style.gravity(Gravity.CENTER_VERTICAL)
    }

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

    private fun onClubRedemptionClick(controllerItem: Any, view: View) {
        // A null buttonActionAddToCampaignCartReward makes the tap emit nothing.
        val item = controllerItem as CartControllerItem.CartClubRedemptionItem
        item.buttonActionAddToCampaignCartReward?.let { btnActionClickRelay.accept(it) }
    }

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

    private fun applyLargeTitleTextStyle(style: TextViewStyleApplier.StyleBuilder) {
        style
                .add(R.style.TextAppearance_Title_Large)
                .textSizeRes(R.dimen.text_large)
    }

    private fun applyTitleStyle22(style: TitleViewStyleApplier.StyleBuilder) {
        style
                .titleStyle(R.style.TextAppearance_Title_Large)
                .paddingStartRes(R.dimen.padding_l)
                .paddingTopRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_l)
    }

    private fun applyTitleLargeStyle(style: TitleViewStyleApplier.StyleBuilder) {
        style.titleStyle { applyLargeTitleTextStyle(this) }
    }

    /**
     * Carries no data, so subscribers cannot tell which coupon entry was tapped.
     */
    private fun onCouponPartsTitleClick(view: View) {
        couponPartsTitleClickRelay.accept(Unit)
    }

    private fun applyCouponPartsIconStyle(style: ImageMediaViewStyleApplier.StyleBuilder) {
        style.imageViewStyle { applyCouponPartsIconSize(this) }
    }

    private fun applyCouponPartsIconSize(style: ImageViewStyleApplier.StyleBuilder) {
        style
            .layoutHeightRes(R.dimen.icon_s)
            .layoutWidthRes(R.dimen.icon_s)
    }

    /**
     * Emits on the same relay as the title, so tapping the icon or the title has one effect.
     */
    private fun onCouponPartsIconClick(view: View) {
        couponPartsTitleClickRelay.accept(Unit)
    }

    private fun applyTitleStyle(index: Int, style: TitleViewStyleApplier.StyleBuilder) {
        style
                .paddingStartRes(R.dimen.padding_l)
                .paddingTopRes(if (index == 0) R.dimen.padding_l else R.dimen.padding_none)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_l)
                .titleStyle { applyCenteredTitleStyle(this) }
    }

    // Visibility state 0 reports the item entering the screen, 1 reports it leaving.
    private fun onTitleVisibilityStateChanged(
        controllerItem: Any,
        model: TitleViewModel_,
        view: TitleView,
        visibilityState: Int
    ) {
        // Any other visibility state is ignored, so tracking sees only enter and leave.
        when (visibilityState) {
            0 -> trackingSubjectViewEnterRelay.accept(controllerItem)
            1 -> trackingSubjectViewLeaveRelay.accept(controllerItem)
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

    private fun applyTermsCheckBoxStyle(style: CheckBoxTitleViewStyleApplier.StyleBuilder) {
        style
                .titleStyle { applyCheckBoxTitleStyle(this) }
                .paddingStartRes(R.dimen.padding_l)
                .paddingTopRes(R.dimen.padding_m)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_l)
    }

    private fun onTermsAndConditionsCheckBoxClick(controllerItem: Any, view: View) {
        val item = controllerItem as CartControllerItem.TermsAndConditionsCheckBoxItem
        // The id and description travel together, so the subscriber needs no second lookup.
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
            .titleStyle { applyOptInTitleStyle(this) }
    }

    private fun onOptInCheckBoxClick(view: View) {
        optInCheckBoxClickRelay.accept(Unit)
    }

    private fun applyTermsTitleStyle(style: TitleViewStyleApplier.StyleBuilder) {
        style
                .titleStyle { applyTermsTitleTextStyle(this) }
                .paddingStartRes(R.dimen.padding_xxl)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_l)
    }

    private fun onTermsAndConditionsClick(controllerItem: Any, view: View) {
        termsAndConditionsClickRelay.accept(
            (controllerItem as CartControllerItem.TermsAndConditionsItem).termAndConditionParameters
        )
    }

    private fun applySpecialOfferStyle(style: SpecialOfferViewStyleApplier.StyleBuilder) {
        style
                .paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_l)
                .layoutMarginBottomRes(R.dimen.padding_l)
    }

    private fun onAddSpecialOfferToCartClick(controllerItem: Any, view: View) {
        // Forwards the offer's model as is; the view adds nothing to it.
        btnAddToCartClickRelay.accept((controllerItem as CartControllerItem.SpecialOfferItem).model)
    }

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

    private fun applyGroupBuyProductStyle(style: GroupBuyCartProductViewStyleApplier.StyleBuilder) {
        style
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
    }

    private fun onMinusProductClick(controllerItem: Any, view: View) {
        val item = controllerItem as CartControllerItem.CartItem.ProductItem
        // Minus, plus and delete share this Triple order (itemTypeId, priceTypeId,
        // shoppingCartDtlGuid), and subscribers read it by position.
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
        // Tracking fires before the cast and before the id checks, so a click is tracked even when
        // no route is sent.
        trackingSubjectClickRelay.accept(controllerItem)
        val item = controllerItem as CartControllerItem.CartItem.ProductItem
        // With itemTypeIdRef 12 and itemTypeId 34 this sends "/product/detail/12/34". With
        // itemTypeId -1 it sends "/product/detail/12". With itemTypeIdRef -1 no route is sent,
        // whatever itemTypeId holds.
        if (item.itemTypeIdRef != -1 && item.itemTypeId != -1) {
            btnCtaClickRelay.accept("/product/detail/${item.itemTypeIdRef}/${item.itemTypeId}")
        } else if (item.itemTypeIdRef != -1) {
            btnCtaClickRelay.accept("/product/detail/${item.itemTypeIdRef}")
        }
    }

    private fun onDeleteSubscriptionClick(controllerItem: Any, view: View) {
        val item = controllerItem as CartControllerItem.CartItem.SubscriptionItem
        // Subscriptions are removed by id and priceTypeId, not by the product Triple.
        btnDeleteSubscriptionClickRelay.accept(Pair(item.id, item.priceTypeId))
    }

    /**
     * Position and views are ignored; every retry model emits the same Unit event.
     */
    private fun onRetryClick(model: RetryViewModel_, retryView: RetryView, clickedView: View, position: Int) {
        btnRetryClickRelay.accept(Unit)
    }
}
