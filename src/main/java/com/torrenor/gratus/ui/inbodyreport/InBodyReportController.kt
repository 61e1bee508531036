/*
 * Turns a list of report sections into Epoxy models for one scrolling list, rebuilding every model
 * each time buildModels runs. Each section subtype is drawn as one or more card-like blocks.
 * Consecutive rows share top, middle and bottom card backgrounds and margins, so separate rows
 * read as a single card. Taps leave the controller only through the public relays, which callers
 * subscribe to. Clicks and view enter and leave events are also pushed to the tracking relays,
 * carrying the section or item that caused them. Model ids are string prefixes plus item ids, so
 * ids in the data must stay unique per prefix for Epoxy's diffing.
 */
package com.torrenor.gratus.ui.inbodyreport

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.VisibilityState
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.InBodyIndicatorViewModel_
import com.torrenor.gratus.epoxy.ItemTypeCardViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.LegendViewModel_
import com.torrenor.gratus.epoxy.LineChartViewModel_
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_

/**
 * Each InBodyReportControllerItem in the data is one section, and its subtype alone decides which
 * models are emitted for it.
 */
class InBodyReportController : GratusController<List<InBodyReportControllerItem>>() {

    /**
     * Emits the section's all-reports button item when that button is tapped. The relay is lazy,
     * so it is created on first access by either a subscriber or a click. As a PublishRelay it
     * delivers only taps made after subscription and never completes or errors.
     */
    val btnAllReportsClickRelay by lazy { PublishRelay.create<InBodyReportControllerItem.ButtonItem>() }
    /**
     * Fed both by a recommendation card's action button and by a consultation section's button, so
     * the relay alone does not tell subscribers which one was tapped.
     */
    val btnActionClickRelay by lazy { PublishRelay.create<InBodyReportControllerItem.BtnAction>() }
    /**
     * Fires Unit when the retry row is tapped, since that row carries no data.
     */
    val btnRetryClickRelay by lazy { PublishRelay.create<Unit>() }
    /**
     * Receives the href string that a recommendation card's info control passes to its listener.
     */
    val hrefClickRelay by lazy { PublishRelay.create<String>() }
    /**
     * Receives a recommendation item's remarkDetails when its remark is tapped; unlike the action
     * button, this tap sends nothing to the tracking click relay.
     */
    val remarkClickRelay by lazy { PublishRelay.create<String>() }

    /**
     * Walks the sections in order and appends models with addTo(this), so the on-screen order
     * equals the data order; a null or empty list builds no models. sectionIndex is used only to
     * give the first section a top margin, so later sections rely on the bottom margin of the card
     * above them for spacing.
     */
    override fun buildModels(data: List<InBodyReportControllerItem>?) {

        // A subtype not listed in the when below produces no models and no error, because the when
        // is used as a statement.
        data?.forEachIndexed { sectionIndex, sectionItem ->

            when (sectionItem) {
                is InBodyReportControllerItem.ReportSection -> {
                    // The report header is a self-contained card: a carousel with bg_card and
                    // margins that holds the date and the all-reports button in one grid row.
                    CustomCarouselModel_()
                        .id("report_custom_carousel_${sectionItem.id}")
                        .padding(Carousel.Padding.resource(
                            R.dimen.padding_l, R.dimen.padding_none))
                        .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                            // Three vertical spans: the date title overrides its span size to 2
                            // and the button keeps Epoxy's default of 1. Since 2 + 1 = 3, both
                            // fill exactly one row side by side; changing either span or the span
                            // count would wrap the button onto its own row.
                            override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                // With reverseLayout set to false, cells fill from start to end,
                                // so the date comes first and the button after it.
                                return GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
                            }
                        })
                        .models(listOf(
                            TitleViewModel_()
                                .id("report_title_date_${sectionItem.id}")
                                .spanSizeOverride { _, _, _ -> 2 }
                                .title(sectionItem.date)
                                .styleBuilder {
                                    // The date row has no click handling, so the button is the
                                    // header's only interactive cell.
                                    it.titleStyle(R.style.TextAppearance_Title_Medium)
                                },

                            TitleViewModel_()
                                .id("report_title_button_${sectionItem.id}")
                                .title(sectionItem.allReportButtonItem.text)
                                .horizontalBias(1f)
                                .keyedOnClickListener(
                                    KeyedListener.create(sectionItem.allReportButtonItem,
                                        View.OnClickListener {
                                            // accept runs subscribers synchronously, so tracking
                                            // subscribers see the tap before
                                            // btnAllReportsClickRelay subscribers do.
                                            trackingSubjectClickRelay.accept(sectionItem.allReportButtonItem)
                                            btnAllReportsClickRelay.accept(sectionItem.allReportButtonItem)
                                        }))
                                .styleBuilder {
                                    // The text view is sized to its content and given a left icon,
                                    // padding and a bordered background so it looks like a button;
                                    // horizontalBias(1f) above pushes it to the end of its cell.
                                    it.titleStyle { it
                                        .layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                                        .layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                        .drawablePaddingRes(R.dimen.padding_s)
                                        .drawableLeftRes(R.drawable.ic_reports_red)
                                        .add(R.style.TextAppearance_Content_Medium_Theme)
                                        .backgroundRes(R.drawable.bg_button_red_border)
                                        .paddingStartRes(R.dimen.padding_m)
                                        .paddingTopRes(R.dimen.padding_s)
                                        .paddingEndRes(R.dimen.padding_m)
                                        .paddingBottomRes(R.dimen.padding_s)
                                    }
                                }
                        ))
                        .onVisibilityStateChanged { _, _, visibility ->
                            when (visibility) {
                                // Only VISIBLE and INVISIBLE are handled, and other Epoxy
                                // visibility states such as focused or impression states pass
                                // through without effect. Every model of the section reports the
                                // sectionItem itself, so one section can send several enter events
                                // as each of its rows scrolls in.
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(sectionItem)
                                }
                                // Leave events mirror enter events model by model, so they pair up
                                // per model, not per section.
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(sectionItem)
                                }
                            }
                        }
                        .styleBuilder {
                            // The top margin applies only when this is the first section in the
                            // list. Every report header keeps a bottom margin, which separates it
                            // from the indicator card that follows.
                            it
                                .layoutMarginStartRes(R.dimen.padding_l)
                                .layoutMarginTopRes(if (sectionIndex == 0) R.dimen.padding_l else R.dimen.padding_none)
                                .layoutMarginEndRes(R.dimen.padding_l)
                                .layoutMarginBottomRes(R.dimen.padding_l)
                                .backgroundRes(R.drawable.bg_card)
                        }
                        .addTo(this)

                    // Indicators form a second card under the header. The first indicator title
                    // gets bg_card_top and top padding, later titles get bg_card_middle, and the
                    // card is closed by the last row of the last indicator. If indicatorsItems is
                    // empty, no indicator card is built.
                    sectionItem.indicatorsItems.forEachIndexed { indicatorsIndex, indicator ->
                        TitleViewModel_()
                            .id("report_title_${indicator.id}")
                            .title(indicator.name)
                            .onVisibilityStateChanged { _, _, visibility ->
                                when (visibility) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(sectionItem)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(sectionItem)
                                    }
                                }
                            }
                            .styleBuilder {
                                // Example: with three indicators, only indicatorsIndex 0 gets
                                // padding_l on top and the rounded top; indices 1 and 2 start
                                // flush so they continue the same card.
                                it
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingTopRes(if (indicatorsIndex == 0) R.dimen.padding_l else R.dimen.padding_none)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .titleStyle(R.style.TextAppearance_Title_XL)
                                    .backgroundRes(if (indicatorsIndex == 0) R.drawable.bg_card_top else R.drawable.bg_card_middle)
                            }
                            .addTo(this)

                        // An indicator with no legend items gets no legend row, so its title is
                        // followed directly by its indicator rows.
                        if (indicator.legendItems.isNotEmpty()) {
                            // The five-argument padding puts padding_l on start, end and bottom,
                            // none on top so the legends sit right under the title, and padding_l
                            // between legends. The middle background keeps the card visually
                            // continuous.
                            CustomCarouselModel_()
                                .id("report_custom_carousel_${indicator.id}")
                                .padding(Carousel.Padding.resource(
                                    R.dimen.padding_l, R.dimen.padding_none, R.dimen.padding_l, R.dimen.padding_l, R.dimen.padding_l))
                                .models(indicator.legendItems.map { legend ->
                                    LegendViewModel_()
                                        .id("report_legend_${legend.id}")
                                        .color(legend.color)
                                        .name(legend.name)
                                })
                                .onVisibilityStateChanged { _, _, visibility ->
                                    when (visibility) {
                                        VisibilityState.VISIBLE -> {
                                            trackingSubjectViewEnterRelay.accept(sectionItem)
                                        }
                                        VisibilityState.INVISIBLE -> {
                                            trackingSubjectViewLeaveRelay.accept(sectionItem)
                                        }
                                    }
                                }
                                .styleBuilder {
                                    // The carousel has only side margins, because the card's top
                                    // and bottom edges belong to other rows.
                                    it
                                        .backgroundRes(R.drawable.bg_card_middle)
                                        .layoutMarginStartRes(R.dimen.padding_l)
                                        .layoutMarginEndRes(R.dimen.padding_l)
                                }
                                .addTo(this)
                        }

                        // An indicator row closes the card only if it is the last item of the last
                        // indicator. Example: with two indicators of 3 and 2 items, rows (0,2) and
                        // (1,0) get bg_card_middle and no bottom margin, while (1,1) gets
                        // bg_card_bottom and padding_l below. An indicator with no items adds only
                        // its title and legend.
                        indicator.indicatorItems.forEachIndexed { indicatorItemIndex, indicatorItem ->
                            InBodyIndicatorViewModel_()
                                .id("report_in_body_indicator_${indicatorItem.id}")
                                .indicatorName(indicatorItem.indicatorName)
                                .indicatorValue(indicatorItem.indicatorValue)
                                .indicatorValueColor(indicatorItem.indicatorValueColor)
                                .indicatorValueUnitDisplay(indicatorItem.indicatorValueUnitDisplay)
                                .progress(indicatorItem.progress)
                                .progressColors(indicatorItem.progressColors)
                                .meterImageUrl(indicatorItem.meterImageUrl)
                                .indicatorDescriptionVisibility(indicatorItem.indicatorDescriptionVisibility)
                                .indicatorDescription(indicatorItem.indicatorDescription)
                                .onVisibilityStateChanged { _, _, visibility ->
                                    when (visibility) {
                                        // Indicator rows, legends and dividers all report the
                                        // enclosing sectionItem, not the indicator or the
                                        // indicator item.
                                        VisibilityState.VISIBLE -> {
                                            trackingSubjectViewEnterRelay.accept(sectionItem)
                                        }
                                        VisibilityState.INVISIBLE -> {
                                            trackingSubjectViewLeaveRelay.accept(sectionItem)
                                        }
                                    }
                                }
                                .styleBuilder {
                                    // The same two-index test decides both the bottom margin and
                                    // the background, so they change together; a change to the
                                    // closing rule must touch both.
                                    it
                                        .layoutMarginStartRes(R.dimen.padding_l)
                                        .layoutMarginEndRes(R.dimen.padding_l)
                                        .layoutMarginBottomRes(if (indicatorsIndex == sectionItem.indicatorsItems.size - 1 && indicatorItemIndex == indicator.indicatorItems.size - 1) R.dimen.padding_l else R.dimen.padding_none)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                                        .backgroundRes(if (indicatorsIndex == sectionItem.indicatorsItems.size - 1 && indicatorItemIndex == indicator.indicatorItems.size - 1) R.drawable.bg_card_bottom else R.drawable.bg_card_middle)
                                }
                                .addTo(this)

                            // Dividers go only between items of the same indicator: n items give n
                            // - 1 dividers, with none after the last item and none across
                            // indicator boundaries.
                            if (indicatorItemIndex != indicator.indicatorItems.size - 1) {
                                // The divider id is built from the item above it, so it stays
                                // unique as long as item ids are.
                                DividerViewModel_()
                                    .id("report_divider_${indicatorItem.id}")
                                    .onVisibilityStateChanged { _, _, visibility ->
                                        when (visibility) {
                                            VisibilityState.VISIBLE -> {
                                                trackingSubjectViewEnterRelay.accept(sectionItem)
                                            }
                                            VisibilityState.INVISIBLE -> {
                                                trackingSubjectViewLeaveRelay.accept(sectionItem)
                                            }
                                        }
                                    }
                                    .styleBuilder {
                                        // The divider uses a plain white background instead of a
                                        // card piece, with padding so its 1 dp line is inset from
                                        // the card edges like the rows around it.
                                        it
                                            .backgroundRes(R.color.white)
                                            .layoutMarginStartRes(R.dimen.padding_l)
                                            .layoutMarginEndRes(R.dimen.padding_l)
                                            .paddingStartRes(R.dimen.padding_l)
                                            .paddingEndRes(R.dimen.padding_l)
                                            .paddingBottomRes(R.dimen.padding_l)
                                            .dividerStyle { it
                                                .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                                .layoutHeightDp(1)
                                                .backgroundRes(R.color.base_separator)
                                            }
                                    }
                                    .addTo(this)
                            }
                        }
                    }
                }
                is InBodyReportControllerItem.ProgressSection -> {
                    // Each line chart item adds a title row and a chart row, and all the pairs
                    // together form one card. Example: with two charts the order is title0 (top),
                    // chart0 (middle), title1 (middle), chart1 (bottom, with margin). An empty
                    // lineChartItems list adds nothing.
                    sectionItem.lineChartItems.forEachIndexed { index, item ->
                        TitleViewModel_()
                            .id("progress_title_${item.id}")
                            .title(item.name)
                            .onVisibilityStateChanged { _, _, visibility ->
                                when (visibility) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(sectionItem)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(sectionItem)
                                    }
                                }
                            }
                            .styleBuilder {
                                // The top margin needs both the first section and the first chart,
                                // so only the first row of the whole list is pushed down.
                                it
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginTopRes(if (sectionIndex == 0 && index == 0) R.dimen.padding_l else R.dimen.padding_none)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingTopRes(if (index == 0) R.dimen.padding_l else R.dimen.padding_none)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_m)
                                    .backgroundRes(if (index == 0) R.drawable.bg_card_top else R.drawable.bg_card_middle)
                                    .titleStyle(R.style.TextAppearance_Title_Large)
                            }
                            .addTo(this)

                        // entries and entryDates are passed through as given; no pairing or length
                        // check happens here.
                        LineChartViewModel_()
                            .id("progress_line_chart_${item.id}")
                            .entries(item.entries)
                            .entryDates(item.entryDates)
                            .onVisibilityStateChanged { _, _, visibility ->
                                when (visibility) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(sectionItem)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(sectionItem)
                                    }
                                }
                            }
                            .styleBuilder {
                                // Only the last chart gets a bottom margin and the rounded bottom,
                                // and titles never close the card, so the card always ends on a
                                // chart.
                                it
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginBottomRes(if (index == sectionItem.lineChartItems.size - 1) R.dimen.padding_l else R.dimen.padding_none)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .backgroundRes(if (index == sectionItem.lineChartItems.size - 1) R.drawable.bg_card_bottom else R.drawable.bg_card_middle)
                            }
                            .addTo(this)
                    }
                }
                is InBodyReportControllerItem.RecommendationsSection -> {
                    // Recommendations are built as a title (top piece), a description (middle
                    // piece), then one row per item type, with the last row closing the card. With
                    // no item types, the card ends on the middle description piece and has no
                    // bottom margin.
                    TitleViewModel_()
                        .id("recommendations_title_title_${sectionItem.id}")
                        .title(sectionItem.title)
                        .onVisibilityStateChanged { _, _, visibility ->
                            when (visibility) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(sectionItem)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(sectionItem)
                                }
                            }
                        }
                        .styleBuilder {
                            // The title has padding_l on every side but no top margin, so it joins
                            // directly to whatever is above it.
                            it
                                .layoutMarginStartRes(R.dimen.padding_l)
                                .layoutMarginEndRes(R.dimen.padding_l)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                                .backgroundRes(R.drawable.bg_card_top)
                                .titleStyle(R.style.TextAppearance_Title_XL)
                        }
                        .addTo(this)

                    TitleViewModel_()
                        .id("recommendations_title_description_${sectionItem.id}")
                        .title(sectionItem.description)
                        .onVisibilityStateChanged { _, _, visibility ->
                            when (visibility) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(sectionItem)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(sectionItem)
                                }
                            }
                        }
                        .styleBuilder {
                            // There is no top padding here; the spacing above comes from the
                            // title's bottom padding.
                            it
                                .layoutMarginStartRes(R.dimen.padding_l)
                                .layoutMarginEndRes(R.dimen.padding_l)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                                .backgroundRes(R.drawable.bg_card_middle)
                                .titleStyle(R.style.TextAppearance_Content_Medium_Light)
                        }
                        .addTo(this)

                    // Item rows forward their display fields unchanged, and visibility flags such
                    // as originalPriceVisibility come from the item, so no show or hide decision
                    // is made here.
                    sectionItem.itemTypeItems.forEachIndexed { index, item ->
                        ItemTypeCardViewModel_()
                            .id("recommendations_item_type_card_${item.id}")
                            .imageUrl(item.imageUrl)
                            .brandName(item.brandName)
                            .itemTypeName(item.itemTypeName)
                            .tags(item.tags)
                            .price(item.price)
                            .originalPrice(item.originalPrice)
                            .originalPriceVisibility(item.originalPriceVisibility)
                            .btnActionText(item.btnActionText)
                            .btnActionBackgroundResource(item.btnActionBackgroundResource)
                            .remark(item.remark)
                            .remarkVisibility(item.remarkVisibility)
                            .html1(item.html1)
                            .html1Visibility(item.html1Visibility)
                            .html2(item.html2)
                            .html2Visibility(item.html2Visibility)
                            .html3(item.html3)
                            .html3Visibility(item.html3Visibility)
                            .btnActionKeyedOnClickListener(
                                KeyedListener.create(item.btnAction, View.OnClickListener {
                                    // Action taps are tracked with the whole item first, then
                                    // forwarded as the item's BtnAction.
                                    trackingSubjectClickRelay.accept(item)
                                    btnActionClickRelay.accept(item.btnAction)
                                }))
                            .remarkKeyedOnClickListener(
                                KeyedListener.create(item.remarkDetails, View.OnClickListener {
                                    // This listener is keyed on remarkDetails and forwards that
                                    // same value. The info listener below differs: it is keyed on
                                    // html2 but emits whatever href string the view passes it.
                                    remarkClickRelay.accept(item.remarkDetails)
                                }))
                            .btnInfoKeyedOnClickListener(KeyedListener.create(item.html2) { href: String ->
                                hrefClickRelay.accept(href)
                            })
                            .onVisibilityStateChanged { _, _, visibility ->
                                when (visibility) {
                                    // Item rows report both the item and its section, item first,
                                    // so tracking can count individual products as well as the
                                    // section.
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(item)
                                        trackingSubjectViewEnterRelay.accept(sectionItem)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        // Leave events keep the same item-then-section order as
                                        // enter events.
                                        trackingSubjectViewLeaveRelay.accept(item)
                                        trackingSubjectViewLeaveRelay.accept(sectionItem)
                                    }
                                }
                            }
                            .styleBuilder {
                                // Example: with three item types, indexes 0 and 1 get
                                // bg_card_middle and no bottom margin, while index 2 gets
                                // bg_card_bottom and padding_l below.
                                it
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginBottomRes(if (index == sectionItem.itemTypeItems.size - 1) R.dimen.padding_l else R.dimen.padding_none)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .backgroundRes(if (index == sectionItem.itemTypeItems.size - 1) R.drawable.bg_card_bottom else R.drawable.bg_card_middle)
                            }
                            .addTo(this)
                    }
                }
                is InBodyReportControllerItem.EmptyRecommendationSection -> {
                    // The empty state is two centred text rows forming one card, top then bottom.
                    // Neither row has visibility or click handling, so nothing is tracked for this
                    // section.
                    TitleViewModel_()
                        .id("empty_recommendation_title_title_${sectionItem.id}")
                        .title(sectionItem.title)
                        .styleBuilder {
                            it
                                .layoutMarginStartRes(R.dimen.padding_l)
                                .layoutMarginEndRes(R.dimen.padding_l)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                                .backgroundRes(R.drawable.bg_card_top)
                                .titleStyle {
                                    // add() applies the XL title appearance, then the text is
                                    // centred horizontally.
                                    it
                                        .add(R.style.TextAppearance_Title_XL)
                                        .gravity(Gravity.CENTER_HORIZONTAL)
                                }
                        }
                        .addTo(this)

                    // Only the message row carries the bottom margin that separates this card from
                    // what follows.
                    TitleViewModel_()
                        .id("empty_recommendation_title_message_${sectionItem.id}")
                        .title(sectionItem.message)
                        .styleBuilder {
                            it
                                .layoutMarginStartRes(R.dimen.padding_l)
                                .layoutMarginEndRes(R.dimen.padding_l)
                                .layoutMarginBottomRes(R.dimen.padding_l)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                                .backgroundRes(R.drawable.bg_card_bottom)
                                .titleStyle {
                                    it
                                        .add(R.style.TextAppearance_Content_Medium_Light)
                                        .gravity(Gravity.CENTER_HORIZONTAL)
                                }
                        }
                        .addTo(this)
                }
                is InBodyReportControllerItem.ConsultationSection -> {
                    // The consultation section is a title as the card top, then a grid carousel
                    // holding the description and the action button as the card bottom. Like the
                    // report and progress sections, it gets a top margin only when it is first;
                    // recommendation sections never get one.
                    TitleViewModel_()
                        .id("consultation_title_${sectionItem.id}")
                        .title(sectionItem.title)
                        .styleBuilder {
                            // The bottom padding is only padding_s, so the description grid
                            // follows the title closely.
                            it
                                .layoutMarginStartRes(R.dimen.padding_l)
                                .layoutMarginTopRes(if (sectionIndex == 0) R.dimen.padding_l else R.dimen.padding_none)
                                .layoutMarginEndRes(R.dimen.padding_l)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_s)
                                .backgroundRes(R.drawable.bg_card_top)
                                .titleStyle(R.style.TextAppearance_Title_XL)
                        }
                        .addTo(this)

                    // Padding with none on top lets the grid sit directly under the title, and
                    // padding_l also spaces the two cells apart.
                    CustomCarouselModel_()
                        .id("consultation_custom_carousel_${sectionItem.id}")
                        .padding(Carousel.Padding.resource(
                            R.dimen.padding_l, R.dimen.padding_none, R.dimen.padding_l, R.dimen.padding_l, R.dimen.padding_l))
                        .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                            // This is the same 3-span grid as the report header: the description
                            // spans 2 and the button takes the default 1, sharing one row.
                            override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                return GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
                            }
                        })
                        .models(listOf(
                            TitleViewModel_()
                                .id("consultation_title_description_${sectionItem.id}")
                                .spanSizeOverride { _, _, _ -> 2 }
                                .title(sectionItem.description)
                                .styleBuilder {
                                    it
                                        .titleStyle(R.style.TextAppearance_Content_Medium_Theme)
                                },

                            TitleViewModel_()
                                .id("consultation_title_button_${sectionItem.sectionDescription}")
                                .title(sectionItem.btnActionText)
                                .keyedOnClickListener(
                                    KeyedListener.create(sectionItem.btnAction, View.OnClickListener {
                                        // The tap is tracked as the whole section, then forwarded
                                        // as the section's BtnAction through the same relay as
                                        // recommendation buttons.
                                        trackingSubjectClickRelay.accept(sectionItem)
                                        btnActionClickRelay.accept(sectionItem.btnAction)
                                    }))
                                .styleBuilder {
                                    // The button's cell carries bg_card_bottom, while the text
                                    // view inside gets the primary button drawable, a minimum
                                    // height and centred text.
                                    it
                                        .backgroundRes(R.drawable.bg_card_bottom)
                                        .titleStyle {
                                            it
                                                .add(R.style.TextAppearance_Content_Medium_White)
                                                .minHeightRes(R.dimen.button_min_height)
                                                .backgroundRes(R.drawable.skittles_button_primary)
                                                .gravity(Gravity.CENTER)
                                        }
                                }
                        ))
                        .onVisibilityStateChanged { _, _, visibility ->
                            when (visibility) {
                                // Only the carousel reports visibility for this section; the title
                                // row has no handler, so the title scrolling in alone sends
                                // nothing until the carousel appears.
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(sectionItem)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(sectionItem)
                                }
                            }
                        }
                        .styleBuilder {
                            // The carousel closes the card started by the title and carries the
                            // card's only bottom margin.
                            it
                                .backgroundRes(R.drawable.bg_card_bottom)
                                .layoutMarginStartRes(R.dimen.padding_l)
                                .layoutMarginEndRes(R.dimen.padding_l)
                                .layoutMarginBottomRes(R.dimen.padding_l)
                        }
                        .addTo(this)
                }
                is InBodyReportControllerItem.RetryItem -> {
                    // The retry row has the fixed id retry, so the list can hold only one
                    // RetryItem without two models sharing an id, and Epoxy expects ids to be
                    // unique within one build.
                    RetryViewModel_()
                        .id("retry")
                        .clickListener { _, _, _, _ -> btnRetryClickRelay.accept(Unit) }
                        .addTo(this)
                }
            }
        }
    }
}
