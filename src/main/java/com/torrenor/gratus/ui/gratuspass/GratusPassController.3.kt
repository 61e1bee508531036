package com.torrenor.gratus.ui.gratuspass

import android.view.Gravity
import android.view.View
import android.widget.TextViewStyleApplier
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.GratusPassPrivilegesView
import com.torrenor.gratus.epoxy.GratusPassPrivilegesViewModel_
import com.torrenor.gratus.epoxy.GratusPassPrivilegesViewStyleApplier
import com.torrenor.gratus.epoxy.GratusPassVoucherView
import com.torrenor.gratus.epoxy.GratusPassVoucherViewModel_
import com.torrenor.gratus.epoxy.GratusPassVoucherViewStyleApplier
import com.torrenor.gratus.epoxy.HtmlTitleView
import com.torrenor.gratus.epoxy.HtmlTitleViewModel_
import com.torrenor.gratus.epoxy.HtmlTitleViewStyleApplier
import com.torrenor.gratus.epoxy.TitleView
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.TitleViewStyleApplier

// Helpers that build the pass's title, privilege and voucher rows: each one reports view
// enter/leave tracking events or applies row styling.
class GratusPassController : GratusController<List<GratusPassControllerItem>>() {

    /**
     * Only eventType decides what happens here. The model and view arguments are not read, and
     * this body is repeated in every tracking handler below.
     */
    private fun onHtmlTitleTracking(controller: GratusPassController, section: GratusPassControllerItem, model: HtmlTitleViewModel_?, view: HtmlTitleView?, eventType: Int) {
        when (eventType) {
            VISIBLE -> controller.trackingSubjectViewEnterRelay.accept(section)
            INVISIBLE -> controller.trackingSubjectViewLeaveRelay.accept(section)
        }
    }

    private fun applyHtmlTitleStyle(section: GratusPassControllerItem, builder: HtmlTitleViewStyleApplier.StyleBuilder) {
        // The section must be a TreatmentsSection; any other subtype makes this cast throw
        // ClassCastException. The same precondition holds for every treatments helper below.
        val treatmentsSection = section as GratusPassControllerItem.TreatmentsSection
        builder
            .backgroundRes(R.drawable.bg_card_middle)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(
                if (treatmentsSection.isDisplayedGratusPassRemarksVisible
                    || treatmentsSection.displayedTreatmentButton.isShow
                    || treatmentsSection.isDisplayedRemarkVisible) {
                    // Bottom padding drops to padding_m when a remarks line, the treatment button
                    // or a remark follows, and stays at padding_l otherwise.
                    R.dimen.padding_m
                } else {
                    R.dimen.padding_l
                }
            )
            .titleStyle { titleStyleBuilder -> applyLargeTitleStyle(titleStyleBuilder) }
    }

    /**
     * Large title text, centred horizontally, for the HTML title row.
     */
    private fun applyLargeTitleStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .add(R.style.TextAppearance_Title_Large_Theme)
            .gravity(Gravity.CENTER_HORIZONTAL)
    }

    private fun onTitleTrackingFooter(controller: GratusPassController, section: GratusPassControllerItem, model: TitleViewModel_?, view: TitleView?, eventType: Int) {
        when (eventType) {
            VISIBLE -> controller.trackingSubjectViewEnterRelay.accept(section)
            INVISIBLE -> controller.trackingSubjectViewLeaveRelay.accept(section)
        }
    }

    private fun applyFooterTitleStyle(section: GratusPassControllerItem, builder: TitleViewStyleApplier.StyleBuilder) {
        val treatmentsSection = section as GratusPassControllerItem.TreatmentsSection
        builder
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(
                when {
                    // This test decides whether the footer closes the card: with no button and no
                    // remark it takes padding_l, bg_card_bottom and a padding_l bottom margin. The
                    // padding, background and margin conditions are the same test, so change them
                    // together.
                    !treatmentsSection.displayedTreatmentButton.isShow
                        && !treatmentsSection.isDisplayedRemarkVisible -> R.dimen.padding_l
                    else -> R.dimen.padding_m
                }
            )
            .backgroundRes(
                when {
                    !treatmentsSection.displayedTreatmentButton.isShow
                        && !treatmentsSection.isDisplayedRemarkVisible -> R.drawable.bg_card_bottom
                    else -> R.drawable.bg_card_middle
                }
            )
            .layoutMarginBottomRes(
                when {
                    // The margin is padding_none while a button or remark row follows, so the next
                    // row joins this card without a gap.
                    treatmentsSection.displayedTreatmentButton.isShow
                        || treatmentsSection.isDisplayedRemarkVisible -> R.dimen.padding_none
                    else -> R.dimen.padding_l
                }
            )
            .titleStyle { titleStyleBuilder -> applyFooterTextStyle(titleStyleBuilder) }
    }

    /**
     * Medium content text for the footer, centred horizontally; the footer row itself decides card
     * placement.
     */
    private fun applyFooterTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .add(R.style.TextAppearance_Content_Medium_Theme)
            .gravity(Gravity.CENTER_HORIZONTAL)
    }

    private fun onTreatmentButtonClick(section: GratusPassControllerItem, controller: GratusPassController, view: View?) {
        val treatmentsSection = section as GratusPassControllerItem.TreatmentsSection
        // A click on a disabled button sends nothing to btnActionClickRelay.
        if (treatmentsSection.displayedTreatmentButton.isEnabled) {
            controller.btnActionClickRelay.accept(treatmentsSection.displayedTreatmentButton)
        }
    }

    private fun onTitleTrackingButton(controller: GratusPassController, section: GratusPassControllerItem, model: TitleViewModel_?, view: TitleView?, eventType: Int) {
        when (eventType) {
            VISIBLE -> controller.trackingSubjectViewEnterRelay.accept(section)
            INVISIBLE -> controller.trackingSubjectViewLeaveRelay.accept(section)
        }
    }

    private fun applyButtonStyle(section: GratusPassControllerItem, builder: TitleViewStyleApplier.StyleBuilder) {
        val treatmentsSection = section as GratusPassControllerItem.TreatmentsSection
        builder
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_m)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .layoutMarginBottomRes(
                when {
                    // The button row ends the card unless a remark follows. Margin and background
                    // switch on the same flag, so keep them together.
                    treatmentsSection.isDisplayedRemarkVisible -> R.dimen.padding_none
                    else -> R.dimen.padding_l
                }
            )
            .backgroundRes(
                when {
                    treatmentsSection.isDisplayedRemarkVisible -> R.drawable.bg_card_middle
                    else -> R.drawable.bg_card_bottom
                }
            )
            .titleStyle { titleStyleBuilder -> applyButtonTextStyle(section, titleStyleBuilder) }
    }

    private fun applyButtonTextStyle(section: GratusPassControllerItem, titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .add(R.style.TextAppearance_Title_Medium_White)
            .minHeightRes(R.dimen.button_min_height)
            .backgroundRes((section as GratusPassControllerItem.TreatmentsSection).displayedTreatmentButton.backgroundResource)
            .gravity(Gravity.CENTER)
    }

    private fun onTitleTrackingRemark(controller: GratusPassController, section: GratusPassControllerItem, model: TitleViewModel_?, view: TitleView?, eventType: Int) {
        when (eventType) {
            VISIBLE -> controller.trackingSubjectViewEnterRelay.accept(section)
            INVISIBLE -> controller.trackingSubjectViewLeaveRelay.accept(section)
        }
    }

    /**
     * The remark row always ends the card: bottom background, padding_l bottom padding and bottom
     * margin, with no conditions.
     */
    private fun applyRemarkStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_bottom)
            .layoutMarginBottomRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .titleStyle { titleStyleBuilder -> applyRemarkTextStyle(titleStyleBuilder) }
    }

    private fun applyRemarkTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .add(R.style.TextAppearance_Content_Medium_Light)
            .gravity(Gravity.CENTER)
    }

    private fun onTitleTrackingBottom(controller: GratusPassController, section: GratusPassControllerItem, model: TitleViewModel_?, view: TitleView?, eventType: Int) {
        when (eventType) {
            VISIBLE -> controller.trackingSubjectViewEnterRelay.accept(section)
            INVISIBLE -> controller.trackingSubjectViewLeaveRelay.accept(section)
        }
    }

    /**
     * This row starts a card, so it is the only title style here that adds top padding.
     */
    private fun applyBottomStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_top)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .titleStyle { titleStyleBuilder -> applyBottomTextStyle(titleStyleBuilder) }
    }

    private fun applyBottomTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .add(R.style.TextAppearance_Title_XL)
            .gravity(Gravity.CENTER_HORIZONTAL)
    }

    private fun onTitleTrackingMiddle(controller: GratusPassController, section: GratusPassControllerItem, model: TitleViewModel_?, view: TitleView?, eventType: Int) {
        when (eventType) {
            VISIBLE -> controller.trackingSubjectViewEnterRelay.accept(section)
            INVISIBLE -> controller.trackingSubjectViewLeaveRelay.accept(section)
        }
    }

    private fun applyMiddleStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_middle)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .titleStyle { titleStyleBuilder -> applyMiddleTextStyle(titleStyleBuilder) }
    }

    private fun applyMiddleTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .add(R.style.TextAppearance_Content_Medium_Light)
            .gravity(Gravity.CENTER_HORIZONTAL)
    }

    /**
     * Privileges rows keep whatever background their view sets; only a padding_l bottom margin is
     * applied below.
     */
    private fun onPrivilegesTracking(controller: GratusPassController, section: GratusPassControllerItem, model: GratusPassPrivilegesViewModel_?, view: GratusPassPrivilegesView?, eventType: Int) {
        when (eventType) {
            VISIBLE -> controller.trackingSubjectViewEnterRelay.accept(section)
            INVISIBLE -> controller.trackingSubjectViewLeaveRelay.accept(section)
        }
    }

    private fun applyPrivilegesStyle(builder: GratusPassPrivilegesViewStyleApplier.StyleBuilder) {
        builder
            .layoutMarginBottomRes(R.dimen.padding_l)
    }

    /**
     * A voucher row reports two subjects, the section first and then the voucher item, on the same
     * relay. Enter and leave must stay in the same order.
     */
    private fun onVoucherTracking(controller: GratusPassController, section: GratusPassControllerItem, voucherItem: GratusPassControllerItem.VoucherItem, model: GratusPassVoucherViewModel_?, view: GratusPassVoucherView?, eventType: Int) {
        when (eventType) {
            VISIBLE -> controller.trackingSubjectViewEnterRelay.run {
                accept(section)
                accept(voucherItem)
            }
            INVISIBLE -> controller.trackingSubjectViewLeaveRelay.run {
                accept(section)
                accept(voucherItem)
            }
        }
    }

    /**
     * Voucher rows sit inside a card as middle pieces; nothing here opens or closes the card.
     */
    private fun applyVoucherStyle(builder: GratusPassVoucherViewStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_middle)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
    }

    private fun onVoucherTitleTracking(controller: GratusPassController, section: GratusPassControllerItem, model: TitleViewModel_?, view: TitleView?, eventType: Int) {
        when (eventType) {
            VISIBLE -> controller.trackingSubjectViewEnterRelay.accept(section)
            INVISIBLE -> controller.trackingSubjectViewLeaveRelay.accept(section)
        }
    }

    private fun applyVoucherTitleStyle(voucherItem: GratusPassControllerItem.VoucherItem, builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .paddingBottomRes(R.dimen.padding_l)
            .backgroundRes(R.drawable.bg_card_middle)
            .titleStyle { titleStyleBuilder -> applyVoucherTitleTextStyle(voucherItem, titleStyleBuilder) }
    }

    /**
     * The title text is drawn as a fixed icon_m by icon_m box, centred, on the voucher's own
     * background, with padding_m on every side.
     */
    private fun applyVoucherTitleTextStyle(voucherItem: GratusPassControllerItem.VoucherItem, titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .layoutWidthRes(R.dimen.icon_m)
            .layoutHeightRes(R.dimen.icon_m)
            .add(R.style.TextAppearance_Title_Medium_White)
            .backgroundRes(voucherItem.orBackgroundResource)
            .paddingStartRes(R.dimen.padding_m)
            .paddingTopRes(R.dimen.padding_m)
            .paddingEndRes(R.dimen.padding_m)
            .paddingBottomRes(R.dimen.padding_m)
            .gravity(Gravity.CENTER)
    }

    companion object {
        /**
         * Tracking handlers compare eventType against these two values only; any other value falls
         * through every when block and sends no event.
         */
        private const val VISIBLE = 0
        private const val INVISIBLE = 1
    }
}
