package com.torrenor.gratus.ui.personalizedoffer

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewStyleApplier
import android.widget.TextViewStyleApplier
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.CheckBoxHtmlTitleView
import com.torrenor.gratus.epoxy.CheckBoxHtmlTitleViewModel_
import com.torrenor.gratus.epoxy.CheckBoxHtmlTitleViewStyleApplier
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.CustomCarouselStyleApplier
import com.torrenor.gratus.epoxy.DividerView
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.DividerViewStyleApplier
import com.torrenor.gratus.epoxy.MemberPointSummaryView
import com.torrenor.gratus.epoxy.MemberPointSummaryViewModel_
import com.torrenor.gratus.epoxy.MemberPointSummaryViewStyleApplier
import com.torrenor.gratus.epoxy.TitleView
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.TitleViewStyleApplier
import com.torrenor.gratus.tracking.ImpressionTrackingSubject

class PersonalizedOfferController : GratusController<List<PersonalizedOfferControllerItem>>() {

    private fun installmentBankTitleStyle(
        data: PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentBankItem,
        style: TextViewStyleApplier.StyleBuilder
    ) {
        // textColor goes through textColorRes, so it must hold a color resource id, not a raw ARGB
        // value.
        style.add(R.style.TextAppearance_Title_Medium)
            .backgroundRes(R.drawable.bg_selectable_item)
            .gravity(Gravity.CENTER_HORIZONTAL)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .textColorRes(data.textColor)
    }

    /**
     * The cast throws ClassCastException unless the section item implements
     * ImpressionTrackingSubject. Every item bound with this listener must implement it. The same
     * rule holds for each visibility handler below.
     */
    private fun installmentBankCarouselVisibility(
        controller: PersonalizedOfferController,
        section: PersonalizedOfferControllerItem,
        model: CustomCarouselModel_,
        view: CustomCarousel,
        state: Int
    ) {
        controller.onVisibilityStateChanged(state, section as ImpressionTrackingSubject)
    }

    private fun installmentBankCarouselStyle(
        style: CustomCarouselStyleApplier.StyleBuilder
    ) {
        // bg_card_middle draws no top or bottom edge, so this row must sit between a top piece and
        // a bottom piece.
        style.backgroundRes(R.drawable.bg_card_middle)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
    }

    private fun installmentBankTitleVisibility(
        controller: PersonalizedOfferController,
        section: PersonalizedOfferControllerItem,
        model: TitleViewModel_,
        view: TitleView,
        state: Int
    ) {
        controller.onVisibilityStateChanged(state, section as ImpressionTrackingSubject)
    }

    private fun installmentBankTitleViewStyle(
        style: TitleViewStyleApplier.StyleBuilder
    ) {
        // The start padding is padding_48, wider than the padding_l used by the other card rows.
        // The terms checkbox uses the same value, so these two rows line up with each other.
        style
            .titleStyle(R.style.TextAppearance_Title_Medium)
            .backgroundRes(R.drawable.bg_card_middle)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_48)
            .paddingBottomRes(R.dimen.padding_m)
    }

    private fun installmentClick(
        controller: PersonalizedOfferController,
        data: PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentItem,
        view: View
    ) {
        // The tracking relay gets the item before installmentClickRelay. This way the click is
        // recorded before subscribers react to the selection.
        controller.trackingSubjectClickRelay.accept(data)
        controller.installmentClickRelay.accept(data)
    }

    private fun installmentTitleStyle(
        installment: PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentItem,
        style: TitleViewStyleApplier.StyleBuilder
    ) {
        style.titleStyle {
            installmentTitleTextStyle(installment, it)
        }
    }

    private fun installmentTitleTextStyle(
        data: PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentItem,
        style: TextViewStyleApplier.StyleBuilder
    ) {
        style.add(R.style.TextAppearance_Title_Medium)
            .backgroundRes(R.drawable.bg_selectable_item)
            .gravity(Gravity.CENTER_HORIZONTAL)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .textColorRes(data.textColor)
    }

    private fun installmentCarouselVisibility(
        controller: PersonalizedOfferController,
        section: PersonalizedOfferControllerItem,
        model: CustomCarouselModel_,
        view: CustomCarousel,
        state: Int
    ) {
        controller.onVisibilityStateChanged(state, section as ImpressionTrackingSubject)
    }

    private fun installmentCarouselStyle(
        style: CustomCarouselStyleApplier.StyleBuilder
    ) {
        style.backgroundRes(R.drawable.bg_card_middle)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
    }

    private fun termsAndConditionsClick(
        controller: PersonalizedOfferController,
        data: PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentItem,
        view: View
    ) {
        // This tracks the item's termsAndConditionsClickSubject rather than the item itself, so a
        // terms click is recorded apart from a click on the installment. The second relay carries
        // only Unit, so its subscribers get no item data.
        controller.trackingSubjectClickRelay.accept(data.termsAndConditionsClickSubject)
        controller.installmentTermsAndConditionsCheckBoxClickRelay.accept(Unit)
    }

    private fun termsAndConditionsCheckBoxVisibility(
        controller: PersonalizedOfferController,
        section: PersonalizedOfferControllerItem,
        model: CheckBoxHtmlTitleViewModel_,
        view: CheckBoxHtmlTitleView,
        state: Int
    ) {
        controller.onVisibilityStateChanged(state, section as ImpressionTrackingSubject)
    }

    private fun termsAndConditionsCheckBoxStyle(
        style: CheckBoxHtmlTitleViewStyleApplier.StyleBuilder
    ) {
        // The padding_48 start inset matches installmentBankTitleViewStyle. Change both together.
        style
            .backgroundRes(R.drawable.bg_card_middle)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_48)
            .paddingBottomRes(R.dimen.padding_m)
    }

    private fun bankTitleVisibility(
        controller: PersonalizedOfferController,
        section: PersonalizedOfferControllerItem,
        model: TitleViewModel_,
        view: TitleView,
        state: Int
    ) {
        controller.onVisibilityStateChanged(state, section as ImpressionTrackingSubject)
    }

    private fun bankTitleViewStyle(style: TitleViewStyleApplier.StyleBuilder) {
        // bg_card_bottom closes the card that memberPointSummaryStyle opens. This style sets only
        // margins and no padding.
        style
            .titleStyle(R.style.TextAppearance_Content_Medium_Light)
            .backgroundRes(R.drawable.bg_card_bottom)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
    }

    private fun memberPointSummaryVisibility(
        controller: PersonalizedOfferController,
        section: PersonalizedOfferControllerItem,
        model: MemberPointSummaryViewModel_,
        view: MemberPointSummaryView,
        state: Int
    ) {
        controller.onVisibilityStateChanged(state, section as ImpressionTrackingSubject)
    }

    private fun memberPointSummaryStyle(style: MemberPointSummaryViewStyleApplier.StyleBuilder) {
        // bg_card_top opens the card. This is the only row that adds a top margin, which sets the
        // gap above the whole card. The side margins of padding_l match every other card row, so
        // the card edges line up.
        style
            .backgroundRes(R.drawable.bg_card_top)
            .layoutMarginTopRes(R.dimen.padding_l)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_s)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_s)
    }

    private fun dividerVisibility(
        controller: PersonalizedOfferController,
        section: PersonalizedOfferControllerItem,
        model: DividerViewModel_,
        view: DividerView,
        state: Int
    ) {
        controller.onVisibilityStateChanged(state, section as ImpressionTrackingSubject)
    }

    private fun dividerStyle(style: DividerViewStyleApplier.StyleBuilder) {
        // The row is white with the card's side margins, so it reads as part of the card. The
        // separator line itself sits inside the padding_l insets instead of touching the card
        // edges.
        style.dividerStyle {
            dividerBuilderStyle(it)
        }
            .backgroundRes(R.color.white)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_s)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_s)
    }

    /**
     * This gives a 1dp line, as wide as the padded area of its parent, filled with base_separator.
     */
    private fun dividerBuilderStyle(style: ViewStyleApplier.StyleBuilder) {
        style
            .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .layoutHeightDp(1)
            .backgroundRes(R.color.base_separator)
    }

    private fun titleWithContentStyle(
        style: TitleViewStyleApplier.StyleBuilder
    ) {
        style.titleStyle {
            contentMediumTextStyle(it)
        }
    }

    private fun contentMediumTextStyle(
        style: TextViewStyleApplier.StyleBuilder
    ) {
        style.add(R.style.TextAppearance_Content_Medium)
    }

    private fun titleWithGravityStyle(
        style: TitleViewStyleApplier.StyleBuilder
    ) {
        style.titleStyle {
            contentMediumGravityTextStyle(it)
        }
    }

    private fun contentMediumGravityTextStyle(
        style: TextViewStyleApplier.StyleBuilder
    ) {
        style.add(R.style.TextAppearance_Content_Medium)
            .gravity(Gravity.TOP or Gravity.END)
    }

    private fun titleWithContentCarouselVisibility(
        controller: PersonalizedOfferController,
        section: PersonalizedOfferControllerItem,
        model: CustomCarouselModel_,
        view: CustomCarousel,
        state: Int
    ) {
        controller.onVisibilityStateChanged(state, section as ImpressionTrackingSubject)
    }

    private fun carouselStyle(style: CustomCarouselStyleApplier.StyleBuilder) {
        // Unlike installmentCarouselStyle, this carousel sets no padding, so its items reach the
        // card's inner edges.
        style.backgroundRes(R.drawable.bg_card_middle)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
    }

    private fun themedTitleStyle(
            style: TitleViewStyleApplier.StyleBuilder
    ) {
        style.titleStyle {
            themedTitleTextStyle(it)
        }
    }

    private fun themedTitleTextStyle(
            style: TextViewStyleApplier.StyleBuilder
    ) {
        style.add(R.style.TextAppearance_Title_Medium_Theme)
    }

    private fun themedTitleGravityStyle(
            style: TitleViewStyleApplier.StyleBuilder
    ) {
        style.titleStyle {
            themedTitleGravityTextStyle(it)
        }
    }

    private fun themedTitleGravityTextStyle(
            style: TextViewStyleApplier.StyleBuilder
    ) {
        // The gravity matches contentMediumGravityTextStyle, but this one uses the themed title
        // appearance.
        style.add(R.style.TextAppearance_Title_Medium_Theme)
                .gravity(Gravity.TOP or Gravity.END)
    }

    private fun themedCarouselVisibility(
        controller: PersonalizedOfferController,
        section: PersonalizedOfferControllerItem,
        model: CustomCarouselModel_,
        view: CustomCarousel,
        state: Int
    ) {
        controller.onVisibilityStateChanged(state, section as ImpressionTrackingSubject)
    }

    // The card closes here unless a remark or terms description follows below.
    private fun amountCarouselStyle(
        section: PersonalizedOfferControllerItem,
        style: CustomCarouselStyleApplier.StyleBuilder
    ) {
        // This throws ClassCastException for any section other than AmountSection.
        val data = section as PersonalizedOfferControllerItem.AmountSection
        style.backgroundRes(
            if (data.hasTreatmentDollarRemainingRemark || data.hasTermsAndConditionsDesc)
                R.drawable.bg_card_middle
            else R.drawable.bg_card_bottom
        )
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
    }

    private fun amountDividerVisibility(
        controller: PersonalizedOfferController,
        section: PersonalizedOfferControllerItem,
        model: DividerViewModel_,
        view: DividerView,
        state: Int
    ) {
        controller.onVisibilityStateChanged(state, section as ImpressionTrackingSubject)
    }

    private fun amountDividerStyle(style: DividerViewStyleApplier.StyleBuilder) {
        // The rules and insets are the same as dividerStyle, so the amount divider looks the same
        // as the other dividers.
        style.dividerStyle {
            amountDividerBuilderStyle(it)
        }
            .backgroundRes(R.color.white)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_s)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_s)
    }

    private fun amountDividerBuilderStyle(style: ViewStyleApplier.StyleBuilder) {
        style
            .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .layoutHeightDp(1)
            .backgroundRes(R.color.base_separator)
    }

}
