/*
 * Turns a list of report sections and retry items into Epoxy models. Each section becomes a
 * tappable month title followed by one card per report, and a retry item becomes a retry row. Taps
 * are pushed into the public relays for opening a report, deleting a report, choosing a month and
 * retrying. The first three also emit the tapped item to the inherited click-tracking relay first.
 * Visibility changes feed the inherited view enter and leave relays, and the controller itself
 * only emits while subscribers read the relays.
 */
package com.torrenor.gratus.ui.inbodyreports

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.VisibilityState
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.InBodyReportViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.ui.inbodyreports.InBodyReportsControllerItem.ButtonItem
import com.torrenor.gratus.ui.inbodyreports.InBodyReportsControllerItem.ReportsSection
import com.torrenor.gratus.ui.inbodyreports.InBodyReportsControllerItem.RetryItem

class InBodyReportsController : GratusController<List<InBodyReportsControllerItem>>() {
    /**
     * Each relay is built on first access by calling its supplier's shared function object, so
     * every controller gets its own relay; these first two carry the report id.
     */
    val reportClickRelay: PublishRelay<Int> by lazy(ReportRelaySupplier.instance)
    val btnDeleteReportClickRelay: PublishRelay<Int> by lazy(DeleteReportRelaySupplier.instance)
    val btnSelectMonthClickRelay: PublishRelay<ButtonItem> by lazy(SelectMonthRelaySupplier.instance)
    val btnRetryClickRelay: PublishRelay<Unit> by lazy(RetryRelaySupplier.instance)

    /**
     * Null data adds no models; otherwise items are handled in list order, and the index only
     * decides the top margin of a title at position zero.
     */
    override fun buildModels(data: List<InBodyReportsControllerItem>?) {
        data?.forEachIndexed { index, item ->
            when (item) {
                is ReportsSection -> {
                    add(TitleViewModel_().apply {
                        // Model ids must stay distinct across the whole list because Epoxy diffs
                        // by id; titles and report cards use different prefixes so a section and a
                        // report with equal ids do not clash.
                        id("reports_title_${item.id}")
                        title(item.selectMonthButtonItem.text)
                        horizontalBias(0f)
                        keyedOnClickListener(
                            KeyedListener.create(item.selectMonthButtonItem, View.OnClickListener {
                                // The tracking emission goes out before the month-selection
                                // emission for the same tap.
                                trackingSubjectClickRelay.accept(item.selectMonthButtonItem)
                                btnSelectMonthClickRelay.accept(item.selectMonthButtonItem)
                            })
                        )
                        // Only VISIBLE and INVISIBLE are handled; any other visibility state falls
                        // through the when and emits nothing.
                        onVisibilityStateChanged { model, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(
                                    item
                                )
                            }
                        }
                        styleBuilder {
                            // Top margin is padding_l only for index 0, so a title at the very top
                            // gets space while later titles sit below the previous item's bottom
                            // margin of padding_l.
                            it.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                                .layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                .backgroundRes(R.drawable.bg_card)
                                .layoutMarginStartRes(R.dimen.padding_l)
                                .layoutMarginTopRes(if (index == 0) R.dimen.padding_l else R.dimen.padding_none)
                                .layoutMarginEndRes(R.dimen.padding_l)
                                .layoutMarginBottomRes(R.dimen.padding_l)
                                .paddingStartRes(R.dimen.padding_m)
                                .paddingTopRes(R.dimen.padding_m)
                                .paddingEndRes(R.dimen.padding_m)
                                .paddingBottomRes(R.dimen.padding_m)
                                .titleStyle {
                                    it.drawablePaddingRes(R.dimen.padding_s)
                                        .drawableRightRes(R.drawable.ic_menu_down)
                                        .add(R.style.TextAppearance_Title_Medium)
                                        .gravity(Gravity.CENTER_VERTICAL)
                                }
                        }
                    })
                    // An empty reportItems list leaves the title on its own with no cards below
                    // it.
                    for (reportItem in item.reportItems) {
                        add(InBodyReportViewModel_().apply {
                            id("reports_in_body_report_${reportItem.id}")
                            date(reportItem.date)
                            indicatorName1(reportItem.indicatorName1)
                            indicatorValue1(reportItem.indicatorValue1)
                            indicatorValueUnitDisplay1(reportItem.indicatorValueUnitDisplay1)
                            indicatorName2(reportItem.indicatorName2)
                            indicatorValue2(reportItem.indicatorValue2)
                            indicatorValueUnitDisplay2(reportItem.indicatorValueUnitDisplay2)
                            indicatorName3(reportItem.indicatorName3)
                            indicatorValue3(reportItem.indicatorValue3)
                            indicatorValueUnitDisplay3(reportItem.indicatorValueUnitDisplay3)
                            // Delete and body taps both key their listeners on reportId, but
                            // delete tracks deleteButtonItem while a body tap tracks the report
                            // item itself.
                            btnDeleteKeyedOnClickListener(
                                KeyedListener.create(reportItem.reportId,
                                    View.OnClickListener {
                                        trackingSubjectClickRelay.accept(reportItem.deleteButtonItem)
                                        btnDeleteReportClickRelay.accept(reportItem.reportId)
                                    })
                            )
                            keyedOnClickListener(KeyedListener.create(reportItem.reportId,
                                View.OnClickListener {
                                    trackingSubjectClickRelay.accept(reportItem)
                                    reportClickRelay.accept(reportItem.reportId)
                                }))
                            // A card appearing or disappearing reports both itself and its parent
                            // section, so the section receives enter and leave events from its
                            // title and from every card.
                            onVisibilityStateChanged { model, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(reportItem)
                                        trackingSubjectViewEnterRelay.accept(item)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(reportItem)
                                        trackingSubjectViewLeaveRelay.accept(item)
                                    }
                                }
                            }
                            // Cards set no top margin, so their spacing comes from the previous
                            // item's bottom margin.
                            styleBuilder {
                                it.layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginBottomRes(R.dimen.padding_l)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingTopRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .backgroundRes(R.drawable.bg_button_white)
                            }
                        })
                    }
                }
                is RetryItem -> {
                    add(RetryViewModel_().apply {
                        // The constant id gives the retry row the same identity on every rebuild.
                        id("retry")
                        // All click arguments are ignored; each tap emits Unit, with no tracking
                        // emission.
                        clickListener { model, parentView, clickedView, position ->
                            btnRetryClickRelay.accept(Unit)
                        }
                    })
                }
            }
        }
    }
}
