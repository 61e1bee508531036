package com.torrenor.gratus.ui.attention

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageViewStyleApplier
import android.widget.TextViewStyleApplier

import com.airbnb.epoxy.VisibilityState
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.ChainedImageTitleViewModel_
import com.torrenor.gratus.epoxy.ChainedImageTitleViewStyleApplier
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.CustomCarouselStyleApplier
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.DividerViewStyleApplier
import com.torrenor.gratus.epoxy.MainMediaViewStyleApplier
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.TitleViewStyleApplier
import kotlin.Unit

class AttentionController : GratusController<List<AttentionControllerItem>>() {

    /**
     * Middle card piece: its side margins match the top and bottom pieces (padding_l) so the
     * stacked rows line up as one card.
     */
    private fun TitleViewStyleApplier.StyleBuilder.applyFirstTitleStyle() {
        titleStyle(R.style.TextAppearance_Content_Medium_Light)
            .backgroundRes(R.drawable.bg_card_middle)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
    }

    /**
     * Bottom card piece. It is the only piece with a bottom margin, which spaces the finished card
     * from whatever follows.
     */
    private fun TitleViewStyleApplier.StyleBuilder.applySecondTitleStyle() {
        backgroundRes(R.drawable.bg_card_bottom)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginBottomRes(R.dimen.padding_l)
            .titleStyle { it.applySecondTitleTextStyle() }
    }

    /**
     * Styles the title text as a centred primary button. minHeight keeps it at button height even
     * when the text is short.
     */
    private fun TextViewStyleApplier.StyleBuilder.applySecondTitleTextStyle() {
        add(R.style.TextAppearance_Content_Medium_White)
            .minHeightRes(R.dimen.button_min_height)
            .backgroundRes(R.drawable.skittles_button_primary)
            .gravity(Gravity.CENTER)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginBottomRes(R.dimen.padding_l)
    }

    /**
     * The item must be a CtaItem: the cast throws ClassCastException for any other
     * MissionButtonItem.
     */
    private fun TitleViewStyleApplier.StyleBuilder.applyMissionCtaStyle(item: AttentionControllerItem.MissionButtonItem) {
        alpha((item as AttentionControllerItem.MissionButtonItem.CtaItem).alpha)
            .titleStyle { it.applyMissionCtaTextStyle() }
    }

    private fun TextViewStyleApplier.StyleBuilder.applyMissionCtaTextStyle() {
        add(R.style.TextAppearance_Content_Medium_White)
            .backgroundRes(R.drawable.button_red)
            .gravity(Gravity.CENTER_HORIZONTAL)
            .paddingStartRes(R.dimen.padding_s)
            .paddingTopRes(R.dimen.padding_s)
            .paddingEndRes(R.dimen.padding_s)
            .paddingBottomRes(R.dimen.padding_s)
    }


    /**
     * Top card piece of a chain. The title and image styles are nested, so they apply to the child
     * views, not to this row.
     */
    private fun ChainedImageTitleViewStyleApplier.StyleBuilder.applyChainedTopStyle(index: Int) {
        backgroundRes(R.drawable.bg_card_top)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginTopRes(if (index == 0) R.dimen.padding_l else R.dimen.padding_none)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
            .titleStyle(R.style.TextAppearance_Content_Medium)
            .imageViewStyle { it.applyChainedImageStyle() }
    }

    /**
     * The item must be a CompletedItem, or the cast throws. The background is transparent, so the
     * row's look comes from its alpha and its green text.
     */
    private fun ChainedImageTitleViewStyleApplier.StyleBuilder.applyCompletedButtonStyle(item: AttentionControllerItem.MissionButtonItem) {
        backgroundRes(R.color.transparent)
            .paddingStartRes(R.dimen.padding_s)
            .paddingTopRes(R.dimen.padding_s)
            .paddingEndRes(R.dimen.padding_s)
            .paddingBottomRes(R.dimen.padding_s)
            .alpha((item as AttentionControllerItem.MissionButtonItem.CompletedItem).alpha)
            .titleStyle { it.applyCompletedTextStyle() }
            .imageViewStyle { it.applyCompletedImageStyle() }
    }

    private fun TextViewStyleApplier.StyleBuilder.applyCompletedTextStyle() {
        add(R.style.TextAppearance_Content_Small)
            .textColorRes(R.color.green)
    }

    private fun ImageViewStyleApplier.StyleBuilder.applyCompletedImageStyle() {
        paddingEndRes(R.dimen.padding_s)
    }

    private fun ImageViewStyleApplier.StyleBuilder.applyChainedImageStyle() {
        paddingEndRes(R.dimen.padding_s)
    }

    /**
     * Fills its parent in both directions. The alpha comes from the item, so each mission can be
     * dimmed on its own.
     */
    private fun MainMediaViewStyleApplier.StyleBuilder.applyMissionMediaStyle(item: AttentionControllerItem.MissionItem) {
        layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            .alpha(item.alpha)
            .titleStyle { it.applyMissionMediaTextStyle() }
    }

    private fun TextViewStyleApplier.StyleBuilder.applyMissionMediaTextStyle() {
        paddingTopRes(R.dimen.padding_m)
            .gravity(Gravity.CENTER)
    }

    private fun CustomCarouselStyleApplier.StyleBuilder.applyCarouselStyle() {
        backgroundRes(R.drawable.bg_card_middle)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
    }

    private fun DividerViewStyleApplier.StyleBuilder.applyDividerGroupStyle() {
        backgroundRes(R.drawable.bg_card_middle)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_m)
            .paddingEndRes(R.dimen.padding_m)
            .paddingBottomRes(R.dimen.padding_l)
            .dividerStyle { it.applyDividerInnerStyle() }
    }

    // Each visibility change reports both the row item and its member-exclusive item.
    private fun TitleViewModel_.trackFirstTitleVisibility(
        item: AttentionControllerItem,
        memberExclusiveItem: AttentionControllerItem.MemberExclusiveItem,
        event: Int
    ) {
        // Only VISIBLE and INVISIBLE are handled; any other visibility event sends nothing. Each
        // relay gets the row item first and then its member-exclusive item, so subscribers see
        // them in that order.
        when (event) {
            VisibilityState.VISIBLE -> {
                (trackingSubjectViewEnterRelay as PublishRelay<AttentionControllerItem>).accept(item)
                trackingSubjectViewEnterRelay.accept(memberExclusiveItem)
            }
            VisibilityState.INVISIBLE -> {
                (trackingSubjectViewLeaveRelay as PublishRelay<AttentionControllerItem>).accept(item)
                trackingSubjectViewLeaveRelay.accept(memberExclusiveItem)
            }
        }
    }

    /**
     * Same rules as trackFirstTitleVisibility: only VISIBLE and INVISIBLE emit, and the row item
     * is sent before the member-exclusive item.
     */
    private fun TitleViewModel_.trackSecondTitleVisibility(
        item: AttentionControllerItem,
        memberExclusiveItem: AttentionControllerItem.MemberExclusiveItem,
        event: Int
    ) {
        when (event) {
            VisibilityState.VISIBLE -> {
                (trackingSubjectViewEnterRelay as PublishRelay<AttentionControllerItem>).accept(item)
                trackingSubjectViewEnterRelay.accept(memberExclusiveItem)
            }
            VisibilityState.INVISIBLE -> {
                (trackingSubjectViewLeaveRelay as PublishRelay<AttentionControllerItem>).accept(item)
                trackingSubjectViewLeaveRelay.accept(memberExclusiveItem)
            }
        }
    }

    private fun ChainedImageTitleViewModel_.trackChainedTitleVisibility(
        item: AttentionControllerItem,
        memberExclusiveItem: AttentionControllerItem.MemberExclusiveItem,
        event: Int
    ) {
        when (event) {
            VisibilityState.VISIBLE -> {
                (trackingSubjectViewEnterRelay as PublishRelay<AttentionControllerItem>).accept(item)
                trackingSubjectViewEnterRelay.accept(memberExclusiveItem)
            }
            VisibilityState.INVISIBLE -> {
                (trackingSubjectViewLeaveRelay as PublishRelay<AttentionControllerItem>).accept(item)
                trackingSubjectViewLeaveRelay.accept(memberExclusiveItem)
            }
        }
    }

    private fun CustomCarouselModel_.trackCarouselVisibility(
        item: AttentionControllerItem,
        memberExclusiveItem: AttentionControllerItem.MemberExclusiveItem,
        event: Int
    ) {
        when (event) {
            VisibilityState.VISIBLE -> {
                (trackingSubjectViewEnterRelay as PublishRelay<AttentionControllerItem>).accept(item)
                trackingSubjectViewEnterRelay.accept(memberExclusiveItem)
            }
            VisibilityState.INVISIBLE -> {
                (trackingSubjectViewLeaveRelay as PublishRelay<AttentionControllerItem>).accept(item)
                trackingSubjectViewLeaveRelay.accept(memberExclusiveItem)
            }
        }
    }

    private fun DividerViewModel_.trackDividerVisibility(
        item: AttentionControllerItem,
        memberExclusiveItem: AttentionControllerItem.MemberExclusiveItem,
        event: Int
    ) {
        when (event) {
            VisibilityState.VISIBLE -> {
                (trackingSubjectViewEnterRelay as PublishRelay<AttentionControllerItem>).accept(item)
                trackingSubjectViewEnterRelay.accept(memberExclusiveItem)
            }
            VisibilityState.INVISIBLE -> {
                (trackingSubjectViewLeaveRelay as PublishRelay<AttentionControllerItem>).accept(item)
                trackingSubjectViewLeaveRelay.accept(memberExclusiveItem)
            }
        }
    }

    /**
     * Accepts only a SkinSnapReportItem, or the cast throws. The click is tracked before the URL
     * is emitted, so the tracking subscriber sees it before navigation runs.
     */
    private fun reportSkinSnapReportClick(memberExclusiveItem: AttentionControllerItem.MemberExclusiveItem) {
        val item = memberExclusiveItem as AttentionControllerItem.MemberExclusiveItem.SkinSnapReportItem
        trackingSubjectClickRelay.accept(item.buttonItem)
        btnCtaClickRelay.accept(item.buttonItem.url)
    }

    /**
     * Accepts only a SeedItem, or the cast throws. The view-all button item is tracked, then a
     * Unit is emitted as a bare signal with no payload.
     */
    private fun reportSeedViewAllClick(memberExclusiveItem: AttentionControllerItem.MemberExclusiveItem) {
        trackingSubjectClickRelay.accept((memberExclusiveItem as AttentionControllerItem.MemberExclusiveItem.SeedItem).viewAllButtonItem)
        btnMissionViewAllClickRelay.accept(Unit)
    }

    /**
     * Tracking happens first, for any MissionButtonItem. The URL step then casts to CtaItem, so
     * any other subtype is tracked and then throws before a URL is sent.
     */
    private fun reportMissionButtonClick(missionButtonItem: AttentionControllerItem.MissionButtonItem) {
        (trackingSubjectClickRelay as PublishRelay<AttentionControllerItem.MissionButtonItem>).accept(missionButtonItem)
        btnCtaClickRelay.accept((missionButtonItem as AttentionControllerItem.MissionButtonItem.CtaItem).url)
    }
}
