package com.torrenor.gratus.ui.gratuspass

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewStyleApplier
import android.widget.ImageViewStyleApplier
import android.widget.TextViewStyleApplier
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.ChainedImageTitleView
import com.torrenor.gratus.epoxy.ChainedImageTitleViewModel_
import com.torrenor.gratus.epoxy.ChainedImageTitleViewStyleApplier
import com.torrenor.gratus.epoxy.ChainedTitleImageViewStyleApplier
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.CustomCarouselStyleApplier
import com.torrenor.gratus.epoxy.DividerView
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.DividerViewStyleApplier
import com.torrenor.gratus.epoxy.HtmlTitleView
import com.torrenor.gratus.epoxy.HtmlTitleViewModel_
import com.torrenor.gratus.epoxy.HtmlTitleViewStyleApplier
import com.torrenor.gratus.epoxy.RetryView
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.TitleView
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.TitleViewStyleApplier

// Epoxy controller for the pass screen. The private helpers below provide
// visibility tracking callbacks, click handlers and style appliers for each
// section and item type.
class GratusPassController constructor(
) : GratusController<List<GratusPassControllerItem>>() {

    // Visibility state 0 marks the view as entered, 1 as left.
    private fun TitleViewModel_.trackTitleViewSection(
        data: GratusPassControllerItem,
        view: TitleView?,
        visibility: Int
    ) {
        // Any visibility state other than 0 and 1 is ignored, so only enter and leave reach the
        // tracking relays.
        when (visibility) {
            0 -> {
                trackingSubjectViewEnterRelay.accept(data)
            }
            1 -> {
                trackingSubjectViewLeaveRelay.accept(data)
            }
        }
    }

    private fun TitleViewStyleApplier.StyleBuilder.applyTitleViewStyle() {
        backgroundRes(R.drawable.bg_card_middle)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .titleStyle {
                applyTitleTextStyle()
            }
    }

    private fun TextViewStyleApplier.StyleBuilder.applyTitleTextStyle() {
        add(R.style.TextAppearance_Content_Medium_Light)
            .gravity(Gravity.CENTER_HORIZONTAL)
    }

    private fun onVoucherDetailsButtonClick(data: GratusPassControllerItem, view: View?) {
        // The cast throws ClassCastException unless this handler is bound to a VoucherSection
        // item.
        val item = data as GratusPassControllerItem.VoucherSection
        // A disabled voucher details button swallows the click and nothing is emitted.
        if (item.voucherDetailsButton.isEnabled) {
            btnActionClickRelay.accept(item.voucherDetailsButton)
        }
    }

    private fun ChainedImageTitleViewModel_.trackChainedImageTitleSection(
        data: GratusPassControllerItem,
        view: ChainedImageTitleView?,
        visibility: Int
    ) {
        when (visibility) {
            0 -> {
                trackingSubjectViewEnterRelay.accept(data)
            }
            1 -> {
                trackingSubjectViewLeaveRelay.accept(data)
            }
        }
    }

    private fun ChainedImageTitleViewStyleApplier.StyleBuilder.applyChainedImageTitleStyle(
        data: GratusPassControllerItem
    ) {
        // This style must only be built for VoucherSection data; any other item type fails the
        // cast.
        val item = data as GratusPassControllerItem.VoucherSection

        val builderWithCommonAttributes = paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)

        // The card continues below when remarks or the invoice button follow this row, so it takes
        // the middle background; otherwise this row closes the card with the bottom background.
        val builderWithBackground = if (item.isGratusPassRemarksVisible || item.invoiceDetailButton.isShow) {
            builderWithCommonAttributes.backgroundRes(R.drawable.bg_card_middle)
        } else {
            builderWithCommonAttributes.backgroundRes(R.drawable.bg_card_bottom)
        }

        // The bottom margin is kept in step with the background: no gap while the card continues
        // below, a padding_l gap after the closing row.
        val builderWithMargin = if (item.isGratusPassRemarksVisible || item.invoiceDetailButton.isShow) {
            builderWithBackground.layoutMarginBottomRes(R.dimen.padding_none)
        } else {
            builderWithBackground.layoutMarginBottomRes(R.dimen.padding_l)
        }

        builderWithMargin.titleStyle(R.style.TextAppearance_Content_Medium_Grey)
            .imageViewStyle {
                applyImageViewStyle()
            }
    }

    private fun ImageViewStyleApplier.StyleBuilder.applyImageViewStyle() {
        layoutMarginEndRes(R.dimen.padding_m)
    }

    private fun TitleViewModel_.trackTitleViewWithInvoiceSection(
        data: GratusPassControllerItem,
        view: TitleView?,
        visibility: Int
    ) {
        when (visibility) {
            0 -> {
                trackingSubjectViewEnterRelay.accept(data)
            }
            1 -> {
                trackingSubjectViewLeaveRelay.accept(data)
            }
        }
    }

    private fun TitleViewStyleApplier.StyleBuilder.applyInvoiceTitleStyle(
        data: GratusPassControllerItem
    ) {
        val item = data as GratusPassControllerItem.VoucherSection

        val builderWithCommonAttributes = paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)

        // Only the invoice button can follow this row, so it alone decides whether this row is the
        // middle or the closing part of the card.
        val builderWithBackground = if (item.invoiceDetailButton.isShow) {
            builderWithCommonAttributes.backgroundRes(R.drawable.bg_card_middle)
        } else {
            builderWithCommonAttributes.backgroundRes(R.drawable.bg_card_bottom)
        }

        // The margin follows the same rule as the background above, so a closing row is always
        // spaced from the next card.
        val builderWithMargin = if (item.invoiceDetailButton.isShow) {
            builderWithBackground.layoutMarginBottomRes(R.dimen.padding_none)
        } else {
            builderWithBackground.layoutMarginBottomRes(R.dimen.padding_l)
        }

        builderWithMargin.titleStyle {
            applyInvoiceTitleTextStyle()
        }
    }

    private fun TextViewStyleApplier.StyleBuilder.applyInvoiceTitleTextStyle() {
        add(R.style.TextAppearance_Content_Medium_Theme)
            .gravity(Gravity.CENTER_HORIZONTAL)
    }

    private fun TitleViewStyleApplier.StyleBuilder.applyTitleViewThemeStyle() {
        titleStyle(R.style.TextAppearance_Content_Medium_Theme)
    }

    private fun onInvoiceDetailButtonClick(data: GratusPassControllerItem, view: View?) {
        val item = data as GratusPassControllerItem.VoucherSection
        // Unlike the voucher details button, this click is forwarded without checking isEnabled.
        btnActionClickRelay.accept(item.invoiceDetailButton)
    }

    private fun ChainedTitleImageViewStyleApplier.StyleBuilder.applyChainedTitleImageStyle() {
        titleStyle(R.style.TextAppearance_Content_Medium_Theme)
            .imageViewStyle {
                applyImageStyle()
            }
    }

    private fun ImageViewStyleApplier.StyleBuilder.applyImageStyle() {
        layoutMarginStartRes(R.dimen.padding_m)
            .tintRes(R.color.theme)
    }

    private fun CustomCarouselModel_.trackCustomCarouselSection(
        data: GratusPassControllerItem,
        view: CustomCarousel?,
        visibility: Int
    ) {
        when (visibility) {
            0 -> {
                trackingSubjectViewEnterRelay.accept(data)
            }
            1 -> {
                trackingSubjectViewLeaveRelay.accept(data)
            }
        }
    }

    private fun CustomCarouselStyleApplier.StyleBuilder.applyCustomCarouselStyle() {
        backgroundRes(R.drawable.bg_card_bottom)
            .layoutMarginBottomRes(R.dimen.padding_l)
    }

    private fun onRetryClick(
        model: RetryViewModel_?,
        view: RetryView?,
        illustrationView: View?,
        position: Int
    ) {
        // Every retry click emits a single Unit; the position and views are not used.
        btnRetryClickRelay.accept(Unit)
    }

    private fun TitleViewStyleApplier.StyleBuilder.applyQuestionTitleStyle() {
        titleStyle {
            applyPrivilegeTitleTextStyle()
        }
    }

    private fun TextViewStyleApplier.StyleBuilder.applyPrivilegeTitleTextStyle() {
        // Start padding is padding_l and end padding is padding_m here, the reverse of the
        // question item text below.
        add(R.style.TextAppearance_Title_Medium)
            .gravity(Gravity.TOP or Gravity.START)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_m)
            .paddingBottomRes(R.dimen.padding_l)
    }

    private fun onQuestionItemClick(view: View, item: GratusPassControllerItem.QuestionItem) {
        questionItemClickRelay.accept(item)
    }

    private fun TitleViewStyleApplier.StyleBuilder.applyQuestionItemTitleStyle() {
        titleStyle {
            applyQuestionItemTitleTextStyle()
        }
    }

    private fun TextViewStyleApplier.StyleBuilder.applyQuestionItemTitleTextStyle() {
        add(R.style.TextAppearance_Title_Medium)
            .gravity(Gravity.TOP or Gravity.START)
            .paddingStartRes(R.dimen.padding_m)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
    }

    private fun CustomCarouselModel_.trackQuestionCarouselSection(
        data: GratusPassControllerItem,
        view: CustomCarousel?,
        visibility: Int
    ) {
        when (visibility) {
            0 -> {
                trackingSubjectViewEnterRelay.accept(data)
            }
            1 -> {
                trackingSubjectViewLeaveRelay.accept(data)
            }
        }
    }

    private fun CustomCarouselStyleApplier.StyleBuilder.applyQuestionCarouselStyle(
        index: Int,
        data: GratusPassControllerItem,
        item: GratusPassControllerItem.QuestionItem
    ) {
        // This style must only be built for PrivilegesSection data; any other item type fails the
        // cast.
        val section = data as GratusPassControllerItem.PrivilegesSection

        // An open last item does not close the card, so it gets no bottom margin and the middle
        // background.
        layoutMarginBottomRes(
            if (index == section.questionItems.size - 1 && !item.isOpen) {
                R.dimen.padding_l
            } else {
                R.dimen.padding_none
            }
        ).backgroundRes(
            if (index == 0) {
                R.drawable.bg_card_top
            } else if (index == section.questionItems.size - 1 && !item.isOpen) {
                R.drawable.bg_card_bottom
            } else {
                R.drawable.bg_card_middle
            }
        )
    }

    private fun onQuestionRowClick(
        view: View?,
        item: GratusPassControllerItem.QuestionItem
    ) {
        questionItemClickRelay.accept(item)
    }

    private fun DividerViewModel_.trackDividerSection(
        data: GratusPassControllerItem,
        view: DividerView?,
        visibility: Int
    ) {
        when (visibility) {
            0 -> {
                trackingSubjectViewEnterRelay.accept(data)
            }
            1 -> {
                trackingSubjectViewLeaveRelay.accept(data)
            }
        }
    }

    private fun DividerViewStyleApplier.StyleBuilder.applyDividerStyle() {
        backgroundRes(R.drawable.bg_card_middle)
            .dividerStyle {
                applyDividerLineStyle()
            }
    }

    private fun ViewStyleApplier.StyleBuilder.applyDividerLineStyle() {
        // The separator spans the full width of its parent and is 1dp tall.
        layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .layoutHeightDp(1)
            .backgroundRes(R.color.base_separator)
    }

    private fun HtmlTitleViewModel_.trackHtmlTitleSection(
        data: GratusPassControllerItem,
        view: HtmlTitleView?,
        visibility: Int
    ) {
        when (visibility) {
            0 -> {
                trackingSubjectViewEnterRelay.accept(data)
            }
            1 -> {
                trackingSubjectViewLeaveRelay.accept(data)
            }
        }
    }

    private fun HtmlTitleViewStyleApplier.StyleBuilder.applyHtmlTitleStyle(
        index: Int,
        data: GratusPassControllerItem
    ) {
        val section = data as GratusPassControllerItem.PrivilegesSection
        paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .layoutMarginBottomRes(
                if (index == section.questionItems.size - 1) {
                    R.dimen.padding_l
                } else {
                    R.dimen.padding_none
                }
            ).backgroundRes(
                if (index == section.questionItems.size - 1) {
                    R.drawable.bg_card_bottom
                } else {
                    R.drawable.bg_card_middle
                }
            )

    }
}
