package com.torrenor.gratus.ui.gratuspass

import android.view.Gravity
import android.view.View
import com.airbnb.epoxy.VisibilityState
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.CustomCarouselStyleApplier
import com.torrenor.gratus.epoxy.GratusPassMemberPointView
import com.torrenor.gratus.epoxy.GratusPassMemberPointViewModel_
import com.torrenor.gratus.epoxy.GratusPassMemberPointViewStyleApplier
import com.torrenor.gratus.epoxy.HtmlTitleView
import com.torrenor.gratus.epoxy.HtmlTitleViewModel_
import com.torrenor.gratus.epoxy.HtmlTitleViewStyleApplier
import com.torrenor.gratus.epoxy.ImageMediaView
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.ImageMediaViewStyleApplier
import com.torrenor.gratus.epoxy.MemberPointRecordViewStyleApplier
import com.torrenor.gratus.epoxy.TitleView
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.TitleViewStyleApplier

class GratusPassController : GratusController<List<GratusPassControllerItem>>() {

    /**
     * These relays are created on first access. PublishRelay does not replay, so clicks made
     * before a subscription are lost.
     */
    val btnActionClickRelay: PublishRelay<GratusPassControllerItem.BtnAction> by lazy { PublishRelay.create<GratusPassControllerItem.BtnAction>() }
    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    val imageClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    val questionItemClickRelay: PublishRelay<GratusPassControllerItem.QuestionItem> by lazy { PublishRelay.create<GratusPassControllerItem.QuestionItem>() }
    /**
     * Emits the snapped position index within the carousel, not an item.
     */
    val replenishmentSetItemSnapPositionChangeRelay: PublishRelay<Int> by lazy { PublishRelay.create<Int>() }
    val treatmentItemSnapPositionChangeRelay: PublishRelay<Int> by lazy { PublishRelay.create<Int>() }
    val shareBannerClickRelay: PublishRelay<GratusPassControllerItem.ShareBanner> by lazy { PublishRelay.create<GratusPassControllerItem.ShareBanner>() }

    // Tracks the member point section entering or leaving the screen
    private fun onMemberPointVisibilityStateChanged(
        section: GratusPassControllerItem,
        model: GratusPassMemberPointViewModel_,
        view: GratusPassMemberPointView,
        visibilityState: Int
    ) {
        // Only VISIBLE and INVISIBLE are reported. The other Epoxy visibility states fall through
        // without emitting, so every enter has a matching leave.
        when (visibilityState) {
            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(section)
            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(section)
        }
    }

    /**
     * bg_card_bottom closes the card that the member point view belongs to.
     */
    private fun styleMemberPoint(builder: GratusPassMemberPointViewStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_bottom)
            .paddingBottomRes(R.dimen.padding_xl)
    }

    private fun onImageItemClick(imageItem: GratusPassControllerItem.ImageItem, view: View) {
        // Clicks on disabled images are dropped. Subscribers receive only the URL, not the item.
        if (imageItem.isEnabled) imageClickRelay.accept(imageItem.imageUrl)
    }

    // Tracks both the section and the image item itself
    private fun onImageItemVisibilityStateChanged(
        section: GratusPassControllerItem,
        imageItem: GratusPassControllerItem.ImageItem,
        model: ImageMediaViewModel_,
        view: ImageMediaView,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(section)
                // The section is emitted before the image, and once per image. With three images
                // in view, subscribers receive three enter events for the same section.
                trackingSubjectViewEnterRelay.accept(imageItem)
            }
            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(section)
                trackingSubjectViewLeaveRelay.accept(imageItem)
            }
        }
    }

    private fun styleImageItem(builder: ImageMediaViewStyleApplier.StyleBuilder) {
        builder.layoutMarginBottomRes(R.dimen.padding_l)
    }

    private fun styleMemberPointRecordsTitle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
            .titleStyle { titleStyleBuilder ->
                titleStyleBuilder
                    .add(R.style.TextAppearance_Content_Medium_Light)
                    .gravity(Gravity.CENTER_HORIZONTAL)
            }
            .backgroundRes(R.color.white)
    }

    // The last record gets a larger bottom padding
    private fun styleMemberPointRecord(
        index: Int,
        memberPointRecordsItem: GratusPassControllerItem.MemberPointRecordsItem,
        builder: MemberPointRecordViewStyleApplier.StyleBuilder
    ) {
        builder
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(if (index == memberPointRecordsItem.memberPointRecordItems.lastIndex) R.dimen.padding_xl else R.dimen.padding_m)
            .backgroundRes(R.color.white)
    }

    private fun onHtmlTitleVisibilityStateChanged(
        section: GratusPassControllerItem,
        model: HtmlTitleViewModel_,
        view: HtmlTitleView,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(section)
            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(section)
        }
    }

    // Closes the card here unless indicator buttons or a banner follow
    private fun styleHtmlTitle(section: GratusPassControllerItem, builder: HtmlTitleViewStyleApplier.StyleBuilder) {
        // The cast throws ClassCastException for any other item type, so this style may only be
        // bound to views built from a MemberPointSection.
        val memberPointSection = section as GratusPassControllerItem.MemberPointSection
        builder.paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .backgroundRes(
                if (memberPointSection.isIndicatorButtonsVisible ||
                    memberPointSection.bannerItem.isVisible
                )
                    R.drawable.bg_card_middle
                else
                    R.drawable.bg_card_bottom
            )
            .layoutMarginBottomRes(
                if (memberPointSection.isIndicatorButtonsVisible ||
                    memberPointSection.bannerItem.isVisible
                )
                    R.dimen.padding_none
                else
                    R.dimen.padding_l
            )
            .titleStyle { titleStyleBuilder ->
                titleStyleBuilder
                    .add(R.style.TextAppearance_Content_Medium_Light)
                    .gravity(Gravity.CENTER_HORIZONTAL)
            }
    }

    private fun onIndicatorButtonClick(button: GratusPassControllerItem.BtnAction.IndicatorButton, view: View) {
        // Disabled buttons emit nothing, so subscribers never have to check isEnabled.
        if (button.isEnabled) btnActionClickRelay.accept(button)
    }

    private fun styleIndicatorButton(
        button: GratusPassControllerItem.BtnAction.IndicatorButton,
        builder: TitleViewStyleApplier.StyleBuilder
    ) {
        // Text colour and background come from each button item, so two buttons in one list can
        // look different.
        builder.titleStyle { titleStyleBuilder ->
            titleStyleBuilder
                .add(R.style.TextAppearance_Content_Medium_Theme)
                .textColor(button.textColor)
                .minHeightRes(R.dimen.button_min_height)
                .backgroundRes(button.backgroundResource)
                .gravity(Gravity.CENTER)
        }
    }

    private fun onCarouselVisibilityStateChanged(
        section: GratusPassControllerItem,
        model: CustomCarouselModel_,
        carousel: CustomCarousel,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(section)
            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(section)
        }
    }

    // Closes the card here unless a banner follows
    private fun styleCarousel(section: GratusPassControllerItem, builder: CustomCarouselStyleApplier.StyleBuilder) {
        // Same cast rule as styleHtmlTitle: any section that is not a MemberPointSection throws
        // here.
        val memberPointSection = section as GratusPassControllerItem.MemberPointSection
        builder
            .backgroundRes(
                if (memberPointSection.bannerItem.isVisible)
                    R.drawable.bg_card_middle
                else
                    R.drawable.bg_card_bottom
            )
            .layoutMarginBottomRes(
                if (memberPointSection.bannerItem.isVisible)
                    R.dimen.padding_none
                else
                    R.dimen.padding_l
            )
    }

    // Tracks both the section and its banner
    private fun onBannerVisibilityStateChanged(
        section: GratusPassControllerItem,
        model: ImageMediaViewModel_,
        view: ImageMediaView,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(section)
                // Each call casts separately, so a non-MemberPointSection throws on whichever
                // state arrives first. The section is emitted before its banner.
                trackingSubjectViewEnterRelay.accept(
                    (section as GratusPassControllerItem.MemberPointSection).bannerItem
                )
            }
            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(section)
                trackingSubjectViewLeaveRelay.accept(
                    (section as GratusPassControllerItem.MemberPointSection).bannerItem
                )
            }
        }
    }

    /**
     * The bottom margin here separates the finished card from whatever follows, since the carousel
     * or title above drops its own margin when a banner is shown.
     */
    private fun styleBanner(builder: ImageMediaViewStyleApplier.StyleBuilder) {
        builder.layoutMarginBottomRes(R.dimen.padding_l)
    }

    private fun onTopTitleVisibilityStateChanged(
        section: GratusPassControllerItem,
        model: TitleViewModel_,
        view: TitleView,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(section)
            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(section)
        }
    }

    /**
     * bg_card_top opens the card. This is the only piece with top padding, so later middle and
     * bottom pieces sit flush beneath it.
     */
    private fun styleTopTitle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_top)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .titleStyle { titleStyleBuilder ->
                titleStyleBuilder
                    .add(R.style.TextAppearance_Title_XL)
                    .gravity(Gravity.CENTER_HORIZONTAL)
            }
    }

    private fun onMiddleTitleVisibilityStateChanged(
        section: GratusPassControllerItem,
        model: TitleViewModel_,
        view: TitleView,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(section)
            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(section)
        }
    }

    /**
     * The middle piece has no top padding and no bottom margin, so it joins the pieces above and
     * below into one card.
     */
    private fun styleMiddleTitle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_middle)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .titleStyle { titleStyleBuilder ->
                titleStyleBuilder
                    .add(R.style.TextAppearance_Content_Medium_Light)
                    .gravity(Gravity.CENTER_HORIZONTAL)
            }
    }
}
