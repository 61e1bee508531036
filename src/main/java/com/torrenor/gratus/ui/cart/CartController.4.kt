package com.torrenor.gratus.ui.cart

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.LinearLayout
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.CartRecommendationViewStyleApplier
import com.torrenor.gratus.epoxy.CustomCarouselStyleApplier
import com.torrenor.gratus.epoxy.EditTextViewStyleApplier
import com.torrenor.gratus.epoxy.TitleViewStyleApplier

/**
 * Builds the cart screen from a mixed list of items; user actions and visibility changes are
 * passed on to relays rather than handled here.
 */
class CartController : GratusController<List<Any>>() {

    /**
     * Differs from styleTitleMedium in text style and in using padding_m rather than padding_l at
     * the bottom.
     */
    private fun styleTitleLarge(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
            .titleStyle(R.style.TextAppearance_Title_Large)
    }

    // Visibility state 0 means the view entered the screen, 1 means it left
    private fun onTitleVisibilityStateChanged(controllerItem: Any, visibilityState: Int) {
        // Any state other than 0 or 1 is ignored, so no enter or leave event is sent for it.
        when (visibilityState) {
            0 -> {
                trackingSubjectViewEnterRelay.accept(controllerItem)
            }
            1 -> {
                trackingSubjectViewLeaveRelay.accept(controllerItem)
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

    private fun onCartRecommendationVisibilityStateChanged(
        cartRecommendationItem: CartControllerItem.CartRecommendationItem,
        visibilityState: Int
    ) {
        // Uses the same 0 enter / 1 leave rule; other states emit nothing.
        when (visibilityState) {
            0 -> {
                trackingSubjectViewEnterRelay.accept(cartRecommendationItem)
            }
            1 -> {
                trackingSubjectViewLeaveRelay.accept(cartRecommendationItem)
            }
        }
    }

    private fun styleCartRecommendation(builder: CartRecommendationViewStyleApplier.StyleBuilder) {
        // Every card gets the same 300dp width and fills the parent's height, so cards in one row
        // line up.
        builder
            .layoutWidthDp(300)
            .layoutHeight(LinearLayout.LayoutParams.MATCH_PARENT)
    }

    private fun onCarouselVisibilityStateChanged(controllerItem: Any, visibilityState: Int) {
        // Uses the same 0 enter / 1 leave rule; other states emit nothing.
        when (visibilityState) {
            0 -> {
                trackingSubjectViewEnterRelay.accept(controllerItem)
            }
            1 -> {
                trackingSubjectViewLeaveRelay.accept(controllerItem)
            }
        }
    }

    private fun CartControllerItem.PromoCodeItem.stylePromoCodeEditText(
        builder: EditTextViewStyleApplier.StyleBuilder
    ) {
        // The item's alpha dims the field; the matching title applies the same alpha, so both fade
        // together.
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

    private fun CartControllerItem.PromoCodeItem.onPromoCodeButtonClicked() {
        // A disabled item swallows the click, so neither relay fires.
        if (isEnabled) {
            // The button's label decides the action: it resets while it reads common_button_reset
            // and applies for any other label.
            if (btnText == R.string.common_button_reset) {
                btnResetPromoCodeClickRelay.accept(Unit)
            } else {
                btnApplyPromoCodeClickRelay.accept(Unit)
            }
        }
    }

    private fun CartControllerItem.PromoCodeItem.stylePromoCodeTitle(builder: TitleViewStyleApplier.StyleBuilder) {
        // Uses the item's alpha like its edit text, so the title and field always share one
        // opacity.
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

    private fun CartControllerItem.RemarkTopBarItem.styleRemarkTitle(builder: TitleViewStyleApplier.StyleBuilder) {
        // remarkTextColor is applied after the base style, so it overrides that style's text
        // color.
        builder.titleStyle { titleStyleBuilder ->
            titleStyleBuilder
                .add(R.style.TextAppearance_Content_Medium_Light)
                .textColor(remarkTextColor)
        }
    }

    private fun CartControllerItem.RemarkTopBarItem.onRemarkTextButtonClicked() {
        val url = rightButtonItem.url
        // A blank url sends neither tracking nor a deep link, so the tap does nothing at all.
        if (url.isNotBlank()) {
            // The click is tracked before the deep link is emitted.
            trackingSubjectClickRelay.accept(rightButtonItem)
            deepLinkRelay.accept(url)
        }
    }

    private fun CartControllerItem.RemarkTopBarItem.styleRemarkButton(builder: TitleViewStyleApplier.StyleBuilder) {
        // remarkButtonColor is applied after the base style, so it overrides that style's text
        // color.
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

    private fun CartControllerItem.RemarkTopBarItem.styleRemarkTopBarCarousel(builder: CustomCarouselStyleApplier.StyleBuilder) {
        // remarkBackgroundColor is used as a color value, not a resource id, because it is wrapped
        // directly in a ColorDrawable.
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

    private fun CartControllerItem.ReferralCodeItem.onReferralCodeButtonClicked() {
        if (isEnabled) {
            // Same label rule as the promo code: the reset label means reset, any other label
            // means apply.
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

    private fun CartControllerItem.StaffIdReferralItem.onStaffIdReferralCodeButtonClicked() {
        if (isEnabled) {
            // Same label rule as the promo code: the reset label means reset, any other label
            // means apply.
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
}
