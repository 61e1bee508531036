package com.torrenor.gratus.ui.attention

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageViewStyleApplier
import android.widget.TextViewStyleApplier
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.CustomCarouselStyleApplier
import com.torrenor.gratus.epoxy.IBSGamificationView
import com.torrenor.gratus.epoxy.IBSGamificationViewModel_
import com.torrenor.gratus.epoxy.IBSGamificationViewStyleApplier
import com.torrenor.gratus.epoxy.ImageMediaView
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.ImageMediaViewStyleApplier
import com.torrenor.gratus.epoxy.TitleView
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.TitleViewStyleApplier

class AttentionController :
    GratusController<List<AttentionControllerItem>>() {

    /**
     * The cast runs when the click fires, not when the listener is built. A
     * non-IBeautyShelfSection item throws ClassCastException only at click time.
     */
    fun onSectionRightButtonClick(item: AttentionControllerItem) = { view: View ->
        with(item as AttentionControllerItem.IBeautyShelfSection) {
            // Tracking gets the item before the click relay, so both relays receive the same
            // displayedRightButtonItem. Unlike onSectionButtonClick, this ignores
            // isRightButtonVisible.
            trackingSubjectClickRelay.accept(displayedRightButtonItem)
            iBeautyShelfButtonClickRelay.accept(displayedRightButtonItem)
        }
    }

    /**
     * These title settings match styleSectionTitle except for that method's start and end margins,
     * so keep the two in sync when changing the button look.
     */
    fun styleSectionButton() = { builder: TitleViewStyleApplier.StyleBuilder ->
        builder.titleStyle { titleStyleBuilder: TextViewStyleApplier.StyleBuilder ->
            titleStyleBuilder
                    .add(R.style.TextAppearance_Content_Medium_White)
                    .minHeightDp(34)
                    .backgroundRes(R.drawable.skittles_button_primary)
                    .gravity(Gravity.CENTER)
        }
    }

    /**
     * The int argument picks the tracking event: 0 sends the item to the view-enter relay and 1
     * sends it to the view-leave relay. Any other value is ignored. Every impression callback in
     * this class follows this same mapping.
     */
    fun onSectionCarouselImpression(item: AttentionControllerItem) = { carouselModel_: CustomCarouselModel_, carousel: CustomCarousel, position: Int ->
        when (position) {
            0 -> {
                trackingSubjectViewEnterRelay.accept(item)
            }
            1 -> trackingSubjectViewLeaveRelay.accept(item)
            else -> {
            }
        }
    }

    fun styleSectionCarousel() = { builder: CustomCarouselStyleApplier.StyleBuilder ->
        builder.backgroundRes(R.color.white)
    }

    /**
     * The cast happens at click time, so any other item type throws ClassCastException there.
     */
    fun onSectionButtonClick(item: AttentionControllerItem) = { view: View ->
        with(item as AttentionControllerItem.IBeautyShelfSection) {
            // The right button takes precedence when visible; otherwise the left button item goes
            // to both relays.
            if (isRightButtonVisible) {
                trackingSubjectClickRelay.accept(displayedRightButtonItem)
                iBeautyShelfButtonClickRelay.accept(displayedRightButtonItem)
            } else {
                trackingSubjectClickRelay.accept(displayedLeftButtonItem)
                iBeautyShelfButtonClickRelay.accept(displayedLeftButtonItem)
            }
        }
    }

    fun onSectionTitleImpression(item: AttentionControllerItem) = { titleViewModel_: TitleViewModel_, titleView: TitleView, i: Int ->
        when (i) {
            0 -> {
                trackingSubjectViewEnterRelay.accept(item)
            }
            1 -> trackingSubjectViewLeaveRelay.accept(item)
            else -> {
            }
        }
    }

    fun styleSectionTitle() = { builder: TitleViewStyleApplier.StyleBuilder ->
        builder
                .backgroundRes(R.color.white)
                .paddingBottomRes(R.dimen.padding_m)
                .titleStyle { titleStyleBuilder: TextViewStyleApplier.StyleBuilder ->
                    titleStyleBuilder
                            .add(R.style.TextAppearance_Content_Medium_White)
                            .minHeightDp(34)
                            .backgroundRes(R.drawable.skittles_button_primary)
                            .gravity(Gravity.CENTER)
                            .layoutMarginStartRes(R.dimen.padding_xxl)
                            .layoutMarginEndRes(R.dimen.padding_xxl)
                }
    }

    fun onSectionImageImpression(item: AttentionControllerItem) = { imageMediaViewModel_: ImageMediaViewModel_, imageMediaView: ImageMediaView, i: Int ->
        when (i) {
            0 -> {
                trackingSubjectViewEnterRelay.accept(item)
            }
            1 -> trackingSubjectViewLeaveRelay.accept(item)
            else -> {
            }
        }
    }

    /**
     * Bottom margin is padding_l unless this is the last item or the next item is an
     * IBeautyShelfSection; then it is padding_none. With 4 items, position 1 followed by an
     * IBeautyShelfSection gets no margin, while position 1 followed by any other item gets
     * padding_l. getOrNull keeps position + 1 from throwing past the end.
     */
    fun styleSectionImage(position: Int, items: List<AttentionControllerItem>) = { builder: ImageMediaViewStyleApplier.StyleBuilder ->
        builder
                .backgroundRes(R.color.white)
                .layoutMarginBottomRes(if (position != items.lastIndex && items.getOrNull(position + 1) !is AttentionControllerItem.IBeautyShelfSection) R.dimen.padding_l else R.dimen.padding_none)
                .paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
    }

    /**
     * Makes the image fill the width and size its height to its content.
     * styleSubscriptionImageView repeats this exactly.
     */
    fun styleSectionImageView() = { builder: ImageMediaViewStyleApplier.StyleBuilder ->
        builder.imageViewStyle { imageViewStyleBuilder: ImageViewStyleApplier.StyleBuilder ->
            imageViewStyleBuilder
                    .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    fun styleSectionTitleSmall() = { builder: TitleViewStyleApplier.StyleBuilder ->
        builder
                .titleStyle(R.style.TextAppearance_Title_Small)
    }

    /**
     * This when has no else branch, but it still ignores values other than 0 and 1, because a when
     * used as a statement need not be exhaustive.
     */
    fun onSectionSecondCarouselImpression(item: AttentionControllerItem) = { carouselModel_: CustomCarouselModel_, carousel: CustomCarousel, position: Int ->
        when (position) {
            0 -> {
                trackingSubjectViewEnterRelay.accept(item)
            }
            1 -> trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    fun styleSectionSecondCarousel() = { builder: CustomCarouselStyleApplier.StyleBuilder ->
        builder
                .backgroundRes(R.color.white)
    }

    fun onSectionSecondImageImpression(item: AttentionControllerItem) = { imageMediaViewModel_: ImageMediaViewModel_, imageMediaView: ImageMediaView, i: Int ->
        when (i) {
            0 -> trackingSubjectViewEnterRelay.accept(item)
            1 -> trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    /**
     * The bottom padding is always none here, unlike styleSectionImage, whose bottom margin
     * depends on the following item.
     */
    fun styleSectionSecondImage() = { builder: ImageMediaViewStyleApplier.StyleBuilder ->
        builder
                .backgroundRes(R.color.white)
                .paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_none)
    }

    /**
     * Casts at click time to IBeautyShelfGamificationSection and throws ClassCastException for any
     * other item type.
     */
    fun onGamificationTitleClick(item: AttentionControllerItem) = { view: View ->
        with(item as AttentionControllerItem.IBeautyShelfGamificationSection) {
            trackingSubjectClickRelay.accept(titleButton)
            // The URL comes from titleButton itself.
            btnCtaClickRelay.accept(titleButton.url)
        }
    }

    fun onGamificationMissionClick(item: AttentionControllerItem) = { view: View ->
        with(item as AttentionControllerItem.IBeautyShelfGamificationSection) {
            trackingSubjectClickRelay.accept(missionButton)
            // The tracked subject is missionButton, but the URL sent is the section's missionUrl,
            // not a field of missionButton.
            btnCtaClickRelay.accept(missionUrl)
        }
    }

    fun onGamificationRedeemClick(item: AttentionControllerItem) = { view: View ->
        with(item as AttentionControllerItem.IBeautyShelfGamificationSection) {
            // A disabled redeem button sends nothing, not even a tracking click.
            if (isRedeemButtonEnabled) {
                trackingSubjectClickRelay.accept(redeemButton)
                // The redeem relay receives the points earned this month, not the button item.
                memberPointRedeem.accept(monthPointEarned)
            }
        }
    }

    fun onGamificationViewImpression(item: AttentionControllerItem) = { iBSGamificationViewModel_: IBSGamificationViewModel_, iBSGamificationView: IBSGamificationView, i: Int ->
        when (i) {
            0 -> trackingSubjectViewEnterRelay.accept(item)
            1 -> trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    fun styleGamificationView() = { builder: IBSGamificationViewStyleApplier.StyleBuilder ->
        builder
                .backgroundRes(R.color.white)
                .paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_l)
    }

    /**
     * This takes a MemberSurpriseItem directly, so there is no cast that could fail. Tracking goes
     * first, then the left button's URL.
     */
    fun onSurpriseLeftButtonClick(displayedMemberSurpriseItem: AttentionControllerItem.MemberSurpriseItem) = { view: View ->
        trackingSubjectClickRelay.accept(displayedMemberSurpriseItem.leftButtonItem)
        btnCtaClickRelay.accept(displayedMemberSurpriseItem.leftButtonItem.url)
    }

    fun styleSurpriseLeftButton() = { builder: TitleViewStyleApplier.StyleBuilder ->
        builder
                .titleStyle { titleStyleBuilder: TextViewStyleApplier.StyleBuilder ->
                    titleStyleBuilder
                            .layoutWidthDp(0)
                            .layoutHeightDp(0)
                            .add(R.style.TextAppearance_Content_Medium_Theme)
                            .backgroundRes(R.drawable.button_red_border)
                            .gravity(Gravity.CENTER)
                }
    }

    /**
     * Same as the left button, using rightButtonItem.
     */
    fun onSurpriseRightButtonClick(displayedMemberSurpriseItem: AttentionControllerItem.MemberSurpriseItem) = { view: View ->
        trackingSubjectClickRelay.accept(displayedMemberSurpriseItem.rightButtonItem)
        btnCtaClickRelay.accept(displayedMemberSurpriseItem.rightButtonItem.url)
    }

    fun styleSurpriseRightButton() = { builder: TitleViewStyleApplier.StyleBuilder ->
        builder
                .titleStyle { titleStyleBuilder: TextViewStyleApplier.StyleBuilder ->
                    titleStyleBuilder
                            .add(R.style.TextAppearance_Content_Medium_White)
                            .backgroundRes(R.drawable.skittles_button)
                            .gravity(Gravity.CENTER)
                }
    }

    fun onSurpriseCarouselImpression(item: AttentionControllerItem) = { carouselModel_: CustomCarouselModel_, carousel: CustomCarousel, position: Int ->
        when (position) {
            0 -> trackingSubjectViewEnterRelay.accept(item)
            1 -> trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    fun styleSurpriseCarousel() = { builder: CustomCarouselStyleApplier.StyleBuilder ->
        builder
                .backgroundRes(R.drawable.bg_card_bottom)
                .layoutMarginStartRes(R.dimen.padding_l)
                .layoutMarginEndRes(R.dimen.padding_l)
                .layoutMarginBottomRes(R.dimen.padding_l)
    }

    fun styleSubscriptionImageView() = { builder: ImageMediaViewStyleApplier.StyleBuilder ->
        builder.imageViewStyle { imageViewStyleBuilder: ImageViewStyleApplier.StyleBuilder ->
            imageViewStyleBuilder
                    .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    fun styleSubscriptionTitleSmall() = { builder: TitleViewStyleApplier.StyleBuilder ->
        builder
                .titleStyle(R.style.TextAppearance_Title_Small)
    }

    fun onSubscriptionCarouselImpression(item: AttentionControllerItem) = { carouselModel_: CustomCarouselModel_, carousel: CustomCarousel, position: Int ->
        when (position) {
            0 -> {
                trackingSubjectViewEnterRelay.accept(item)
            }
            1 -> trackingSubjectViewLeaveRelay.accept(item)
            else -> {
            }
        }
    }

    fun styleSubscriptionCarousel() = { builder: CustomCarouselStyleApplier.StyleBuilder ->
        builder.backgroundRes(R.color.white)
    }

    fun onSubscriptionImageImpression(item: AttentionControllerItem) = { imageMediaViewModel_: ImageMediaViewModel_, imageMediaView: ImageMediaView, i: Int ->
        when (i) {
            0 -> trackingSubjectViewEnterRelay.accept(item)
            1 -> trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    fun styleSubscriptionImage() = { builder: ImageMediaViewStyleApplier.StyleBuilder ->
        builder
                .backgroundRes(R.color.white)
                .paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_none)
    }

    /**
     * The tracked subject is moreDetailButton, but the URL is the section's own url.
     */
    fun onSubscriptionMoreDetailClick(item: AttentionControllerItem) = { view: View ->
        with(item as AttentionControllerItem.IBeautyShelfSubscriptionSection) {
            trackingSubjectClickRelay.accept(moreDetailButton)
            btnCtaClickRelay.accept(url)
        }
    }
}
