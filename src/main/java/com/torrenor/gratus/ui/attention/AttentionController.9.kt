package com.torrenor.gratus.ui.attention

import android.widget.ImageViewStyleApplier
import android.widget.TextViewStyleApplier
import androidx.compose.runtime.internal.StabilityInferred
import com.airbnb.epoxy.VisibilityState
import com.google.gson.JsonObject
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.BannerSliderViewStyleApplier
import com.torrenor.gratus.epoxy.CalendarViewStyleApplier
import com.torrenor.gratus.epoxy.ChainedTitleImageViewStyleApplier
import com.torrenor.gratus.epoxy.CustomCarouselStyleApplier
import com.torrenor.gratus.epoxy.NineGridBookingBarViewStyleApplier
import com.torrenor.gratus.epoxy.TitleViewStyleApplier
import com.torrenor.gratus.epoxy.bannerSliderView
import com.torrenor.gratus.epoxy.calendarView
import com.torrenor.gratus.epoxy.chainedTitleImageView
import com.torrenor.gratus.epoxy.customCarousel
import com.torrenor.gratus.epoxy.nineGridBookingBarView
import com.torrenor.gratus.epoxy.retryView
import com.torrenor.gratus.epoxy.titleView
import com.torrenor.gratus.epoxy.banner.Banner
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingConstant
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.ui.attention.AttentionControllerItem.*
import java.util.Date

@StabilityInferred(parameters = 0)
class AttentionController : GratusController<List<AttentionControllerItem>>() {

    /**
     * Set on the first banner-section VISIBLE event that finds a member-surprise item already held
     * in memberSurpriseViewRelay. Only later VISIBLE events re-send that item's enter event.
     * Nothing here resets it, so it stays true for the life of this controller.
     */
    private var isMemberSurpriseSectionAppeared: Boolean = false

    override fun buildModels(data: List<AttentionControllerItem>) {
        // The index is the list position. The title and banner styles use it to give only the
        // first item in the list top spacing.
        data.forEachIndexed { index, item ->
            when (item) {
                is BookingBarItem -> {
                    val bookingBarItem = item
                    nineGridBookingBarView {
                        // Fixed ids like this one mean each such section can appear only once per
                        // list. A second one would repeat the Epoxy model id, and ids must be
                        // distinct within one build.
                        id("booking_bar_view")
                        trackingObjectId(item.trackingObject.id)
                        visibleMemberBindRelay(bindBookingReservationClickRelay)
                        visibleNonMemberBookingCheckRedirectRelay(bookingRedirectRelay)
                        roomPackageCountData(item.roomPackageCount)
                        styleBuilder { applyBookingBarStyle(it) }
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(bookingBarItem)
                                    trackingSubjectViewEnterRelay.accept(item)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(bookingBarItem)
                                    trackingSubjectViewLeaveRelay.accept(item)
                                }
                                else -> {
                                }
                            }
                        }
                    }
                }
                is TitleItem -> {
                    titleView {
                        // The id comes from the title's name, so two TitleItems with the same name
                        // would produce the same model id.
                        id(item.value.name)
                        data(item.value)
                        styleBuilder {
                            // For example, index 0 gets padding_l on top, while index 3 gets
                            // padding_none.
                            applyTitleStyle(index, it)
                        }
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                }
                                else -> {
                                }
                            }
                        }
                    }
                }
                is CalendarSection -> {
                    titleView {
                        id("calendar_section_title")
                        data(item.section)
                        styleBuilder { applyCalendarTitleStyle(it) }
                        // The click tracking subject is emitted before the toggle relay, so
                        // tracking sees the click before the toggle is handled.
                        toggleButtonClickListener { _ ->
                            trackingSubjectClickRelay.accept(item.toggleItem)
                            calendarToggleClickRelay.accept(Unit)
                        }
                    }
                    // The banner is optional. When it is null, no banner model is added and the
                    // carousel follows the title directly.
                    item.banner?.let { banner ->
                        chainedTitleImageView {
                            id("calendar_section_banner")
                            backgroundRes(R.drawable.bg_card_top)
                            data(banner)
                            styleBuilder { applyChainedTitleImageStyle(it) }
                        }
                    }
                    customCarousel {
                        id("calendar_section_carousel")
                        data(item.calendarMenuItems)
                        styleBuilder { applyCarouselStyle(it) }
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                }
                                else -> {
                                }
                            }
                        }
                    }
                    calendarView {
                        id("calendar_section_calendar")
                        data(item.calendarItem)
                        styleBuilder { applyCalendarStyle(it) }
                        // Pairs the picked date with its tracking subject from
                        // dateTrackingSubjectsMap. The second value is null when the date has no
                        // entry in the map.
                        onDateSelected { _, date, _ ->
                            dateChangeRelay.accept(date.date to item.calendarItem.dateTrackingSubjectsMap[date.date])
                        }
                        // Emits only when the reported day is the 1st and its month differs from
                        // calendarItem.currentMonth. A callback for the month already shown
                        // therefore sends nothing.
                        onMonthChanged { materialCalendarView, day ->
                            if (day.month != item.calendarItem.currentMonth && day.day == 1) {
                                monthChangeRelay.accept(day.date to item.impressionTrackingObject)
                            }
                        }
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                }
                                else -> {
                                }
                            }
                        }
                    }
                }
                is EmptyItem -> {
                    emptyView {
                        id(item.value.name)
                        data(item.value)
                    }
                }
                is RetryItem -> {
                    retryView {
                        id(item.value.name)
                        data(item.value)
                        // Every retry tap emits Unit, so repeated taps produce repeated events.
                        onclickListener { model, view, _, _ -> btnRetryClickRelay.accept(Unit) }
                    }
                }
                is IBeautyShelfButtonItem -> {
                    ibeautyShelfButtonView {
                        id("ibeautyshelfbutton_view")
                        data(item)
                        // A fresh CLICK tracking subject is built on every tap and sent before the
                        // item itself is emitted.
                        itemClickListener { _ ->
                            trackingSubjectClickRelay.accept(
                                item.trackingObject.createTrackingSubject(TrackingConstant.ActionName.CLICK)
                            )
                            iBeautyShelfButtonClickRelay.accept(item)
                        }
                    }
                }
                is MemberSurpriseItem -> {
                    memberSurpriseView {
                        id("member_surprise_view")
                        premiumDate(item.value.premiumDate)
                        discountDate(item.value.discountData)
                        fetchMemberPoint(memberPointRedeem)
                        reminderBookingDate(item.value.reminderData)
                        reminderBookingCount(item.value.reminderBookingCount)
                        redeemLibraryBookCount(item.value.redeemLibraryBookCount)
                        // On VISIBLE, the item is stored in memberSurpriseViewRelay so the banner
                        // section can replay it later. INVISIBLE does not clear the stored item.
                        onVisibilityStateChanged { model, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> {
                                    memberSurpriseViewRelay.accept(item)
                                    // Tracks the item carried by the bound model, which is not
                                    // necessarily the loop's item.
                                    trackingSubjectViewEnterRelay.accept(model.memberSurpriseItem())
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(model.memberSurpriseItem())
                                }
                                else -> {
                                }
                            }
                        }
                    }
                }
                is IBeautyShelfSection -> {
                    headerTitleTextCarousel {
                        id("ibeautyshelf_section")
                        data(item)
                        listener(snapPositionChangeRelay)
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                }
                                else -> {
                                }
                            }
                        }
                    }
                }
                is BannerSection -> {
                    bannerSliderView {
                        id("banner_section")
                        // Only the BannerItem's value is bound. Clicks, play and CTA taps are
                        // reported through the relays passed in below, not handled here.
                        data(item.bannerItem.value)
                        bindLibraryBookButtonClick(bindLibraryBookButtonClickRelay)
                        bindRedeemLibraryBookButtonClick(bindRedeemLibraryBookButtonClickRelay)
                        btnPlayRelay(btnPlayRelay)
                        btnCtaClickRelay(btnCtaClickRelay)
                        bannerClickRelay(bannerClickRelay)
                        styleBuilder { applyBannerSliderStyle(index, it) }
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                    // memberSurpriseViewRelay is a BehaviorRelay, so value is the
                                    // last item accepted when the member surprise view became
                                    // visible. It is null until then, and the whole block is
                                    // skipped.
                                    memberSurpriseViewRelay.value?.let {
                                        // The member surprise impression is only re-sent once the section has been shown before
                                        if (isMemberSurpriseSectionAppeared) {
                                            trackingSubjectViewEnterRelay.accept(it)
                                        }
                                        // Set after the check, so the first pass with a value only
                                        // arms the flag and sends nothing. For example, the
                                        // banner's first VISIBLE sends nothing, and its second
                                        // sends the held item.
                                        isMemberSurpriseSectionAppeared = true
                                    }
                                    // Replays the last BannerItem accepted into bannerViewRelay.
                                    // Nothing is sent until something has been accepted.
                                    bannerViewRelay.value?.let { trackingSubjectViewEnterRelay.accept(it) }
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                    // The leave event is sent whenever an item is held, with no
                                    // flag check.
                                    memberSurpriseViewRelay.value?.let { trackingSubjectViewLeaveRelay.accept(it) }
                                    bannerViewRelay.value?.let { trackingSubjectViewLeaveRelay.accept(it) }
                                }
                                else -> {
                                }
                            }
                        }
                    }
                }
                is MissionSectionItem -> {
                    paperPlaneTitleViewAllView {
                        id("mission_section")
                        data(item.value.title)
                        title(item.value.title)
                        // The relay is passed to the view, and the view decides when to emit.
                        viewAllButtonClickListener(btnMissionViewAllClickRelay)

                    }
                    staggeredGridCarousel {
                        id("paper_plane_missions_section")
                        data(item)
                        // Taps on mission items go straight into bookingReconfirmRelay as (Int,
                        // String, String) triples.
                        viewItemsClickListener(bookingReconfirmRelay)
                    }
                }
                is MenuTabItem -> {
                    titleView {
                        // The title and the carousel below both take their id from menuName.
                        id(item.value.menuName)
                        data(item.value)
                        styleBuilder {
                            it
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_none)
                                .paddingBottomRes(R.dimen.padding_m)
                        }
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                }
                                else -> {
                                }
                            }
                        }
                    }
                    calendarMenuCarousel {
                        id(item.value.menuName)
                        data(item.value.menus)
                        listener(menusRelay)
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                }
                                else -> {
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses fixed dp values rather than the dimen resources used by the other sections.
     */
    private fun applyBookingBarStyle(builder: NineGridBookingBarViewStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.color.transparent)
            .paddingTopDp(16)
            .paddingStartDp(16)
            .paddingEndDp(16)
    }

    private fun applyTitleStyle(
            position: Int,
            builder: TitleViewStyleApplier.StyleBuilder
    ) {
        builder
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(if (position == 0) R.dimen.padding_l else R.dimen.padding_none)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .titleStyle { applyTitleTextStyle(it) }
    }

    private fun applyTitleTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .add(R.style.TextAppearance_Title_Large_Theme)
            .textSizeRes(R.dimen.text_large)
    }

    private fun applyCalendarTitleStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .titleStyle { applyCalendarTitleTextStyle(it) }
    }

    /**
     * maxLines(1) is applied before the text appearance, so the calendar title stays on a single
     * line.
     */
    private fun applyCalendarTitleTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .maxLines(1)
            .add(R.style.TextAppearance_Title_Large)
            .textSizeRes(R.dimen.text_large)
    }

    private fun applyChainedTitleImageStyle(
            builder: ChainedTitleImageViewStyleApplier.StyleBuilder
    ) {
        builder
            .titleStyle { applyChainedTitleTextStyle(it) }
            .imageViewStyle { applyChainedImageStyle(it) }
    }

    private fun applyChainedTitleTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .add(R.style.TextAppearance_Content_Medium)
            .layoutMarginEndRes(R.dimen.padding_s)
    }

    private fun applyChainedImageStyle(imageViewStyleBuilder: ImageViewStyleApplier.StyleBuilder) {
        imageViewStyleBuilder
            .layoutMarginTopRes(R.dimen.padding_m)
            .layoutMarginBottomRes(R.dimen.padding_m)
    }

    private fun applyCarouselStyle(
            builder: CustomCarouselStyleApplier.StyleBuilder
    ) {
        builder
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
    }

    private fun applyCalendarStyle(
            builder: CalendarViewStyleApplier.StyleBuilder
    ) {
        builder
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
    }

    /**
     * The banner uses margins, not padding, so the bg_card_top background is inset along with the
     * content. Only position 0 gets a top margin.
     */
    private fun applyBannerSliderStyle(position: Int, builder: BannerSliderViewStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_top)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginTopRes(if (position == 0) R.dimen.padding_l else R.dimen.padding_none)
            .layoutMarginEndRes(R.dimen.padding_l)
    }

    /**
     * The relays are created lazily on first access and are never completed. PublishRelay delivers
     * only to current subscribers, so events sent before anything subscribes are lost.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    val btnMissionViewAllClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    val calendarToggleClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    /**
     * The ClickTrackingSubject is nullable because the date map may have no entry for the picked
     * date.
     */
    val dateChangeRelay: PublishRelay<Pair<Date, ClickTrackingSubject?>> by lazy { PublishRelay.create<Pair<Date, ClickTrackingSubject?>>() }
    val monthChangeRelay: PublishRelay<Pair<Date, TrackingObject>> by lazy { PublishRelay.create<Pair<Date, TrackingObject>>() }
    val bannerClickRelay: PublishRelay<BannerItem> by lazy { PublishRelay.create<BannerItem>() }
    /**
     * A BehaviorRelay is used so the banner callback can read value synchronously. It stays null
     * until the first accept.
     */
    val bannerViewRelay: BehaviorRelay<BannerItem> by lazy { BehaviorRelay.create<BannerItem>() }
    val iBeautyShelfButtonClickRelay: PublishRelay<IBeautyShelfButtonItem> by lazy { PublishRelay.create<IBeautyShelfButtonItem>() }
    /**
     * A BehaviorRelay keeps the last member-surprise item for replay from the banner section's
     * visibility callback.
     */
    val memberSurpriseViewRelay: BehaviorRelay<MemberSurpriseItem> by lazy { BehaviorRelay.create<MemberSurpriseItem>() }
    /**
     * Bound as the header carousel's listener, so emissions come from the view on snap changes.
     */
    val snapPositionChangeRelay: PublishRelay<Triple<Int, IBeautyShelfItem, String>> by lazy { PublishRelay.create<Triple<Int, IBeautyShelfItem, String>>() }
    val menusRelay: PublishRelay<List<MenuItem>> by lazy { PublishRelay.create<List<MenuItem>>() }
    val btnCtaClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    val bookingRedirectRelay: PublishRelay<Pair<List<JsonObject>, String>> by lazy { PublishRelay.create<Pair<List<JsonObject>, String>>() }
    val bookingReconfirmRelay: PublishRelay<Triple<Int, String, String>> by lazy { PublishRelay.create<Triple<Int, String, String>>() }
    val btnPlayRelay: PublishRelay<Banner> by lazy { PublishRelay.create<Banner>() }
    /**
     * Passed into the member surprise view as fetchMemberPoint, and the view emits the String into
     * it.
     */
    val memberPointRedeem: PublishRelay<String> by lazy { PublishRelay.create<String>() }
}
