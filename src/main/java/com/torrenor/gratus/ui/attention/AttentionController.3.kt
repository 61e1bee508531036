package com.torrenor.gratus.ui.attention

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageViewStyleApplier
import android.widget.TextViewStyleApplier
import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.ChainedImageTitleView
import com.torrenor.gratus.epoxy.ChainedImageTitleViewModel_
import com.torrenor.gratus.epoxy.ChainedImageTitleViewStyleApplier
import com.torrenor.gratus.epoxy.ChainedTitleImageViewStyleApplier
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.CustomCarouselStyleApplier
import com.torrenor.gratus.epoxy.HomeSubscriptionView
import com.torrenor.gratus.epoxy.HomeSubscriptionViewModel_
import com.torrenor.gratus.epoxy.HomeSubscriptionViewStyleApplier
import com.torrenor.gratus.epoxy.TitleView
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.TitleViewStyleApplier
import com.torrenor.gratus.ui.attention.AttentionControllerItem.CalendarDetailItem
import com.torrenor.gratus.ui.attention.AttentionControllerItem.MemberExclusiveItem

// Styles the attention cards and forwards their click and visibility events to the relays.
@StabilityInferred(parameters = 0)
class AttentionController :
    GratusController<List<AttentionControllerItem>>() {

    /**
     * This is the bottom piece of a card. It keeps the same padding_l side margins as the
     * bg_card_top and bg_card_middle styles, so the stacked backgrounds line up.
     */
    private fun chainedImageTitleBackgroundStyle(builder: ChainedImageTitleViewStyleApplier.StyleBuilder) {
        with(builder) {
            backgroundRes(R.drawable.bg_card_bottom)
            layoutMarginStartRes(R.dimen.padding_l)
            layoutMarginEndRes(R.dimen.padding_l)
            layoutMarginBottomRes(R.dimen.padding_l)
            paddingStartRes(R.dimen.padding_l)
            paddingEndRes(R.dimen.padding_l)
            paddingBottomRes(R.dimen.padding_l)
            titleStyle(R.style.TextAppearance_Content_Medium_Theme)
            imageViewStyle { chainedImageTitleIconStyle(it) }
        }
    }

    private fun chainedImageTitleIconStyle(imageViewStyleBuilder: ImageViewStyleApplier.StyleBuilder) {
        with(imageViewStyleBuilder) {
            // The height is fixed at icon_s and the width wraps, so every icon in the row gets the
            // same height whatever its width.
            layoutHeightRes(R.dimen.icon_s)
            layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutMarginEndRes(R.dimen.padding_m)
        }
    }

    private fun onCalendarSubscriptionClick(
        calendarDetailItem: CalendarDetailItem,
        view: View
    ) {
        // Tracking goes first, so the click is recorded even when the CTA relay is never reached.
        trackingSubjectClickRelay.accept(calendarDetailItem)
        // Throws ClassCastException unless the item is a SubscriptionItem. The click has already
        // been tracked on the line above by then.
        btnCtaClickRelay.accept((calendarDetailItem as CalendarDetailItem.ActivityItem.SubscriptionItem).url)
    }

    // 0 = entered view, 1 = left view
    private fun onCalendarSubscriptionVisibilityChanged(
        item: AttentionControllerItem,
        calendarDetailItem: CalendarDetailItem,
        model: HomeSubscriptionViewModel_,
        view: HomeSubscriptionView,
        visibility: Int
    ) {
        // The outer item is emitted before the nested calendar item on both enter and leave. Any
        // other visibility code is ignored.
        when (visibility) {
            0 -> {
                trackingSubjectViewEnterRelay.accept(item)
                trackingSubjectViewEnterRelay.accept(calendarDetailItem)
            }
            1 -> {
                trackingSubjectViewLeaveRelay.accept(item)
                trackingSubjectViewLeaveRelay.accept(calendarDetailItem)
            }
        }
    }

    private fun calendarSubscriptionViewStyle(builder: HomeSubscriptionViewStyleApplier.StyleBuilder) {
        with(builder) {
            layoutMarginStartRes(R.dimen.padding_l)
            layoutMarginEndRes(R.dimen.padding_l)
            layoutMarginBottomRes(R.dimen.padding_l)
        }
    }

    private fun eventTitleStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        with(builder) {
            titleStyle { eventTitleTextStyle(it) }
        }
    }

    private fun eventTitleTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        with(titleStyleBuilder) {
            // The title is held to one line so the title row keeps a fixed height.
            maxLines(1)
            add(R.style.TextAppearance_Title_Large)
            textSizeRes(R.dimen.text_large)
        }
    }

    private fun onEventItemClick(
        calendarDetailItem: CalendarDetailItem,
        view: View
    ) {
        trackingSubjectClickRelay.accept(calendarDetailItem)
        // Only an EventItem passes this cast. Any other CalendarDetailItem throws after its click
        // has already gone to the tracking relay.
        btnCtaClickRelay.accept((calendarDetailItem as CalendarDetailItem.ActivityItem.EventItem).url)
    }

    private fun eventCardStyle(builder: ChainedTitleImageViewStyleApplier.StyleBuilder) {
        with(builder) {
            titleStyle { eventCardTitleStyle(it) }
            imageViewStyle { eventCardImageStyle(it) }
        }
    }

    private fun eventCardTitleStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        with(titleStyleBuilder) {
            add(R.style.TextAppearance_Content_Medium)
            layoutMarginEndRes(R.dimen.padding_s)
        }
    }

    private fun eventCardImageStyle(imageViewStyleBuilder: ImageViewStyleApplier.StyleBuilder) {
        with(imageViewStyleBuilder) {
            layoutMarginTopRes(R.dimen.padding_m)
            layoutMarginBottomRes(R.dimen.padding_m)
        }
    }

    /**
     * Emits the section item first and then the calendar item, mirroring the subscription card
     * handler.
     */
    private fun onEventCarouselVisibilityChanged(
        item: AttentionControllerItem,
        calendarDetailItem: CalendarDetailItem,
        model: CustomCarouselModel_,
        carousel: CustomCarousel,
        visibility: Int
    ) {
        when (visibility) {
            0 -> {
                trackingSubjectViewEnterRelay.accept(item)
                trackingSubjectViewEnterRelay.accept(calendarDetailItem)
            }
            1 -> {
                trackingSubjectViewLeaveRelay.accept(item)
                trackingSubjectViewLeaveRelay.accept(calendarDetailItem)
            }
        }
    }

    /**
     * This visibility is a View constant (View.VISIBLE is 0), not the 0/1 enter/leave code used by
     * the visibility handlers.
     */
    private fun eventCarouselStyle(visibility: Int, builder: CustomCarouselStyleApplier.StyleBuilder) {
        with(builder) {
            // The carousel carries the card's top background. It takes no bottom margin so the
            // next piece can sit directly under it.
            backgroundRes(R.drawable.bg_card_top)
            layoutMarginStartRes(R.dimen.padding_l)
            // The top gap is only present while the carousel is visible. Otherwise it collapses to
            // padding_none so a hidden carousel leaves no blank strip.
            layoutMarginTopRes(if (visibility == View.VISIBLE) R.dimen.padding_l else R.dimen.padding_none)
            layoutMarginEndRes(R.dimen.padding_l)
        }
    }

    /**
     * Only the item itself is tracked here, because this card has no nested calendar item.
     */
    private fun onChainedImageTitleVisibilityChanged(
        item: AttentionControllerItem,
        model: ChainedImageTitleViewModel_,
        view: ChainedImageTitleView,
        visibility: Int
    ) {
        when (visibility) {
            0 -> {
                trackingSubjectViewEnterRelay.accept(item)
            }
            1 -> {
                trackingSubjectViewLeaveRelay.accept(item)
            }
        }
    }

    private fun chainedImageTitleStyle(builder: ChainedImageTitleViewStyleApplier.StyleBuilder) {
        with(builder) {
            // This card stands alone with its own rounded background, unlike the top, middle and
            // bottom pieces.
            backgroundRes(R.drawable.shape_rectangle_rounded_solid_grayd_8dp)
            layoutMarginStartRes(R.dimen.padding_l)
            layoutMarginEndRes(R.dimen.padding_l)
            layoutMarginBottomRes(R.dimen.padding_l)
            imageViewStyle { chainedImageIconStyle(it) }
            titleStyle { chainedImageTitleTextStyle(it) }
        }
    }

    private fun chainedImageIconStyle(imageViewStyleBuilder: ImageViewStyleApplier.StyleBuilder) {
        with(imageViewStyleBuilder) {
            // The icon gets padding_l on both sides, matching the card's outer margins.
            layoutMarginStartRes(R.dimen.padding_l)
            layoutMarginEndRes(R.dimen.padding_l)
        }
    }

    private fun chainedImageTitleTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        with(titleStyleBuilder) {
            add(R.style.TextAppearance_Content_Medium_Light)
            layoutMarginTopRes(R.dimen.padding_l)
            layoutMarginEndRes(R.dimen.padding_l)
            layoutMarginBottomRes(R.dimen.padding_l)
        }
    }

    private fun onTitleVisibilityChanged(
        item: AttentionControllerItem,
        model: TitleViewModel_,
        view: TitleView,
        visibility: Int
    ) {
        when (visibility) {
            0 -> {
                trackingSubjectViewEnterRelay.accept(item)
            }
            1 -> {
                trackingSubjectViewLeaveRelay.accept(item)
            }
        }
    }

    private fun titleStyle(visibility: Int, builder: TitleViewStyleApplier.StyleBuilder) {
        with(builder) {
            paddingStartRes(R.dimen.padding_l)
            // Same rule as the carousel. Top padding is padding_l only for View.VISIBLE, and zero
            // for any other value.
            paddingTopRes(if (visibility == View.VISIBLE) R.dimen.padding_l else R.dimen.padding_none)
            paddingEndRes(R.dimen.padding_l)
            paddingBottomRes(R.dimen.padding_l)
            titleStyle { titleTextStyle(it) }
        }
    }

    private fun titleTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        with(titleStyleBuilder) {
            add(R.style.TextAppearance_Title_Large_Theme)
            textSizeRes(R.dimen.text_large)
        }
    }

    private fun onSectionTitleVisibilityChanged(
        item: AttentionControllerItem,
        model: TitleViewModel_,
        view: TitleView,
        visibility: Int
    ) {
        when (visibility) {
            0 -> {
                trackingSubjectViewEnterRelay.accept(item)
            }
            1 -> {
                trackingSubjectViewLeaveRelay.accept(item)
            }
        }
    }

    /**
     * This is a middle card piece. It has no top padding or vertical margins, so it joins the
     * pieces above and below it.
     */
    private fun sectionTitleStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        with(builder) {
            titleStyle { sectionTitleTextStyle(it) }
            backgroundRes(R.drawable.bg_card_middle)
            layoutMarginStartRes(R.dimen.padding_l)
            layoutMarginEndRes(R.dimen.padding_l)
            paddingStartRes(R.dimen.padding_l)
            paddingEndRes(R.dimen.padding_l)
            paddingBottomRes(R.dimen.padding_m)
        }
    }

    private fun sectionTitleTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        with(titleStyleBuilder) {
            add(R.style.TextAppearance_Content_Medium)
            gravity(Gravity.CENTER)
        }
    }

    private fun onHeaderTitleVisibilityChanged(
        item: AttentionControllerItem,
        model: TitleViewModel_,
        view: TitleView,
        visibility: Int
    ) {
        when (visibility) {
            0 -> {
                trackingSubjectViewEnterRelay.accept(item)
            }
            1 -> {
                trackingSubjectViewLeaveRelay.accept(item)
            }
        }
    }

    /**
     * Identical box to the section title. Only the text appearance differs.
     */
    private fun headerTitleStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        with(builder) {
            titleStyle { headerTitleTextStyle(it) }
            backgroundRes(R.drawable.bg_card_middle)
            layoutMarginStartRes(R.dimen.padding_l)
            layoutMarginEndRes(R.dimen.padding_l)
            paddingStartRes(R.dimen.padding_l)
            paddingEndRes(R.dimen.padding_l)
            paddingBottomRes(R.dimen.padding_m)
        }
    }

    private fun headerTitleTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        with(titleStyleBuilder) {
            add(R.style.TextAppearance_Content_Medium_Light)
            gravity(Gravity.CENTER)
        }
    }

    /**
     * Both the row item and its member-exclusive entry are reported, outer one first. Codes other
     * than 0 and 1 emit nothing.
     */
    private fun onMemberExclusiveVisibilityChanged(
        item: AttentionControllerItem,
        memberExclusiveItem: MemberExclusiveItem,
        model: TitleViewModel_,
        view: TitleView,
        visibility: Int
    ) {
        when (visibility) {
            0 -> {
                trackingSubjectViewEnterRelay.accept(item)
                trackingSubjectViewEnterRelay.accept(memberExclusiveItem)
            }
            1 -> {
                trackingSubjectViewLeaveRelay.accept(item)
                trackingSubjectViewLeaveRelay.accept(memberExclusiveItem)
            }
        }
    }

    /**
     * This is the top piece of the member-exclusive card. The title appearance is set as a whole
     * style resource here, not through a text style builder.
     */
    private fun memberExclusiveTitleStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        with(builder) {
            backgroundRes(R.drawable.bg_card_top)
            titleStyle(R.style.TextAppearance_Title_Large)
            layoutMarginStartRes(R.dimen.padding_l)
            layoutMarginEndRes(R.dimen.padding_l)
            paddingStartRes(R.dimen.padding_l)
            paddingTopRes(R.dimen.padding_l)
            paddingEndRes(R.dimen.padding_l)
            paddingBottomRes(R.dimen.padding_m)
        }
    }
}
