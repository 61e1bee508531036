/*
 * Turns an AI body snap report view state into Epoxy rows. buildModels walks the state's
 * controller items in order, keeps or skips each one according to the selected tab, and adds one
 * or more view models for it. User actions inside those rows are not handled here: each listener
 * pushes an event onto one of the public subjects or relays, and another component must subscribe
 * to them. Rows report impressions by sending a tracking subject to the inherited view-enter relay
 * on VISIBLE and to the view-leave relay on INVISIBLE. The host RecyclerView's view pool is
 * captured on attach and cleared on detach, so only models built while attached receive it.
 */
package com.torrenor.gratus.ui.aibodysnapreport

import android.view.View

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.VisibilityState.FOCUSED_VISIBLE
import com.airbnb.epoxy.VisibilityState.INVISIBLE
import com.airbnb.epoxy.VisibilityState.VISIBLE
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.AIBodySnap3DImageViewModel_
import com.torrenor.gratus.epoxy.BodySnapPlainCardViewModel_
import com.torrenor.gratus.epoxy.CommunityCardViewModel_
import com.torrenor.gratus.epoxy.ConsultationCardViewModel_
import com.torrenor.gratus.epoxy.CountDownTitleViewModel_
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.ItemTypeCardViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.KeyedValue
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.ShapingSolutionViewModel_
import com.torrenor.gratus.epoxy.SkulptFile
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapBodyPicChartContainerViewModel_
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.model.tuples.Quadruple
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import io.reactivex.subjects.PublishSubject
import java.util.UUID

/**
 * Each build depends only on the view state passed to buildModels. The controller keeps no state
 * of its own apart from the captured view pool and the latest selected file held in fileViewRelay.
 */
class AIBodySnapReportController :
    GratusController<AIBodySnapReportViewState>() {

    /**
     * Emits the index and front flag given to the body picture listener. As a PublishSubject it
     * does not replay, so a subscriber only sees events sent after it subscribes.
     */
    val psCallBackIndicatorId: PublishSubject<Pair<Int, Boolean>> = PublishSubject.create()
    /**
     * Emits the Boolean passed to the chart container's fat/muscle change listener.
     */
    val psCallBackIsFat = PublishSubject.create<Boolean>()
    /**
     * Emits the Boolean passed to the chart container's front/back change listener.
     */
    val psCallBackIsFront = PublishSubject.create<Boolean>()
    /**
     * Emits Unit when the chart container's back listener fires; it carries no payload.
     */
    val psCallBackChartBack = PublishSubject.create<Unit>()

    /**
     * Carries the url of a tapped article card. Like the other lazy relays below, it is only
     * created on first access, either by a subscriber or by the first listener that fires.
     */
    val deepLinkClickRelay by lazy { PublishRelay.create<String>() }

    /**
     * Carries the button model of any tapped action button, whether from the plain cards, the
     * offer cards or the consultation card, so the subscriber must tell the buttons apart by the
     * model itself.
     */
    val buttonClickRelay by lazy { PublishRelay.create<AIBodySnapReportControllerItem.Button>() }

    /**
     * Carries the content id and the bookmark's wish-list flag as it stood at the time of the tap,
     * not a toggled value.
     */
    val btnBookmarkRelay by lazy { PublishRelay.create<Pair<Int, Boolean>>() }

    /**
     * Receives the full current text of the 3D image password field after every change, not only
     * the characters that changed.
     */
    val passwordUpdateRelay by lazy { PublishRelay.create<String>() }

    /**
     * Fires when the confirm button on the 3D image card is tapped; the password text arrives
     * separately through passwordUpdateRelay.
     */
    val verifyPasswordRelay by lazy { PublishRelay.create<Unit>() }

    /**
     * Fires when the report date on the 3D image card is tapped; no date is passed with it.
     */
    val show3dImageReportRelay by lazy { PublishRelay.create<Unit>() }

    /**
     * Carries the video id, url and player key of a tapped video thumbnail, in that order.
     */
    val get3dImageVideoRelay by lazy { PublishRelay.create<Triple<String, String, String>>() }

    /**
     * Unlike the other relays this is a BehaviorRelay, so it keeps the most recently selected
     * file. The 3D image card's visibility handler reads that value to report the file's
     * impressions alongside the card.
     */
    val fileViewRelay by lazy { BehaviorRelay.create<SkulptFile>() }

    /**
     * Carries the remarkDetails string of a tapped offer remark.
     */
    val remarkClickRelay by lazy { PublishRelay.create<String>() }

    /**
     * Carries the href that the offer card's info listener hands back.
     */
    val hrefClickRelay by lazy { PublishRelay.create<String>() }

    /**
     * Fires when the retry row is tapped.
     */
    val btnRetryClickRelay by lazy { PublishRelay.create<Unit>() }

    /**
     * Pool of the RecyclerView this controller is attached to; it is null before attachment and
     * after detachment.
     */
    private var recycledViewPool: RecyclerView.RecycledViewPool? = null

    /**
     * Captures the host list's view pool so the 3D image model can share it.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recycledViewPool = recyclerView.recycledViewPool
    }

    /**
     * Drops the pool reference so the controller does not hold on to the detached list's pool;
     * models built afterwards receive null.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recycledViewPool = null
    }

    /**
     * Models are added in the order of viewState.controllerItems, so that list order is the
     * on-screen order. Tab rules: the chart and the report plain card appear only on the Skulpt
     * tab, and the 3D image card and its plain card only on the Image3D tab. The solution, offer
     * and article sections appear on the Skulpt tab or whenever isContentVisible() holds for the
     * item list. The consultation and retry rows appear on every tab.
     */
    override fun buildModels(viewState: AIBodySnapReportViewState) {
        // A null item list builds no models, leaving the list empty.
        viewState.controllerItems
            ?.forEach { item ->
                when (item) {
                    is AIBodySnapReportControllerItem.AiBodySnapSkulptReport -> {
                        // return@forEach only skips this item; the loop carries on with the next
                        // one.
                        if (viewState.tab !is AIBodySnapReportViewState.Tab.Skulpt) return@forEach
                        // the chart card is only shown once the report contents carry a chart
                        if (item.mGetContentsForAiBodySnapSkulptReport?.responseResult?.getContentsForAiBodySnapSkulptReport?.chart == null) return@forEach
                        // The id embeds a random UUID, so it differs on every build. Epoxy
                        // therefore never matches it to the previous build's chart model and binds
                        // it as a new row each time models are rebuilt.
                        add(
                            AiBodySnapBodyPicChartContainerViewModel_()
                                .id("ai_body_snap_body_pic_chart_container_${UUID.randomUUID()}")
                                .bodyPic(
                                    Quadruple(
                                        item.mGetContentsForAiBodySnapSkulptReport?.responseResult?.getContentsForAiBodySnapSkulptReport?.chart,
                                        KeyedListener.create("") { index: Int, front: Boolean ->
                                            psCallBackIndicatorId.onNext(Pair(index, front))
                                        },
                                        viewState.trackingProperties?.copy(appPageSectionId = 17023),
                                        trackingSubjectClickRelay
                                    )
                                )
                                .bodyPartChart(
                                    Quadruple(
                                        item.mGetAiBodySnapSkulptReportForPart?.responseResult?.getAiBodySnapSkulptReportForPart,
                                        viewState.trackingProperties?.copy(appPageSectionId = 17023),
                                        trackingSubjectClickRelay,
                                        item.isFat
                                    )
                                )
                                .fat(item.isFat)
                                .front(item.isFront)
                                .keyedOnFatMuscleChangeListener(
                                    KeyedListener.create(item) {
                                        // The value is only forwarded. This controller does not
                                        // change item.isFat itself, so the fat(...) setter above
                                        // keeps the built value until a new state arrives.
                                        psCallBackIsFat.onNext(it)
                                    }
                                )
                                .keyedOnFrontBackChangeListener(
                                    KeyedListener.create(item) {
                                        // Same pattern for front/back: the value goes out
                                        // unchanged, and front(item.isFront) stays as built.
                                        psCallBackIsFront.onNext(it)
                                    }
                                )
                                .keyedOnChartBackChangeListener(
                                    KeyedListener.create(item) {
                                        // Only the event is sent; nothing from the view is
                                        // forwarded.
                                        psCallBackChartBack.onNext(Unit)
                                    }
                                )
                                .apply {
                                    // Without tracking properties no visibility callback is set at
                                    // all, so the chart records no impressions. When they are
                                    // present, the subject is created once per build and shared by
                                    // the enter and leave calls below, so a leave reports the same
                                    // tracking uuid as the VISIBLE that preceded it. The same
                                    // section id 17023 is used here as in both quadruples above.
                                    viewState.trackingProperties?.let { trackingProperties ->
                                        val subject = ImpressionTrackedSubject(
                                            "section",
                                            item.mGetAiBodySnapSkulptReportForPart?.responseResult?.getAiBodySnapSkulptReportForPart?.trackingObject,
                                            17023,
                                            trackingProperties
                                        )
                                        onVisibilityStateChanged { _, _, visibilityState ->
                                            // each new impression gets a fresh tracking uuid
                                            if (visibilityState == VISIBLE)
                                                // The properties are copied before the uuid is set,
                                                // so the view state's own trackingProperties object
                                                // is left unchanged. The uuid is assigned before the
                                                // enter relay runs, so the enter event already
                                                // carries it.
                                                subject.trackingProperties =
                                                    trackingProperties.copy().apply {
                                                        trackingUuid = TrackingUuid().apply {
                                                            generateNew()
                                                        }
                                                    }

                                            // Only VISIBLE and INVISIBLE send events.
                                            // FOCUSED_VISIBLE and any other visibility value fall
                                            // through without effect, and the same holds for every
                                            // visibility handler in this builder.
                                            when (visibilityState) {
                                                VISIBLE -> {
                                                    trackingSubjectViewEnterRelay.accept(subject)
                                                }

                                                FOCUSED_VISIBLE -> {
                                                }

                                                // The leave event reuses the same subject object,
                                                // and therefore the uuid set on the last VISIBLE.
                                                INVISIBLE -> {
                                                    trackingSubjectViewLeaveRelay.accept(subject)
                                                }
                                            }
                                        }
                                    }
                                }
                                .styleBuilder {
                                    // Transparent background with only a bottom margin separating
                                    // the chart from the next row.
                                    it.backgroundRes(R.color.transparent)
                                        .layoutMarginBottomRes(R.dimen.padding_l)
                                }
                        )
                    }
                    is AIBodySnapReportControllerItem.SkulptReportPlainSection -> {
                        // Plain card for the Skulpt tab. Its fixed id lets Epoxy match it to the
                        // same row across builds.
                        if (viewState.tab !is AIBodySnapReportViewState.Tab.Skulpt) return@forEach
                        // Each button gets an (isShow, isEnable) pair, so the card can hide a
                        // button or show it disabled independently of its text.
                        add(
                            BodySnapPlainCardViewModel_()
                                .id("skulpt_report_plain_card")
                                .imageUrl(item.imageUrl)
                                .title(item.title)
                                .btnLeftText(item.btnLeftText)
                                .btnLeftStatus(Pair(item.btnLeft.isShow, item.btnLeft.isEnable))
                                .btnRightText(item.btnRightText)
                                .btnRightStatus(Pair(item.btnRight.isShow, item.btnRight.isEnable))
                                .keyedOnLeftButtonClickListener(
                                    KeyedListener.create(item.btnLeft, View.OnClickListener {
                                        // Sends the button model itself; the subscriber decides
                                        // what the tap means.
                                        buttonClickRelay.accept(item.btnLeft)
                                    })
                                )
                                .keyedOnRightButtonClickListener(
                                    KeyedListener.create(item.btnRight, View.OnClickListener {
                                        // The right button goes through the same relay as the
                                        // left, distinguished only by its model.
                                        buttonClickRelay.accept(item.btnRight)
                                    })
                                )
                                .onVisibilityStateChanged { _, _, visibilityState ->
                                    when (visibilityState) {
                                        VISIBLE -> {
                                            // Here the controller item itself serves as the
                                            // tracking subject.
                                            trackingSubjectViewEnterRelay.accept(item)
                                        }

                                        FOCUSED_VISIBLE -> {
                                        }

                                        INVISIBLE -> {
                                            trackingSubjectViewLeaveRelay.accept(item)
                                        }
                                    }
                                }
                        )
                    }
                    is AIBodySnapReportControllerItem.Skulpt3DImageSection -> {
                        // The 3D image card is shown only on the Image3D tab.
                        if (viewState.tab !is AIBodySnapReportViewState.Tab.Image3D) return@forEach
                        // Built with the view pool captured in onAttachedToRecyclerView; if
                        // buildModels runs while the controller is detached, the model gets null.
                        add(
                            AIBodySnap3DImageViewModel_()
                                .id("skulpt_3d_image_card")
                                .keyedValue(
                                    KeyedValue.create(
                                        item,
                                        item.password
                                    )
                                )
                                .authGuid(item.authGuid)
                                .files(item.selectedReportFiles)
                                .reportDate(item.selectedReportDate)
                                .recyclerViewPool(recycledViewPool)
                                .textWatcher(
                                    object : TextWatcher {
                                        // Left empty: only onTextChanged forwards text.
                                        override fun afterTextChanged(s: Editable?) {
                                        }

                                        override fun beforeTextChanged(
                                            s: CharSequence?,
                                            start: Int,
                                            count: Int,
                                            after: Int
                                        ) {
                                        }

                                        override fun onTextChanged(
                                            s: CharSequence?,
                                            start: Int,
                                            before: Int,
                                            count: Int
                                        ) {
                                            // Sends the whole current text on each change, so the
                                            // latest emission always equals the full field
                                            // content. A new watcher object is created on every
                                            // build.
                                            passwordUpdateRelay.accept(s.toString())
                                        }
                                    }
                                )
                                .keyedOnConfirmClickListener(
                                    KeyedListener.create(
                                        item
                                    , View.OnClickListener {
                                        // The confirm tap carries no text; the subscriber has to
                                        // pair it with the last value from passwordUpdateRelay.
                                        verifyPasswordRelay.accept(Unit)
                                    })
                                )
                                .keyedOnReportDateClickListener(
                                    KeyedListener.create(
                                        item
                                    , View.OnClickListener {
                                        // Tapping the report date only emits Unit through
                                        // show3dImageReportRelay.
                                        show3dImageReportRelay.accept(Unit)
                                    })
                                )
                                .keyedOnVideoThumbnailClickListener(
                                    KeyedListener.create(
                                        item
                                    ) { videoId, url, playerKey ->
                                        get3dImageVideoRelay.accept(
                                            Triple(
                                                videoId,
                                                url,
                                                playerKey
                                            )
                                        )
                                    }
                                )
                                .keyedOnFileSelectedListener(
                                    KeyedListener.create(item) {
                                        // Storing the file in the BehaviorRelay both notifies
                                        // subscribers and keeps it as the latest selection for the
                                        // impression tracking below.
                                        fileViewRelay.accept(it)
                                    }
                                )
                                .onVisibilityStateChanged { _, _, visibilityState ->
                                    when (visibilityState) {
                                        VISIBLE -> {
                                            // Reports the card, then the selected file if one
                                            // exists. Before any file has been chosen the relay
                                            // holds no value, so only the card is reported.
                                            trackingSubjectViewEnterRelay.accept(item)
                                            fileViewRelay.value?.let {
                                                trackingSubjectViewEnterRelay.accept(it)
                                            }
                                        }

                                        FOCUSED_VISIBLE -> {
                                        }

                                        INVISIBLE -> {
                                            // Leave mirrors enter: the card, then the file held at
                                            // that moment. That file can differ from the one
                                            // reported on enter if the selection changed while the
                                            // card was visible.
                                            trackingSubjectViewLeaveRelay.accept(item)
                                            fileViewRelay.value?.let {
                                                trackingSubjectViewLeaveRelay.accept(it)
                                            }
                                        }
                                    }
                                }
                        )

                    }
                    is AIBodySnapReportControllerItem.Skulpt3DImagePlainSection -> {
                        // Plain card variant for the Image3D tab. It uses the same model class and
                        // button handling as the Skulpt plain card but a different fixed id.
                        if (viewState.tab !is AIBodySnapReportViewState.Tab.Image3D) return@forEach
                        add(
                            BodySnapPlainCardViewModel_()
                                .id("skulpt_3d_image_plain_card")
                                .imageUrl(item.imageUrl)
                                .title(item.title)
                                .btnLeftText(item.btnLeftText)
                                .btnLeftStatus(Pair(item.btnLeft.isShow, item.btnLeft.isEnable))
                                .btnRightText(item.btnRightText)
                                .btnRightStatus(Pair(item.btnRight.isShow, item.btnRight.isEnable))
                                .keyedOnLeftButtonClickListener(
                                    KeyedListener.create(
                                        item.btnLeft
                                    , View.OnClickListener {
                                        // Shares the single button relay with every other action
                                        // button.
                                        buttonClickRelay.accept(item.btnLeft)
                                    })
                                )
                                .keyedOnRightButtonClickListener(
                                    KeyedListener.create(item.btnRight, View.OnClickListener {
                                        // Right button, handled the same way as the left one.
                                        buttonClickRelay.accept(item.btnRight)
                                    })
                                )
                                .onVisibilityStateChanged { _, _, observable ->
                                    when (observable) {
                                        VISIBLE -> {
                                            trackingSubjectViewEnterRelay.accept(item)
                                        }

                                        FOCUSED_VISIBLE -> {
                                        }

                                        INVISIBLE -> {
                                            trackingSubjectViewLeaveRelay.accept(item)
                                        }
                                    }
                                }
                        )
                    }
                    is AIBodySnapReportControllerItem.SolutionSection -> {
                        // The section is skipped only when both conditions hold: the tab is not
                        // Skulpt and isContentVisible() is false. For example, on the Image3D tab
                        // with isContentVisible() true the solution card is still added; on the
                        // Skulpt tab it is always added.
                        if (viewState.tab !is AIBodySnapReportViewState.Tab.Skulpt
                            && !viewState.controllerItems.isContentVisible()
                        )
                            return@forEach
                        add(
                            ShapingSolutionViewModel_()
                                .id("shaping_solution_card")
                                .areaOfConcern(item.areaOfConcern)
                                .bestTreatment(item.bestTreatment)
                                .onVisibilityStateChanged { _, _, visibilityState ->
                                    when (visibilityState) {
                                        // Enter reports the section first and then its solution;
                                        // the leave branch below sends them in reverse order.
                                        VISIBLE -> {
                                            trackingSubjectViewEnterRelay.accept(item)
                                            trackingSubjectViewEnterRelay.accept(item.solution)
                                        }

                                        FOCUSED_VISIBLE -> {
                                        }

                                        INVISIBLE -> {
                                            trackingSubjectViewLeaveRelay.accept(item.solution)
                                            trackingSubjectViewLeaveRelay.accept(item)
                                        }
                                    }
                                }
                                .styleBuilder {
                                    // Card background with start, end, top and bottom margins plus
                                    // bottom padding, unlike the full-width rows around it.
                                    it.backgroundRes(R.drawable.bg_card)
                                        .layoutMarginStartRes(R.dimen.padding_l)
                                        .layoutMarginEndRes(R.dimen.padding_l)
                                        .layoutMarginTopRes(R.dimen.padding_m)
                                        .layoutMarginBottomRes(R.dimen.padding_m)
                                        .paddingBottomRes(R.dimen.padding_l)
                                }
                        )
                    }
                    is AIBodySnapReportControllerItem.OfferSection -> {
                        // Same tab rule as the solution section. When it passes, the title, the
                        // underline, the optional countdown and one card per offer item are all
                        // added in that order.
                        if (viewState.tab !is AIBodySnapReportViewState.Tab.Skulpt
                            && !viewState.controllerItems.isContentVisible()
                        ) return@forEach
                        // The title, the divider and the countdown all report the same section
                        // item, so the section gets one enter event for each of these rows that
                        // becomes visible.
                        add(
                            TitleViewModel_()
                                .id("offer_section_title")
                                .title(item.title)
                                .isSelected(true)
                                .onVisibilityStateChanged { _, _, visibilityState ->
                                    when (visibilityState) {
                                        VISIBLE -> {
                                            trackingSubjectViewEnterRelay.accept(item)
                                        }

                                        FOCUSED_VISIBLE -> {
                                        }

                                        INVISIBLE -> {
                                            trackingSubjectViewLeaveRelay.accept(item)
                                        }
                                    }
                                }
                                .styleBuilder {
                                    // The large title appearance and centre gravity are applied to
                                    // the inner title view, not to the row.
                                    it.titleStyle {
                                        it.add(R.style.TextAppearance_Title_Large)
                                            .gravity(Gravity.CENTER)
                                    }
                                }
                        )
                        // Themed underline below the title, with a bottom margin before the
                        // countdown or the offer cards.
                        add(
                            DividerViewModel_()
                                .id("offer_section_title_divider")
                                .onVisibilityStateChanged { _, _, visibilityState ->
                                    when (visibilityState) {
                                        VISIBLE -> {
                                            trackingSubjectViewEnterRelay.accept(item)
                                        }

                                        FOCUSED_VISIBLE -> {
                                        }

                                        INVISIBLE -> {
                                            trackingSubjectViewLeaveRelay.accept(item)
                                        }
                                    }
                                }
                                .styleBuilder {
                                    // The inner divider gets the underline width, height and theme
                                    // colour; the row itself is given the same height, so it takes
                                    // no extra vertical space.
                                    it.dividerStyle {
                                        it.layoutWidthRes(R.dimen.treatment_detail_title_underline_width)
                                            .layoutHeightRes(R.dimen.treatment_detail_title_underline_height)
                                            .backgroundRes(R.color.theme)
                                    }
                                        .layoutHeightRes(R.dimen.treatment_detail_title_underline_height)
                                        .layoutMarginBottomRes(R.dimen.padding_m)
                                }
                        )

                        // The countdown row is added only when countDown is non-null; that value
                        // becomes the row's end date.
                        item.countDown?.let { count ->
                            add(
                                CountDownTitleViewModel_()
                                    .id("offer_section_count_down_title")
                                    .endDate(count)
                                    .resId(R.string.body_snap_report_limited_offer_count_down)
                                    .onVisibilityStateChanged { _, _, visibilityState ->
                                        when (visibilityState) {
                                            VISIBLE -> {
                                                trackingSubjectViewEnterRelay.accept(item)
                                            }

                                            FOCUSED_VISIBLE -> {
                                            }

                                            INVISIBLE -> {
                                                trackingSubjectViewLeaveRelay.accept(item)
                                            }
                                        }
                                    }
                                    .styleBuilder {
                                        it.titleStyle {
                                            // Theme text style with bottom padding, centred like
                                            // the section title.
                                            it.add(R.style.TextAppearance_Content_Medium_Theme)
                                                .paddingBottomRes(R.dimen.padding_l)
                                                .gravity(Gravity.CENTER)
                                        }
                                    }
                            )
                        }

                        // One card per offer item, in list order. An empty list adds no cards, but
                        // the title and divider above still appear. Each id uses offerItem.id, so
                        // a card keeps its identity across builds.
                        item.offerItems.forEach { offerItem ->
                            add(
                                ItemTypeCardViewModel_()
                                    .id("item_type_item_type_card_${offerItem.id}")
                                    .imageUrl(offerItem.imageUrl)
                                    .brandName(offerItem.brandName)
                                    .itemTypeName(offerItem.itemTypeName)
                                    .tags(offerItem.tags)
                                    .price(offerItem.price)
                                    .originalPrice(offerItem.originalPrice)
                                    .originalPriceVisibility(offerItem.originalPriceVisibility)
                                    .btnActionText(offerItem.btnActionText)
                                    .btnActionBackgroundResource(offerItem.btnActionBackgroundResource)
                                    .remark(offerItem.remark)
                                    .remarkVisibility(offerItem.remarkVisibility)
                                    .html1(offerItem.html1)
                                    .html1Visibility(offerItem.html1Visibility)
                                    .html2(offerItem.html2)
                                    .html2Visibility(offerItem.html2Visibility)
                                    .btnActionKeyedOnClickListener(
                                        KeyedListener.create(offerItem.btnAction, View.OnClickListener {
                                            // Action button taps join the shared button relay.
                                            buttonClickRelay.accept(offerItem.btnAction)
                                        })
                                    )
                                    .remarkKeyedOnClickListener(
                                        KeyedListener.create(offerItem.remarkDetails, View.OnClickListener {
                                            // A remark tap sends the remarkDetails string, not the
                                            // displayed remark.
                                            remarkClickRelay.accept(offerItem.remarkDetails)
                                        })
                                    )
                                    .btnInfoKeyedOnClickListener(
                                        KeyedListener.create(offerItem.html2) { href: String ->
                                            hrefClickRelay.accept(href)
                                        }
                                    )
                                    .onVisibilityStateChanged { _, _, visibilityState ->
                                        when (visibilityState) {
                                            // Each offer card reports both the enclosing section
                                            // and itself, so the section is entered once more for
                                            // every visible offer card.
                                            VISIBLE -> {
                                                trackingSubjectViewEnterRelay.accept(item)
                                                trackingSubjectViewEnterRelay.accept(offerItem)
                                            }

                                            FOCUSED_VISIBLE -> {
                                            }

                                            INVISIBLE -> {
                                                // Leave sends the same two subjects in the same
                                                // order as enter.
                                                trackingSubjectViewLeaveRelay.accept(item)
                                                trackingSubjectViewLeaveRelay.accept(offerItem)
                                            }
                                        }
                                    }
                                    .styleBuilder {
                                        // Start, end and bottom padding set the spacing between
                                        // consecutive offer cards.
                                        it.paddingStartRes(R.dimen.padding_l)
                                            .paddingEndRes(R.dimen.padding_l)
                                            .paddingBottomRes(R.dimen.padding_l)
                                    }
                            )
                        }
                    }
                    is AIBodySnapReportControllerItem.ArticlesSection -> {
                        // Same tab rule again: the section is skipped only off the Skulpt tab when
                        // isContentVisible() is false.
                        if (viewState.tab !is AIBodySnapReportViewState.Tab.Skulpt
                            && !viewState.controllerItems.isContentVisible()
                        ) return@forEach
                        // The title text comes from a fixed string resource rather than from the
                        // item.
                        add(
                            TitleViewModel_()
                                .id("articles_section_title")
                                .title(R.string.body_snap_report_related_topics_title)
                                .isSelected(true)
                                .onVisibilityStateChanged { _, _, visibilityState ->
                                    when (visibilityState) {
                                        VISIBLE -> {
                                            trackingSubjectViewEnterRelay.accept(item)
                                        }

                                        FOCUSED_VISIBLE -> {
                                        }

                                        INVISIBLE -> {
                                            trackingSubjectViewLeaveRelay.accept(item)
                                        }
                                    }
                                }
                                .styleBuilder {
                                    it.titleStyle {
                                        it.add(R.style.TextAppearance_Title_Large)
                                            .gravity(Gravity.CENTER)
                                    }
                                }
                        )
                        // Same underline styling as the offer section's divider, but without the
                        // bottom margin.
                        add(
                            DividerViewModel_()
                                .id("articles_section_title_divider")
                                .onVisibilityStateChanged { _, _, visibilityState ->
                                    when (visibilityState) {
                                        VISIBLE -> {
                                            trackingSubjectViewEnterRelay.accept(item)
                                        }

                                        FOCUSED_VISIBLE -> {
                                        }

                                        INVISIBLE -> {
                                            trackingSubjectViewLeaveRelay.accept(item)
                                        }
                                    }
                                }
                                .styleBuilder {
                                    it.dividerStyle {
                                        it.layoutWidthRes(R.dimen.treatment_detail_title_underline_width)
                                            .layoutHeightRes(R.dimen.treatment_detail_title_underline_height)
                                            .backgroundRes(R.color.theme)
                                    }
                                        .layoutHeightRes(R.dimen.treatment_detail_title_underline_height)
                                }
                        )
                        // Horizontal carousel of article cards built from item.list. Showing 1.2
                        // views per screen sizes each card so that one fits fully and a fifth of
                        // the next shows at the edge. Padding.resource takes left, top, right,
                        // bottom and item spacing, so the carousel gets padding_56 on both sides,
                        // padding_l on top, none at the bottom and padding_s between cards.
                        add(
                            CustomCarouselModel_()
                                .id("articles_section_carousel")
                                .snapHelperFactory(
                                    object : CustomCarousel.SnapHelperFactory() {
                                        override fun buildSnapHelper(context: Context): SnapHelper? {
                                            // A new helper is returned per call, because a
                                            // SnapHelper attaches to a single RecyclerView.
                                            // PagerSnapHelper settles on one card per fling.
                                            return PagerSnapHelper()
                                        }
                                    }
                                )
                                .numViewsToShowOnScreen(1.2f)
                                .padding(
                                    Carousel.Padding.resource(
                                        R.dimen.padding_56,
                                        R.dimen.padding_l,
                                        R.dimen.padding_56,
                                        R.dimen.padding_none,
                                        R.dimen.padding_s
                                    )
                                )
                                .models(item.list.map { model ->
                                    CommunityCardViewModel_()
                                        .id("community_contents_${model.id}")
                                        .imageUrl(model.imageUrl)
                                        .title(model.title)
                                        .bookmarkText(model.bookmark.wishListText)
                                        .bookmarkRes(model.bookmark.wishListRes)
                                        .keyedOnClickListener(
                                            KeyedListener.create(
                                                model.id
                                            , View.OnClickListener {
                                                // The click is tracked before the deep link is
                                                // emitted; PublishRelay delivers synchronously, so
                                                // tracking subscribers receive it first.
                                                trackingSubjectClickRelay.accept(model)

                                                // The card's url is what gets opened; the card's own
                                                // model is the tracking subject.
                                                deepLinkClickRelay.accept(model.url)
                                            })
                                        )
                                        .bookmarkKeyedOnClickListener(
                                            KeyedListener.create(
                                                model.bookmark
                                            , View.OnClickListener {
                                                // The bookmark object is its own click-tracking
                                                // subject, separate from the card.
                                                trackingSubjectClickRelay.accept(model.bookmark)

                                                // Sends the current isWishList value, and the
                                                // subscriber decides whether to add or remove. The
                                                // card's text and icon only change once a new state
                                                // rebuilds it with a new wishListText and
                                                // wishListRes.
                                                btnBookmarkRelay.accept(
                                                    Pair(
                                                        model.bookmark.contentId,
                                                        model.bookmark.isWishList
                                                    )
                                                )
                                            })
                                        )
                                        .onVisibilityStateChanged { _, _, visibilityState ->
                                            when (visibilityState) {
                                                VISIBLE -> {
                                                    // Each card reports itself; the carousel row as a
                                                    // whole also reports the section item below.
                                                    trackingSubjectViewEnterRelay.accept(model)
                                                }

                                                FOCUSED_VISIBLE -> {
                                                }

                                                INVISIBLE -> {
                                                    trackingSubjectViewLeaveRelay.accept(model)
                                                }
                                            }
                                        }
                                })
                                .onVisibilityStateChanged { _, _, visibilityState ->
                                    when (visibilityState) {
                                        // The carousel row reports the section, like the title and
                                        // divider above it.
                                        VISIBLE -> {
                                            trackingSubjectViewEnterRelay.accept(item)
                                        }

                                        FOCUSED_VISIBLE -> {
                                        }

                                        INVISIBLE -> {
                                            trackingSubjectViewLeaveRelay.accept(item)
                                        }
                                    }
                                }
                        )
                    }
                    is AIBodySnapReportControllerItem.OnlineConsultationSection -> {
                        // The consultation card has no tab check, so it is added on every tab at
                        // its position in the item list.
                        add(
                            ConsultationCardViewModel_()
                                .id("consultation_consultation_card")
                                .title(item.title)
                                .description(item.desc)
                                .btnActionText(item.button.text)
                                .btnActionKeyedOnClickListener(
                                    KeyedListener.create(item.button, View.OnClickListener {
                                        // Sends the item's button model through the shared button
                                        // relay.
                                        buttonClickRelay.accept(item.button)
                                    })
                                )
                                .onVisibilityStateChanged { _, _, visibilityState ->
                                    when (visibilityState) {
                                        VISIBLE -> {
                                            trackingSubjectViewEnterRelay.accept(item)
                                        }

                                        FOCUSED_VISIBLE -> {
                                        }

                                        INVISIBLE -> {
                                            trackingSubjectViewLeaveRelay.accept(item)
                                        }
                                    }
                                }
                                .styleBuilder {
                                    // Start, end and bottom padding, matching the offer cards.
                                    it.paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                                }

                        )
                    }
                    is AIBodySnapReportControllerItem.RetryItem -> {
                        // The retry row is also added on every tab. Its tap only fires
                        // btnRetryClickRelay and carries no data.
                        add(
                            RetryViewModel_()
                                .id("retry")
                                .clickListener { _, _, _, _ ->
                                    btnRetryClickRelay.accept(Unit)
                                }
                        )
                    }
                }
            }
    }
}
