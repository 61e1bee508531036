package com.torrenor.gratus.ui.attention

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageViewStyleApplier
import android.widget.TextViewStyleApplier
import androidx.compose.runtime.internal.StabilityInferred
import com.airbnb.epoxy.VisibilityState.INVISIBLE
import com.airbnb.epoxy.VisibilityState.VISIBLE
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.ChainedImageTitleView
import com.torrenor.gratus.epoxy.ChainedImageTitleViewModel_
import com.torrenor.gratus.epoxy.ChainedImageTitleViewStyleApplier
import com.torrenor.gratus.epoxy.ImageMediaView
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.ImageMediaViewStyleApplier
import com.torrenor.gratus.epoxy.TitleView
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.TitleViewStyleApplier
import timber.log.Timber

/**
 * Builds Epoxy models from a list of AttentionControllerItem. Each list group yields one model,
 * chosen by the type of its last element. User actions on those models are forwarded to the relays
 * below.
 */
@StabilityInferred(parameters = 0)
class AttentionController : GratusController<List<AttentionControllerItem>>() {
    /**
     * Each relay is created on first access and kept for the controller's lifetime. Every rebuild
     * passes the same instance to the new models, so one subscription sees events from all builds.
     */
    private val btnMissionViewAllClickRelay by lazy(UnitRelayProvider)

    private val btnPlayRelay by lazy(BannerRelayProvider)
    private val bannerClickRelay by lazy(BannerItemPublishRelayProvider)

    private val btnRetryClickRelay by lazy(ActionRelayProvider)

    private val calendarToggleClickRelay by lazy(UnitRelayFactory)

    private val btnCtaClickRelay by lazy(StringRelayProvider)

    private val dateChangeRelay by lazy(ClickTrackingRelayFactory)

    private val iBeautyShelfButtonClickRelay by lazy(BeautyShelfButtonRelayFactory)

    private val memberSurpriseViewRelay by lazy(MemberSurpriseRelayFactory)

    /**
     * Declared explicitly as a PublishRelay, so subscribers get only views emitted after they
     * subscribe.
     */
    private val bannerViewRelay: PublishRelay<TrackingObject> by lazy(BannerItemBehaviorRelayProvider)

    private val monthChangeRelay by lazy(TrackingObjectRelayFactory)

    private val snapPositionChangeRelay by lazy(BeautyShelfTripleRelayFactory)

    private val memberPointRedeem by lazy(StringRelayFactory)

    private val menusRelay by lazy(MenuItemsRelayFactory)

    private val bookingReconfirmRelay by lazy(TripleRelayProvider)

    private val bookingRedirectRelay by lazy(JsonPairRelayProvider)

    /**
     * Remembers whether the member-surprise section has been reported once. It outlives
     * buildModels, so a rebuild does not send a second SHOWN.
     */
    private var isMemberSurpriseSectionAppeared: Boolean = false

    override fun buildModels(item: List<AttentionControllerItem>) {
        // Read by the grouping predicate below and incremented inside it, so its value depends on
        // how many times that predicate is evaluated.
        var index = 0
        val count = item.size

        // The counter is advanced on every predicate call. Because of the short-circuit, the
        // item[i + 1] lookup is skipped once the counter reaches count. A group keeps growing
        // while the following element is not a CarouselItem.
        item.groupWhile { i, _ -> index++ < count && item[i + 1] !is AttentionControllerItem.CarouselItem }
            .forEach {
                // Only the last element of each group decides which model is built for that group.
                when (val target = it.last().orDescending()) {

                    is AttentionControllerItem.CarouselItem -> {
                        CarouselAttentionViewModel_()
                            .id(target.id)
                            .activities(target.activities.map { activity ->
                                ImageItemViewModel_()
                                    .id(activity.id)
                                    .name(activity.name)
                                    .imageUrl(activity.imageUrl)
                                    .onClick(btnPlayRelay.asConsumer())
                                    .bindTo(activity)
                            })
                            .bannerClickRelay(bannerClickRelay.asConsumer())
                            .bindTo(target)
                            .addTo(this)
                    }

                    is AttentionControllerItem.ErrorItem -> {
                        ErrorItemViewModel_()
                            .id(target.id)
                            .message(target.msg)
                            .onButtonClick(btnRetryClickRelay.asConsumer())
                            .bindTo(target)
                            .addTo(this)
                    }

                    is AttentionControllerItem.LoadingItem -> {
                        LoadingItemViewModel_()
                            .id(target.id)
                            .bindTo(target)
                            .addTo(this)
                    }

                    is AttentionControllerItem.MissionItem -> {
                        MissionsViewModel_()
                            .also { model ->
                                model.id(target.id)
                                model.missionsHeader(target.missionsHeader)
                                model.btnCta(model.buttonClick.toRelay().asConsumer())
                            }
                            .errorMessage("\uD83D\uDE14\n\n" + target.errorMessage ?: "No mission avaialble at the moment")
                            .missions(target.missions.map { mission ->
                                MissionCardViewModel_()
                                    .id("mission_${mission.id}")
                                    .mission(mission)
                                    .bind(mission)
                                    .onBtnCtaClickRelay(btnCtaClickRelay.asConsumer())
                            })
                            .onClick(btnMissionViewAllClickRelay.asConsumer())
                            .buttonText(target.btnText)
                            .bindTo(target)
                            .addTo(this)
                    }

                    is AttentionControllerItem.CalendarBannerItem -> {
                        BannerUrlViewModel_()
                            .id(target.id)
                            .missionImagesUrl(target.url)
                            .bindTo(target)
                            .addTo(this)
                    }

                    is AttentionControllerItem.CalendarBottomItem -> {
                        CalendarBottomViewModel_()
                            .id(target.id)
                            .shelfActivities(target.shelfActivities.map { ShelfActivityViewModel_()
                                .id(it.id)
                                .pkg(it)
                                .posClick(iBeautyShelfButtonClickRelay.asConsumer())
                            })
                            .currentMonth(target.currentMonth)
                            .isCalendarExpand(target.isCalendarExpand)
                            .calendarHandleClick(calendarToggleClickRelay.asConsumer())
                            .calendarDayClick(dateChangeRelay.asConsumer())
                            .calendarMonthChange(monthChangeRelay.asConsumer())
                            .currentDate(target.currentDate)
                            .selectedDate(target.selectedDate)
                            .menuList(menuListModel {
                                onClickRelay(menusRelay.asConsumer())
                                // A new BehaviorRelay is created on each build and seeded with the
                                // current menus, so a subscriber gets that list at once on
                                // subscribe.
                                menuBuilderRelay(BehaviorRelay.createDefault(target.menus))
                            })
                            .snapPositionChangeRelay(snapPositionChangeRelay.asConsumer())
                            .carouselScrollingDirection(target.carouselScrollingDirection)
                            .bindTo(target)
                            .addTo(this)
                    }

                    is AttentionControllerItem.CalendarDetailItem.ActivityItem.PkgItem -> {
                        ImageMediaViewModel_()
                            .id(target.id)
                            .image(target.imageUrl)
                            .title(target.name)
                            .subTitle(target.pkgType?.toFormattedString())
                            .style { builder: ImageMediaViewStyleApplier.StyleBuilder ->
                                builder.layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .paddingStartRes(R.dimen.padding_m)
                                    .paddingTopRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_m)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .backgroundRes(R.drawable.bg_card_middle)
                                    .textViewStyle { builder: TextViewStyleApplier.StyleBuilder  ->
                                        builder.add(R.style.TextAppearance_Title_Large)
                                            .gravity(Gravity.CENTER)
                                    }
                            }
                            .subTitleStyle { builder: TextViewStyleApplier.StyleBuilder ->
                                builder.textColorRes(R.color.gray_syn)
                                    .add(R.style.TextAppearance_Content_Medium)
                            }
                            .bindTo(target)
                            .addTo(this)
                    }

                    is AttentionControllerItem.CalendarDetailItem.ActivityItem.EventItem -> {
                        ImageMediaViewModel_()
                            .id(target.id)
                            .image(target.imageUrl)
                            .title(target.name)
                            .subTitle(
                                listOfNotNull(target.remark, target.bookDate, target.location)
                                    .joinToString("\n")
                            )
                            .style { builder: ImageMediaViewStyleApplier.StyleBuilder ->
                                builder.layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginBottomRes(
                                        if (target.let {
                                                // If any of location, book date or remark is
                                                // visible, the card has no bottom margin and uses
                                                // the middle background, so it joins the rows below.
                                                // Otherwise it closes with padding_l and the bottom
                                                // background. For example, with only the book date
                                                // visible the result is padding_none and
                                                // bg_card_middle.
                                                it.isLocationNameVisible || it.isBookDateVisible || it.isRemarkVisible
                                            }) R.dimen.padding_none
                                        else R.dimen.padding_l
                                    )
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .backgroundRes(
                                        if (target.let {
                                                // Same condition as the margin above. Both must stay
                                                // in step, or a card shows a bottom edge with rows
                                                // still under it, or a gap.
                                                it.isLocationNameVisible || it.isBookDateVisible || it.isRemarkVisible
                                            }) R.drawable.bg_card_middle
                                        else R.drawable.bg_card_bottom
                                    )
                                    .textViewStyle { builder: TextViewStyleApplier.StyleBuilder  ->
                                        builder.add(R.style.TextAppearance_Title_Large)
                                            .gravity(Gravity.CENTER)
                                    }
                                    .imageViewStyle { builder: ImageViewStyleApplier.StyleBuilder  ->
                                        builder.layoutWidthDp(120)
                                            .layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                    }
                            }
                            .subTitleStyle { builder: TextViewStyleApplier.StyleBuilder ->
                                builder.textColorRes(R.color.gray_syn)
                                    .add(R.style.TextAppearance_Content_Medium)
                            }
                            .bindTo(target)
                            .addTo(this)
                    }

                    is AttentionControllerItem.CalendarDetailItem.ActivityItem.EventItem.LinkItem -> {
                        // Whether this row joins a following row depends only on remark or book
                        // date being visible. Location is not considered here.
                        ChainedImageTitleViewModel_()
                            .id(target.id)
                            .image(target.linkImageUrl)
                            .title((target as AttentionControllerItem.CalendarDetailItem).title)
                            .style { builder ->
                                builder.layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginBottomRes(
                                        if ((target as AttentionControllerItem.CalendarDetailItem).let{it.isRemarkVisible || it.isBookDateVisible})
                                            R.dimen.padding_none
                                        else R.dimen.padding_l
                                    )
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(if ((target as AttentionControllerItem.CalendarDetailItem).let{it.isRemarkVisible || it.isBookDateVisible }) R.dimen.padding_l else R.dimen.padding_m)
                                    .backgroundRes(
                                        if ((target as AttentionControllerItem.CalendarDetailItem).let{it.isRemarkVisible || it.isBookDateVisible })
                                            R.drawable.bg_card_middle
                                        else R.drawable.bg_card_bottom
                                    )
                                    .titleStyle(R.style.TextAppearance_Content_Medium)
                                    .imageViewStyle { builder ->
                                        builder.layoutHeightRes(R.dimen.icon_s)
                                            .layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                                            .layoutMarginEndRes(R.dimen.padding_m)
                                    }
                            }
                            .bindTo(target)
                            .addTo(this)
                    }

                    is AttentionControllerItem.CalendarDetailItem.ActivityItem.EventItem.DateItem -> {

                        // Debug log of the item title, written on every build of this row.
                        Timber.d("CalendarDetailItem.ActivityItem.EventItem.DateItem.location ${(target as AttentionControllerItem.CalendarDetailItem).title}")
                        // Whether this row joins a following row depends only on the remark being
                        // visible.
                        ChainedImageTitleViewModel_()
                            .id(target.id)
                            .image(target.dateImageUrl)
                            .title((target as AttentionControllerItem.CalendarDetailItem).title)
                            .style { builder ->
                                builder.layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginBottomRes(
                                        if (target.let{it.isRemarkVisible})
                                            R.dimen.padding_none
                                        else R.dimen.padding_l
                                    )
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(if (target.let{it.isRemarkVisible}) R.dimen.padding_l else R.dimen.padding_m)
                                    .backgroundRes(
                                        if (target.let{it.isRemarkVisible})
                                            R.drawable.bg_card_middle
                                        else R.drawable.bg_card_bottom
                                    )
                                    .titleStyle(R.style.TextAppearance_Content_Medium)
                                    .imageViewStyle { builder ->
                                        builder.layoutHeightRes(R.dimen.icon_s)
                                            .layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                                            .layoutMarginEndRes(R.dimen.padding_m)
                                    }
                            }
                            .bindTo(target)
                            .addTo(this)
                    }


                    is AttentionControllerItem.CalendarDetailItem.ActivityItem.EventItem.PlaceItem -> {
                        // Whether this row joins a following row depends on book date or remark
                        // being visible. Here bottom padding is padding_m when rows follow and
                        // padding_l when this row closes the card.
                        ChainedImageTitleViewModel_()
                            .id(target.id)
                            .image(target.placeImageUrl)
                            .title((target as AttentionControllerItem.CalendarDetailItem).title)
                            .style { builder ->
                                builder.layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginBottomRes(
                                        if (target.let{it.isBookDateVisible || it.isRemarkVisible})
                                            R.dimen.padding_none
                                        else R.dimen.padding_l
                                    )
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(if (target.let{it.isBookDateVisible || it.isRemarkVisible}) R.dimen.padding_m else R.dimen.padding_l)
                                    .backgroundRes(
                                        if (target.let{it.isBookDateVisible || it.isRemarkVisible})
                                            R.drawable.bg_card_middle
                                        else R.drawable.bg_card_bottom
                                    )
                                    .titleStyle(R.style.TextAppearance_Content_Medium)
                                    .imageViewStyle { builder ->
                                        builder.layoutHeightRes(R.dimen.icon_s)
                                            .layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                                            .layoutMarginEndRes(R.dimen.padding_m)
                                    }
                            }
                            .bindTo(target)
                            .addTo(this)
                    }

                    is AttentionControllerItem.CalendarDetailItem.ActivityItem.EventItem.RemarkItem -> {
                        // The condition runs the other way from the rows above. With the remark
                        // visible, this row takes the padding_l margin and the bottom background.
                        // Without it, the row uses padding_none and the middle background. Bottom
                        // padding is padding_l either way.
                        ChainedImageTitleViewModel_()
                            .id(target.id)
                            .image(target.remarkImageUrl)
                            .title((target as AttentionControllerItem.CalendarDetailItem).title)
                            .style { builder ->
                                builder.layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginBottomRes(
                                        if (target.let{it.isRemarkVisible})
                                            R.dimen.padding_l
                                        else R.dimen.padding_none
                                    )
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(if (target.let{it.isRemarkVisible}) R.dimen.padding_l else R.dimen.padding_l)
                                    .backgroundRes(
                                        if (target.let{it.isRemarkVisible})
                                            R.drawable.bg_card_bottom
                                        else R.drawable.bg_card_middle
                                    )
                                    .titleStyle(R.style.TextAppearance_Content_Medium)
                                    .imageViewStyle { builder ->
                                        builder.layoutHeightRes(R.dimen.icon_s)
                                            .layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                                            .layoutMarginEndRes(R.dimen.padding_m)
                                    }
                            }
                            .bindTo(target)
                            .addTo(this)
                    }

                    is AttentionControllerItem.CalendarDetailItem.ActivityItem.OptionItem -> {
                        // Created and added to this controller before the option model, which then
                        // gets the returned helper.
                        val textScrollHelper = TextScrollHelper(0f).addTo(this).getOrCreate()
                        PkgOptionItemViewModel_()
                            .id(target.id)
                            .title(target.title)
                            .textScrollHelper(textScrollHelper)
                            .subTitleList(target.subTitleList)
                            .bindTo(target)
                            .addTo(this)
                    }

                    is AttentionControllerItem.CalendarDetailItem.ActivityItem.RemarkItem -> {
                        // Always styled as the last card row: bottom background and padding_l
                        // margin, whatever the flags are.
                        ChainedImageTitleViewModel_()
                            .id(target.id)
                            .image(target.imageUrl)
                            .title(target.text)
                            .style { builder ->
                                builder
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginBottomRes(R.dimen.padding_l)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .backgroundRes(R.drawable.bg_card_bottom)
                                    .titleStyle(R.style.TextAppearance_Content_Medium_Theme)
                                    .imageViewStyle { builder ->
                                        builder.layoutHeightRes(R.dimen.icon_s)
                                            .layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                                            .layoutMarginEndRes(R.dimen.padding_m)
                                    }
                            }
                            .bindTo(target)
                            .addTo(this)
                    }

                    is AttentionControllerItem.CalendarMonthItem -> {
                        // Built with an empty image URL, so this month item only holds its id and
                        // bound item in the list.
                        BannerUrlViewModel_()
                            .id(target.id)
                            .missionImagesUrl("")
                            .bindTo(target)
                            .addTo(this)
                    }

                    is AttentionControllerItem.CarouselEventItem -> {
                        CarouselEventAttentionViewModel_()
                            .id(target.id)
                            .events(target.events.map { activeAttentionItem ->
                                CarouselEventViewModel_()
                                    .id(activeAttentionItem.id)
                                    .title(activeAttentionItem.title)
                                    .subtitle(activeAttentionItem.subtitle)
                                    .imageUrl(activeAttentionItem.imageUrl)
                                    .bindTo(activeAttentionItem)
                                    .addTo(this)
                            })
                            .bannerViewRelay(bannerViewRelay.asConsumer())
                            .bindTo(target)
                            .addTo(this)
                    }

                    is AttentionControllerItem.HeaderItem -> {
                        // Title is limited to a single line.
                        HeaderViewModel_()
                            .id(target.id)
                            .title(target.title)
                            .titleMaxLines(1)
                            .style { builder: TitleViewStyleApplier.StyleBuilder ->
                                builder.backgroundRes(R.drawable.bg_card_middle)
                                    .titleStyle { builder: TextViewStyleApplier.StyleBuilder  ->
                                        builder.add(R.style.TextAppearance_Title_Large)
                                            .textSizeRes(R.dimen.text_large)
                                            .gravity(Gravity.CENTER)
                                    }
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingTopRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_m)
                            }
                            .bindTo(target)
                            .addTo(this)
                    }

                    is AttentionControllerItem.MemberSurpriseItem -> {
                        // Reports each appearance through memberSurpriseViewRelay as a Triple of
                        // item, (index, state) and (covered %, fraction %).
                        MemberSurpriseItemViewModel_()
                            .id(target.id)
                            .item(target)
                            .onSliderAction(memberPointRedeem.asConsumer())
                            .onSectionAppeared { model, view, index ->
                                memberSurpriseViewRelay.accept(
                                    Triple(
                                        target,
                                        Pair(index, if (!isMemberSurpriseSectionAppeared) ElementState.SHOWN else ElementState.UPDATE),
                                        Pair(
                                            Math.round(view.fractionView.covered * 100),
                                            Math.round(view.fractionView.fraction * 100)
                                        )
                                    )
                                )
                                // Set only after the event is accepted, so the first appearance is
                                // reported as SHOWN and every later one as UPDATE. Nothing shown
                                // here resets it, so SHOWN is sent once per controller instance,
                                // across rebuilds.
                                isMemberSurpriseSectionAppeared = true
                            }
                            .bindTo(target)
                            .addTo(this)
                    }

                    is AttentionControllerItem.SpacerItem -> {
                        SpacerViewModel_()
                            .id(target.id)
                            .bindTo(target)
                            .addTo(this)
                    }

                    is AttentionControllerItem.TitleItem -> {
                        PaddedTitleViewModel_()
                            .id(target.id)
                            .title(target.title)
                            .style { builder: TitleViewStyleApplier.StyleBuilder ->
                                builder.paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .titleStyle { builder: TextViewStyleApplier.StyleBuilder  ->
                                        builder.add(R.style.TextAppearance_Title_Large)
                                            .textSizeRes(R.dimen.text_large)
                                    }
                            }
                            .bindTo(target)
                            .addTo(this)
                    }

                    is AttentionControllerItem.CalendarDetailItem ->{
                        // Kotlin tests these branches top to bottom, so only a CalendarDetailItem
                        // that no earlier branch matched reaches this one. Any new
                        // CalendarDetailItem subtype needs its branch above this line, or it is
                        // drawn as an empty banner.
                        BannerUrlViewModel_()
                            .id(target.id)
                            .missionImagesUrl("")
                            .bindTo(target)
                            .addTo(this)

                    }
                    else -> {

                    }

                }
            }

    }

    companion object {
        /**
         * Maps an Epoxy visibility event to the enter or leave tracking relay. Other visibility
         * states emit nothing.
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
                    controller.trackingSubjectViewEnterRelay.accept(item)
                }

                INVISIBLE -> {
                    controller.trackingSubjectViewLeaveRelay.accept(item)
                }
            }
        }

        /**
         * Card header style: middle background, padding_l on start, top and end, and padding_m
         * below, so the next card row follows closely.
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
         * Large centered title, with text_large applied after the TextAppearance.
         */
        private fun applyTitleTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
            titleStyleBuilder.add(R.style.TextAppearance_Title_Large)
                .textSizeRes(R.dimen.text_large)
                .gravity(Gravity.CENTER)
        }

        /**
         * calendarDetailItem must be an EventItem, or the cast throws ClassCastException. The
         * negated test gives the same result as the inline EventItem branch: padding_l and the
         * bottom background only when location, book date and remark are all hidden.
         */
        private fun applyEventImageMediaStyle(
            calendarDetailItem: AttentionControllerItem.CalendarDetailItem,
            builder: ImageMediaViewStyleApplier.StyleBuilder
        ) {

            builder.layoutMarginStartRes(R.dimen.padding_l)
                .layoutMarginEndRes(R.dimen.padding_l)
                .layoutMarginBottomRes(
                    if (!(calendarDetailItem as AttentionControllerItem.CalendarDetailItem.ActivityItem.EventItem).let {
                            // After the cast, calendarDetailItem is smart-cast to EventItem for
                            // the rest of the method, so the flag reads below need no second cast.
                            it.isLocationNameVisible || it.isBookDateVisible || it.isRemarkVisible
                        }) R.dimen.padding_l
                    else R.dimen.padding_none
                )
                .paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_l)
                .backgroundRes(
                    if (!calendarDetailItem.let {
                            it.isLocationNameVisible || it.isBookDateVisible || it.isRemarkVisible
                        }) R.drawable.bg_card_bottom else R.drawable.bg_card_middle)
                .imageViewStyle { builder: ImageViewStyleApplier.StyleBuilder  ->
                    applyImageViewSize(builder)
                }
        }

        /**
         * Fixed 120dp image width. Height follows the image content.
         */
        private fun applyImageViewSize(imageViewStyleBuilder: ImageViewStyleApplier.StyleBuilder) {
            imageViewStyleBuilder.layoutWidthDp(120)
                    .layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        /**
         * On VISIBLE or INVISIBLE, emits the outer item first and then calendarDetailItem, so
         * subscribers get the pair in that order. Other states emit nothing.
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
                    controller.trackingSubjectViewEnterRelay.accept(item)
                    controller.trackingSubjectViewEnterRelay.accept(calendarDetailItem)
                }
                INVISIBLE -> {
                    controller.trackingSubjectViewLeaveRelay.accept(item)
                    controller.trackingSubjectViewLeaveRelay.accept(calendarDetailItem)
                }
            }
        }

        /**
         * Same ordering as trackImageMediaItem: item first, then calendarDetailItem, for enter and
         * for leave.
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
                    controller.trackingSubjectViewEnterRelay.accept(item)
                    controller.trackingSubjectViewEnterRelay.accept(calendarDetailItem)
                }
                INVISIBLE -> {
                    controller.trackingSubjectViewLeaveRelay.accept(item)
                    controller.trackingSubjectViewLeaveRelay.accept(calendarDetailItem)
                }
            }
        }

        /**
         * calendarDetailItem must be an EventItem, or the cast throws. When book date or remark
         * follows, margin is padding_none, bottom padding is padding_m and the background is
         * middle. Otherwise: padding_l, padding_l, bottom.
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
         * Icon height comes from icon_s and width follows the drawable, with padding_m before the
         * title.
         */
        private fun applyChainedImageStyle(imageViewStyleBuilder: ImageViewStyleApplier.StyleBuilder) {
            imageViewStyleBuilder.layoutHeightRes(R.dimen.icon_s)
                .layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .layoutMarginEndRes(R.dimen.padding_m)
        }

        /**
         * Same enter and leave emission order as the other chained trackers. Other visibility
         * states are ignored.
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
                    controller.trackingSubjectViewEnterRelay.accept(item)
                    controller.trackingSubjectViewEnterRelay.accept(calendarDetailItem)
                }
                INVISIBLE -> {
                    controller.trackingSubjectViewLeaveRelay.accept(item)
                    controller.trackingSubjectViewLeaveRelay.accept(calendarDetailItem)
                }
            }
        }

        /**
         * calendarDetailItem must be an EventItem, or the cast throws. Only isRemarkVisible
         * matters: hidden gives padding_l margin and the bottom background, visible gives
         * padding_none and middle. Bottom padding is always padding_l.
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

        private fun applyChainedImageStyleSmall(imageViewStyleBuilder: ImageViewStyleApplier.StyleBuilder) {
            imageViewStyleBuilder.layoutHeightRes(R.dimen.icon_s)
                .layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .layoutMarginEndRes(R.dimen.padding_m)
        }

        /**
         * Same enter and leave emission order as the other chained trackers. Other visibility
         * states are ignored.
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
                    controller.trackingSubjectViewEnterRelay.accept(item)
                    controller.trackingSubjectViewEnterRelay.accept(calendarDetailItem)
                }
                INVISIBLE -> {
                    controller.trackingSubjectViewLeaveRelay.accept(item)
                    controller.trackingSubjectViewLeaveRelay.accept(calendarDetailItem)
                }
            }
        }

        /**
         * Fixed last-row style: bottom background and padding_l on every side that is set,
         * whatever the item flags are.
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

        private fun applyChainedBottomImageStyle(imageViewStyleBuilder: ImageViewStyleApplier.StyleBuilder) {
            imageViewStyleBuilder.layoutHeightRes(R.dimen.icon_s)
                .layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .layoutMarginEndRes(R.dimen.padding_m)
        }

        /**
         * Emits only the item itself, no detail item, on VISIBLE and INVISIBLE.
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
                    controller.trackingSubjectViewEnterRelay.accept(item)
                }
                INVISIBLE -> {
                    controller.trackingSubjectViewLeaveRelay.accept(item)
                }
            }
        }

        /**
         * No background or horizontal margin, unlike applyTitleStyle, so the title sits outside
         * the card.
         */
        private fun applyPaddedTitleStyle(builder: TitleViewStyleApplier.StyleBuilder) {
            builder.paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_l)
                .titleStyle { builder: TextViewStyleApplier.StyleBuilder  ->
                    applyLargeTitleTextStyle(builder)
                }
        }

        private fun applyLargeTitleTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
            titleStyleBuilder.add(R.style.TextAppearance_Title_Large)
                .textSizeRes(R.dimen.text_large)
        }

        /**
         * Restricts the title text to one line, with the large title appearance.
         */
        private fun applyMaxLinesTitleStyle(builder: TitleViewStyleApplier.StyleBuilder) {
            builder.titleStyle { builder: TextViewStyleApplier.StyleBuilder  ->
                applyMaxLinesTitleTextStyle(builder)
            }
        }

        private fun applyMaxLinesTitleTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
            titleStyleBuilder.maxLines(1).add(R.style.TextAppearance_Title_Large)
                .textSizeRes(R.dimen.text_large)
        }
    }
}
