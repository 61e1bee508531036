package com.torrenor.gratus.ui.personalizedoffer

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewStyleApplier
import android.widget.TextViewStyleApplier

import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.CustomCarouselStyleApplier
import com.torrenor.gratus.epoxy.DividerView
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.DividerViewStyleApplier
import com.torrenor.gratus.epoxy.InputCodeView
import com.torrenor.gratus.epoxy.InputCodeViewModel_
import com.torrenor.gratus.epoxy.InputCodeViewStyleApplier
import com.torrenor.gratus.epoxy.PersonalizedOfferSwapOutItemView
import com.torrenor.gratus.epoxy.PersonalizedOfferSwapOutItemViewModel_
import com.torrenor.gratus.epoxy.PersonalizedOfferSwapOutItemViewStyleApplier
import com.torrenor.gratus.epoxy.TitleView
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.TitleViewStyleApplier
import com.torrenor.gratus.tracking.ImpressionTrackingSubject

// Builder callbacks that style the offer cards and wire their clicks and visibility changes to
// the relays and the visibility handler.
class PersonalizedOfferController : GratusController<List<PersonalizedOfferControllerItem>>() {

    /**
     * The top of a stacked card. bg_card_top here, bg_card_middle on the rows, and bg_card_bottom
     * on the section title close the card. Only the top and bottom carry the outer vertical
     * margin.
     */
    private fun applyTitleViewStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .titleStyle {
                applyTitleTextStyle(it)
            }
            .backgroundRes(R.drawable.bg_card_top)
            .layoutMarginTopRes(R.dimen.padding_l)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
    }

    /**
     * WRAP_CONTENT keeps the semicircle gradient background the width of the text instead of the
     * whole row.
     */
    private fun applyTitleTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .add(R.style.TextAppearance_Title_Medium_White)
            .backgroundRes(R.drawable.shape_rectangle_gradient_button_bg_right_semicircle)
            .layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_m)
            .paddingBottomRes(R.dimen.padding_m)
    }

    /**
     * The click is tracked first, with the item itself as the subject. Then the relay gets
     * (brandId, catId), so a receiver sees both in one value.
     */
    private fun onSwapOutCatClick(controller: PersonalizedOfferController, catItem: PersonalizedOfferControllerItem.SwapOutCatItem, view: View) {
        controller.trackingSubjectClickRelay.accept(catItem)
        controller.catClickRelay.accept(Pair(catItem.brandId, catItem.catId))
    }

    /**
     * The expand click is tracked under its own subject, not the item. The relay gets only catId.
     */
    private fun onSwapOutCatExpandClick(controller: PersonalizedOfferController, catItem: PersonalizedOfferControllerItem.SwapOutCatItem, view: View) {
        controller.trackingSubjectClickRelay.accept(catItem.expandClickTrackedSubject)
        controller.catExpandClickRelay.accept(catItem.catId)
    }

    private fun onSwapOutCatVisibilityChanged(controller: PersonalizedOfferController, item: PersonalizedOfferControllerItem, model: PersonalizedOfferSwapOutItemViewModel_, view: PersonalizedOfferSwapOutItemView, visibilityState: Int) {
        // The cast throws ClassCastException if the item does not implement
        // ImpressionTrackingSubject. Every visibility handler here makes the same cast, so each
        // item bound to one must implement it.
        controller.onVisibilityStateChanged(visibilityState, item as ImpressionTrackingSubject)
    }

    private fun applySwapOutCatStyle(builder: PersonalizedOfferSwapOutItemViewStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_middle)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_m)
            .paddingEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
    }

    /**
     * The relay gets (brandId, catId, partId) in that order, after the click is tracked with the
     * part item as subject.
     */
    private fun onSwapOutCatPartClick(controller: PersonalizedOfferController, catPartItem: PersonalizedOfferControllerItem.SwapOutCatPartItem, view: View) {
        controller.trackingSubjectClickRelay.accept(catPartItem)
        controller.catPartClickRelay.accept(Triple(catPartItem.brandId, catPartItem.catId, catPartItem.partId))
    }

    private fun onSwapOutCatPartVisibilityChanged(controller: PersonalizedOfferController, item: PersonalizedOfferControllerItem, model: PersonalizedOfferSwapOutItemViewModel_, view: PersonalizedOfferSwapOutItemView, visibilityState: Int) {
        controller.onVisibilityStateChanged(visibilityState, item as ImpressionTrackingSubject)
    }

    /**
     * Unlike the category row, there is no top or bottom padding, so part rows sit tight under
     * their category.
     */
    private fun applySwapOutCatPartStyle(builder: PersonalizedOfferSwapOutItemViewStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_middle)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
    }

    private fun onDividerVisibilityChanged(controller: PersonalizedOfferController, item: PersonalizedOfferControllerItem, model: DividerViewModel_, view: DividerView, visibilityState: Int) {
        controller.onVisibilityStateChanged(visibilityState, item as ImpressionTrackingSubject)
    }

    private fun applyDividerViewStyle(builder: DividerViewStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_middle)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_m)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
            .dividerStyle {
                applyDividerContentStyle(it)
            }
    }

    /**
     * A full-width, 1dp line in base_separator. The horizontal inset comes from the outer padding
     * in applyDividerViewStyle.
     */
    private fun applyDividerContentStyle(dividerStyleBuilder: ViewStyleApplier.StyleBuilder) {
        dividerStyleBuilder
            .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .layoutHeightDp(1)
            .backgroundRes(R.color.base_separator)
    }

    private fun applyContentTitleStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .titleStyle {
                applyContentMediumTextStyle(it)
            }
    }

    /**
     * START|TOP gravity pairs with applyContentMediumThemeTextStyle, which uses END|TOP, so a
     * label and a value line up on the same top edge at opposite sides.
     */
    private fun applyContentMediumTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .add(R.style.TextAppearance_Content_Medium)
            .gravity(Gravity.START or Gravity.TOP)
    }

    private fun applyContentTitleEndStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .titleStyle {
                applyContentMediumThemeTextStyle(it)
            }
    }

    private fun applyContentMediumThemeTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .add(R.style.TextAppearance_Content_Medium_Theme)
            .gravity(Gravity.END or Gravity.TOP)
    }

    private fun onCarouselVisibilityChanged(controller: PersonalizedOfferController, item: PersonalizedOfferControllerItem, model: CustomCarouselModel_, carousel: CustomCarousel, visibilityState: Int) {
        controller.onVisibilityStateChanged(visibilityState, item as ImpressionTrackingSubject)
    }

    /**
     * No bottom padding or horizontal padding, so carousel items can run to the card's inner
     * edges.
     */
    private fun applyCarouselStyle(builder: CustomCarouselStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_middle)
            .paddingTopRes(R.dimen.padding_l)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
    }

    private fun onTitleVisibilityChanged(controller: PersonalizedOfferController, item: PersonalizedOfferControllerItem, model: TitleViewModel_, view: TitleView, visibilityState: Int) {
        controller.onVisibilityStateChanged(visibilityState, item as ImpressionTrackingSubject)
    }

    /**
     * Bottom piece of the card, with bg_card_bottom and a bottom margin to separate it from the
     * next card.
     */
    private fun applyTitleSectionStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .titleStyle(R.style.TextAppearance_Content_Small_Light)
            .backgroundRes(R.drawable.bg_card_bottom)
            .layoutMarginBottomRes(R.dimen.padding_l)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
    }

    /**
     * The item must be a ReferralSection or the cast throws. The click is tracked whether or not
     * the code is editable, and the same button sends apply while editable and reset otherwise.
     */
    private fun onReferralStaffIdClick(controller: PersonalizedOfferController, item: PersonalizedOfferControllerItem, view: View) {
        val referralSectionItem = item as PersonalizedOfferControllerItem.ReferralSection
        controller.trackingSubjectClickRelay.accept(referralSectionItem.staffIdReferralApplyClickSubject)
        if (referralSectionItem.isStaffIdReferralEditable) {
            controller.btnApplyStaffIdReferralClickRelay.accept(Unit)
        } else {
            controller.btnResetStaffIdReferralClickRelay.accept(Unit)
        }
    }

    private fun onStaffIdInputVisibilityChanged(controller: PersonalizedOfferController, item: PersonalizedOfferControllerItem, model: InputCodeViewModel_, view: InputCodeView, visibilityState: Int) {
        controller.onVisibilityStateChanged(visibilityState, item as ImpressionTrackingSubject)
    }

    /**
     * The staff ID input opens its own card with bg_card_top. The referral code input below it
     * closes that card with bg_card_bottom and the bottom margin.
     */
    private fun applyStaffIdInputStyle(builder: InputCodeViewStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_top)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
    }

    private fun onSectionDividerVisibilityChanged(controller: PersonalizedOfferController, item: PersonalizedOfferControllerItem, model: DividerViewModel_, view: DividerView, visibilityState: Int) {
        controller.onVisibilityStateChanged(visibilityState, item as ImpressionTrackingSubject)
    }

    /**
     * The same settings as applyDividerViewStyle. Changing one does not change the other.
     */
    private fun applySectionDividerStyle(builder: DividerViewStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_middle)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_m)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
            .dividerStyle {
                applySectionDividerContentStyle(it)
            }
    }

    private fun applySectionDividerContentStyle(dividerStyleBuilder: ViewStyleApplier.StyleBuilder) {
        dividerStyleBuilder
            .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .layoutHeightDp(1)
            .backgroundRes(R.color.base_separator)
    }

    /**
     * Parameters come item-first here, unlike the staff ID handler. Nothing is tracked or emitted
     * unless isMemberReferralCodeEnable is true; after that the editable flag picks apply or
     * reset.
     */
    private fun onReferralCodeClick(item: PersonalizedOfferControllerItem, controller: PersonalizedOfferController, view: View) {
        val referralItem = item as PersonalizedOfferControllerItem.ReferralSection
        if (referralItem.isMemberReferralCodeEnable) {
            controller.trackingSubjectClickRelay.accept(referralItem.memberReferralCodeApplyClickSubject)
            if (referralItem.isMemberReferralCodeEditable) {
                controller.btnApplyReferralCodeClickRelay.accept(Unit)
            } else {
                controller.btnResetReferralCodeClickRelay.accept(Unit)
            }
        }
    }

    private fun onReferralCodeInputVisibilityChanged(controller: PersonalizedOfferController, item: PersonalizedOfferControllerItem, model: InputCodeViewModel_, view: InputCodeView, visibilityState: Int) {
        controller.onVisibilityStateChanged(visibilityState, item as ImpressionTrackingSubject)
    }

    private fun applyReferralCodeInputStyle(builder: InputCodeViewStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_bottom)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginBottomRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
    }

    /**
     * The relay gets isPromoCodeExpanded as the item holds it when clicked, not an inverted value,
     * so the receiver decides the new state.
     */
    private fun onPromoExpandClick(controller: PersonalizedOfferController, item: PersonalizedOfferControllerItem, view: View) {
        val promotionSectionItem = item as PersonalizedOfferControllerItem.PromotionSection
        controller.trackingSubjectClickRelay.accept(promotionSectionItem.promoCodeExpandClickSubject)
        controller.expandPromoCodeRelay.accept(promotionSectionItem.isPromoCodeExpanded)
    }

    /**
     * Same shape as the referral code click: disabled does nothing, editable sends apply,
     * otherwise reset. Parameters are item-first, and the item must be a PromotionSection.
     */
    private fun onPromoApplyClick(item: PersonalizedOfferControllerItem, controller: PersonalizedOfferController, view: View) {
        val promotionSectionItem = item as PersonalizedOfferControllerItem.PromotionSection
        if (promotionSectionItem.isPromotionCodeEnable) {
            controller.trackingSubjectClickRelay.accept(promotionSectionItem.promoCodeApplyClickSubject)
            if (promotionSectionItem.isPromotionCodeEditable) {
                controller.btnApplyPromoCodeClickRelay.accept(Unit)
            } else {
                controller.btnResetPromoCodeClickRelay.accept(Unit)
            }
        }
    }

    private fun onPromoInputVisibilityChanged(controller: PersonalizedOfferController, item: PersonalizedOfferControllerItem, model: InputCodeViewModel_, view: InputCodeView, visibilityState: Int) {
        controller.onVisibilityStateChanged(visibilityState, item as ImpressionTrackingSubject)
    }
}
