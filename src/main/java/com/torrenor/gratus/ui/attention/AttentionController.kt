/*
 * Turns a list of AttentionControllerItem sections into Epoxy models for one scrolling screen, and
 * sends the user's actions out through public relays. buildModels switches on each section's type
 * and adds a run of title, image, carousel, calendar, banner and custom views. Many of these runs
 * are stacked so that bg_card_top, bg_card_middle and bg_card_bottom backgrounds join into one
 * card, and the private style helpers decide which piece and which margins a row gets from the
 * item's visibility flags and the section's index. Most click handlers first send the tracked
 * subject to the click relay, then push a URL, date, booking payload, item or Unit onto the
 * matching action relay, where outside subscribers pick it up. Visibility handlers turn Epoxy's
 * VISIBLE and INVISIBLE states into view-enter and view-leave events, usually for the section
 * first and then for the nested item. Relays are created lazily on first access; the two
 * BehaviorRelays also keep their latest value for new subscribers.
 */
package com.torrenor.gratus.ui.attention

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewStyleApplier
import android.widget.ImageViewStyleApplier
import android.widget.TextViewStyleApplier
import androidx.compose.runtime.internal.StabilityInferred
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.VisibilityState
import com.airbnb.epoxy.VisibilityState.INVISIBLE
import com.airbnb.epoxy.VisibilityState.VISIBLE
import com.google.gson.JsonObject
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.BannerSliderView
import com.torrenor.gratus.epoxy.BannerSliderViewStyleApplier
import com.torrenor.gratus.epoxy.CalendarViewStyleApplier
import com.torrenor.gratus.epoxy.CenterZoomCarousel
import com.torrenor.gratus.epoxy.CenterZoomCarouselModel_
import com.torrenor.gratus.epoxy.CenterZoomView
import com.torrenor.gratus.epoxy.CenterZoomViewModel_
import com.torrenor.gratus.epoxy.CenterZoomViewStyleApplier
import com.torrenor.gratus.epoxy.ChainedImageTitleView
import com.torrenor.gratus.epoxy.ChainedImageTitleViewModel_
import com.torrenor.gratus.epoxy.ChainedImageTitleViewStyleApplier
import com.torrenor.gratus.epoxy.ChainedTitleImageViewModel_
import com.torrenor.gratus.epoxy.ChainedTitleImageViewStyleApplier
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.CustomCarouselStyleApplier
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.DividerViewStyleApplier
import com.torrenor.gratus.epoxy.DollarView
import com.torrenor.gratus.epoxy.DollarViewModel_
import com.torrenor.gratus.epoxy.DollarViewStyleApplier
import com.torrenor.gratus.epoxy.HomeSubscriptionView
import com.torrenor.gratus.epoxy.HomeSubscriptionViewModel_
import com.torrenor.gratus.epoxy.HomeSubscriptionViewStyleApplier
import com.torrenor.gratus.epoxy.IBSGamificationView
import com.torrenor.gratus.epoxy.IBSGamificationViewModel_
import com.torrenor.gratus.epoxy.IBSGamificationViewStyleApplier
import com.torrenor.gratus.epoxy.IBSSubscriptionView
import com.torrenor.gratus.epoxy.IBSSubscriptionViewModel_
import com.torrenor.gratus.epoxy.IBSSubscriptionViewStyleApplier
import com.torrenor.gratus.epoxy.IBeautyShelfV2GreetingViewStyleApplier
import com.torrenor.gratus.epoxy.ImageMediaView
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.ImageMediaViewStyleApplier
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.KeyedValue
import com.torrenor.gratus.epoxy.MainMediaViewModel_
import com.torrenor.gratus.epoxy.MainMediaViewStyleApplier
import com.torrenor.gratus.epoxy.NineGridBookingBarViewModelBuilder
import com.torrenor.gratus.epoxy.NineGridBookingBarViewStyleApplier
import com.torrenor.gratus.epoxy.NineGridImageView
import com.torrenor.gratus.epoxy.NineGridImageViewModel_
import com.torrenor.gratus.epoxy.NineGridImageViewStyleApplier
import com.torrenor.gratus.epoxy.TitleView
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.TitleViewStyleApplier
import com.torrenor.gratus.epoxy.banner.Banner
import com.torrenor.gratus.epoxy.bannerSliderView
import com.torrenor.gratus.epoxy.calendarView
import com.torrenor.gratus.epoxy.chainedImageTitleView
import com.torrenor.gratus.epoxy.customCarousel
import com.torrenor.gratus.epoxy.dividerView
import com.torrenor.gratus.epoxy.dollarView
import com.torrenor.gratus.epoxy.homeSubscriptionView
import com.torrenor.gratus.epoxy.iBSGamificationView
import com.torrenor.gratus.epoxy.iBSSubscriptionView
import com.torrenor.gratus.epoxy.iBeautyShelfV2GreetingView
import com.torrenor.gratus.epoxy.imageMediaView
import com.torrenor.gratus.epoxy.nineGridBookingBarView
import com.torrenor.gratus.epoxy.nineGridImageView
import com.torrenor.gratus.epoxy.retryView
import com.torrenor.gratus.epoxy.titleView
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.ui.attention.AttentionControllerItem.*
import com.torrenor.gratus.ui.attention.AttentionControllerItem.CalendarDetailItem
import com.torrenor.gratus.ui.attention.AttentionControllerItem.MemberExclusiveItem
import com.torrenor.gratus.widget.pageindicator.animation.type.AnimationType
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.Unit

/**
 * Epoxy controller whose whole output is built in buildModels. Only the relays, buildModels and
 * the helpers written as `fun x() = { ... }` are public. Every other member is a callback or style
 * helper reached from buildModels, which wires them into the models it adds. Subscribers get user
 * actions only through the relays below, so a new kind of click needs either one of these relays
 * or a new one.
 */
@StabilityInferred(parameters = 0)
class AttentionController : GratusController<List<AttentionControllerItem>>() {
    /**
     * Receives Unit when the retry view is tapped. A PublishRelay only reaches subscribers present
     * at the moment of emission, so a tap made before anyone subscribes is lost. `by lazy` builds
     * the relay on first access, using Kotlin's default synchronized initialisation.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    /**
     * Fires Unit from a seed card's view-all row. reportSeedViewAllClick sends the view-all button
     * item to the click relay just before, so the tracking event always comes first.
     */
    val btnMissionViewAllClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    /**
     * Fires Unit when the toggle inside a CalendarSection's month carousel is tapped. The toggle
     * item goes to the click relay in the same listener, immediately before this emission.
     */
    val calendarToggleClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    /**
     * Emits each calendar date the date listener reports, paired with the tracking subject stored
     * for that date in dateTrackingSubjectsMap. The second value is null when the map has no entry
     * for that date, so subscribers must handle a missing subject.
     */
    val dateChangeRelay: PublishRelay<Pair<Date, ClickTrackingSubject?>> by lazy { PublishRelay.create<Pair<Date, ClickTrackingSubject?>>() }
    /**
     * Emits the first date of the month the calendar moved to, paired with the section's
     * impressionTrackingObject. When the section has none, TrackingObject(null) is sent instead,
     * so the second value is never null.
     */
    val monthChangeRelay: PublishRelay<Pair<Date, TrackingObject>> by lazy { PublishRelay.create<Pair<Date, TrackingObject>>() }
    /**
     * Typed to carry BannerItem values. The banner slider's click listener,
     * BannerItemClickListener, is constructed with this controller and the member surprise
     * section.
     */
    val bannerClickRelay: PublishRelay<BannerItem> by lazy { PublishRelay.create<BannerItem>() }
    /**
     * Gets the banner item of every page the member surprise slider shows. Because this is a
     * BehaviorRelay, a subscriber that joins later still receives the item of the last page shown.
     */
    val bannerViewRelay: BehaviorRelay<BannerItem> by lazy { BehaviorRelay.create<BannerItem>() }
    /**
     * Receives the displayed left or right button item of an IBeautyShelfSection when one of its
     * buttons is tapped. Shelf buttons go here rather than to btnCtaClickRelay, and the same item
     * is sent to the click relay first.
     */
    val iBeautyShelfButtonClickRelay: PublishRelay<IBeautyShelfButtonItem> by lazy { PublishRelay.create<IBeautyShelfButtonItem>() }
    /**
     * Paired with bannerViewRelay. On each page change of the member surprise slider, the member
     * surprise item at the page index is sent here before the banner item goes to bannerViewRelay.
     * As a BehaviorRelay it replays the latest item to new subscribers.
     */
    val memberSurpriseViewRelay: BehaviorRelay<MemberSurpriseItem> by lazy { BehaviorRelay.create<MemberSurpriseItem>() }
    /**
     * Emits (snapped index, shelf item at that index, section description) whenever a shelf's
     * centre-zoom carousel calls its snap-position listener. A null description is sent as an
     * empty string, so the third value is never null.
     */
    val snapPositionChangeRelay: PublishRelay<Triple<Int, IBeautyShelfItem, String>> by lazy { PublishRelay.create<Triple<Int, IBeautyShelfItem, String>>() }
    /**
     * Gets the MenuSection's menus list when the menu title is tapped, after the section itself
     * has gone to the click relay.
     */
    val menusRelay: PublishRelay<List<MenuItem>> by lazy { PublishRelay.create<List<MenuItem>>() }
    /**
     * Main outbound link relay. Most click handlers push the target URL string here after
     * reporting their click subject, so a single subscriber sees every card's link. The exceptions
     * are shelf buttons, retry, the calendar toggle, view-all, redeem, play and some booking bar
     * actions, which use their own relays.
     */
    val btnCtaClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    /**
     * Carries a booking bar action's JSON objects together with its URL. This happens only for
     * save-account-pocket actions whose jsonObjects is non-null and that are not reconfirm
     * actions.
     */
    val bookingRedirectRelay: PublishRelay<Pair<List<JsonObject>, String>> by lazy { PublishRelay.create<Pair<List<JsonObject>, String>>() }
    /**
     * Carries (brandId, startDate, url) of a booking bar action flagged isCallReconfirm. That flag
     * is checked before any other.
     */
    val bookingReconfirmRelay: PublishRelay<Triple<Int, String, String>> by lazy { PublishRelay.create<Triple<Int, String, String>>() }
    /**
     * Gets the Banner shown at the page whose play button was tapped. The banner item at the same
     * index is sent to the click relay first.
     */
    val btnPlayRelay: PublishRelay<Banner> by lazy { PublishRelay.create<Banner>() }
    /**
     * Gets the gamification section's monthPointEarned text when its redeem button is tapped.
     * Nothing is emitted while isRedeemButtonEnabled is false.
     */
    val memberPointRedeem: PublishRelay<String> by lazy { PublishRelay.create<String>() }

    private var isMemberSurpriseSectionAppeared: Boolean = false

    /**
     * Companion helpers have no controller instance of their own, so the impression trackers here
     * take the controller as a parameter and reach its relays through it. The style helpers need
     * nothing from the instance at all.
     */
    companion object {
        /**
         * Impression handler for the member surprise title row. It reports only the
         * MemberSurpriseSection, since that row has no nested tracked item. The item must
         * implement ImpressionTrackingSubject, or the cast throws ClassCastException. Event codes
         * other than VISIBLE and INVISIBLE send nothing.
         */
        private fun trackTitleItemVisibility(
            controller: AttentionController,
            item: AttentionControllerItem,
            model: TitleViewModel_,
            view: TitleView,
            event: Int
        ) {
            when (event) {
                VISIBLE -> {
                    controller.trackingSubjectViewEnterRelay.accept(item as ImpressionTrackingSubject)
                }

                INVISIBLE -> {
                    controller.trackingSubjectViewLeaveRelay.accept(item as ImpressionTrackingSubject)
                }
            }
        }

        /**
         * Member surprise title, a middle card piece directly under the banner slider:
         * bg_card_middle, padding_l side margins and side and top padding, and only padding_m
         * below so the subtitle row that follows sits close.
         */
        private fun applyTitleStyle(builder: TitleViewStyleApplier.StyleBuilder) {
            builder.backgroundRes(R.drawable.bg_card_middle)
                .titleStyle { builder: TextViewStyleApplier.StyleBuilder  ->
                    applyTitleTextStyle(
                        builder
                    )
                }
                .layoutMarginStartRes(R.dimen.padding_l)
                .layoutMarginEndRes(R.dimen.padding_l)
                .paddingStartRes(R.dimen.padding_l)
                .paddingTopRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_m)
        }

        /**
         * Title_Large appearance at text_large size, centred. Called only from the companion's
         * applyTitleStyle, so changing it affects only the member surprise title.
         */
        private fun applyTitleTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
            titleStyleBuilder.add(R.style.TextAppearance_Title_Large)
                .textSizeRes(R.dimen.text_large)
                .gravity(Gravity.CENTER)
        }

        /**
         * Image piece of an event card. The cast means the detail item must be an EventItem; any
         * other CalendarDetailItem throws ClassCastException. When location, booking date and
         * remark are all hidden, the image is the last row: it draws bg_card_bottom with a
         * padding_l bottom margin. Otherwise it draws bg_card_middle with no margin, so the next
         * row joins it into one card.
         */
        private fun applyEventImageMediaStyle(
            calendarDetailItem: AttentionControllerItem.CalendarDetailItem,
            builder: ImageMediaViewStyleApplier.StyleBuilder
        ) {

            builder.layoutMarginStartRes(R.dimen.padding_l)
                .layoutMarginEndRes(R.dimen.padding_l)
                .layoutMarginBottomRes(
                    if (!(calendarDetailItem as AttentionControllerItem.CalendarDetailItem.ActivityItem.EventItem).let {
                            // Example: location hidden, date visible, remark hidden makes this OR
                            // true. The negation is then false, so the margin is padding_none and
                            // the date row below closes the card.
                            it.isLocationNameVisible || it.isBookDateVisible || it.isRemarkVisible
                        }) R.dimen.padding_l
                    else R.dimen.padding_none
                )
                .paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_l)
                .backgroundRes(
                    if (!calendarDetailItem.let {
                            // Uses the same three flags as the margin above, so the background and
                            // the bottom margin always switch together. A bottom piece without a
                            // margin, or a middle piece with one, cannot occur.
                            it.isLocationNameVisible || it.isBookDateVisible || it.isRemarkVisible
                        }) R.drawable.bg_card_bottom else R.drawable.bg_card_middle)
                .imageViewStyle { builder: ImageViewStyleApplier.StyleBuilder  ->
                    applyImageViewSize(builder)
                }
        }

        /**
         * Event image fixed at 120dp wide, with height following the picture.
         */
        private fun applyImageViewSize(imageViewStyleBuilder: ImageViewStyleApplier.StyleBuilder) {
            imageViewStyleBuilder.layoutWidthDp(120)
                    .layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        /**
         * Impression handler for an event card's image. It sends the CalendarSection first and the
         * EventItem second, both on enter or both on leave. Both must implement
         * ImpressionTrackingSubject, or the casts throw.
         */
        private fun trackImageMediaItem(
            controller: AttentionController,
            item: AttentionControllerItem,
            calendarDetailItem: AttentionControllerItem.CalendarDetailItem,
            model: ImageMediaViewModel_,
            view: ImageMediaView,
            event: Int
        ) {
            when (event) {
                VISIBLE -> {
                    controller.trackingSubjectViewEnterRelay.accept(item as ImpressionTrackingSubject)
                    controller.trackingSubjectViewEnterRelay.accept(calendarDetailItem as ImpressionTrackingSubject)
                }
                INVISIBLE -> {
                    controller.trackingSubjectViewLeaveRelay.accept(item as ImpressionTrackingSubject)
                    controller.trackingSubjectViewLeaveRelay.accept(calendarDetailItem as ImpressionTrackingSubject)
                }
            }
        }

        /**
         * Impression handler for an event card's location row. It uses the same pairing and order
         * as the image: section, then event item.
         */
        private fun trackChainedImageTitleItem(
            controller: AttentionController,
            item: AttentionControllerItem,
            calendarDetailItem: AttentionControllerItem.CalendarDetailItem,
            model: ChainedImageTitleViewModel_,
            view: ChainedImageTitleView,
            event: Int
        ) {
            when (event) {
                VISIBLE -> {
                    controller.trackingSubjectViewEnterRelay.accept(item as ImpressionTrackingSubject)
                    controller.trackingSubjectViewEnterRelay.accept(calendarDetailItem as ImpressionTrackingSubject)
                }
                INVISIBLE -> {
                    controller.trackingSubjectViewLeaveRelay.accept(item as ImpressionTrackingSubject)
                    controller.trackingSubjectViewLeaveRelay.accept(calendarDetailItem as ImpressionTrackingSubject)
                }
            }
        }

        /**
         * Location row of an event card. It closes the card only when neither booking date nor
         * remark follows; then it gets a padding_l bottom margin, padding_l bottom padding and
         * bg_card_bottom. When a later row follows, it keeps bg_card_middle, no margin and a
         * tighter padding_m bottom so the rows read as one block. Requires an EventItem.
         */
        private fun applyChainedEventStyle(
            calendarDetailItem: AttentionControllerItem.CalendarDetailItem,
            builder: ChainedImageTitleViewStyleApplier.StyleBuilder
        ) {
            builder.layoutMarginStartRes(R.dimen.padding_l)
                .layoutMarginEndRes(R.dimen.padding_l)
                .layoutMarginBottomRes(
                    if (!(calendarDetailItem as AttentionControllerItem.CalendarDetailItem.ActivityItem.EventItem).let {
                            it.isBookDateVisible || it.isRemarkVisible
                        }) R.dimen.padding_l
                    else R.dimen.padding_none
                )
                .paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(
                    if (calendarDetailItem.let {
                            // Example: remark visible and date hidden makes the OR true, so bottom
                            // padding is padding_m and the remark row continues the card below.
                            it.isBookDateVisible || it.isRemarkVisible
                        }) R.dimen.padding_m else R.dimen.padding_l
                )
                .backgroundRes(
                    if (!calendarDetailItem.let {
                            it.isBookDateVisible || it.isRemarkVisible
                        }) R.drawable.bg_card_bottom else R.drawable.bg_card_middle
                )
                .titleStyle(R.style.TextAppearance_Content_Medium)
                .imageViewStyle { builder: ImageViewStyleApplier.StyleBuilder  ->
                    applyChainedImageStyle(builder)
                }
        }

        /**
         * Icon of the event location row: icon_s high, content width, with padding_m between icon
         * and title.
         */
        private fun applyChainedImageStyle(imageViewStyleBuilder: ImageViewStyleApplier.StyleBuilder) {
            imageViewStyleBuilder.layoutHeightRes(R.dimen.icon_s)
                .layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .layoutMarginEndRes(R.dimen.padding_m)
        }

        /**
         * Impression handler for an event card's booking date row: section first, then event item,
         * with the same cast requirements as the other event rows.
         */
        private fun trackChainedRemarkDependentItem(
            controller: AttentionController,
            item: AttentionControllerItem,
            calendarDetailItem: AttentionControllerItem.CalendarDetailItem,
            model: ChainedImageTitleViewModel_,
            view: ChainedImageTitleView,
            event: Int
        ) {
            when (event) {
                VISIBLE -> {
                    controller.trackingSubjectViewEnterRelay.accept(item as ImpressionTrackingSubject)
                    controller.trackingSubjectViewEnterRelay.accept(calendarDetailItem as ImpressionTrackingSubject)
                }
                INVISIBLE -> {
                    controller.trackingSubjectViewLeaveRelay.accept(item as ImpressionTrackingSubject)
                    controller.trackingSubjectViewLeaveRelay.accept(calendarDetailItem as ImpressionTrackingSubject)
                }
            }
        }

        /**
         * Booking date row of an event card. Only the remark can follow it, so isRemarkVisible
         * alone decides the piece. Remark hidden gives bg_card_bottom and a padding_l margin;
         * remark shown gives bg_card_middle and no margin. Bottom padding stays padding_l either
         * way, unlike the location row, which shrinks to padding_m when rows follow.
         */
        private fun applyChainedEventStyleRemark(
            calendarDetailItem: AttentionControllerItem.CalendarDetailItem,
            builder: ChainedImageTitleViewStyleApplier.StyleBuilder
        ) {
            builder.layoutMarginStartRes(R.dimen.padding_l)
                .layoutMarginEndRes(R.dimen.padding_l)
                .layoutMarginBottomRes(
                    if (!(calendarDetailItem as AttentionControllerItem.CalendarDetailItem.ActivityItem.EventItem).isRemarkVisible
                    ) R.dimen.padding_l
                    else R.dimen.padding_none
                )
                .paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(
                    R.dimen.padding_l
                )
                .backgroundRes(
                    if (!calendarDetailItem.isRemarkVisible)
                        R.drawable.bg_card_bottom
                    else R.drawable.bg_card_middle
                )
                .titleStyle(R.style.TextAppearance_Content_Medium)
                .imageViewStyle { builder: ImageViewStyleApplier.StyleBuilder  ->
                    applyChainedImageStyleSmall(builder)
                }
        }

        /**
         * Icon of the event booking date row; same icon_s height, content width and padding_m gap
         * as the location row icon.
         */
        private fun applyChainedImageStyleSmall(imageViewStyleBuilder: ImageViewStyleApplier.StyleBuilder) {
            imageViewStyleBuilder.layoutHeightRes(R.dimen.icon_s)
                .layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .layoutMarginEndRes(R.dimen.padding_m)
        }

        /**
         * Impression handler for the event remark row, the last row an event card can have.
         * Section first, then event item.
         */
        private fun trackChainedBottomItem(
            controller: AttentionController,
            item: AttentionControllerItem,
            calendarDetailItem: AttentionControllerItem.CalendarDetailItem,
            model: ChainedImageTitleViewModel_,
            view: ChainedImageTitleView,
            event: Int
        ) {
            when (event) {
                VISIBLE -> {
                    controller.trackingSubjectViewEnterRelay.accept(item as ImpressionTrackingSubject)
                    controller.trackingSubjectViewEnterRelay.accept(calendarDetailItem as ImpressionTrackingSubject)
                }
                INVISIBLE -> {
                    controller.trackingSubjectViewLeaveRelay.accept(item as ImpressionTrackingSubject)
                    controller.trackingSubjectViewLeaveRelay.accept(calendarDetailItem as ImpressionTrackingSubject)
                }
            }
        }

        /**
         * Remark row of an event card. Nothing can follow it, so it is always the bottom piece
         * with a padding_l margin and padding. Its title uses the _Theme variant of the medium
         * text appearance, unlike the rows above it.
         */
        private fun applyChainedBottomStyle(builder: ChainedImageTitleViewStyleApplier.StyleBuilder) {
            builder.backgroundRes(R.drawable.bg_card_bottom)
                .layoutMarginStartRes(R.dimen.padding_l)
                .layoutMarginEndRes(R.dimen.padding_l)
                .layoutMarginBottomRes(R.dimen.padding_l)
                .paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_l)
                .titleStyle(R.style.TextAppearance_Content_Medium_Theme)
                .imageViewStyle { builder: ImageViewStyleApplier.StyleBuilder  ->
                    applyChainedBottomImageStyle(builder)
                }
        }

        /**
         * Icon of the event remark row; the same sizing as the other event row icons.
         */
        private fun applyChainedBottomImageStyle(imageViewStyleBuilder: ImageViewStyleApplier.StyleBuilder) {
            imageViewStyleBuilder.layoutHeightRes(R.dimen.icon_s)
                .layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .layoutMarginEndRes(R.dimen.padding_m)
        }

        /**
         * Impression handler for a calendar date heading. Only the CalendarSection is reported;
         * the DateItem itself is never passed in, so date headings produce no per-date events.
         */
        private fun trackPaddedTitleItem(
            controller: AttentionController,
            item: AttentionControllerItem,
            model: TitleViewModel_,
            view: TitleView,
            event: Int
        ) {
            when (event) {
                VISIBLE -> {
                    controller.trackingSubjectViewEnterRelay.accept(item as ImpressionTrackingSubject)
                }
                INVISIBLE -> {
                    controller.trackingSubjectViewLeaveRelay.accept(item as ImpressionTrackingSubject)
                }
            }
        }

        /**
         * Date heading above the activities of a date: padding_l on the sides and bottom, no top
         * padding and no background, so it reads as a plain label between cards rather than a card
         * piece.
         */
        private fun applyPaddedTitleStyle(builder: TitleViewStyleApplier.StyleBuilder) {
            builder.paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_l)
                .titleStyle { builder: TextViewStyleApplier.StyleBuilder  ->
                    applyLargeTitleTextStyle(builder)
                }
        }

        /**
         * Title_Large at text_large for the date heading. Unlike the member surprise title it is
         * not centred.
         */
        private fun applyLargeTitleTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
            titleStyleBuilder.add(R.style.TextAppearance_Title_Large)
                .textSizeRes(R.dimen.text_large)
        }

        /**
         * Month label in the calendar toggle carousel. It is held to one line, so a long
         * year-and-month text cannot make the toggle row taller.
         */
        private fun applyMaxLinesTitleStyle(builder: TitleViewStyleApplier.StyleBuilder) {
            builder.titleStyle { builder: TextViewStyleApplier.StyleBuilder  ->
                applyMaxLinesTitleTextStyle(builder)
            }
        }

        /**
         * One line of Title_Large at text_large, the same text settings as the event and treatment
         * header titles.
         */
        private fun applyMaxLinesTitleTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
            titleStyleBuilder.maxLines(1).add(R.style.TextAppearance_Title_Large)
                .textSizeRes(R.dimen.text_large)
        }
    }

    /**
     * Top piece of a treatment card, the header carousel with title and view-detail link. Only a
     * section at index 0 gets a padding_l top margin; later sections start flush. Example: a
     * CalendarSection at index 3 gives padding_none for every treatment card it contains.
     */
    private fun applyCarouselStyle(position: Int, builder: CustomCarouselStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_top)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginTopRes(if (position != 0) R.dimen.padding_none else R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
    }

    /**
     * Impression handler for a treatment card's header carousel. The CalendarSection is reported
     * first, then the TreatmentItem. Both must implement ImpressionTrackingSubject.
     */
    private fun trackCarouselVisibility(
        item: AttentionControllerItem,
        calendarDetailItem: AttentionControllerItem.CalendarDetailItem,
        model: CustomCarouselModel_,
        view: CustomCarousel,
        newState: Int
    ) {
        when (newState) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(item as ImpressionTrackingSubject)
                trackingSubjectViewEnterRelay.accept(calendarDetailItem as ImpressionTrackingSubject)
            }

            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(item as ImpressionTrackingSubject)
                trackingSubjectViewLeaveRelay.accept(calendarDetailItem as ImpressionTrackingSubject)
            }
        }
    }

    /**
     * Requires a TreatmentItem; the cast throws for any other detail type. The picture inside is
     * fixed at 120dp wide with wrap-content height, the same size as the event image.
     */
    private fun applyImageMediaStyle(item: AttentionControllerItem.CalendarDetailItem, builder: ImageMediaViewStyleApplier.StyleBuilder) {
        item as AttentionControllerItem.CalendarDetailItem.ActivityItem.TreatmentItem

        // The six models form one card. The carousel draws the top, each later model draws a
        // middle piece, and the first model with no visible detail after it draws the bottom and
        // the bottom margin. This model closes the card only when treatment name, location,
        // booking date and remark are all hidden.
        val isNoDetailVisible = !item.isTreatmentNameVisible && !item.isLocationNameVisible && !item.isBookingDateVisible && !item.isRemarkVisible


        builder
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginBottomRes(if (isNoDetailVisible) R.dimen.padding_l else R.dimen.padding_none)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .backgroundRes(if (isNoDetailVisible) R.drawable.bg_card_bottom else R.drawable.bg_card_middle)
            .imageViewStyle { imageViewStyleBuilder: ImageViewStyleApplier.StyleBuilder ->
                imageViewStyleBuilder.layoutWidthDp(120).layoutHeight(WRAP_CONTENT)
            }
    }

    /**
     * Impression handler for a treatment card's image; same order as the header: section, then
     * treatment item.
     */
    private fun trackImageMediaVisibility(
        item: AttentionControllerItem,
        calendarDetailItem: AttentionControllerItem.CalendarDetailItem,
        model: ImageMediaViewModel_,
        view: ImageMediaView,
        newState: Int
    ) {
        when (newState) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(item as ImpressionTrackingSubject)
                trackingSubjectViewEnterRelay.accept(calendarDetailItem as ImpressionTrackingSubject)
            }

            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(item as ImpressionTrackingSubject)
                trackingSubjectViewLeaveRelay.accept(calendarDetailItem as ImpressionTrackingSubject)
            }
        }
    }

    /**
     * Style of the treatment header's view-detail link: medium text with a padding_s gap after it,
     * and padding_m above and below the arrow image so the link lines up with the larger title
     * beside it.
     */
    private fun applyChainedTitleImageStyle(b: ChainedTitleImageViewStyleApplier.StyleBuilder) {
        b
            .titleStyle { titleStyleBuilder: TextViewStyleApplier.StyleBuilder ->
                titleStyleBuilder
                    .add(R.style.TextAppearance_Content_Medium)
                    .layoutMarginEndRes(R.dimen.padding_s)
            }
            .imageViewStyle { imageViewStyleBuilder: ImageViewStyleApplier.StyleBuilder ->
                imageViewStyleBuilder
                    .layoutMarginTopRes(R.dimen.padding_m)
                    .layoutMarginBottomRes(R.dimen.padding_m)
            }
    }

    /**
     * Treatment name row. When it closes the card its bottom padding is padding_l; when rows
     * follow it drops to padding_m. Worked example: only the remark is visible, so
     * isNoDetailVisible is false and the row gets bg_card_middle, no margin and padding_m, leaving
     * the remark row to close the card.
     */
    private fun applyChainedCardStyle(item: AttentionControllerItem.CalendarDetailItem, builder: ChainedImageTitleViewStyleApplier.StyleBuilder) {
        item as AttentionControllerItem.CalendarDetailItem.ActivityItem.TreatmentItem

        // This row closes the card only when no location, booking date or remark row is visible.
        val isNoDetailVisible = !item.isLocationNameVisible && !item.isBookingDateVisible && !item.isRemarkVisible


        builder
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginBottomRes(if (isNoDetailVisible) R.dimen.padding_l else R.dimen.padding_none)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(if (isNoDetailVisible) R.dimen.padding_l else R.dimen.padding_m)
            .backgroundRes(if (isNoDetailVisible) R.drawable.bg_card_bottom else R.drawable.bg_card_middle)
            .titleStyle(R.style.TextAppearance_Content_Medium)
            .imageViewStyle { imageViewStyleBuilder: ImageViewStyleApplier.StyleBuilder ->
                imageViewStyleBuilder
                    .layoutHeightRes(R.dimen.icon_s)
                    .layoutWidth(WRAP_CONTENT)
                    .layoutMarginEndRes(R.dimen.padding_m)
            }
    }

    /**
     * Impression handler for the treatment name row; section first, then treatment item.
     */
    private fun trackChainedCardVisibility(
        item: AttentionControllerItem,
        calendarDetailItem: AttentionControllerItem.CalendarDetailItem,
        model: ChainedImageTitleViewModel_,
        view: ChainedImageTitleView,
        newState: Int
    ) {
        when (newState) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(item as ImpressionTrackingSubject)
                trackingSubjectViewEnterRelay.accept(calendarDetailItem as ImpressionTrackingSubject)
            }

            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(item as ImpressionTrackingSubject)
                trackingSubjectViewLeaveRelay.accept(calendarDetailItem as ImpressionTrackingSubject)
            }
        }
    }

    /**
     * Impression handler for the treatment location row; same pairing and order as the name row.
     */
    private fun trackChainedCardVisibilityAlt(
        item: AttentionControllerItem,
        calendarDetailItem: AttentionControllerItem.CalendarDetailItem,
        model: ChainedImageTitleViewModel_,
        view: ChainedImageTitleView,
        newState: Int
    ) {
        when (newState) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(item as ImpressionTrackingSubject)
                trackingSubjectViewEnterRelay.accept(calendarDetailItem as ImpressionTrackingSubject)
            }

            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(item as ImpressionTrackingSubject)
                trackingSubjectViewLeaveRelay.accept(calendarDetailItem as ImpressionTrackingSubject)
            }
        }
    }

    /**
     * Treatment location row. Only the booking date and remark can follow it, so those two flags
     * alone decide whether it closes the card.
     */
    private fun applyChainedCardStyleShort(item: AttentionControllerItem.CalendarDetailItem, builder: ChainedImageTitleViewStyleApplier.StyleBuilder) {
        item as AttentionControllerItem.CalendarDetailItem.ActivityItem.TreatmentItem

        // Example: date hidden and remark shown makes this false, so the row keeps bg_card_middle
        // with padding_m bottom padding and no margin, and the remark row becomes the bottom
        // piece.
        val isNoDetailVisible = !item.isBookingDateVisible && !item.isRemarkVisible


        builder
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginBottomRes(if (isNoDetailVisible) R.dimen.padding_l else R.dimen.padding_none)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(if (isNoDetailVisible) R.dimen.padding_l else R.dimen.padding_m)
            .backgroundRes(if (isNoDetailVisible) R.drawable.bg_card_bottom else R.drawable.bg_card_middle)
            .titleStyle(R.style.TextAppearance_Content_Medium)
            .imageViewStyle { imageViewStyleBuilder: ImageViewStyleApplier.StyleBuilder ->
                imageViewStyleBuilder
                    .layoutHeightRes(R.dimen.icon_s)
                    .layoutWidth(WRAP_CONTENT)
                    .layoutMarginEndRes(R.dimen.padding_m)
            }
    }

    /**
     * Impression handler for the treatment booking date row; section first, then treatment item.
     */
    private fun trackChainedCardVisibilityLast(
        item: AttentionControllerItem,
        calendarDetailItem: AttentionControllerItem.CalendarDetailItem,
        model: ChainedImageTitleViewModel_,
        view: ChainedImageTitleView,
        newState: Int
    ) {
        when (newState) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(item as ImpressionTrackingSubject)
                trackingSubjectViewEnterRelay.accept(calendarDetailItem as ImpressionTrackingSubject)
            }

            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(item as ImpressionTrackingSubject)
                trackingSubjectViewLeaveRelay.accept(calendarDetailItem as ImpressionTrackingSubject)
            }
        }
    }

    /**
     * Treatment booking date row. Only the remark can follow it.
     */
    private fun applyChainedCardStyleLast(item: AttentionControllerItem.CalendarDetailItem, builder: ChainedImageTitleViewStyleApplier.StyleBuilder) {
        item as AttentionControllerItem.CalendarDetailItem.ActivityItem.TreatmentItem

        // True when the remark is hidden; then this row draws bg_card_bottom with a padding_l
        // margin. Bottom padding is padding_l in both cases, unlike the name and location rows.
        val isNoDetailVisible = !item.isRemarkVisible


        builder
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginBottomRes(if (isNoDetailVisible) R.dimen.padding_l else R.dimen.padding_none)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .backgroundRes(if (isNoDetailVisible) R.drawable.bg_card_bottom else R.drawable.bg_card_middle)
            .titleStyle(R.style.TextAppearance_Content_Medium)
            .imageViewStyle { imageViewStyleBuilder: ImageViewStyleApplier.StyleBuilder ->
                imageViewStyleBuilder
                    .layoutHeightRes(R.dimen.icon_s)
                    .layoutWidth(WRAP_CONTENT)
                    .layoutMarginEndRes(R.dimen.padding_m)
            }
    }

    /**
     * Impression handler for the treatment remark row, the last row a treatment card can have.
     */
    private fun trackChainedCardVisibilityFinal(
        item: AttentionControllerItem,
        calendarDetailItem: AttentionControllerItem.CalendarDetailItem,
        model: ChainedImageTitleViewModel_,
        view: ChainedImageTitleView,
        newState: Int
    ) {
        when (newState) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(item as ImpressionTrackingSubject)
                trackingSubjectViewEnterRelay.accept(calendarDetailItem as ImpressionTrackingSubject)
            }

            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(item as ImpressionTrackingSubject)
                trackingSubjectViewLeaveRelay.accept(calendarDetailItem as ImpressionTrackingSubject)
            }
        }
    }

    /**
     * Treatment remark row. It is always the bottom piece with padding_l margins on three sides
     * and padding_l padding, and uses _Theme title text, since nothing can follow it inside the
     * card.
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

    /**
     * Icon of the treatment remark row: icon_s high, content width, padding_m before the title.
     */
    private fun chainedImageTitleIconStyle(imageViewStyleBuilder: ImageViewStyleApplier.StyleBuilder) {
        with(imageViewStyleBuilder) {
            layoutHeightRes(R.dimen.icon_s)
            layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutMarginEndRes(R.dimen.padding_m)
        }
    }

    /**
     * Tap on a subscription detail's more button. The item goes to the click relay, then its url
     * goes to btnCtaClickRelay. It must be both a ClickTrackingSubject and a SubscriptionItem, or
     * one of the casts throws before anything is sent.
     */
    private fun onCalendarSubscriptionClick(
        calendarDetailItem: CalendarDetailItem,
        view: View
    ) {
        trackingSubjectClickRelay.accept(calendarDetailItem as ClickTrackingSubject)
        btnCtaClickRelay.accept((calendarDetailItem as CalendarDetailItem.ActivityItem.SubscriptionItem).url)
    }

    /**
     * Impression handler for the calendar subscription view: CalendarSection first, then the
     * subscription item.
     */
    private fun onCalendarSubscriptionVisibilityChanged(
        item: AttentionControllerItem,
        calendarDetailItem: CalendarDetailItem,
        model: HomeSubscriptionViewModel_,
        view: HomeSubscriptionView,
        visibility: Int
    ) {
        when (visibility) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(item as ImpressionTrackingSubject)
                trackingSubjectViewEnterRelay.accept(calendarDetailItem as ImpressionTrackingSubject)
            }
            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(item as ImpressionTrackingSubject)
                trackingSubjectViewLeaveRelay.accept(calendarDetailItem as ImpressionTrackingSubject)
            }
        }
    }

    /**
     * Calendar subscription view is a standalone block: padding_l side margins and a padding_l
     * bottom margin, with no card background set here.
     */
    private fun calendarSubscriptionViewStyle(builder: HomeSubscriptionViewStyleApplier.StyleBuilder) {
        with(builder) {
            layoutMarginStartRes(R.dimen.padding_l)
            layoutMarginEndRes(R.dimen.padding_l)
            layoutMarginBottomRes(R.dimen.padding_l)
        }
    }

    /**
     * Event header title inside the event carousel: one line of large title text.
     */
    private fun eventTitleStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        with(builder) {
            titleStyle { eventTitleTextStyle(it) }
        }
    }

    /**
     * Same text settings as the calendar toggle label and the treatment header title: one line,
     * Title_Large, text_large.
     */
    private fun eventTitleTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        with(titleStyleBuilder) {
            maxLines(1)
            add(R.style.TextAppearance_Title_Large)
            textSizeRes(R.dimen.text_large)
        }
    }

    /**
     * View-detail tap on an event card. The EventItem goes to the click relay, then its url to
     * btnCtaClickRelay. A detail item that is not an EventItem makes the cast throw, after the
     * tracking event has already been sent.
     */
    private fun onEventItemClick(
        calendarDetailItem: CalendarDetailItem,
        view: View
    ) {
        trackingSubjectClickRelay.accept(calendarDetailItem as ClickTrackingSubject)
        btnCtaClickRelay.accept((calendarDetailItem as CalendarDetailItem.ActivityItem.EventItem).url)
    }

    /**
     * Event header's view-detail link. It uses the same values as the treatment header's link
     * style, split into separate title and image helpers.
     */
    private fun eventCardStyle(builder: ChainedTitleImageViewStyleApplier.StyleBuilder) {
        with(builder) {
            titleStyle { eventCardTitleStyle(it) }
            imageViewStyle { eventCardImageStyle(it) }
        }
    }

    /**
     * Medium link text with a padding_s gap after it.
     */
    private fun eventCardTitleStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        with(titleStyleBuilder) {
            add(R.style.TextAppearance_Content_Medium)
            layoutMarginEndRes(R.dimen.padding_s)
        }
    }

    /**
     * padding_m above and below the arrow image.
     */
    private fun eventCardImageStyle(imageViewStyleBuilder: ImageViewStyleApplier.StyleBuilder) {
        with(imageViewStyleBuilder) {
            layoutMarginTopRes(R.dimen.padding_m)
            layoutMarginBottomRes(R.dimen.padding_m)
        }
    }

    /**
     * Impression handler for the event header carousel: CalendarSection first, then the event
     * item.
     */
    private fun onEventCarouselVisibilityChanged(
        item: AttentionControllerItem,
        calendarDetailItem: CalendarDetailItem,
        model: CustomCarouselModel_,
        carousel: CustomCarousel,
        visibility: Int
    ) {
        when (visibility) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(item as ImpressionTrackingSubject)
                trackingSubjectViewEnterRelay.accept(calendarDetailItem as ImpressionTrackingSubject)
            }
            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(item as ImpressionTrackingSubject)
                trackingSubjectViewLeaveRelay.accept(calendarDetailItem as ImpressionTrackingSubject)
            }
        }
    }

    /**
     * This visibility is a View constant, not the VisibilityState enter/leave code used by the
     * visibility handlers.
     */
    private fun eventCarouselStyle(visibility: Int, builder: CustomCarouselStyleApplier.StyleBuilder) {
        with(builder) {
            backgroundRes(R.drawable.bg_card_top)
            layoutMarginStartRes(R.dimen.padding_l)
            // View.VISIBLE is 0, and buildModels passes the section index as this argument. So the
            // top margin is padding_l only for a section at index 0. Example: index 0 gives
            // padding_l, index 2 gives padding_none.
            layoutMarginTopRes(if (visibility == View.VISIBLE) R.dimen.padding_l else R.dimen.padding_none)
            layoutMarginEndRes(R.dimen.padding_l)
        }
    }

    /**
     * Impression handler for the calendar's no-activity row. Only the CalendarSection is reported,
     * since noActivityItem is not passed in.
     */
    private fun onChainedImageTitleVisibilityChanged(
        item: AttentionControllerItem,
        model: ChainedImageTitleViewModel_,
        view: ChainedImageTitleView,
        visibility: Int
    ) {
        when (visibility) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(item as ImpressionTrackingSubject)
            }
            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(item as ImpressionTrackingSubject)
            }
        }
    }

    /**
     * No-activity row: its own rounded rectangle drawable instead of the card pieces, inset by
     * padding_l at the sides and bottom, so it stands apart from any treatment or event cards
     * above it.
     */
    private fun chainedImageTitleStyle(builder: ChainedImageTitleViewStyleApplier.StyleBuilder) {
        with(builder) {
            backgroundRes(R.drawable.shape_rectangle_rounded_solid_grayd_8dp)
            layoutMarginStartRes(R.dimen.padding_l)
            layoutMarginEndRes(R.dimen.padding_l)
            layoutMarginBottomRes(R.dimen.padding_l)
            imageViewStyle { chainedImageIconStyle(it) }
            titleStyle { chainedImageTitleTextStyle(it) }
        }
    }

    /**
     * Icon inset by padding_l on both sides inside the rounded box.
     */
    private fun chainedImageIconStyle(imageViewStyleBuilder: ImageViewStyleApplier.StyleBuilder) {
        with(imageViewStyleBuilder) {
            layoutMarginStartRes(R.dimen.padding_l)
            layoutMarginEndRes(R.dimen.padding_l)
        }
    }

    /**
     * Light medium text with padding_l margins above, after and below it. These margins, not
     * padding on the row, set the box's height around the text.
     */
    private fun chainedImageTitleTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        with(titleStyleBuilder) {
            add(R.style.TextAppearance_Content_Medium_Light)
            layoutMarginTopRes(R.dimen.padding_l)
            layoutMarginEndRes(R.dimen.padding_l)
            layoutMarginBottomRes(R.dimen.padding_l)
        }
    }

    /**
     * Section-level impression handler for title rows: only the section item is sent, on the
     * view-enter relay for VISIBLE and the view-leave relay for INVISIBLE. The item must implement
     * ImpressionTrackingSubject.
     */
    private fun onTitleVisibilityChanged(
        item: AttentionControllerItem,
        model: TitleViewModel_,
        view: TitleView,
        visibility: Int
    ) {
        when (visibility) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(item as ImpressionTrackingSubject)
            }
            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(item as ImpressionTrackingSubject)
            }
        }
    }

    /**
     * Calendar section heading. The first argument is compared with View.VISIBLE, which is 0, and
     * buildModels passes the section index. So only a calendar at index 0 gets padding_l top
     * padding; any other index gets none. Side and bottom padding are always padding_l, and no
     * background is set.
     */
    private fun titleStyle(visibility: Int, builder: TitleViewStyleApplier.StyleBuilder) {
        with(builder) {
            paddingStartRes(R.dimen.padding_l)
            paddingTopRes(if (visibility == View.VISIBLE) R.dimen.padding_l else R.dimen.padding_none)
            paddingEndRes(R.dimen.padding_l)
            paddingBottomRes(R.dimen.padding_l)
            titleStyle { titleTextStyle(it) }
        }
    }

    /**
     * _Theme variant of the large title at text_large.
     */
    private fun titleTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        with(titleStyleBuilder) {
            add(R.style.TextAppearance_Title_Large_Theme)
            textSizeRes(R.dimen.text_large)
        }
    }

    /**
     * Impression handler for the member surprise subtitle; it reports only the
     * MemberSurpriseSection.
     */
    private fun onSectionTitleVisibilityChanged(
        item: AttentionControllerItem,
        model: TitleViewModel_,
        view: TitleView,
        visibility: Int
    ) {
        when (visibility) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(item as ImpressionTrackingSubject)
            }
            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(item as ImpressionTrackingSubject)
            }
        }
    }

    /**
     * Member surprise subtitle: a bg_card_middle piece with no top padding, so it sits right under
     * the title, and centred medium text.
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

    /**
     * Medium text appearance, centred.
     */
    private fun sectionTitleTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        with(titleStyleBuilder) {
            add(R.style.TextAppearance_Content_Medium)
            gravity(Gravity.CENTER)
        }
    }

    /**
     * Impression handler for the member surprise expiry line; only the section is reported.
     */
    private fun onHeaderTitleVisibilityChanged(
        item: AttentionControllerItem,
        model: TitleViewModel_,
        view: TitleView,
        visibility: Int
    ) {
        when (visibility) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(item as ImpressionTrackingSubject)
            }
            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(item as ImpressionTrackingSubject)
            }
        }
    }

    /**
     * Expiry line: another bg_card_middle piece with the subtitle's spacing, but with light
     * centred text.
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

    /**
     * Light medium text appearance, centred.
     */
    private fun headerTitleTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        with(titleStyleBuilder) {
            add(R.style.TextAppearance_Content_Medium_Light)
            gravity(Gravity.CENTER)
        }
    }

    /**
     * Both the row item and its member-exclusive entry are reported, outer one first. Codes other
     * than VISIBLE and INVISIBLE emit nothing.
     */
    private fun onMemberExclusiveVisibilityChanged(
        item: AttentionControllerItem,
        memberExclusiveItem: MemberExclusiveItem,
        model: TitleViewModel_,
        view: TitleView,
        visibility: Int
    ) {
        when (visibility) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(item as ImpressionTrackingSubject)
                // memberExclusiveItem is accepted without a cast, so the view-enter relay's
                // element type must already admit member-exclusive items for this to compile.
                trackingSubjectViewEnterRelay.accept(memberExclusiveItem)
            }
            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(item as ImpressionTrackingSubject)
                trackingSubjectViewLeaveRelay.accept(memberExclusiveItem)
            }
        }
    }

    /**
     * Book treatment title opens that card: bg_card_top, padding_l on top and sides and padding_m
     * below. No top margin is set, so the card starts right under the row before it.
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

    /**
     * Impression handler for the book treatment image.
     */
    private fun onImageMediaVisibilityChanged(
        item: AttentionControllerItem,
        memberExclusiveItem: MemberExclusiveItem,
        visibilityState: Int
    ) {
        // Any state other than VISIBLE or INVISIBLE is ignored. The parent item is sent before the member
        // exclusive item on each relay, so subscribers see them in that order. The cast widens the
        // relay's element type so the parent item can be sent on it too.
        when (visibilityState) {
            VisibilityState.VISIBLE -> {
                (trackingSubjectViewEnterRelay as PublishRelay<Any>).accept(item)
                trackingSubjectViewEnterRelay.accept(memberExclusiveItem)
            }
            VisibilityState.INVISIBLE -> {
                (trackingSubjectViewLeaveRelay as PublishRelay<Any>).accept(item)
                trackingSubjectViewLeaveRelay.accept(memberExclusiveItem)
            }
        }
    }

    /**
     * Book treatment image: a bg_card_middle piece with side margins, and the picture fixed at
     * 120dp wide. It never switches to a bottom piece, whichever rows follow it.
     */
    private fun styleImageMedia(builder: ImageMediaViewStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_middle)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
            .imageViewStyle { styleImageMediaImage(it) }
    }

    /**
     * 120dp wide, height following the picture.
     */
    private fun styleImageMediaImage(imageViewStyleBuilder: ImageViewStyleApplier.StyleBuilder) {
        imageViewStyleBuilder.layoutWidthDp(120).layoutHeight(WRAP_CONTENT)
    }

    /**
     * Book treatment subtitle: a middle piece whose top margin is padding_l only for a section at
     * index 0. Example: index 0 gives padding_l, index 1 gives padding_none. Top padding is always
     * padding_l and bottom padding padding_m.
     */
    private fun styleTitleWithIndex(index: Int, builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_middle)
            .titleStyle(R.style.TextAppearance_Content_Medium)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginTopRes(if (index == 0) R.dimen.padding_l else R.dimen.padding_none)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
    }

    /**
     * Follows the same rule as the image media handler: VISIBLE means entered, INVISIBLE means
     * left, any other state sends nothing, and the parent item goes first.
     */
    private fun onTitleVisibilityChanged(
        item: AttentionControllerItem,
        memberExclusiveItem: MemberExclusiveItem,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> {
                (trackingSubjectViewEnterRelay as PublishRelay<Any>).accept(item)
                trackingSubjectViewEnterRelay.accept(memberExclusiveItem)
            }
            VisibilityState.INVISIBLE -> {
                (trackingSubjectViewLeaveRelay as PublishRelay<Any>).accept(item)
                trackingSubjectViewLeaveRelay.accept(memberExclusiveItem)
            }
        }
    }

    /**
     * Left button of a book treatment two-button row. The left button item goes to the click
     * relay, then its url to btnCtaClickRelay. A MemberExclusiveItem that is not a
     * BookTreatmentItem makes the cast throw before anything is sent.
     */
    private fun onLeftButtonClick(memberExclusiveItem: MemberExclusiveItem, v: View) {
        val button = memberExclusiveItem as MemberExclusiveItem.BookTreatmentItem
        trackingSubjectClickRelay.accept(button.leftButtonItem)
        btnCtaClickRelay.accept(button.leftButtonItem.url)
    }

    /**
     * Left book treatment button: red-border outline with theme text.
     */
    private fun styleLeftButtonTitle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder.titleStyle { styleLeftButtonText(it) }
    }

    private fun styleLeftButtonText(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .layoutWidthDp(0)
            .layoutHeightDp(0)
            .add(R.style.TextAppearance_Content_Medium_Theme)
            .backgroundRes(R.drawable.button_red_border)
            .gravity(Gravity.CENTER)
    }

    /**
     * Right counterpart of the left button handler: reports rightButtonItem and opens its url.
     * Same cast requirement.
     */
    private fun onRightButtonClick(memberExclusiveItem: MemberExclusiveItem, v: View) {
        val button = memberExclusiveItem as MemberExclusiveItem.BookTreatmentItem
        trackingSubjectClickRelay.accept(button.rightButtonItem)
        btnCtaClickRelay.accept(button.rightButtonItem.url)
    }

    /**
     * Right book treatment button: the filled primary drawable with white text, at least
     * button_min_height tall.
     */
    private fun styleRightButtonTitle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder.titleStyle { styleRightButtonText(it) }
    }

    private fun styleRightButtonText(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .add(R.style.TextAppearance_Content_Medium_White)
            .minHeightRes(R.dimen.button_min_height)
            .backgroundRes(R.drawable.skittles_button_primary)
            .gravity(Gravity.CENTER)
    }

    /**
     * Impression handler for the book treatment two-button carousel: section first, then the book
     * treatment item.
     */
    private fun onCarouselVisibilityChanged(
        item: AttentionControllerItem,
        memberExclusiveItem: MemberExclusiveItem,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> {
                (trackingSubjectViewEnterRelay as PublishRelay<Any>).accept(item)
                trackingSubjectViewEnterRelay.accept(memberExclusiveItem)
            }
            VisibilityState.INVISIBLE -> {
                (trackingSubjectViewLeaveRelay as PublishRelay<Any>).accept(item)
                trackingSubjectViewLeaveRelay.accept(memberExclusiveItem)
            }
        }
    }

    /**
     * Two-button carousel closes the book treatment card: bg_card_bottom with padding_l margins on
     * the sides and bottom.
     */
    private fun styleCarouselBottom(builder: CustomCarouselStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_bottom)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginBottomRes(R.dimen.padding_l)
    }

    // Opens the right button's link when it is shown, else the left button's.
    private fun onBookTreatmentButtonClick(
        memberExclusiveItem: MemberExclusiveItem,
        v: View
    ) {
        val button = memberExclusiveItem as MemberExclusiveItem.BookTreatmentItem
        // Decided at tap time from the item captured when the models were built. Example: right
        // hidden and left shown sends leftButtonItem to the click relay and its url to
        // btnCtaClickRelay.
        if (button.isRightButtonVisible) {
            trackingSubjectClickRelay.accept(button.rightButtonItem)
            btnCtaClickRelay.accept(button.rightButtonItem.url)
        } else {
            trackingSubjectClickRelay.accept(button.leftButtonItem)
            btnCtaClickRelay.accept(button.leftButtonItem.url)
        }
    }

    /**
     * Impression handler for the single-button row of a book treatment card: section first, then
     * the book treatment item.
     */
    private fun onBookTreatmentButtonVisibilityChanged(
        item: AttentionControllerItem,
        memberExclusiveItem: MemberExclusiveItem,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> {
                (trackingSubjectViewEnterRelay as PublishRelay<Any>).accept(item)
                trackingSubjectViewEnterRelay.accept(memberExclusiveItem)
            }
            VisibilityState.INVISIBLE -> {
                (trackingSubjectViewLeaveRelay as PublishRelay<Any>).accept(item)
                trackingSubjectViewLeaveRelay.accept(memberExclusiveItem)
            }
        }
    }

    /**
     * Single-button row closes the book treatment card with bg_card_bottom and padding_l margins.
     * How the button itself looks depends on which button is shown, so the item is passed through
     * to the text style.
     */
    private fun styleBookTitleBackground(
        memberExclusiveItem: MemberExclusiveItem,
        builder: TitleViewStyleApplier.StyleBuilder
    ) {
        builder
            .backgroundRes(R.drawable.bg_card_bottom)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginBottomRes(R.dimen.padding_l)
            .titleStyle { styleBookTitleText(memberExclusiveItem, it) }
    }

    /**
     * Right button shown: white text on the primary drawable with no vertical padding, so its
     * height comes from button_min_height. Left only: theme text on the red border, with padding_l
     * above and below. The cast requires a BookTreatmentItem.
     */
    private fun styleBookTitleText(
        memberExclusiveItem: MemberExclusiveItem,
        titleStyleBuilder: TextViewStyleApplier.StyleBuilder
    ) {
        val isRightBtnVisible = (memberExclusiveItem as MemberExclusiveItem.BookTreatmentItem).isRightButtonVisible
        titleStyleBuilder
            .add(if (isRightBtnVisible) R.style.TextAppearance_Content_Medium_White else R.style.TextAppearance_Content_Medium_Theme)
            .minHeightRes(R.dimen.button_min_height)
            .backgroundRes(if (isRightBtnVisible) R.drawable.skittles_button_primary else R.drawable.button_red_border)
            .gravity(Gravity.CENTER)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginBottomRes(R.dimen.padding_l)
            .paddingTopRes(if (isRightBtnVisible) R.dimen.padding_none else R.dimen.padding_l)
            .paddingBottomRes(if (isRightBtnVisible) R.dimen.padding_none else R.dimen.padding_l)
    }

    /**
     * Skin snap profile image in the card's header carousel.
     */
    private fun styleBookTitleImage(builder: ImageMediaViewStyleApplier.StyleBuilder) {
        builder.imageViewStyle { styleBookTitleImageSize(it) }
    }

    /**
     * Square image, icon_l by icon_l.
     */
    private fun styleBookTitleImageSize(imageViewStyleBuilder: ImageViewStyleApplier.StyleBuilder) {
        imageViewStyleBuilder.layoutHeightRes(R.dimen.icon_l).layoutWidthRes(R.dimen.icon_l)
    }

    /**
     * Impression handler for the skin snap image carousel: section first, then the skin snap item.
     */
    private fun onBookCarouselVisibilityChanged(
        item: AttentionControllerItem,
        memberExclusiveItem: MemberExclusiveItem,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> {
                (trackingSubjectViewEnterRelay as PublishRelay<Any>).accept(item)
                trackingSubjectViewEnterRelay.accept(memberExclusiveItem)
            }
            VisibilityState.INVISIBLE -> {
                (trackingSubjectViewLeaveRelay as PublishRelay<Any>).accept(item)
                trackingSubjectViewLeaveRelay.accept(memberExclusiveItem)
            }
        }
    }

    /**
     * Skin snap card's top piece: bg_card_top, with a padding_l top margin only for a section at
     * index 0.
     */
    private fun styleCarouselTop(index: Int, builder: CustomCarouselStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_top)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginTopRes(if (index == 0) R.dimen.padding_l else R.dimen.padding_none)
            .layoutMarginEndRes(R.dimen.padding_l)
    }

    /**
     * Skin snap member name: a middle piece with no top padding and padding_m below, in large
     * title text.
     */
    private fun styleLargeTitle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_middle)
            .titleStyle { styleLargeTitleText(it) }
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
    }

    /**
     * Title_Large at text_large.
     */
    private fun styleLargeTitleText(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .add(R.style.TextAppearance_Title_Large)
            .textSizeRes(R.dimen.text_large)
    }

    /**
     * Impression handler for the skin snap member name row: section first, then the skin snap
     * item.
     */
    private fun onLargeTitleVisibilityChanged(
        item: AttentionControllerItem,
        memberExclusiveItem: MemberExclusiveItem,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> {
                (trackingSubjectViewEnterRelay as PublishRelay<Any>).accept(item)
                trackingSubjectViewEnterRelay.accept(memberExclusiveItem)
            }
            VisibilityState.INVISIBLE -> {
                (trackingSubjectViewLeaveRelay as PublishRelay<Any>).accept(item)
                trackingSubjectViewLeaveRelay.accept(memberExclusiveItem)
            }
        }
    }

    /**
     * Skin snap description row: a middle piece with light medium text and padding_m below,
     * leaving the button row to close the card.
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
     * Skin snap button row: a bottom piece with padding_l margins; the button itself is drawn by
     * the title text's own background.
     */
    private fun TitleViewStyleApplier.StyleBuilder.applySecondTitleStyle() {
        backgroundRes(R.drawable.bg_card_bottom)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginBottomRes(R.dimen.padding_l)
            .titleStyle { it.applySecondTitleTextStyle() }
    }

    /**
     * Filled primary button with white centred text, at least button_min_height tall and inset by
     * padding_l, so the button sits inside the card's bottom piece.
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
     * Mission CTA button. The whole view takes CtaItem.alpha, and the text is a red filled button
     * with padding_s on every side. The parameter type is the MissionButtonItem base, so the cast
     * throws for a CompletedItem; buildModels passes only CtaItems here.
     */
    private fun TitleViewStyleApplier.StyleBuilder.applyMissionCtaStyle(item: AttentionControllerItem.MissionButtonItem) {
        alpha((item as AttentionControllerItem.MissionButtonItem.CtaItem).alpha)
            .titleStyle { it.applyMissionCtaTextStyle() }
    }

    /**
     * White text on the red button drawable, centred horizontally, padding_s on every side.
     */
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
     * Seed card's view-all row opens the card: bg_card_top, with a padding_l top margin only at
     * index 0, padding_l padding on top and sides and padding_m below.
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
     * Completed mission button: transparent background with padding_s all round, faded by
     * CompletedItem.alpha, with small green text. The cast requires a CompletedItem.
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

    /**
     * Small text appearance, coloured green.
     */
    private fun TextViewStyleApplier.StyleBuilder.applyCompletedTextStyle() {
        add(R.style.TextAppearance_Content_Small)
            .textColorRes(R.color.green)
    }

    /**
     * padding_s of end padding on the completed button's icon.
     */
    private fun ImageViewStyleApplier.StyleBuilder.applyCompletedImageStyle() {
        paddingEndRes(R.dimen.padding_s)
    }

    /**
     * padding_s of end padding on the view-all row's icon.
     */
    private fun ImageViewStyleApplier.StyleBuilder.applyChainedImageStyle() {
        paddingEndRes(R.dimen.padding_s)
    }

    /**
     * Mission tile fills its carousel cell in both directions and is faded by MissionItem.alpha,
     * with padding_m above the centred title text.
     */
    private fun MainMediaViewStyleApplier.StyleBuilder.applyMissionMediaStyle(item: AttentionControllerItem.MissionItem) {
        layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            .alpha(item.alpha)
            .titleStyle { it.applyMissionMediaTextStyle() }
    }

    /**
     * padding_m above the title, centred.
     */
    private fun TextViewStyleApplier.StyleBuilder.applyMissionMediaTextStyle() {
        paddingTopRes(R.dimen.padding_m)
            .gravity(Gravity.CENTER)
    }

    /**
     * Middle piece of the seed card, used by both the mission carousel and the mission-button
     * carousel. It sets no padding of its own; the carousels' Padding values provide the spacing.
     */
    private fun CustomCarouselStyleApplier.StyleBuilder.applyCarouselStyle() {
        backgroundRes(R.drawable.bg_card_middle)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
    }

    /**
     * Divider row inside the seed card: bg_card_middle with padding_m side insets and padding_l
     * below. The line itself is a 1dp full-width base_separator view, set by applyDividerStyle.
     */
    private fun DividerViewStyleApplier.StyleBuilder.applyDividerGroupStyle() {
        backgroundRes(R.drawable.bg_card_middle)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_m)
            .paddingEndRes(R.dimen.padding_m)
            .paddingBottomRes(R.dimen.padding_l)
            .dividerStyle { applyDividerStyle(it) }
    }

    // Each visibility change reports both the row item and its member-exclusive item.
    private fun TitleViewModel_.trackFirstTitleVisibility(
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
     * Impression handler for the skin snap button row, called as m.trackSecondTitleVisibility from
     * buildModels: section first, then the skin snap item.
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

    /**
     * Impression handler for the seed view-all row: section first, then the seed item.
     */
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

    /**
     * Impression handler shared by the seed mission carousel and the seed mission-button carousel,
     * so both report the same pair: section, then seed item.
     */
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

    /**
     * Impression handler for the seed divider: section, then seed item.
     */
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
     * Skin snap report button tap: the button item goes to the click relay, then its url to
     * btnCtaClickRelay. Throws ClassCastException if the item is not a SkinSnapReportItem.
     */
    private fun reportSkinSnapReportClick(memberExclusiveItem: AttentionControllerItem.MemberExclusiveItem) {
        val item = memberExclusiveItem as AttentionControllerItem.MemberExclusiveItem.SkinSnapReportItem
        trackingSubjectClickRelay.accept(item.buttonItem)
        btnCtaClickRelay.accept(item.buttonItem.url)
    }

    /**
     * Seed view-all tap: reports viewAllButtonItem, then fires btnMissionViewAllClickRelay with
     * Unit instead of sending a URL.
     */
    private fun reportSeedViewAllClick(memberExclusiveItem: AttentionControllerItem.MemberExclusiveItem) {
        trackingSubjectClickRelay.accept((memberExclusiveItem as AttentionControllerItem.MemberExclusiveItem.SeedItem).viewAllButtonItem)
        btnMissionViewAllClickRelay.accept(Unit)
    }

    /**
     * Mission CTA tap: the mission button itself is the click subject, then its CtaItem url goes
     * to btnCtaClickRelay.
     */
    private fun reportMissionButtonClick(missionButtonItem: AttentionControllerItem.MissionButtonItem) {
        (trackingSubjectClickRelay as PublishRelay<AttentionControllerItem.MissionButtonItem>).accept(missionButtonItem)
        btnCtaClickRelay.accept((missionButtonItem as AttentionControllerItem.MissionButtonItem.CtaItem).url)
    }

    /**
     * 1dp tall line across the full width in the base_separator colour.
     */
    private fun applyDividerStyle(dividerStyleBuilder: ViewStyleApplier.StyleBuilder) {
        with(dividerStyleBuilder) {
            layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .layoutHeightDp(1)
                    .backgroundRes(R.color.base_separator)
        }
    }

    /**
     * Voucher name text in the medium content appearance.
     */
    private fun applyTitleStyleMedium(builder: TitleViewStyleApplier.StyleBuilder) {
        builder.titleStyle(R.style.TextAppearance_Content_Medium)

    }

    /**
     * Impression handler for the seed voucher carousel: section first, then the seed item. The
     * explicit else ignores the other VisibilityState codes, such as FOCUSED_VISIBLE or
     * FULL_IMPRESSION_VISIBLE.
     */
    private fun onMemberExclusiveCarouselVisibilityChanged(
            item: AttentionControllerItem,
            memberExclusiveItem: AttentionControllerItem.MemberExclusiveItem,
            model: CustomCarouselModel_,
            view: CustomCarousel,
            state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(item as ImpressionTrackingSubject)
                trackingSubjectViewEnterRelay.accept(memberExclusiveItem)
            }
            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(item as ImpressionTrackingSubject)
                trackingSubjectViewLeaveRelay.accept(memberExclusiveItem)
            }
            else -> {
                //Nothing to do
            }
        }
    }

    /**
     * Voucher carousel is a middle piece; when the seed button row is shown below it, that row
     * closes the card.
     */
    private fun applyCarouselCardStyle(builder: CustomCarouselStyleApplier.StyleBuilder) {
        with(builder) {
            backgroundRes(R.drawable.bg_card_middle)
                    .layoutMarginStartRes(R.dimen.padding_l)
                    .layoutMarginEndRes(R.dimen.padding_l)
        }
    }

    /**
     * Seed button tap: reports buttonItem, then opens its url. The cast requires a SeedItem.
     */
    private fun onSeedButtonClick(
            item: AttentionControllerItem.MemberExclusiveItem,
            view: View) {
        with(item as AttentionControllerItem.MemberExclusiveItem.SeedItem) {
            trackingSubjectClickRelay.accept(buttonItem)
            btnCtaClickRelay.accept(buttonItem.url)
        }
    }

    /**
     * Impression handler for the seed button row: section first, then the seed item.
     */
    private fun onMemberExclusiveTitleVisibilityChanged(
            item: AttentionControllerItem,
            memberExclusiveItem: AttentionControllerItem.MemberExclusiveItem,
            model: TitleViewModel_,
            view: TitleView,
            state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(item as ImpressionTrackingSubject)
                trackingSubjectViewEnterRelay.accept(memberExclusiveItem)
            }
            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(item as ImpressionTrackingSubject)
                trackingSubjectViewLeaveRelay.accept(memberExclusiveItem)
            }
            else -> {
                //Nothing to do
            }
        }
    }

    /**
     * Seed button row closes the seed card: bg_card_bottom with padding_l margins on three sides;
     * the button look comes from applyButtonTextStyle.
     */
    private fun applyTitleCardBottomStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        with(builder) {
            backgroundRes(R.drawable.bg_card_bottom)
                    .layoutMarginStartRes(R.dimen.padding_l)
                    .layoutMarginEndRes(R.dimen.padding_l)
                    .layoutMarginBottomRes(R.dimen.padding_l)
                    .titleStyle { applyButtonTextStyle(it) }
        }
    }

    /**
     * Same button look as the skin snap button: white text on the primary drawable,
     * button_min_height, centred, inset by padding_l.
     */
    private fun applyButtonTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        with(titleStyleBuilder) {
            add(R.style.TextAppearance_Content_Medium_White)
                    .minHeightRes(R.dimen.button_min_height)
                    .backgroundRes(R.drawable.skittles_button_primary)
                    .gravity(Gravity.CENTER)
                    .layoutMarginStartRes(R.dimen.padding_l)
                    .layoutMarginEndRes(R.dimen.padding_l)
                    .layoutMarginBottomRes(R.dimen.padding_l)
        }
    }

    /**
     * Shelf header icon in the header carousel; its image fills the cell's width with height
     * following the picture.
     */
    private fun applyImageMediaStyle(builder: ImageMediaViewStyleApplier.StyleBuilder) {
        builder.imageViewStyle { applyFullWidthImageStyle(it) }
    }

    /**
     * Full width, height following the picture.
     */
    private fun applyFullWidthImageStyle(imageViewStyleBuilder: ImageViewStyleApplier.StyleBuilder) {
        with(imageViewStyleBuilder) {
            layoutWidth(MATCH_PARENT)
                    .layoutHeight(WRAP_CONTENT)
        }
    }

    /**
     * Shelf header title in the small title appearance.
     */
    private fun applyTitleSmallStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder.titleStyle(R.style.TextAppearance_Title_Small)
    }

    /**
     * Impression handler for an IBeautyShelfSection's header carousel. Only the section is
     * reported; other VisibilityState codes are ignored.
     */
    private fun onCarouselVisibilityChanged(
            item: AttentionControllerItem,
            model: CustomCarouselModel_,
            view: CustomCarousel,
            state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(item as ImpressionTrackingSubject)

            }
            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(item as ImpressionTrackingSubject)
            }
            else -> {
                //Nothing to do
            }
        }
    }

    /**
     * Shelf header carousel: plain white background, not a card piece.
     */
    private fun applyWhiteBackgroundCarouselStyle(builder: CustomCarouselStyleApplier.StyleBuilder) {
        builder.backgroundRes(R.color.white)
    }

    /**
     * Impression handler for the footer image under the shelf header; only the section is
     * reported.
     */
    private fun onImageMediaVisibilityChanged(
            item: AttentionControllerItem,
            model: ImageMediaViewModel_,
            view: ImageMediaView,
            state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(item as ImpressionTrackingSubject)

            }
            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(item as ImpressionTrackingSubject)
            }
            else -> {
                //Nothing to do
            }
        }
    }

    /**
     * Footer image under the shelf header: white, padding_l sides, no bottom padding, so the outer
     * carousel below follows without a gap.
     */
    private fun applyImageMediaPaddingStyle(builder: ImageMediaViewStyleApplier.StyleBuilder) {
        builder.backgroundRes(R.color.white)
                .paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_none)
    }

    /**
     * Items title inside the shelf's outer carousel: padding_l on top and sides, centred themed
     * medium title.
     */
    private fun applyTitlePaddingStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder.paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingTopRes(R.dimen.padding_l)
                .titleStyle { applyTitleCenterStyle(it) }
    }

    private fun applyTitleCenterStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        with(titleStyleBuilder) {
            add(R.style.TextAppearance_Title_Medium_Theme)
                    .gravity(Gravity.CENTER)
        }
    }

    /**
     * Tap on a centre-zoom shelf card: the shelf item is the click subject, and its url is opened
     * through btnCtaClickRelay.
     */
    private fun onIBeautyShelfClick(
            iBeautyShelfItem: AttentionControllerItem.IBeautyShelfItem,
            unused: View) {
        trackingSubjectClickRelay.accept(iBeautyShelfItem)
        btnCtaClickRelay.accept(iBeautyShelfItem.url)
    }

    /**
     * Impression handler for one centre-zoom card. The shelf item is reported on its own, without
     * the section, so each card produces its own events.
     */
    private fun onCenterZoomVisibilityChanged(
            iBeautyShelfItem: AttentionControllerItem.IBeautyShelfItem,
            model: CenterZoomViewModel_,
            view: CenterZoomView,
            state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(iBeautyShelfItem)

            }
            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(iBeautyShelfItem)
            }
            else -> {
                //Nothing to do
            }
        }
    }

    /**
     * Each centre-zoom card is itemWidth wide and 132dp high, with itemSpacing as both start and
     * end padding, so two neighbours are 2 × itemSpacing apart. Example: itemSpacing 12 gives a 24
     * px gap. The second argument must be the IBeautyShelfSection, or the cast throws.
     */
    private fun applyCenterZoomStyle(
            iBeautyShelfItem: AttentionControllerItem.IBeautyShelfItem,
            item: AttentionControllerItem,
            builder: CenterZoomViewStyleApplier.StyleBuilder) {
        builder.layoutWidth(iBeautyShelfItem.itemWidth)
                .layoutHeightDp(132)
                .paddingStart((item as AttentionControllerItem.IBeautyShelfSection).itemSpacing)
                .paddingEnd(item.itemSpacing)
    }

    /**
     * On bind, posts the snap to the view's message queue instead of running it immediately, so it
     * runs after the current bind call has returned.
     */
    private fun onCenterZoomCarouselBound(
            item: AttentionControllerItem,
            model: CenterZoomCarouselModel_,
            view: CenterZoomCarousel,
            position: Int) {
        view.post { snapCarouselToPosition(view, item) }
    }

    /**
     * Moves the carousel to the section's snappedPosition. The item must be an
     * IBeautyShelfSection, or the cast throws.
     */
    private fun snapCarouselToPosition(view: CenterZoomCarousel, item: AttentionControllerItem) {
        view.snapToPosition((item as AttentionControllerItem.IBeautyShelfSection).snappedPosition)
    }

    /**
     * Impression handler for the centre-zoom carousel as a whole; the section is reported, while
     * each card reports itself separately.
     */
    private fun onCenterZoomCarouselVisibilityChanged(
            item: AttentionControllerItem,
            model: CenterZoomCarouselModel_,
            view: CenterZoomCarousel,
            state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(item as ImpressionTrackingSubject)

            }
            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(item as ImpressionTrackingSubject)
            }
            else -> {
                //Nothing to do
            }
        }
    }

    /**
     * The outer shelf carousel's background comes from the section's backgroundRes, so each shelf
     * can carry its own colour.
     */
    private fun applyCarouselBackgroundStyle(
            item: AttentionControllerItem,
            builder: CustomCarouselStyleApplier.StyleBuilder) {
        builder.backgroundRes((item as AttentionControllerItem.IBeautyShelfSection).backgroundRes)
    }

    /**
     * Tap on the shelf's displayed title: opens selectedUrl without sending anything to the click
     * relay.
     */
    private fun onSectionSelectedUrlClick(
            item: AttentionControllerItem,
            unused: View) {
        val url = (item as AttentionControllerItem.IBeautyShelfSection).selectedUrl
        btnCtaClickRelay.accept(url)
    }

    /**
     * Impression handler shared by the shelf's displayed title and description rows. Both report
     * the same section, so one shelf gives two enter events when both rows appear.
     */
    private fun onTitleWithButtonVisibilityChanged(
            item: AttentionControllerItem,
            model: TitleViewModel_,
            view: TitleView,
            state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(item as ImpressionTrackingSubject)

            }
            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(item as ImpressionTrackingSubject)
            }
            else -> {
                //Nothing to do
            }
        }
    }

    /**
     * Displayed title: white, padding_l sides and no bottom padding, so the description sits right
     * under it.
     */
    private fun applyTitleSectionStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        with(builder) {
            backgroundRes(R.color.white)
                    .paddingStartRes(R.dimen.padding_l)
                    .paddingEndRes(R.dimen.padding_l)
                    .paddingBottomRes(R.dimen.padding_none)
                    .titleStyle { applyCenteredMediumTitle(it) }
        }
    }

    /**
     * Medium text appearance, centred.
     */
    private fun applyCenteredMediumTitle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        with(titleStyleBuilder) {
            add(R.style.TextAppearance_Content_Medium)
                    .gravity(Gravity.CENTER)
        }
    }

    /**
     * Tap on the displayed description. It has the same effect as tapping the title: selectedUrl
     * goes out and nothing is tracked.
     */
    private fun onSectionSelectedUrlTap(
            item: AttentionControllerItem,
            unused: View) {
        val url = (item as AttentionControllerItem.IBeautyShelfSection).selectedUrl
        btnCtaClickRelay.accept(url)
    }

    /**
     * Displayed description: white, padding_l on the sides and bottom, centred medium text.
     */
    private fun applyBackgroundTitleStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        with(builder) {
            backgroundRes(R.color.white)
                    .paddingStartRes(R.dimen.padding_l)
                    .paddingEndRes(R.dimen.padding_l)
                    .paddingBottomRes(R.dimen.padding_l)
                    .titleStyle { applyCenteredMediumTitleText(it) }
        }
    }

    /**
     * Medium text appearance, centred, the same values as the title's text.
     */
    private fun applyCenteredMediumTitleText(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        with(titleStyleBuilder) {
            add(R.style.TextAppearance_Content_Medium)
                    .gravity(Gravity.CENTER)
        }
    }

    /**
     * Left button of a shelf's two-button row. Its displayed item goes to the click relay and then
     * to iBeautyShelfButtonClickRelay, not to the URL relay, so subscribers decide what a shelf
     * button does.
     */
    private fun onLeftButtonClick(
            item: AttentionControllerItem,
            unused: View) {
        val displayedLeftButtonItem = (item as AttentionControllerItem.IBeautyShelfSection).displayedLeftButtonItem
        trackingSubjectClickRelay.accept(displayedLeftButtonItem)
        iBeautyShelfButtonClickRelay.accept(displayedLeftButtonItem)
    }

    /**
     * Left shelf button: white text on the primary drawable with a 34dp minimum height.
     */
    private fun applyLeftButtonTitleStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder.titleStyle { applyLeftButtonTitleText(it) }
    }

    /**
     * White text, 34dp minimum height, primary drawable, centred.
     */
    private fun applyLeftButtonTitleText(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        with(titleStyleBuilder) {
            add(R.style.TextAppearance_Content_Medium_White)
                    .minHeightDp(34)
                    .backgroundRes(R.drawable.skittles_button_primary)
                    .gravity(Gravity.CENTER)
        }
    }

    /**
     * Returns a click lambda. Calling it reports displayedRightButtonItem and forwards it to
     * iBeautyShelfButtonClickRelay. The cast happens when the lambda runs, not when it is created,
     * so a wrong item type only fails on tap.
     */
    fun onSectionRightButtonClick(item: AttentionControllerItem) = { view: View ->
        with(item as AttentionControllerItem.IBeautyShelfSection) {
            trackingSubjectClickRelay.accept(displayedRightButtonItem)
            iBeautyShelfButtonClickRelay.accept(displayedRightButtonItem)
        }
    }

    /**
     * Returns a style lambda for the right shelf button, with the same values as the left button's
     * style.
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
     * The int argument picks the tracking event: VISIBLE sends the item to the view-enter relay and
     * INVISIBLE sends it to the view-leave relay. Any other value is ignored. Every impression callback in
     * this class follows this same mapping.
     */
    fun onSectionCarouselImpression(item: AttentionControllerItem) = { carouselModel_: CustomCarouselModel_, carousel: CustomCarousel, visibilityState: Int ->
        when (visibilityState) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(item as ImpressionTrackingSubject)
            }
            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item as ImpressionTrackingSubject)
            else -> {
            }
        }
    }

    /**
     * White background for the shelf's two-button carousel.
     */
    fun styleSectionCarousel() = { builder: CustomCarouselStyleApplier.StyleBuilder ->
        builder.backgroundRes(R.color.white)
    }

    /**
     * Single shelf button. At tap time it picks the right button when visible, else the left, and
     * sends that item to the click relay and iBeautyShelfButtonClickRelay. Example: left visible
     * and right hidden sends displayedLeftButtonItem to both.
     */
    fun onSectionButtonClick(item: AttentionControllerItem) = { view: View ->
        with(item as AttentionControllerItem.IBeautyShelfSection) {
            if (isRightButtonVisible) {
                trackingSubjectClickRelay.accept(displayedRightButtonItem)
                iBeautyShelfButtonClickRelay.accept(displayedRightButtonItem)
            } else {
                trackingSubjectClickRelay.accept(displayedLeftButtonItem)
                iBeautyShelfButtonClickRelay.accept(displayedLeftButtonItem)
            }
        }
    }

    /**
     * Impression lambda for the shelf's single-button row; only the section is reported.
     */
    fun onSectionTitleImpression(item: AttentionControllerItem) = { titleViewModel_: TitleViewModel_, titleView: TitleView, visibilityState: Int ->
        when (visibilityState) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(item as ImpressionTrackingSubject)
            }
            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item as ImpressionTrackingSubject)
            else -> {
            }
        }
    }

    /**
     * Single shelf button row: a white strip with padding_m below. The button inside is inset by
     * padding_xxl on each side, so it is narrower than the two-button layout.
     */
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

    /**
     * Impression lambda for the shelf's bottom footer image; only the section is reported.
     */
    fun onSectionImageImpression(item: AttentionControllerItem) = { imageMediaViewModel_: ImageMediaViewModel_, imageMediaView: ImageMediaView, visibilityState: Int ->
        when (visibilityState) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(item as ImpressionTrackingSubject)
            }
            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item as ImpressionTrackingSubject)
            else -> {
            }
        }
    }

    /**
     * Shelf footer. It gets a padding_l bottom margin unless it is the last item or the next item
     * is another IBeautyShelfSection, so two shelves in a row have no gap between them. Example:
     * items [shelf, shelf, calendar]: position 0 gives padding_none and position 1 gives
     * padding_l.
     */
    fun styleSectionImage(position: Int, items: List<AttentionControllerItem>) = { builder: ImageMediaViewStyleApplier.StyleBuilder ->
        builder
                .backgroundRes(R.color.white)
                .layoutMarginBottomRes(if (position != items.lastIndex && items.getOrNull(position + 1) !is AttentionControllerItem.IBeautyShelfSection) R.dimen.padding_l else R.dimen.padding_none)
                .paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
    }

    /**
     * Gamification header icon fills its cell's width, with height following the picture.
     */
    fun styleSectionImageView() = { builder: ImageMediaViewStyleApplier.StyleBuilder ->
        builder.imageViewStyle { imageViewStyleBuilder: ImageViewStyleApplier.StyleBuilder ->
            imageViewStyleBuilder
                    .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Gamification header title in the small title appearance.
     */
    fun styleSectionTitleSmall() = { builder: TitleViewStyleApplier.StyleBuilder ->
        builder
                .titleStyle(R.style.TextAppearance_Title_Small)
    }

    /**
     * This when has no else branch, but it still ignores values other than VISIBLE and INVISIBLE,
     * because a when used as a statement need not be exhaustive.
     */
    fun onSectionSecondCarouselImpression(item: AttentionControllerItem) = { carouselModel_: CustomCarouselModel_, carousel: CustomCarousel, visibilityState: Int ->
        when (visibilityState) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(item as ImpressionTrackingSubject)
            }
            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item as ImpressionTrackingSubject)
        }
    }

    /**
     * Gamification header carousel: white background.
     */
    fun styleSectionSecondCarousel() = { builder: CustomCarouselStyleApplier.StyleBuilder ->
        builder
                .backgroundRes(R.color.white)
    }

    /**
     * Impression lambda for the footer image under the gamification header; only the section is
     * reported.
     */
    fun onSectionSecondImageImpression(item: AttentionControllerItem) = { imageMediaViewModel_: ImageMediaViewModel_, imageMediaView: ImageMediaView, visibilityState: Int ->
        when (visibilityState) {
            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item as ImpressionTrackingSubject)
            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item as ImpressionTrackingSubject)
        }
    }

    /**
     * Footer under the gamification header: white, padding_l sides, no bottom padding.
     */
    fun styleSectionSecondImage() = { builder: ImageMediaViewStyleApplier.StyleBuilder ->
        builder
                .backgroundRes(R.color.white)
                .paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_none)
    }

    /**
     * Mission-centre tap on the gamification view: reports titleButton, then opens
     * titleButton.url.
     */
    fun onGamificationTitleClick(item: AttentionControllerItem) = { view: View ->
        with(item as AttentionControllerItem.IBeautyShelfGamificationSection) {
            trackingSubjectClickRelay.accept(titleButton)
            btnCtaClickRelay.accept(titleButton.url)
        }
    }

    /**
     * Mission tap: reports missionButton but opens missionUrl, a field of the section rather than
     * of the button item.
     */
    fun onGamificationMissionClick(item: AttentionControllerItem) = { view: View ->
        with(item as AttentionControllerItem.IBeautyShelfGamificationSection) {
            trackingSubjectClickRelay.accept(missionButton)
            btnCtaClickRelay.accept(missionUrl)
        }
    }

    /**
     * Redeem tap. Something is sent only when isRedeemButtonEnabled is true: then redeemButton
     * goes to the click relay and monthPointEarned to memberPointRedeem. A tap on a disabled
     * button sends nothing, not even a tracking event.
     */
    fun onGamificationRedeemClick(item: AttentionControllerItem) = { view: View ->
        with(item as AttentionControllerItem.IBeautyShelfGamificationSection) {
            if (isRedeemButtonEnabled) {
                trackingSubjectClickRelay.accept(redeemButton)
                memberPointRedeem.accept(monthPointEarned)
            }
        }
    }

    /**
     * Impression lambda for the gamification view itself; only the section is reported.
     */
    fun onGamificationViewImpression(item: AttentionControllerItem) = { iBSGamificationViewModel_: IBSGamificationViewModel_, iBSGamificationView: IBSGamificationView, visibilityState: Int ->
        when (visibilityState) {
            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item as ImpressionTrackingSubject)
            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item as ImpressionTrackingSubject)
        }
    }

    /**
     * Gamification view: white, padding_l on the sides and bottom.
     */
    fun styleGamificationView() = { builder: IBSGamificationViewStyleApplier.StyleBuilder ->
        builder
                .backgroundRes(R.color.white)
                .paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_l)
    }

    /**
     * Left button of the member surprise two-button row: reports leftButtonItem, then opens its
     * url. It is bound to the member surprise item that was displayed when the models were built.
     */
    fun onSurpriseLeftButtonClick(displayedMemberSurpriseItem: AttentionControllerItem.MemberSurpriseItem) = { view: View ->
        trackingSubjectClickRelay.accept(displayedMemberSurpriseItem.leftButtonItem)
        btnCtaClickRelay.accept(displayedMemberSurpriseItem.leftButtonItem.url)
    }

    /**
     * Member surprise left button: red-border outline with theme text, centred.
     */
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
     * Right counterpart of the left surprise button handler: reports rightButtonItem, then opens
     * its url.
     */
    fun onSurpriseRightButtonClick(displayedMemberSurpriseItem: AttentionControllerItem.MemberSurpriseItem) = { view: View ->
        trackingSubjectClickRelay.accept(displayedMemberSurpriseItem.rightButtonItem)
        btnCtaClickRelay.accept(displayedMemberSurpriseItem.rightButtonItem.url)
    }

    /**
     * Member surprise right button uses skittles_button, while the book treatment and shelf right
     * buttons use skittles_button_primary.
     */
    fun styleSurpriseRightButton() = { builder: TitleViewStyleApplier.StyleBuilder ->
        builder
                .titleStyle { titleStyleBuilder: TextViewStyleApplier.StyleBuilder ->
                    titleStyleBuilder
                            .add(R.style.TextAppearance_Content_Medium_White)
                            .backgroundRes(R.drawable.skittles_button)
                            .gravity(Gravity.CENTER)
                }
    }

    /**
     * Impression lambda for the member surprise two-button carousel; only the section is reported.
     */
    fun onSurpriseCarouselImpression(item: AttentionControllerItem) = { carouselModel_: CustomCarouselModel_, carousel: CustomCarousel, visibilityState: Int ->
        when (visibilityState) {
            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item as ImpressionTrackingSubject)
            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item as ImpressionTrackingSubject)
        }
    }

    /**
     * Two-button carousel closes the member surprise card: bg_card_bottom with padding_l margins
     * on three sides.
     */
    fun styleSurpriseCarousel() = { builder: CustomCarouselStyleApplier.StyleBuilder ->
        builder
                .backgroundRes(R.drawable.bg_card_bottom)
                .layoutMarginStartRes(R.dimen.padding_l)
                .layoutMarginEndRes(R.dimen.padding_l)
                .layoutMarginBottomRes(R.dimen.padding_l)
    }

    /**
     * Subscription header icon fills its cell's width; the same values as the gamification header
     * icon.
     */
    fun styleSubscriptionImageView() = { builder: ImageMediaViewStyleApplier.StyleBuilder ->
        builder.imageViewStyle { imageViewStyleBuilder: ImageViewStyleApplier.StyleBuilder ->
            imageViewStyleBuilder
                    .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Subscription header title in the small title appearance.
     */
    fun styleSubscriptionTitleSmall() = { builder: TitleViewStyleApplier.StyleBuilder ->
        builder
                .titleStyle(R.style.TextAppearance_Title_Small)
    }

    /**
     * Impression lambda for the subscription header carousel; only the section is reported.
     */
    fun onSubscriptionCarouselImpression(item: AttentionControllerItem) = { carouselModel_: CustomCarouselModel_, carousel: CustomCarousel, visibilityState: Int ->
        when (visibilityState) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(item as ImpressionTrackingSubject)
            }
            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item as ImpressionTrackingSubject)
            else -> {
            }
        }
    }

    /**
     * Subscription header carousel: white background.
     */
    fun styleSubscriptionCarousel() = { builder: CustomCarouselStyleApplier.StyleBuilder ->
        builder.backgroundRes(R.color.white)
    }

    /**
     * Impression lambda for the footer image under the subscription header.
     */
    fun onSubscriptionImageImpression(item: AttentionControllerItem) = { imageMediaViewModel_: ImageMediaViewModel_, imageMediaView: ImageMediaView, visibilityState: Int ->
        when (visibilityState) {
            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item as ImpressionTrackingSubject)
            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item as ImpressionTrackingSubject)
        }
    }

    /**
     * Footer under the subscription header: white, padding_l sides, no bottom padding.
     */
    fun styleSubscriptionImage() = { builder: ImageMediaViewStyleApplier.StyleBuilder ->
        builder
                .backgroundRes(R.color.white)
                .paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_none)
    }

    /**
     * More-detail tap: reports moreDetailButton but opens the section's url, not a url of the
     * button.
     */
    fun onSubscriptionMoreDetailClick(item: AttentionControllerItem) = { view: View ->
        with(item as AttentionControllerItem.IBeautyShelfSubscriptionSection) {
            trackingSubjectClickRelay.accept(moreDetailButton)
            btnCtaClickRelay.accept(url)
        }
    }

    /**
     * Subscribe tap, stored as a lambda property and called with the section: reports rightButton,
     * then opens rightButton.url.
     */
    private val onIBeautyShelfSubscriptionClick = { clickedSection: AttentionControllerItem.IBeautyShelfSubscriptionSection,
                                                    _: View ->
        trackingSubjectClickRelay.accept(clickedSection.rightButton)
        btnCtaClickRelay.accept(clickedSection.rightButton.url)
    }

    /**
     * Impression lambda for the subscription view. The section is sent without a cast, so its type
     * is already accepted by both relays.
     */
    private val onIBeautyShelfSubscriptionVisibilityChanged = { section: AttentionControllerItem.IBeautyShelfSubscriptionSection,
                                                                model: IBSSubscriptionViewModel_,
                                                                view: IBSSubscriptionView,
                                                                visibilityState: Int ->
        when (visibilityState) {
            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(section)
            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(section)
        }
    }

    /**
     * Subscription view: white, padding_l on the sides and bottom.
     */
    private val styleIBeautyShelfSubscription = { builder: IBSSubscriptionViewStyleApplier.StyleBuilder ->
        builder
            .backgroundRes(R.color.white)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
    }

    /**
     * The greeting view's background is the footer drawable itself, with padding_l on the sides
     * and bottom.
     */
    private val styleIBeautyShelfGreeting = { builder: IBeautyShelfV2GreetingViewStyleApplier.StyleBuilder ->
        builder
            .backgroundRes(R.drawable.ic_i_beauty_shelf_footer)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
    }

    /**
     * Greeting title of the banner section: white, with 16dp top and side padding and 8dp below,
     * given in dp values rather than dimension resources.
     */
    private val styleTitleSection = { builder: TitleViewStyleApplier.StyleBuilder ->
        builder
            .paddingTopDp(16)
            .paddingStartDp(16)
            .paddingEndDp(16)
            .paddingBottomDp(8)
            .backgroundRes(R.color.white)
    }

    /**
     * Lambda form of a section impression handler: VISIBLE sends the section to the view-enter
     * relay, INVISIBLE to the view-leave relay. The section must implement
     * ImpressionTrackingSubject.
     */
    private val onTitleVisibilityChanged = { section: AttentionControllerItem,
                                             model: TitleViewModel_,
                                             view: TitleView,
                                             visibilityState: Int ->
        when (visibilityState) {
            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(section as ImpressionTrackingSubject)
            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(section as ImpressionTrackingSubject)
        }
    }

    /**
     * Dollar view: white, with 16dp padding on the sides and bottom.
     */
    private val styleDollarSection = { builder: DollarViewStyleApplier.StyleBuilder ->
        builder
            .paddingStartDp(16)
            .paddingEndDp(16)
            .paddingBottomDp(16)
            .backgroundRes(R.color.white)
    }

    /**
     * Gratus dollar tap: reports gratusDollarButtonItem, then opens its url.
     */
    private val onGratusDollarButtonClick = { clickedSection: AttentionControllerItem.IBeautyShelfV2BannerSection,
                                              _: View ->
        trackingSubjectClickRelay.accept(clickedSection.gratusDollarButtonItem)
        btnCtaClickRelay.accept(clickedSection.gratusDollarButtonItem.url)
    }

    /**
     * Treatment dollar tap: the same pattern for treatmentDollarButtonItem.
     */
    private val onTreatmentDollarButtonClick = { clickedSection: AttentionControllerItem.IBeautyShelfV2BannerSection,
                                                 _: View ->
        trackingSubjectClickRelay.accept(clickedSection.treatmentDollarButtonItem)
        btnCtaClickRelay.accept(clickedSection.treatmentDollarButtonItem.url)
    }

    /**
     * Gratus point tap: the same pattern for gratusPointButtonItem.
     */
    private val onGratusPointButtonClick = { clickedSection: AttentionControllerItem.IBeautyShelfV2BannerSection,
                                             _: View ->
        trackingSubjectClickRelay.accept(clickedSection.gratusPointButtonItem)
        btnCtaClickRelay.accept(clickedSection.gratusPointButtonItem.url)
    }

    /**
     * Impression lambda for the dollar view; the banner section is reported.
     */
    private val onDollarVisibilityChanged = { section: AttentionControllerItem.IBeautyShelfV2BannerSection,
                                              model: DollarViewModel_,
                                              view: DollarView,
                                              visibilityState: Int ->
        when (visibilityState) {
            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(section)
            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(section)
        }
    }

    /**
     * Personalised banner image: white, with 16dp padding at the bottom and sides.
     */
    private val styleBannerSection = { builder: ImageMediaViewStyleApplier.StyleBuilder ->
        builder
            .paddingBottomDp(16)
            .paddingStartDp(16)
            .paddingEndDp(16)
            .backgroundRes(R.color.white)
    }

    /**
     * Banner tap: reports bannerButtonItem, then opens its url.
     */
    private val onBannerButtonClick = { clickedSection: AttentionControllerItem.IBeautyShelfV2BannerSection,
                                        _: View ->
        trackingSubjectClickRelay.accept(clickedSection.bannerButtonItem)
        btnCtaClickRelay.accept(clickedSection.bannerButtonItem.url)
    }

    /**
     * Banner impression reports two subjects on the same relay: the section first, then
     * impressionTrackedSubjectOfBanner. Subscribers therefore get a separate event for the banner
     * besides the section's own.
     */
    private val onBannerVisibilityChanged = { section: AttentionControllerItem.IBeautyShelfV2BannerSection,
                                              model: ImageMediaViewModel_,
                                              view: ImageMediaView,
                                              visibilityState: Int ->
        when (visibilityState) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(section)
                trackingSubjectViewEnterRelay.accept(section.impressionTrackedSubjectOfBanner)
            }
            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(section)
                trackingSubjectViewLeaveRelay.accept(section.impressionTrackedSubjectOfBanner)
            }
        }
    }

    /**
     * Bind hook for the nine-grid view. It posts pauseNineGridAnimation to the view's message
     * queue, so the pause runs after binding has finished, and it ends with Unit to give the
     * lambda a Unit result.
     */
    private val pauseAnimationOnBind = { model: NineGridImageViewModel_, view: NineGridImageView ->
        view.post {
            pauseNineGridAnimation(view)
        }
        Unit
    }

    /**
     * Pauses the nine-grid view's animation.
     */
    private val pauseNineGridAnimation = { it: NineGridImageView ->
        it.pauseAnimation()
        Unit
    }

    /**
     * Grids impression: the section is sent first, then every entry of gridsTracking in list
     * order, all on the same relay. An empty gridsTracking sends only the section.
     */
    private fun onGridsVisibilityChanged(
        gridsSection: AttentionControllerItem.GridsSection,
        model: NineGridImageViewModel_,
        view: NineGridImageView,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(gridsSection)
                gridsSection.gridsTracking.forEach {
                    trackingSubjectViewEnterRelay.accept(it)
                }
            }
            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(gridsSection)
                gridsSection.gridsTracking.forEach {
                    trackingSubjectViewLeaveRelay.accept(it)
                }
            }
        }
    }

    /**
     * Nine-grid view: 16dp padding on top and sides, with no bottom padding.
     */
    private fun styleGridsSection(builder: NineGridImageViewStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.color.transparent)
            .paddingTopDp(16)
            .paddingStartDp(16)
            .paddingEndDp(16)
            .backgroundRes(R.color.white)
    }

    /**
     * Menu title tap: the section, which must be a ClickTrackingSubject, goes to the click relay,
     * then its menus list goes to menusRelay. The second cast requires a MenuSection.
     */
    private fun onMenuSectionClick(controller: AttentionController, section: AttentionControllerItem, view: View) {
        controller.trackingSubjectClickRelay.accept(section as ClickTrackingSubject)
        controller.menusRelay.accept((section as AttentionControllerItem.MenuSection).menus)
    }

    /**
     * Impression handler for the menu title; only the section is reported.
     */
    private fun onMenuTitleVisibilityChanged(
        controller: AttentionController,
        section: AttentionControllerItem,
        model: TitleViewModel_,
        view: TitleView,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> controller.trackingSubjectViewEnterRelay.accept(section as ImpressionTrackingSubject)
            VisibilityState.INVISIBLE -> controller.trackingSubjectViewLeaveRelay.accept(section as ImpressionTrackingSubject)
        }
    }

    /**
     * Menu title row: a white strip with the selectable-item style added, 20dp top padding,
     * padding_m below and padding_l on the sides.
     */
    private fun styleMenuSection(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .titleStyle { titleStyleBuilder -> styleMenuTitle(titleStyleBuilder) }
            .add(R.style.Base_Selectable_Item_Varying_Height_Width)
            .backgroundRes(R.color.white)
            .paddingTopDp(20)
            .paddingBottomRes(R.dimen.padding_m)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
    }

    /**
     * Menu button text: a fixed 154dp by 40dp box of centred themed text on a semicircle gradient
     * drawable.
     */
    private fun styleMenuTitle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .add(R.style.TextAppearance_Content_Medium_Theme)
            .gravity(Gravity.CENTER)
            .backgroundRes(R.drawable.shape_gradient_semicircle_button)
            .layoutWidthDp(154)
            .layoutHeightDp(40)
    }

    /**
     * Impression handler for the footer image under the menu title; the MenuSection is reported.
     */
    private fun onImageVisibilityChanged(
        controller: AttentionController,
        section: AttentionControllerItem,
        model: ImageMediaViewModel_,
        view: ImageMediaView,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> {
                controller.trackingSubjectViewEnterRelay.accept(section as ImpressionTrackingSubject)
            }
            VisibilityState.INVISIBLE -> controller.trackingSubjectViewLeaveRelay.accept(section as ImpressionTrackingSubject)
        }
    }

    /**
     * Menu footer image: white, with padding_l on the sides.
     */
    private fun styleImageSection(builder: ImageMediaViewStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.color.white)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)

    }

    /**
     * Single member surprise button: the right button wins when visible, else the left, and its
     * item is reported before its url is opened. Example: right hidden sends leftButtonItem and
     * leftButtonItem.url.
     */
    private fun onMemberSurpriseButtonClick(
        displayedMemberSurpriseItem: AttentionControllerItem.MemberSurpriseItem,
        controller: AttentionController,
        section: View
    ) {
        if (displayedMemberSurpriseItem.isRightButtonVisible) {
            controller.trackingSubjectClickRelay.accept(displayedMemberSurpriseItem.rightButtonItem)
            controller.btnCtaClickRelay.accept(displayedMemberSurpriseItem.rightButtonItem.url)
        } else {
            controller.trackingSubjectClickRelay.accept(displayedMemberSurpriseItem.leftButtonItem)
            controller.btnCtaClickRelay.accept(displayedMemberSurpriseItem.leftButtonItem.url)
        }
    }

    /**
     * Impression handler for the member surprise single-button row; only the section is reported.
     */
    private fun onMemberSurpriseVisibilityChanged(
        controller: AttentionController,
        element: AttentionControllerItem,
        model: TitleViewModel_,
        view: TitleView,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> controller.trackingSubjectViewEnterRelay.accept(element as ImpressionTrackingSubject)
            VisibilityState.INVISIBLE -> controller.trackingSubjectViewLeaveRelay.accept(element as ImpressionTrackingSubject)
        }
    }

    /**
     * Single-button row closes the member surprise card: bg_card_bottom with padding_l margins on
     * three sides.
     */
    private fun styleMemberSurpriseSection(
        displayedMemberSurpriseItem: AttentionControllerItem.MemberSurpriseItem,
        builder: TitleViewStyleApplier.StyleBuilder
    ) {
        builder
            .backgroundRes(R.drawable.bg_card_bottom)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginBottomRes(R.dimen.padding_l)
            .titleStyle { titleStyleBuilder ->
                styleMemberSurpriseTitle(displayedMemberSurpriseItem, titleStyleBuilder)
            }
    }

    /**
     * Right button shown: white text on skittles_button with no vertical padding. Left only: theme
     * text on the red border with padding_l above and below. Unlike the book treatment version, no
     * minimum height is set.
     */
    private fun styleMemberSurpriseTitle(
        displayedMemberSurpriseItem: AttentionControllerItem.MemberSurpriseItem,
        titleStyleBuilder: TextViewStyleApplier.StyleBuilder
    ) {
        titleStyleBuilder
            .add(if (displayedMemberSurpriseItem.isRightButtonVisible) R.style.TextAppearance_Content_Medium_White else R.style.TextAppearance_Content_Medium_Theme)
            .backgroundRes(if (displayedMemberSurpriseItem.isRightButtonVisible) R.drawable.skittles_button else R.drawable.button_red_border)
            .gravity(Gravity.CENTER)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginBottomRes(R.dimen.padding_l)
            .paddingTopRes(if (displayedMemberSurpriseItem.isRightButtonVisible) R.dimen.padding_none else R.dimen.padding_l)
            .paddingBottomRes(if (displayedMemberSurpriseItem.isRightButtonVisible) R.dimen.padding_none else R.dimen.padding_l)
    }

    /**
     * Booking bar tap. The action is always reported first, then exactly one of
     * bookingReconfirmRelay, bookingRedirectRelay or btnCtaClickRelay fires, so subscribers never
     * see two outbound events for one tap.
     */
    private fun onBookingBarClick(
        controller: AttentionController,
        bookingBarItem: AttentionControllerItem.BookingBarItem,
        nineGridBookingBarView: NineGridBookingBarViewModelBuilder,
        view: View
    ) {
        controller.trackingSubjectClickRelay.accept(bookingBarItem.action)
        // isCallReconfirm is checked first, so an action with both flags set is treated as a
        // reconfirm.
        if (bookingBarItem.action.isCallReconfirm)
            controller.bookingReconfirmRelay.accept(
                Triple(
                    bookingBarItem.action.brandId,
                    bookingBarItem.action.startDate,
                    bookingBarItem.action.url
                )
            )
        else if (bookingBarItem.action.isCallSaveAccountPocket) {
            // Without JSON payload, fall back to the plain CTA URL
            bookingBarItem.action.jsonObjects?.let {
                controller.bookingRedirectRelay.accept(Pair(it, bookingBarItem.action.url))
            } ?: controller.btnCtaClickRelay.accept(bookingBarItem.action.url)
        } else
            controller.btnCtaClickRelay.accept(bookingBarItem.action.url)
    }

    /**
     * Booking bar: transparent, with 16dp padding on top and sides.
     */
    private fun applyBookingBarStyle(builder: NineGridBookingBarViewStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.color.transparent)
            .paddingTopDp(16)
            .paddingStartDp(16)
            .paddingEndDp(16)
    }

    /**
     * Member exclusive section heading: padding_l top padding only when position is 0, otherwise
     * none, with padding_l on the sides and bottom and a themed large title.
     */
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

    /**
     * _Theme large title at text_large. This class member is separate from the companion's centred
     * helper of the same name, which takes no position.
     */
    private fun applyTitleTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .add(R.style.TextAppearance_Title_Large_Theme)
            .textSizeRes(R.dimen.text_large)
    }

    /**
     * Treatment header title: one line of large title text.
     */
    private fun applyCalendarTitleStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .titleStyle { applyCalendarTitleTextStyle(it) }
    }

    /**
     * One line of Title_Large at text_large.
     */
    private fun applyCalendarTitleTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .maxLines(1)
            .add(R.style.TextAppearance_Title_Large)
            .textSizeRes(R.dimen.text_large)
    }

    /**
     * Calendar toggle link text: medium appearance with padding_s after it.
     */
    private fun applyChainedTitleTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .add(R.style.TextAppearance_Content_Medium)
            .layoutMarginEndRes(R.dimen.padding_s)
    }

    /**
     * Calendar view: padding_l on all four sides, with no background.
     */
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
     * Banner slider opens the member surprise card: bg_card_top, with a padding_l top margin only
     * at index 0.
     */
    private fun applyBannerSliderStyle(position: Int, builder: BannerSliderViewStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.drawable.bg_card_top)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginTopRes(if (position == 0) R.dimen.padding_l else R.dimen.padding_none)
            .layoutMarginEndRes(R.dimen.padding_l)
    }

    /**
     * Epoxy calls this to rebuild every model from the current data. A null data list builds
     * nothing, and an item that no branch matches adds nothing. Epoxy expects model ids to be
     * unique within one build, so a new model needs an id that includes the item's id, description
     * or position, as its neighbours do.
     */
    override fun buildModels(data: List<AttentionControllerItem>?) {
        // The index used below is the section's position in this snapshot. Every style helper taking the index
        // receives this value, including those inside nested exclusive,
        // detail and mission items.
        data?.let {
            // Iterate over a snapshot so that changes to the source list don't disturb the build
            CopyOnWriteArrayList(it).forEachIndexed { index, item ->
                when (item) {
                    is AttentionControllerItem.RetryItem -> retryView {
                        id("retry")
                        // The relay gets Unit per tap. If the click arrives without a
                        // view, nothing is sent.
                        clickListener { _, _, view, _ -> view?.let { this@AttentionController.btnRetryClickRelay.accept(Unit) } }
                    }
                    is AttentionControllerItem.BookingBarSection -> item.bookingBars.forEachIndexed { idx, bookingBarItem ->
                        nineGridBookingBarView {
                            // The id uses the bar's position within this section's bookingBars,
                            // not the section index.
                            id("nine_grid_booking_bar_$idx")
                            imageUrl(bookingBarItem.imageUrl)
                            date(bookingBarItem.date)
                            desc(bookingBarItem.desc)
                            status(bookingBarItem.status)
                            statusVisibility(bookingBarItem.statusVisibility)
                            remark(bookingBarItem.remark)
                            action(bookingBarItem.action.action)
                            // The model builder itself, `this`, is passed to onBookingBarClick
                            // together with the tapped view.
                            keyedOnClickListener(KeyedListener.create(item, View.OnClickListener { this@AttentionController.onBookingBarClick(this@AttentionController, bookingBarItem, this, it) }))
                            // Impressions go to onVisibilityStateChanged with the booking bar
                            // item, not with the section.
                            onVisibilityStateChanged { _, _, visibilityState -> this@AttentionController.onVisibilityStateChanged(visibilityState, bookingBarItem) }
                            styleBuilder { this@AttentionController.applyBookingBarStyle(it) }
                        }
                    }
                    is AttentionControllerItem.MenuSection -> {
                        // Menu section: a tappable title row, followed by the shelf footer image.
                        titleView {
                            id("menu_title")
                            title(item.buttonName)
                            keyedOnClickListener(KeyedListener.create(item, View.OnClickListener { this@AttentionController.onMenuSectionClick(this@AttentionController, item, it) }))
                            onVisibilityStateChanged { m, v, visibilityState -> this@AttentionController.onMenuTitleVisibilityChanged(this@AttentionController, item, m, v, visibilityState) }
                            styleBuilder { this@AttentionController.styleMenuSection(it) }
                        }
                        imageMediaView {
                            id("menu_image_media_footer")
                            imageResourceId(R.drawable.ic_i_beauty_shelf_footer)
                            onVisibilityStateChanged { m, v, visibilityState -> this@AttentionController.onImageVisibilityChanged(this@AttentionController, item, m, v, visibilityState) }
                            styleBuilder { this@AttentionController.styleImageSection(it) }
                        }
                    }
                    is AttentionControllerItem.GridsSection -> {
                        // Grids section: one nine-grid view with its own click, overlay and
                        // animation listeners, all keyed by the section.
                        nineGridImageView {
                            id("nine_grid_image")
                            grids(item.grids)
                            bigAnimation(item.bigAnimation)
                            // Clears any view animation when the model is unbound, so a recycled
                            // view does not keep one running.
                            onUnbind { _, view -> view.clearAnimation() }
                            keyedOnItemClickListener(KeyedListener.create(item, GridClickListener(item, this@AttentionController)))
                            // Overlay listener: true sends bigAnimationVisibility to view-enter,
                            // false sends it to view-leave. The value must not be null, because
                            // `v!!` throws on null.
                            keyedOnOverlayAnimationListener(KeyedListener.create(item) { v: Boolean? ->
                                if (v!!) {
                                    this@AttentionController.trackingSubjectViewEnterRelay.accept(item.bigAnimationVisibility)
                                } else {
                                    this@AttentionController.trackingSubjectViewLeaveRelay.accept(item.bigAnimationVisibility)
                                }
                            })
                            keyedOnAnimationListener(KeyedListener.create(item, GridViewVisibilityListener(item, this@AttentionController)))
                            onVisibilityStateChanged { m, v, visibilityState -> this@AttentionController.onGridsVisibilityChanged(
                                item,
                                m, v, visibilityState
                            ) }
                            styleBuilder { this@AttentionController.styleGridsSection(it) }
                        }
                    }
                    is AttentionControllerItem.IBeautyShelfV2BannerSection -> {
                        // V2 banner section: greeting title, dollar view, then the personalised
                        // banner when it is enabled.
                        titleView {
                            id(item.titleId)
                            title(item.greeting)
                            styleBuilder { this@AttentionController.styleTitleSection(it) }
                            onVisibilityStateChanged { m, v, visibilityState -> this@AttentionController.onTitleVisibilityChanged(
                                item,
                                m, v, visibilityState
                            ) }
                        }
                        dollarView {
                            id(item.dollarId)
                            gratusDollar(item.gratusDollar)
                            gratusDollarIconUrl(item.gratusDollarIconUrl)
                            treatmentDollar(item.treatmentDollar)
                            treatmentDollarIconUrl(item.treatmentDollarIconUrl)
                            // The model's isTreatmentDollarVisible takes the item's
                            // isTreatmentDollarFieldVisible; the names differ between model and
                            // item.
                            isTreatmentDollarVisible(item.isTreatmentDollarFieldVisible)
                            gamificationRedemptionDollar(item.gamificationRedemptionPoint)
                            gamificationRedemptionDollarIconUrl(item.gamificationRedemptionPointIconUrl)
                            styleBuilder { this@AttentionController.styleDollarSection(it) }
                            // Each dollar listener is keyed by its own button item, while the
                            // handler receives the whole section and picks the button from it.
                            onGratusDollarClickListener(KeyedListener.create(item.gratusDollarButtonItem, View.OnClickListener { this@AttentionController.onGratusDollarButtonClick(item, it) }))
                            onTreatmentDollarClickListener(KeyedListener.create(item.treatmentDollarButtonItem, View.OnClickListener { this@AttentionController.onTreatmentDollarButtonClick(item, it) }))
                            onGratusPointClickListener(KeyedListener.create(item.gratusPointButtonItem, View.OnClickListener { this@AttentionController.onGratusPointButtonClick(item, it) }))
                            onVisibilityStateChanged { m, v, visibilityState -> this@AttentionController.onDollarVisibilityChanged(
                                item,
                                m, v, visibilityState
                            ) }
                        }
                        // The banner is added only when isPersonalizedBannerVisible is true;
                        // otherwise the section ends with the dollar view.
                        if (item.isPersonalizedBannerVisible) {
                            imageMediaView {
                                id(item.personalizedBannerId)
                                imageUrl(item.bannerImage)
                                imageRadiusRes(R.dimen.circle_image_view_radius)
                                styleBuilder { this@AttentionController.styleBannerSection(it) }
                                // The banner's listener is keyed by the button item's id rather
                                // than by the item.
                                keyedOnClickListener(KeyedListener.create(item.bannerButtonItem.id, View.OnClickListener { this@AttentionController.onBannerButtonClick(item, it) }))
                                onVisibilityStateChanged { m, v, visibilityState -> this@AttentionController.onBannerVisibilityChanged(
                                    item,
                                    m, v, visibilityState
                                ) }
                            }
                        }
                    }
                    is AttentionControllerItem.IBeautyShelfV2Greeting -> {
                        // Greeting section: one greeting view keyed by the item's id.
                        iBeautyShelfV2GreetingView {
                            id(item.id)
                            greeting(item.greeting)
                            styleBuilder { this@AttentionController.styleIBeautyShelfGreeting(it) }
                        }
                    }
                    is AttentionControllerItem.IBeautyShelfSubscriptionSection -> {
                        // The header carousel and its footer image are added together, and only
                        // when isHeaderVisible is true.
                        if (item.isHeaderVisible) {
                            customCarousel {
                                id("i_beauty_shelf_subscription_custom_carousel_header_${item.sectionDescription}")
                                layoutManagerFactory(Grid10CarouselLayoutManagerFactory())
                                // Carousel.Padding.resource takes the left, top, right and bottom
                                // padding and the item spacing as dimension resources, in that
                                // order.
                                padding(
                                    Carousel.Padding.resource(
                                        R.dimen.padding_l,
                                        R.dimen.padding_m,
                                        R.dimen.padding_l,
                                        R.dimen.padding_none,
                                        R.dimen.padding_m
                                    )
                                )
                                // Span overrides of 3 and 7 split the header between icon and
                                // title; together they make 10 spans.
                                models(
                                    listOf(
                                        ImageMediaViewModel_()
                                            .id("custom_carousel_i_beauty_shelf_subscription_image_media_${item.sectionDescription}")
                                            .imageResourceId(R.drawable.ic_i_beauty_shelf)
                                            .spanSizeOverride { _, _, _ -> 3 }
                                            .horizontalBias(0.0F)
                                            .styleBuilder { this@AttentionController.styleSubscriptionImageView()(it) },
                                        TitleViewModel_()
                                            .id("custom_carousel_i_beauty_shelf_subscription_title_title_${item.sectionDescription}")
                                            .title(item.header)
                                            .spanSizeOverride { _, _, _ -> 7 }
                                            .styleBuilder { this@AttentionController.styleSubscriptionTitleSmall()(it) }
                                    )
                                )
                                onVisibilityStateChanged { m, v, visibilityState -> this@AttentionController.onSubscriptionCarouselImpression(item)(
                                    m, v,
                                    visibilityState
                                ) }
                                styleBuilder { this@AttentionController.styleSubscriptionCarousel()(it) }
                            }
                            imageMediaView {
                                id("i_beauty_shelf_subscription_image_media_title_footer_${item.sectionDescription}")
                                imageResourceId(R.drawable.ic_i_beauty_shelf_footer)
                                onVisibilityStateChanged { m, v, visibilityState -> this@AttentionController.onSubscriptionImageImpression(item)(
                                    m, v,
                                    visibilityState
                                ) }
                                styleBuilder { this@AttentionController.styleSubscriptionImage()(it) }
                            }
                        }
                        // The subscription view is always added, whether or not the header is.
                        iBSSubscriptionView {
                            id("i_beauty_shelf_subscription_view_i_beauty_shelf_${item.sectionDescription}")
                            backgroundImageUrl(item.backgroundImageUrl)
                            title(item.title)
                            desc(item.desc)
                            // The subscribe text comes from rightButton, the same item the
                            // subscribe tap reports.
                            subscribe(item.rightButton.text)
                            subscribeBtnVisibility(item.rightButtonVisibility)
                            point(item.memberPoint)
                            planName(item.planName)
                            planEndDate(item.planValidDate)
                            planVisibility(item.planVisibility)
                            imageUrl(item.imageUrl)
                            subscriptionDesc(item.subscriptionDesc)
                            nextTreatmentDt(item.nextTreatmentDt)
                            nextTreatmentDtVisibility(item.nextTreatmentDtVisibility)
                            keyedOnMoreDetailClickListener(KeyedListener.create(item, View.OnClickListener { this@AttentionController.onSubscriptionMoreDetailClick(item)(it) }))
                            keyedOnSubscribeClickListener(KeyedListener.create(item, View.OnClickListener { this@AttentionController.onIBeautyShelfSubscriptionClick(item, it) }))
                            onVisibilityStateChanged { m, v, visibilityState -> this@AttentionController.onIBeautyShelfSubscriptionVisibilityChanged(
                                item,
                                m, v, visibilityState
                            ) }
                            styleBuilder { this@AttentionController.styleIBeautyShelfSubscription(it) }
                        }
                    }
                    is AttentionControllerItem.IBeautyShelfGamificationSection -> {
                        // Gamification header: the same shape as the subscription header, with its
                        // own layout manager and style lambdas.
                        if (item.isHeaderVisible) {
                            customCarousel {
                                id("i_beauty_shelf_gamification_custom_carousel_header_${item.sectionDescription}")
                                layoutManagerFactory(Grid10GamificationCarouselLayoutManagerFactory())
                                padding(
                                    Carousel.Padding.resource(
                                        R.dimen.padding_l,
                                        R.dimen.padding_m,
                                        R.dimen.padding_l,
                                        R.dimen.padding_none,
                                        R.dimen.padding_m
                                    )
                                )
                                models(
                                    listOf(
                                        ImageMediaViewModel_()
                                            .id("custom_carousel_i_beauty_shelf_gamification_image_media_${item.sectionDescription}")
                                            .imageResourceId(R.drawable.ic_i_beauty_shelf)
                                            .spanSizeOverride { _, _, _ -> 3 }
                                            .horizontalBias(0.0F)
                                            .styleBuilder { this@AttentionController.styleSectionImageView()(it) },
                                        TitleViewModel_()
                                            .id("custom_carousel_i_beauty_shelf_gamification_title_title_${item.sectionDescription}")
                                            .title(item.header)
                                            .spanSizeOverride { _, _, _ -> 7 }
                                            .styleBuilder { this@AttentionController.styleSectionTitleSmall()(it) }
                                    )
                                )
                                onVisibilityStateChanged { m, v, visibilityState -> this@AttentionController.onSectionSecondCarouselImpression(item)(
                                    m, v,
                                    visibilityState
                                ) }
                                styleBuilder { this@AttentionController.styleSectionSecondCarousel()(it) }
                            }
                            imageMediaView {
                                id("i_beauty_shelf_gamification_image_media_title_footer_${item.sectionDescription}")
                                imageResourceId(R.drawable.ic_i_beauty_shelf_footer)
                                onVisibilityStateChanged { m, v, visibilityState -> this@AttentionController.onSectionSecondImageImpression(item)(
                                    m, v,
                                    visibilityState
                                ) }
                                styleBuilder { this@AttentionController.styleSectionSecondImage()(it) }
                            }
                        }

                        // Gamification view, always added.
                        iBSGamificationView {
                            id("i_beauty_shelf_gamification_view_i_beauty_shelf_${item.sectionDescription}")
                            imageUrl(item.imageUrl)
                            backgroundImageUrl(item.backgroundImageUrl)
                            levelTitle(item.levelTitle)
                            desc(item.levelDesc)
                            grade(item.levelName)
                            monthPoint(item.monthPoint)
                            monthPointEarned(item.monthPointEarned)
                            progress(item.progress)
                            // redeemButton.text feeds both pointRedeemText and redeemButtonName.
                            pointRedeemText(item.redeemButton.text)
                            missionTitle(item.missionTitle)
                            missionDesc(item.missionDesc)
                            redeemButtonName(item.redeemButton.text)
                            isRedeemButtonEnabled(item.isRedeemButtonEnabled)
                            keyedOnMissionCenterClickListener(KeyedListener.create(item, View.OnClickListener { this@AttentionController.onGamificationTitleClick(item)(it) }))
                            keyedOnMissionClickListener(KeyedListener.create(item, View.OnClickListener { this@AttentionController.onGamificationMissionClick(item)(it) }))
                            keyedOnRedeemClickListener(KeyedListener.create(item, View.OnClickListener { this@AttentionController.onGamificationRedeemClick(item)(it) }))
                            onVisibilityStateChanged { m, v, visibilityState -> this@AttentionController.onGamificationViewImpression(item)(
                                m, v,
                                visibilityState
                            ) }
                            styleBuilder { this@AttentionController.styleGamificationView()(it) }
                        }
                    }
                    is AttentionControllerItem.IBeautyShelfSection -> {
                        // Shelf section: optional header pair, then the outer carousel, the
                        // displayed title and description, a button row chosen from the button
                        // flags, and the footer.
                        if (item.isHeaderVisible) {
                            customCarousel {
                                id("i_beauty_shelf_custom_carousel_header_${item.sectionDescription}")
                                layoutManagerFactory(Grid10ShelfCarouselLayoutManagerFactory())
                                padding(
                                    Carousel.Padding.resource(
                                        R.dimen.padding_l,
                                        R.dimen.padding_m,
                                        R.dimen.padding_l,
                                        R.dimen.padding_none,
                                        R.dimen.padding_m
                                    )
                                )
                                models(
                                    listOf(
                                        ImageMediaViewModel_()
                                            .id("custom_carousel_i_beauty_shelf_image_media_${item.sectionDescription}")
                                            .imageResourceId(item.imageResource)
                                            .spanSizeOverride { _, _, _ -> 3 }
                                            .horizontalBias(0.0F)
                                            .styleBuilder { this@AttentionController.applyImageMediaStyle(it) },
                                        TitleViewModel_()
                                            .id("custom_carousel_i_beauty_shelf_title_title_${item.sectionDescription}")
                                            .title(item.title)
                                            .spanSizeOverride { _, _, _ -> 7 }
                                            .styleBuilder { this@AttentionController.applyTitleSmallStyle(it) }
                                    )
                                )
                                onVisibilityStateChanged { m, v, visibilityState -> this@AttentionController.onCarouselVisibilityChanged(
                                    item,
                                    m, v, visibilityState
                                ) }
                                styleBuilder { this@AttentionController.applyWhiteBackgroundCarouselStyle(it) }
                            }
                            imageMediaView {
                                id("i_beauty_shelf_image_media_title_footer_${item.sectionDescription}")
                                imageResourceId(R.drawable.ic_i_beauty_shelf_footer)
                                onVisibilityStateChanged { m, v, visibilityState -> this@AttentionController.onImageMediaVisibilityChanged(
                                    item,
                                    m, v, visibilityState
                                ) }
                                styleBuilder { this@AttentionController.applyImageMediaPaddingStyle(it) }
                            }
                        }

                        // The outer carousel holds the items title and the centre-zoom carousel as
                        // two models, laid out linearly.
                        customCarousel {
                            id("i_beauty_shelf_title_carousel_i_beauty_shelf_${item.sectionDescription}")
                            layoutManagerFactory(LinearCarouselLayoutManagerFactory())
                            // No side padding, padding_s above and below, and padding_m between
                            // the two inner models.
                            padding(
                                Carousel.Padding.resource(
                                    R.dimen.padding_none,
                                    R.dimen.padding_s,
                                    R.dimen.padding_none,
                                    R.dimen.padding_s,
                                    R.dimen.padding_m
                                )
                            )
                            // The inner centre-zoom carousel pages with a pager snap helper, does
                            // not cycle, and reports snaps to snapPositionChangeRelay. Its index
                            // must be non-null and valid for iBeautyShelfItems, or `i!!` or the
                            // list access throws.
                            models(
                                listOf(
                                    TitleViewModel_()
                                        .id("i_beauty_shelf_title_items_title_${item.sectionDescription}")
                                        .title(item.itemsTitle)
                                        .onVisibilityStateChanged { m, v, visibilityState ->
                                            this@AttentionController.onTitleVisibilityChanged(
                                                item,
                                                m, v, visibilityState
                                            )
                                        }
                                        .styleBuilder { this@AttentionController.applyTitlePaddingStyle(it) },
                                    CenterZoomCarouselModel_()
                                        .id("i_beauty_shelf_center_zoom_carousel_i_beauty_shelf_items_${item.sectionDescription}")
                                        .padding(
                                            Carousel.Padding.resource(
                                                R.dimen.padding_none,
                                                R.dimen.padding_s,
                                                R.dimen.padding_none,
                                                R.dimen.padding_s,
                                                R.dimen.padding_none
                                            )
                                        )
                                        .snapHelperFactory(PagerSnapHelperFactory())
                                        .layoutManagerFactory(CenterZoomCarouselLayoutManagerFactory())
                                        .snapPositionChangeListener(KeyedListener.create(item.iBeautyShelfItems) { i: Int? ->
                                            this@AttentionController.snapPositionChangeRelay.accept(
                                                Triple(
                                                    i!!,
                                                    item.iBeautyShelfItems[i],
                                                    item.sectionDescription ?: ""
                                                )
                                            )
                                        })
                                        .cyclic(false)
                                        .models(
                                            item.iBeautyShelfItems.map { shelfItem ->
                                                CenterZoomViewModel_()
                                                    .id("${item.sectionDescription}_center_zoom_${shelfItem.id}")
                                                    .imageUrl(shelfItem.imageUrl)
                                                    .leftOverlayImageUrl(shelfItem.leftOverlayImageUrl)
                                                    .rightOverlayImageUrl(shelfItem.rightOverlayImageUrl)
                                                    .keyedOnClickListener(KeyedListener.create(shelfItem.url, View.OnClickListener {
                                                        // Keyed by the shelf item's url; the tap reports the
                                                        // shelf item and opens that url.
                                                        this@AttentionController.onIBeautyShelfClick(
                                                            shelfItem, it
                                                        )
                                                    }))
                                                    .onVisibilityStateChanged { m, v, visibilityState ->
                                                        this@AttentionController.onCenterZoomVisibilityChanged(
                                                            shelfItem,
                                                            m, v, visibilityState
                                                        )
                                                    }
                                                    .styleBuilder { builder ->
                                                        this@AttentionController.applyCenterZoomStyle(shelfItem, item, builder)
                                                    }
                                            }
                                        )
                                        .onBind { m, carousel, position -> this@AttentionController.onCenterZoomCarouselBound(item, m, carousel, position) }
                                        .onVisibilityStateChanged { m, v, visibilityState ->
                                            this@AttentionController.onCenterZoomCarouselVisibilityChanged(
                                                item,
                                                m, v, visibilityState
                                            )
                                        }
                                )
                            )
                            styleBuilder { this@AttentionController.applyCarouselBackgroundStyle(item, it) }
                        }

                        // The displayed title and description rows both open selectedUrl on tap,
                        // keyed by that url.
                        titleView {
                            id("i_beauty_shelf_title_displayed_title_${item.sectionDescription}")
                            title(item.displayedTitle)
                            keyedOnClickListener(KeyedListener.create(item.selectedUrl, View.OnClickListener { this@AttentionController.onSectionSelectedUrlClick(item, it) }))
                            onVisibilityStateChanged { m, v, visibilityState -> this@AttentionController.onTitleWithButtonVisibilityChanged(
                                item,
                                m, v, visibilityState
                            ) }
                            styleBuilder { this@AttentionController.applyTitleSectionStyle(it) }
                        }
                        titleView {
                            id("i_beauty_shelf_title_displayed_description_${item.sectionDescription}")
                            title(item.displayedDescription)
                            keyedOnClickListener(KeyedListener.create(item.selectedUrl, View.OnClickListener { this@AttentionController.onSectionSelectedUrlTap(item, it) }))
                            onVisibilityStateChanged { m, v, visibilityState -> this@AttentionController.onTitleWithButtonVisibilityChanged(
                                item,
                                m, v, visibilityState
                            ) }
                            styleBuilder { this@AttentionController.applyBackgroundTitleStyle(it) }
                        }

                        // Both buttons visible gives a two-cell carousel, one visible gives a
                        // single full-width button, and none gives no button row at all.
                        if (item.isLeftButtonVisible && item.isRightButtonVisible) {
                            customCarousel {
                                id("i_beauty_shelf_custom_carousel_buttons_${item.sectionDescription}")
                                layoutManagerFactory(Grid2CarouselLayoutManagerFactory())
                                padding(
                                    Carousel.Padding.resource(
                                        R.dimen.padding_xxl,
                                        R.dimen.padding_none,
                                        R.dimen.padding_xxl,
                                        R.dimen.padding_none,
                                        R.dimen.padding_l
                                    )
                                )
                                models(
                                    listOf(
                                        TitleViewModel_()
                                            .id("${item.sectionDescription}_button_${item.displayedLeftButtonItem.id}")
                                            .title(item.displayedLeftButtonItem.text)
                                            .keyedOnClickListener(KeyedListener.create(item.displayedLeftButtonItem, View.OnClickListener { this@AttentionController.onLeftButtonClick(item, it) }))
                                            .styleBuilder { this@AttentionController.applyLeftButtonTitleStyle(it) },
                                        TitleViewModel_()
                                            .id("${item.sectionDescription}_button_${item.displayedRightButtonItem.id}")
                                            .title(item.displayedRightButtonItem.text)
                                            .keyedOnClickListener(KeyedListener.create(item.displayedRightButtonItem, View.OnClickListener { this@AttentionController.onSectionRightButtonClick(item)(it) }))
                                            .styleBuilder { this@AttentionController.styleSectionButton()(it) }
                                    )
                                )
                                onVisibilityStateChanged { m, v, visibilityState -> this@AttentionController.onSectionCarouselImpression(item)(
                                    m, v,
                                    visibilityState
                                ) }
                                styleBuilder { this@AttentionController.styleSectionCarousel()(it) }
                            }
                        } else if (item.isLeftButtonVisible || item.isRightButtonVisible) {
                            // The single button shows the right button's text when it is visible,
                            // else the left's, and the click key follows the same choice.
                            titleView {
                                id("i_beauty_shelf_title_button_${item.sectionDescription}")
                                title(
                                    if (item.isRightButtonVisible) item.displayedRightButtonItem.text else item.displayedLeftButtonItem.text
                                )
                                keyedOnClickListener(
                                    KeyedListener.create(
                                        if (item.isRightButtonVisible) item.displayedRightButtonItem else item.displayedLeftButtonItem,
                                        View.OnClickListener { this@AttentionController.onSectionButtonClick(item)(it) }
                                    )
                                )
                                onVisibilityStateChanged { m, v, visibilityState -> this@AttentionController.onSectionTitleImpression(item)(
                                    m, v,
                                    visibilityState
                                ) }
                                styleBuilder { this@AttentionController.styleSectionTitle()(it) }
                            }
                        }

                        // The footer ends every shelf section; its bottom margin depends on which
                        // item comes next in the data.
                        imageMediaView {
                            id("i_beauty_shelf_image_media_footer_${item.sectionDescription}")
                            imageResourceId(R.drawable.ic_i_beauty_shelf_footer)
                            onVisibilityStateChanged { m, v, visibilityState -> this@AttentionController.onSectionImageImpression(item)(
                                m, v,
                                visibilityState
                            ) }
                            // Only this footer's style receives the section's position and the
                            // whole list as well as the item. That gives the style what it needs to
                            // take neighbouring sections into account.
                            styleBuilder { builder -> this@AttentionController.styleSectionImage(index, it)(builder) }
                        }
                    }

                    is AttentionControllerItem.MemberExclusiveSection -> {
                        // Member exclusive section: a heading, then a block for each nested item,
                        // chosen by the item's subtype.
                        titleView {
                            id("member_exclusive_title_title_${item.titleItem.id}")
                            title(item.titleItem.title)
                            onVisibilityStateChanged { m, v, visibilityState -> this@AttentionController.onTitleVisibilityChanged(
                                item,
                                m, v, visibilityState
                            ) }
                            // The heading's top padding is set only for index 0, through
                            // applyTitleStyle's position argument.
                            styleBuilder { builder -> this@AttentionController.applyTitleStyle(index, builder) }
                        }
                        item.memberExclusiveItems.forEach { exclusiveItem ->
                            when (exclusiveItem) {
                                is AttentionControllerItem.MemberExclusiveItem.BookTreatmentItem -> {
                                    // Book treatment card: a title top piece, the image, an
                                    // optional subtitle, then a button row decided by the two
                                    // button flags.
                                    titleView {
                                        id("book_treatment_title_${exclusiveItem.id}")
                                        title(exclusiveItem.title)
                                        onVisibilityStateChanged { m, v, visibilityState -> this@AttentionController.onMemberExclusiveVisibilityChanged(
                                            item,
                                            exclusiveItem,
                                            m, v, visibilityState
                                        ) }
                                        styleBuilder { this@AttentionController.memberExclusiveTitleStyle(it) }
                                    }
                                    imageMediaView {
                                        id("book_treatment_image_media_${exclusiveItem.id}")
                                        imageUrl(exclusiveItem.imageUrl)
                                        horizontalBias(0.0F)
                                        onVisibilityStateChanged { m, v, visibilityState -> this@AttentionController.onImageMediaVisibilityChanged(
                                            item,
                                            exclusiveItem,
                                            visibilityState
                                        ) }
                                        styleBuilder { this@AttentionController.styleImageMedia(it) }
                                    }
                                    // The subtitle row is added only when isSubtitleVisible is
                                    // true.
                                    if (exclusiveItem.isSubtitleVisible) {
                                        titleView {
                                            id("book_treatment_subtitle_${exclusiveItem.id}")
                                            title(exclusiveItem.subtitle)
                                            onVisibilityStateChanged { m, v, visibilityState -> this@AttentionController.onTitleVisibilityChanged(
                                                item,
                                                exclusiveItem,
                                                visibilityState
                                            ) }
                                            // The subtitle is styled with the section's index,
                                            // while the title and image above it use style helpers
                                            // without it.
                                            styleBuilder { this@AttentionController.styleTitleWithIndex(index, it) }
                                        }
                                    }
                                    // Both buttons give a two-cell carousel that closes the card;
                                    // exactly one gives a single button row that closes it;
                                    // neither gives no button row.
                                    if (exclusiveItem.isLeftButtonVisible && exclusiveItem.isRightButtonVisible) {
                                        customCarousel {
                                            id("book_treatment_custom_carousel_${exclusiveItem.id}")
                                            layoutManagerFactory(Grid2BookTreatmentCarouselLayoutManagerFactory())
                                            padding(
                                                Carousel.Padding.resource(
                                                    R.dimen.padding_l,
                                                    R.dimen.padding_none,
                                                    R.dimen.padding_l,
                                                    R.dimen.padding_m,
                                                    R.dimen.padding_l
                                                )
                                            )
                                            // The left button model sets isSelected(false). Each
                                            // button is keyed by its url, and each tap reports its
                                            // own button item.
                                            models(
                                                listOf(
                                                    TitleViewModel_()
                                                        .id("book_treatment_left_button_${exclusiveItem.leftButtonItem.id}")
                                                        .title(exclusiveItem.leftButtonItem.text)
                                                        .isSelected(false)
                                                        .keyedOnClickListener(KeyedListener.create(exclusiveItem.leftButtonItem.url, View.OnClickListener { this@AttentionController.onLeftButtonClick(exclusiveItem, it) }))
                                                        .styleBuilder { this@AttentionController.styleLeftButtonTitle(it) },
                                                    TitleViewModel_()
                                                        .id("book_treatment_right_button_${exclusiveItem.rightButtonItem.id}")
                                                        .title(exclusiveItem.rightButtonItem.text)
                                                        .keyedOnClickListener(KeyedListener.create(exclusiveItem.rightButtonItem.url, View.OnClickListener { this@AttentionController.onRightButtonClick(exclusiveItem, it) }))
                                                        .styleBuilder { this@AttentionController.styleRightButtonTitle(it) }
                                                )
                                            )
                                            onVisibilityStateChanged { m, v, visibilityState -> this@AttentionController.onCarouselVisibilityChanged(
                                                item,
                                                exclusiveItem,
                                                visibilityState
                                            ) }
                                            styleBuilder { this@AttentionController.styleCarouselBottom(it) }
                                        }
                                    } else if (exclusiveItem.isLeftButtonVisible || exclusiveItem.isRightButtonVisible) {
                                        // Single button: text and click key follow the right
                                        // button when it is visible, else the left.
                                        titleView {
                                            id("book_treatment_button_title_${exclusiveItem.id}")
                                            title(
                                                if (exclusiveItem.isRightButtonVisible) exclusiveItem.rightButtonItem.text else exclusiveItem.leftButtonItem.text
                                            )
                                            keyedOnClickListener(
                                                KeyedListener.create(
                                                    if (exclusiveItem.isRightButtonVisible) exclusiveItem.rightButtonItem.url else exclusiveItem.leftButtonItem.url,
                                                    View.OnClickListener { this@AttentionController.onBookTreatmentButtonClick(exclusiveItem, it) }
                                                )
                                            )
                                            onVisibilityStateChanged { m, v, visibilityState -> this@AttentionController.onBookTreatmentButtonVisibilityChanged(
                                                item,
                                                exclusiveItem,
                                                visibilityState
                                            ) }
                                            styleBuilder { this@AttentionController.styleBookTitleBackground(exclusiveItem, it) }
                                        }
                                    }
                                }
                                is AttentionControllerItem.MemberExclusiveItem.SkinSnapReportItem -> {
                                    // Skin snap card: image carousel on top, then member name,
                                    // description and the report button.
                                    customCarousel {
                                        id("skin_snap_report_custom_carousel_images_${exclusiveItem.id}")
                                        layoutManagerFactory(Grid2SkinSnapCarouselLayoutManagerFactory())
                                        padding(
                                            Carousel.Padding.resource(
                                                R.dimen.padding_l,
                                                R.dimen.padding_l,
                                                R.dimen.padding_l,
                                                R.dimen.padding_m,
                                                R.dimen.padding_none
                                            )
                                        )
                                        // The profile image sets both imageUrl and
                                        // imageResourceId. The logo uses a verticalBias of 0 to
                                        // sit at the top of its cell.
                                        models(
                                            listOf(
                                                ImageMediaViewModel_()
                                                    .id("skin_snap_report_image_media_profile_${exclusiveItem.id}")
                                                    .roundedImage(true)
                                                    .imageUrl(exclusiveItem.imageUrl)
                                                    .imageResourceId(exclusiveItem.imageResource)
                                                    .horizontalBias(0.0F)
                                                    .styleBuilder { this@AttentionController.styleBookTitleImage(it) },
                                                ImageMediaViewModel_()
                                                    .id("skin_snap_report_image_media_logo_${exclusiveItem.id}")
                                                    .imageResourceId(R.drawable.homepage_skinsnap_logo)
                                                    .verticalBias(0.0F)
                                            )
                                        )
                                        onVisibilityStateChanged { m, v, visibilityState -> this@AttentionController.onBookCarouselVisibilityChanged(
                                            item,
                                            exclusiveItem,
                                            visibilityState
                                        ) }
                                        // The image carousel is styled with the section's index.
                                        // The name, description and button rows use style helpers
                                        // without it.
                                        styleBuilder { this@AttentionController.styleCarouselTop(index, it) }
                                    }
                                    titleView {
                                        id("skin_snap_report_member_name_${exclusiveItem.id}")
                                        title(exclusiveItem.memberName)
                                        onVisibilityStateChanged { m, v, visibilityState -> this@AttentionController.onLargeTitleVisibilityChanged(
                                            item,
                                            exclusiveItem,
                                            visibilityState
                                        ) }
                                        styleBuilder { this@AttentionController.styleLargeTitle(it) }
                                    }
                                    titleView {
                                        id("skin_snap_report_description_${exclusiveItem.id}")
                                        title(exclusiveItem.description)
                                        onVisibilityStateChanged { m, v, visibilityState -> with(this@AttentionController) { m.trackFirstTitleVisibility(
                                            item,
                                            exclusiveItem,
                                            visibilityState
                                        ) } }
                                        styleBuilder { with(this@AttentionController) { it.applyFirstTitleStyle() } }
                                    }
                                    // Report button keyed by its url; the tap goes to
                                    // reportSkinSnapReportClick.
                                    titleView {
                                        id("skin_snap_report_button_title_${exclusiveItem.buttonItem.id}")
                                        title(exclusiveItem.buttonItem.text)
                                        keyedOnClickListener(KeyedListener.create(exclusiveItem.buttonItem.url, View.OnClickListener { this@AttentionController.reportSkinSnapReportClick(exclusiveItem) }))
                                        onVisibilityStateChanged { m, v, visibilityState -> with(this@AttentionController) { m.trackSecondTitleVisibility(
                                            item,
                                            exclusiveItem,
                                            visibilityState
                                        ) } }
                                        styleBuilder { with(this@AttentionController) { it.applySecondTitleStyle() } }
                                    }
                                }
                                is AttentionControllerItem.MemberExclusiveItem.SeedItem -> {
                                    // Seed card: a view-all row on top and the mission carousel,
                                    // then optional mission-button, divider, voucher and button
                                    // rows.
                                    chainedImageTitleView {
                                        id("seed_chained_image_title_${exclusiveItem.id}")
                                        title(R.string.cm_view_all)
                                        underline(false)
                                        horizontalBias(1.0F)
                                        imageResource(R.drawable.view_all)
                                        keyedOnClickListener(KeyedListener.create("", View.OnClickListener { this@AttentionController.reportSeedViewAllClick(exclusiveItem) }))
                                        onVisibilityStateChanged { m, v, visibilityState -> with(this@AttentionController) { m.trackChainedTitleVisibility(
                                            item,
                                            exclusiveItem,
                                            visibilityState
                                        ) } }
                                        styleBuilder { with(this@AttentionController) { it.applyChainedTopStyle(index) } }
                                    }
                                    customCarousel {
                                        id("seed_custom_carousel_missions_${exclusiveItem.id}")
                                        padding(
                                            Carousel.Padding.resource(
                                                R.dimen.padding_l,
                                                R.dimen.padding_none,
                                                R.dimen.padding_l,
                                                R.dimen.padding_m,
                                                R.dimen.padding_m
                                            )
                                        )
                                        layoutManagerFactory(MissionItemsCarouselLayoutManagerFactory(exclusiveItem))
                                        // Each mission becomes a MainMediaViewModel_ whose id is
                                        // built from its index in missionItems.
                                        models(
                                            exclusiveItem.missionItems.mapIndexed { idx: Int, missionItem: AttentionControllerItem.MissionItem ->
                                                MainMediaViewModel_()
                                                    .id("seed_main_media_${idx}")
                                                    .imageUrl(missionItem.imageUrl)
                                                    .htmlTitle(missionItem.contentName)
                                                    .styleBuilder { with(this@AttentionController) { it.applyMissionMediaStyle(missionItem) } }
                                            }
                                        )
                                        onVisibilityStateChanged { m, v, visibilityState -> with(this@AttentionController) { m.trackCarouselVisibility(
                                            item,
                                            exclusiveItem,
                                            visibilityState
                                        ) } }
                                        styleBuilder { with(this@AttentionController) { it.applyCarouselStyle() } }
                                    }
                                    if (exclusiveItem.isMissionButtonsVisible) {
                                        customCarousel {
                                            id("seed_custom_carousel_buttons_${exclusiveItem.id}")
                                            padding(
                                                Carousel.Padding.resource(
                                                    R.dimen.padding_l,
                                                    R.dimen.padding_none,
                                                    R.dimen.padding_l,
                                                    R.dimen.padding_l,
                                                    R.dimen.padding_m
                                                )
                                            )
                                            layoutManagerFactory(MissionButtonItemsCarouselLayoutManagerFactory(exclusiveItem))
                                            // Adding another MissionButtonItem subtype requires a
                                            // branch here, because this when produces a value and
                                            // must be exhaustive. The CtaItem model is cast to
                                            // EpoxyModel<*> so both branches share that type.
                                            models(
                                                exclusiveItem.missionButtonItems.map { missionButtonItem ->
                                                    when (missionButtonItem) {
                                                        is AttentionControllerItem.MissionButtonItem.CtaItem -> TitleViewModel_()
                                                            .id("cta_title_${missionButtonItem.id}")
                                                            .title(missionButtonItem.title)
                                                            .keyedOnClickListener(KeyedListener.create(missionButtonItem.url, View.OnClickListener { this@AttentionController.reportMissionButtonClick(missionButtonItem) }))
                                                            .styleBuilder { builder -> with(this@AttentionController) { builder.applyMissionCtaStyle(missionButtonItem) } } as EpoxyModel<*>
                                                        is AttentionControllerItem.MissionButtonItem.CompletedItem -> ChainedImageTitleViewModel_()
                                                            .id("completed_chained_image_title_${missionButtonItem.id}")
                                                            .title(missionButtonItem.titleStringResource)
                                                            .underline(false)
                                                            .horizontalBias(0.5F)
                                                            .imageResource(missionButtonItem.imageResource)
                                                            .styleBuilder { builder -> with(this@AttentionController) { builder.applyCompletedButtonStyle(missionButtonItem) } }
                                                    }
                                                }
                                            )
                                            onVisibilityStateChanged { m, v, visibilityState -> with(this@AttentionController) { m.trackCarouselVisibility(
                                                item,
                                                exclusiveItem,
                                                visibilityState
                                            ) } }
                                            styleBuilder { with(this@AttentionController) { it.applyCarouselStyle() } }
                                        }
                                    }
                                    // The divider is added only when isDividerVisible is true; it
                                    // is a middle piece.
                                    if (exclusiveItem.isDividerVisible) {
                                        dividerView {
                                            id("cta_divider_${exclusiveItem.id}")
                                            onVisibilityStateChanged { m, v, visibilityState -> with(this@AttentionController) { m.trackDividerVisibility(
                                                item,
                                                exclusiveItem,
                                                visibilityState
                                            ) } }
                                            styleBuilder { with(this@AttentionController) { it.applyDividerGroupStyle() } }
                                        }
                                    }
                                    // Voucher carousel: the image at the default span of 1 plus
                                    // the title at 4, five spans in all.
                                    if (exclusiveItem.isVoucherVisible) {
                                        customCarousel {
                                            id("seed_custom_carousel_voucher_${exclusiveItem.id}")
                                            padding(
                                                Carousel.Padding.resource(
                                                    R.dimen.padding_xl,
                                                    R.dimen.padding_none,
                                                    R.dimen.padding_xl,
                                                    R.dimen.padding_m,
                                                    R.dimen.padding_l
                                                )
                                            )
                                            layoutManagerFactory(Grid5CarouselLayoutManagerFactory())
                                            models(
                                                listOf(
                                                    ImageMediaViewModel_()
                                                        .id("voucher_image_media_${exclusiveItem.id}")
                                                        .imageUrl(exclusiveItem.voucherImageUrl)
                                                        .adjustViewBounds(true),
                                                    TitleViewModel_()
                                                        .id("voucher_title_${exclusiveItem.id}")
                                                        .title(exclusiveItem.voucherName)
                                                        .spanSizeOverride { _, _, _ -> 4 }
                                                        .styleBuilder { this@AttentionController.applyTitleStyleMedium(it) }
                                                )
                                            )
                                            onVisibilityStateChanged { m, v, visibilityState -> this@AttentionController.onMemberExclusiveCarouselVisibilityChanged(
                                                item,
                                                exclusiveItem,
                                                m, v, visibilityState
                                            ) }
                                            styleBuilder { this@AttentionController.applyCarouselCardStyle(it) }
                                        }
                                    }
                                    // The seed button row is the only piece of this card drawn
                                    // with bg_card_bottom, and it is added only when
                                    // isButtonVisible is true.
                                    if (exclusiveItem.isButtonVisible) {
                                        titleView {
                                            id("seed_title_button_${exclusiveItem.buttonItem.id}")
                                            title(exclusiveItem.buttonItem.text)
                                            keyedOnClickListener(KeyedListener.create(exclusiveItem.buttonItem.url, View.OnClickListener { this@AttentionController.onSeedButtonClick(exclusiveItem, it) }))
                                            onVisibilityStateChanged { m, v, visibilityState -> this@AttentionController.onMemberExclusiveTitleVisibilityChanged(
                                                item,
                                                exclusiveItem,
                                                m, v, visibilityState
                                            ) }
                                            styleBuilder { this@AttentionController.applyTitleCardBottomStyle(it) }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    is AttentionControllerItem.CalendarSection -> {
                        // Calendar section: heading, month toggle carousel, calendar, one block
                        // for each visible detail item, and the no-activity row when its flag is
                        // set.
                        titleView {
                            id("calendar_title_title_${item.titleItem.id}")
                            title(item.titleItem.title)
                            onVisibilityStateChanged { m, v, visibilityState -> this@AttentionController.onTitleVisibilityChanged(
                                item,
                                m, v, visibilityState
                            ) }
                            styleBuilder { this@AttentionController.titleStyle(index, it) }
                        }
                        // Toggle carousel: the month label and a tappable toggle. A tap reports
                        // the toggle item, then fires calendarToggleClickRelay. This carousel has
                        // no styleBuilder of its own.
                        customCarousel {
                            id("calendar_toggle_custom_carousel_${item.toggleItem.id}")
                            layoutManagerFactory(Grid2CalendarToggleCarouselLayoutManagerFactory())
                            padding(
                                Carousel.Padding.resource(
                                    R.dimen.padding_l,
                                    R.dimen.padding_none,
                                    R.dimen.padding_l,
                                    R.dimen.padding_m,
                                    R.dimen.padding_none
                                )
                            )
                            models(
                                listOf(
                                    TitleViewModel_()
                                        .id("toggle_title_${item.toggleItem.id}")
                                        .title(item.toggleItem.yearAndMonth)
                                        .styleBuilder { applyMaxLinesTitleStyle(it) },
                                    ChainedTitleImageViewModel_()
                                        .id("toggle_chained_title_image_${item.toggleItem.id}")
                                        .title(item.toggleItem.toggleTitleStringResource)
                                        .imageResource(item.toggleItem.toggleImageResource)
                                        .bias(1.0F)
                                        .keyedOnClickListener(KeyedListener.create(item.toggleItem.clickAction, View.OnClickListener { this@AttentionController.trackingSubjectClickRelay.accept(item.toggleItem); this@AttentionController.calendarToggleClickRelay.accept(Unit) }))
                                        .styleBuilder { it.titleStyle { t -> this@AttentionController.applyChainedTitleTextStyle(t) } }
                                )
                            )
                            // Toggle carousel impressions go to onVisibilityStateChanged with the
                            // section.
                            onVisibilityStateChanged { m, v, visibilityState -> this@AttentionController.onVisibilityStateChanged(
                                visibilityState,
                                item
                            ) }
                        }
                        calendarView {
                            id("calendar_calendar_${item.calendarItem.id}")
                            minimumDate(item.calendarItem.dateStart)
                            maximumDate(item.calendarItem.dateEnd)
                            weekDayLabels(item.calendarItem.weekDayLabels)
                            weekDayTextAppearance(R.style.TextAppearance_Content_Medium_Theme)
                            allowClickDaysOutsideCurrentMonth(item.calendarItem.isAllowClickDaysOutsideCurrentMonth)
                            decorators(item.calendarItem.decorators)
                            // A collapsed calendar shows weeks; an expanded one shows whole
                            // months.
                            calendarMode(if (item.calendarItem.isCollapsed) CalendarMode.WEEKS else CalendarMode.MONTHS)
                            isTopBarVisible(item.calendarItem.isTopBarVisible)
                            selectedDate(KeyedValue.create(item.calendarItem, item.calendarItem.selectedDay))
                            // The selected flag is not checked, so the relay gets the date on
                            // every selection callback, whether a day was selected or cleared.
                            keyedOnDateChangedListener(KeyedListener.create("", OnDateSelectedListener { _, date, selected -> this@AttentionController.dateChangeRelay.accept(date.date to item.calendarItem.dateTrackingSubjectsMap[date.date]) }))
                            keyedOnMonthChangedListener(KeyedListener.create(item.calendarItem.currentMonth, OnMonthChangedListener { _, date -> this@AttentionController.monthChangeRelay.accept(date.date to (item.impressionTrackingObject ?: TrackingObject(null))) }))
                            onVisibilityStateChanged { m, v, visibilityState -> this@AttentionController.onVisibilityStateChanged(
                                visibilityState,
                                item
                            ) }
                            styleBuilder { this@AttentionController.applyCalendarStyle(it) }
                        }
                        // Detail items are handled in list order, and a block is added only when
                        // the item's isVisible is true.
                        item.calendarDetailItems.forEach { detailItem ->
                            when (detailItem) {
                                is AttentionControllerItem.CalendarDetailItem.DateItem -> {
                                    if (detailItem.isVisible) {
                                        titleView {
                                            id("calendar_date_title_${detailItem.id}")
                                            title(detailItem.title)
                                            onVisibilityStateChanged { m, v, visibilityState -> trackPaddedTitleItem(this@AttentionController, 
                                                item,
                                                m, v, visibilityState
                                            ) }
                                            styleBuilder { applyPaddedTitleStyle(it) }
                                        }
                                    }
                                }
                                is AttentionControllerItem.CalendarDetailItem.ActivityItem.TreatmentItem -> {
                                    // Treatment card: a header carousel with the title and
                                    // view-detail link, the image, then the name, location, date
                                    // and remark rows as their flags allow.
                                    if (detailItem.isVisible) {
                                        customCarousel {
                                            id("calendar_treatment_custom_carousel_${detailItem.id}")
                                            layoutManagerFactory(Grid3CarouselLayoutManagerFactory())
                                            padding(
                                                Carousel.Padding.resource(
                                                    R.dimen.padding_l,
                                                    R.dimen.padding_l,
                                                    R.dimen.padding_l,
                                                    R.dimen.padding_l,
                                                    R.dimen.padding_none
                                                )
                                            )
                                            // The title spans 2 cells and the link takes the
                                            // default span of 1, filling the three-cell grid.
                                            models(
                                                listOf(
                                                    TitleViewModel_()
                                                        .id("treatment_title_${detailItem.id}")
                                                        .title(detailItem.title)
                                                        .spanSizeOverride { _, _, _ -> 2 }
                                                        .styleBuilder { this@AttentionController.applyCalendarTitleStyle(it) },
                                                    ChainedTitleImageViewModel_()
                                                        .id("treatment_chained_title_image_${detailItem.id}")
                                                        .title(R.string.home_section_view_detail)
                                                        .imageResource(R.drawable.ic_arrow_right)
                                                        .bias(1.0F)
                                                        .keyedOnClickListener(KeyedListener.create(detailItem.url, View.OnClickListener { this@AttentionController.trackingSubjectClickRelay.accept(detailItem as ClickTrackingSubject); this@AttentionController.btnCtaClickRelay.accept(detailItem.url) }))
                                                        .styleBuilder { this@AttentionController.applyChainedTitleImageStyle(it) }
                                                )
                                            )
                                            onVisibilityStateChanged { m, v, visibilityState -> this@AttentionController.trackCarouselVisibility(
                                                item,
                                                detailItem,
                                                m, v, visibilityState
                                            ) }
                                            // The header carousel is styled with the section's
                                            // index. The image and info rows below use style
                                            // helpers without it.
                                            styleBuilder { this@AttentionController.applyCarouselStyle(index, it) }
                                        }
                                        imageMediaView {
                                            id("treatment_image_media_${detailItem.id}")
                                            imageUrl(detailItem.imageUrl)
                                            horizontalBias(0.0F)
                                            onVisibilityStateChanged { m, v, visibilityState ->
                                                this@AttentionController.trackImageMediaVisibility(
                                                    item,
                                                    detailItem,
                                                    m, v, visibilityState
                                                )
                                            }
                                            styleBuilder { this@AttentionController.applyImageMediaStyle(detailItem, it) }
                                        }
                                        if (detailItem.isTreatmentNameVisible) {
                                            chainedImageTitleView {
                                                id("treatment_treatment_chained_image_title_${detailItem.id}")
                                                imageResource(R.drawable.ic_treatment)
                                                title(detailItem.treatmentName)
                                                horizontalBias(0.0F)
                                                onVisibilityStateChanged { m, v, visibilityState ->
                                                    this@AttentionController.trackChainedCardVisibility(
                                                        item,
                                                        detailItem,
                                                        m, v, visibilityState
                                                    )
                                                }
                                                styleBuilder { this@AttentionController.applyChainedCardStyle(detailItem, it) }
                                            }
                                        }
                                        if (detailItem.isLocationNameVisible) {
                                            chainedImageTitleView {
                                                id("treatment_location_chained_image_title_${detailItem.id}")
                                                imageResource(R.drawable.ic_location)
                                                title(detailItem.locationName)
                                                horizontalBias(0.0F)
                                                onVisibilityStateChanged { m, v, visibilityState ->
                                                    this@AttentionController.trackChainedCardVisibilityAlt(
                                                        item,
                                                        detailItem,
                                                        m, v, visibilityState
                                                    )
                                                }
                                                styleBuilder { this@AttentionController.applyChainedCardStyleShort(detailItem, it) }
                                            }
                                        }
                                        if (detailItem.isBookingDateVisible) {
                                            chainedImageTitleView {
                                                id("treatment_date_chained_image_title_${detailItem.id}")
                                                imageResource(R.drawable.ic_date)
                                                title(detailItem.bookingDate)
                                                horizontalBias(0.0F)
                                                onVisibilityStateChanged { m, v, visibilityState ->
                                                    this@AttentionController.trackChainedCardVisibilityLast(
                                                        item,
                                                        detailItem,
                                                        m, v, visibilityState
                                                    )
                                                }
                                                styleBuilder { this@AttentionController.applyChainedCardStyleLast(detailItem, it) }
                                            }
                                        }
                                        if (detailItem.isRemarkVisible) {
                                            chainedImageTitleView {
                                                id("treatment_remark_chained_image_title_${detailItem.id}")
                                                imageResource(R.drawable.ic_notice)
                                                title(detailItem.remark)
                                                horizontalBias(0.0F)
                                                onVisibilityStateChanged { m, v, visibilityState ->
                                                    this@AttentionController.trackChainedCardVisibilityFinal(
                                                        item,
                                                        detailItem,
                                                        m, v, visibilityState
                                                    )
                                                }
                                                styleBuilder { this@AttentionController.chainedImageTitleBackgroundStyle(it) }
                                            }
                                        }
                                    }
                                }
                                is AttentionControllerItem.CalendarDetailItem.ActivityItem.EventItem -> {
                                    // Event card: the same structure as the treatment card but
                                    // without a name row; its style and tracking helpers come from
                                    // the companion.
                                    if (detailItem.isVisible) {
                                        customCarousel {
                                            id("event_custom_carousel_${detailItem.id}")
                                            layoutManagerFactory(Grid3EventCarouselLayoutManagerFactory())
                                            padding(
                                                Carousel.Padding.resource(
                                                    R.dimen.padding_l,
                                                    R.dimen.padding_l,
                                                    R.dimen.padding_l,
                                                    R.dimen.padding_l,
                                                    R.dimen.padding_none
                                                )
                                            )
                                            // Title spans 2 and the link 1; the event's
                                            // view-detail tap goes through onEventItemClick.
                                            models(
                                                listOf(
                                                    TitleViewModel_()
                                                        .id("event_title_${detailItem.id}")
                                                        .title(detailItem.title)
                                                        .spanSizeOverride { _, _, _ -> 2 }
                                                        .styleBuilder { this@AttentionController.eventTitleStyle(it) },
                                                    ChainedTitleImageViewModel_()
                                                        .id("event_chained_title_image_${detailItem.id}")
                                                        .title(R.string.home_section_view_detail)
                                                        .imageResource(R.drawable.ic_arrow_right)
                                                        .bias(1.0F)
                                                        .keyedOnClickListener(KeyedListener.create(detailItem.url, View.OnClickListener { this@AttentionController.onEventItemClick(detailItem, it) }))
                                                        .styleBuilder { this@AttentionController.eventCardStyle(it) }
                                                )
                                            )
                                            onVisibilityStateChanged { m, v, visibilityState -> this@AttentionController.onEventCarouselVisibilityChanged(
                                                item,
                                                detailItem,
                                                m, v, visibilityState
                                            ) }
                                            // eventCarouselStyle receives the section index as its
                                            // visibility argument.
                                            styleBuilder { this@AttentionController.eventCarouselStyle(index, it) }
                                        }
                                        imageMediaView {
                                            id("event_image_media_${detailItem.id}")
                                            imageUrl(detailItem.imageUrl)
                                            horizontalBias(0.0F)
                                            onVisibilityStateChanged { m, v, visibilityState ->
                                                trackImageMediaItem(this@AttentionController, 
                                                    item,
                                                    detailItem,
                                                    m, v, visibilityState
                                                )
                                            }
                                            styleBuilder { applyEventImageMediaStyle(detailItem, it) }
                                        }
                                        if (detailItem.isLocationNameVisible) {
                                            chainedImageTitleView {
                                                id("event_location_chained_image_title_${detailItem.id}")
                                                imageResource(R.drawable.ic_location)
                                                title(detailItem.locationName)
                                                horizontalBias(0.0F)
                                                onVisibilityStateChanged { m, v, visibilityState ->
                                                    trackChainedImageTitleItem(this@AttentionController, 
                                                        item,
                                                        detailItem,
                                                        m, v, visibilityState
                                                    )
                                                }
                                                styleBuilder { applyChainedEventStyle(detailItem, it) }
                                            }
                                        }
                                        if (detailItem.isBookDateVisible) {
                                            chainedImageTitleView {
                                                id("event_date_chained_image_title_${detailItem.id}")
                                                imageResource(R.drawable.ic_date)
                                                title(detailItem.bookingDate)
                                                horizontalBias(0.0F)
                                                onVisibilityStateChanged { m, v, visibilityState ->
                                                    trackChainedRemarkDependentItem(this@AttentionController, 
                                                        item,
                                                        detailItem,
                                                        m, v, visibilityState
                                                    )
                                                }
                                                styleBuilder { applyChainedEventStyleRemark(detailItem, it) }
                                            }
                                        }
                                        if (detailItem.isRemarkVisible) {
                                            chainedImageTitleView {
                                                id("event_remark_chained_image_title_${detailItem.id}")
                                                imageResource(R.drawable.ic_notice)
                                                title(detailItem.remark)
                                                horizontalBias(0.0F)
                                                onVisibilityStateChanged { m, v, visibilityState ->
                                                    trackChainedBottomItem(this@AttentionController, 
                                                        item,
                                                        detailItem,
                                                        m, v, visibilityState
                                                    )
                                                }
                                                styleBuilder { applyChainedBottomStyle(it) }
                                            }
                                        }
                                    }
                                }
                                is AttentionControllerItem.CalendarDetailItem.ActivityItem.SubscriptionItem -> {
                                    // Subscription detail: one standalone view rather than a card
                                    // built from pieces.
                                    if (detailItem.isVisible) {
                                        homeSubscriptionView {
                                            id("subscription_home_subscription_${detailItem.id}")
                                            title(detailItem.title)
                                            btnMoreVisibility(detailItem.moreButtonVisibility)
                                            description(detailItem.description)
                                            imageUrl(detailItem.imageUrl)
                                            itemTypeName(detailItem.itemTypeName)
                                            typeShortDesc(detailItem.typeShortDesc)
                                            priceDisplay(detailItem.priceDisplay)
                                            price(detailItem.regularPrice)
                                            btnMoreKeyedOnClickListener(KeyedListener.create(detailItem.url, View.OnClickListener { this@AttentionController.onCalendarSubscriptionClick(detailItem, it) }))
                                            onVisibilityStateChanged { m, v, visibilityState -> this@AttentionController.onCalendarSubscriptionVisibilityChanged(
                                                item,
                                                detailItem,
                                                m, v, visibilityState
                                            ) }
                                            styleBuilder { this@AttentionController.calendarSubscriptionViewStyle(it) }
                                        }
                                    }
                                }
                            }
                        }
                        // The no-activity row is added after the detail blocks whenever
                        // noActivityItem.isVisible is true, however many detail blocks were drawn.
                        if (item.noActivityItem.isVisible) {
                            chainedImageTitleView {
                                id("calendar_no_activity_chained_image_title_${item.noActivityItem.id}")
                                imageResource(R.drawable.ic_calendar)
                                title(R.string.home_calendar_no_record)
                                onVisibilityStateChanged { m, v, visibilityState -> this@AttentionController.onChainedImageTitleVisibilityChanged(
                                    item,
                                    m, v, visibilityState
                                ) }
                                styleBuilder { this@AttentionController.chainedImageTitleStyle(it) }
                            }
                        }

                    }
                    is AttentionControllerItem.MemberSurpriseSection -> {
                        // Member surprise card: banner slider on top, then the title, subtitle,
                        // expiry line, and a button row chosen from the displayed item's flags.
                        bannerSliderView {
                            id("member_surprise_banner_slider_${item.memberSurprisesItem.id}")
                            banners(item.bannersItem.banners)
                            indicatorAnimationType(AnimationType.WORM)
                            indicatorPosition(BannerSliderView.IndicatorPosition.BOTTOM_RIGHT)
                            imageRadiusTopLeft(item.imageRadiusTopLeft)
                            imageRadiusTopRight(item.imageRadiusTopRight)
                            imageRadiusBottomLeft(item.imageRadiusBottomLeft)
                            imageRadiusBottomRight(item.imageRadiusBottomRight)
                            // On each page change the page index picks the member surprise item
                            // and the banner item at the same position. Both lists need an entry
                            // for every page of banners, and a null index throws.
                            pageChangeListener(
                                KeyedListener.create(item.bannersItem.banners) { integer: Int? ->
                                    this@AttentionController.memberSurpriseViewRelay.accept(
                                        item.memberSurprisesItem.memberSurpriseItems[integer!!]
                                    )
                                    this@AttentionController.bannerViewRelay.accept(
                                        item.bannersItem.bannerItems[integer]
                                    )
                                })
                            // Play tap: the banner item at the page index is reported, then the
                            // Banner at that same index is sent to btnPlayRelay.
                            btnPlayClickListener(KeyedListener.create(item.bannersItem.banners) { integer: Int? ->
                                this@AttentionController.trackingSubjectClickRelay.accept(
                                    item.bannersItem.bannerItems[integer!!]
                                )
                                this@AttentionController.btnPlayRelay.accept(
                                    item.bannersItem.banners[integer]
                                )
                            })
                            // Banner taps go to BannerItemClickListener, built with the section
                            // and this controller, and keyed by the banners list.
                            bannerClickListener(
                                KeyedListener.create(
                                    item.bannersItem.banners,
                                    BannerItemClickListener(
                                        item,
                                        this@AttentionController
                                    )
                                )
                            )
                            onVisibilityStateChanged { m, v, visibilityState -> this@AttentionController.onVisibilityStateChanged(
                                visibilityState,
                                item
                            ) }
                            styleBuilder { itemStyleBuilder -> this@AttentionController.applyBannerSliderStyle(index, itemStyleBuilder) }
                        }
                        // The text rows and buttons below use this displayed item as it was when
                        // the models were built.
                        val displayedMemberSurpriseItem = item.displayedMemberSurpriseItem
                        titleView {
                            id("member_surprise_title_${displayedMemberSurpriseItem.id}")
                            title(displayedMemberSurpriseItem.title)
                            onVisibilityStateChanged { m, v, visibilityState -> trackTitleItemVisibility(this@AttentionController, 
                                item,
                                m, v, visibilityState
                            ) }
                            styleBuilder { applyTitleStyle(it) }
                        }
                        titleView {
                            id("member_surprise_subtitle_${displayedMemberSurpriseItem.id}")
                            title(displayedMemberSurpriseItem.subtitle)
                            onVisibilityStateChanged { m, v, visibilityState -> this@AttentionController.onSectionTitleVisibilityChanged(
                                item,
                                m, v, visibilityState
                            ) }
                            styleBuilder { this@AttentionController.sectionTitleStyle(it) }
                        }
                        titleView {
                            id("member_surprise_expiry_date_${displayedMemberSurpriseItem.id}")
                            title(displayedMemberSurpriseItem.remark)
                            onVisibilityStateChanged { m, v, visibilityState -> this@AttentionController.onHeaderTitleVisibilityChanged(
                                item,
                                m, v, visibilityState
                            ) }
                            styleBuilder { this@AttentionController.headerTitleStyle(it) }
                        }
                        // Both buttons give a two-cell carousel that closes the card, one button
                        // gives a single bottom row, and neither leaves the expiry line as the
                        // last row.
                        if (displayedMemberSurpriseItem.isLeftButtonVisible && displayedMemberSurpriseItem.isRightButtonVisible) {
                            customCarousel {
                                id("member_surprise_custom_carousel_${displayedMemberSurpriseItem.id}")
                                layoutManagerFactory(Grid2MemberSurpriseCarouselLayoutManagerFactory())
                                padding(
                                    Carousel.Padding.resource(
                                        R.dimen.padding_l,
                                        R.dimen.padding_none,
                                        R.dimen.padding_l,
                                        R.dimen.padding_m,
                                        R.dimen.padding_l
                                    )
                                )
                                models(
                                    listOf(
                                        TitleViewModel_()
                                            .id("member_surprise_left_button_${displayedMemberSurpriseItem.id}")
                                            .title(displayedMemberSurpriseItem.leftButtonItem.text)
                                            .isSelected(false)
                                            .keyedOnClickListener(KeyedListener.create(displayedMemberSurpriseItem.leftButtonItem.url, View.OnClickListener { this@AttentionController.onSurpriseLeftButtonClick(displayedMemberSurpriseItem)(it) }))
                                            .styleBuilder { this@AttentionController.styleSurpriseLeftButton()(it) },
                                        TitleViewModel_()
                                            .id("member_surprise_right_button_${displayedMemberSurpriseItem.rightButtonItem.id}")
                                            .title(displayedMemberSurpriseItem.rightButtonItem.text)
                                            .keyedOnClickListener(KeyedListener.create(displayedMemberSurpriseItem.rightButtonItem.url, View.OnClickListener { this@AttentionController.onSurpriseRightButtonClick(displayedMemberSurpriseItem)(it) }))
                                            .styleBuilder { this@AttentionController.styleSurpriseRightButton()(it) }
                                    )
                                )
                                onVisibilityStateChanged { m, v, visibilityState -> this@AttentionController.onSurpriseCarouselImpression(item)(
                                    m, v,
                                    visibilityState
                                ) }
                                styleBuilder { this@AttentionController.styleSurpriseCarousel()(it) }
                            }
                        } else if (displayedMemberSurpriseItem.isLeftButtonVisible || displayedMemberSurpriseItem.isRightButtonVisible) {
                            titleView {
                                // The id uses rightButtonItem.id even when the left button is the
                                // one shown.
                                id("member_surprise_button_title_${displayedMemberSurpriseItem.rightButtonItem.id}")
                                title(
                                    if (displayedMemberSurpriseItem.isRightButtonVisible) displayedMemberSurpriseItem.rightButtonItem.text else displayedMemberSurpriseItem.leftButtonItem.text
                                )
                                keyedOnClickListener(
                                    KeyedListener.create(
                                        if (displayedMemberSurpriseItem.isRightButtonVisible) displayedMemberSurpriseItem.rightButtonItem.url else displayedMemberSurpriseItem.leftButtonItem.url,
                                        View.OnClickListener { this@AttentionController.onMemberSurpriseButtonClick(displayedMemberSurpriseItem, this@AttentionController, it) }
                                    )
                                )
                                onVisibilityStateChanged { m, v, visibilityState -> this@AttentionController.onMemberSurpriseVisibilityChanged(this@AttentionController, 
                                    item,
                                    m, v, visibilityState
                                ) }
                                styleBuilder { this@AttentionController.styleMemberSurpriseSection(displayedMemberSurpriseItem, it) }
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
