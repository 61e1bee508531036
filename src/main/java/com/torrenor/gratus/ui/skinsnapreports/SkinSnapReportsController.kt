/*
 * Turns a list of report-list items into Epoxy models: a title, one row per report, and a retry
 * row. Report clicks, delete clicks and retry clicks are published on three relays for the screen
 * to subscribe to. Each report row also sends click, view-enter and view-leave events to the
 * tracking relays inherited from GratusController. Only the first item in the list gets top
 * spacing.
 */
package com.torrenor.gratus.ui.skinsnapreports

import android.view.View
import com.airbnb.epoxy.VisibilityState
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.SkinSnapReportViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_

class SkinSnapReportsController : GratusController<List<SkinSnapReportsControllerItem>>() {

    /**
     * Each relay is created on first access by a shared factory object. PublishRelay does not
     * replay, so clicks emitted before a subscriber attaches are lost. reportClickRelay carries
     * the reportId, and btnDeleteClickRelay carries the pair of reportId and systemId.
     */
    val reportClickRelay: PublishRelay<Int> by lazy(ReportClickRelayFactory.instance)
    val btnDeleteClickRelay: PublishRelay<Pair<Int, Int>> by lazy(DeleteClickRelayFactory.instance)
    val btnRetryClickRelay: PublishRelay<Unit> by lazy(RetryClickRelayFactory.instance)

    /**
     * A null list builds nothing. The index i only decides top spacing: the item at 0 gets the
     * normal top padding or margin, and every later item gets none.
     */
    override fun buildModels(data: List<SkinSnapReportsControllerItem>?) {
        data?.forEachIndexed { i, item ->
            when (item) {
                is SkinSnapReportsControllerItem.TitleItem -> {
                    // Every title uses the fixed id title_title.
                    TitleViewModel_()
                        .id("title_title")
                        .title(item.titleStringResource)
                        .styleBuilder {
                            it
                                .titleStyle(R.style.TextAppearance_Title_Large)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(if (i == 0) R.dimen.padding_l else R.dimen.padding_none)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                        .addTo(this)
                }
                is SkinSnapReportsControllerItem.ReportItem -> {
                    // The id includes item.id, so each report row gets its own id across rebuilds.
                    SkinSnapReportViewModel_()
                        .id("report_skin_snap_report_${item.id}")
                        .reportDate(item.reportDate)
                        .imageBase64(item.imageBase64)
                        .keyedOnClickListener(
                            KeyedListener.create(item.reportId, View.OnClickListener {
                                // Tracking is sent before the click is published. A row click
                                // tracks the row item, and a delete click tracks deleteButtonItem.
                                trackingSubjectClickRelay.accept(item)
                                reportClickRelay.accept(item.reportId)
                            })
                        )
                        .btnDeleteKeyedOnClickListener(
                            KeyedListener.create(Pair(item.reportId, item.systemId), View.OnClickListener {
                                trackingSubjectClickRelay.accept(item.deleteButtonItem)
                                btnDeleteClickRelay.accept(Pair(item.reportId, item.systemId))
                            })
                        )
                        .onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                // Only VISIBLE and INVISIBLE are handled, and every other
                                // visibility state is ignored.
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                        }
                        .styleBuilder {
                            it
                                .layoutMarginStartRes(R.dimen.padding_12)
                                .layoutMarginTopRes(if (i == 0) R.dimen.padding_12 else R.dimen.padding_none)
                                .layoutMarginEndRes(R.dimen.padding_12)
                                .layoutMarginBottomRes(R.dimen.padding_12)
                        }
                        .addTo(this)
                }
                is SkinSnapReportsControllerItem.RetryItem -> {
                    // A retry click sends Unit on btnRetryClickRelay.
                    RetryViewModel_()
                        .id("retry")
                        .clickListener { _, _, _, _ -> btnRetryClickRelay.accept(Unit) }
                        .addTo(this)
                }
            }
        }
    }

    /**
     * Each factory is a singleton function object used as a lazy initializer. Every controller
     * still gets its own relay, because invoke creates a new relay on each call.
     */
    private class ReportClickRelayFactory private constructor() : () -> PublishRelay<Int> {

        override fun invoke(): PublishRelay<Int> {
            return PublishRelay.create<Int>()
        }

        companion object {
            val instance = ReportClickRelayFactory()
        }
    }

    private class DeleteClickRelayFactory private constructor() : () -> PublishRelay<Pair<Int, Int>> {

        override fun invoke(): PublishRelay<Pair<Int, Int>> {
            return PublishRelay.create<Pair<Int, Int>>()
        }

        companion object {
            val instance = DeleteClickRelayFactory()
        }
    }

    private class RetryClickRelayFactory private constructor() : () -> PublishRelay<Unit> {

        override fun invoke(): PublishRelay<Unit> {
            return PublishRelay.create<Unit>()
        }

        companion object {
            val instance = RetryClickRelayFactory()
        }
    }
}
