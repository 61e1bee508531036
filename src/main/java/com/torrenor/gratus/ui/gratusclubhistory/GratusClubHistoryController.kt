/*
 * Turns a GratusClubHistoryViewState into Epoxy rows for the club history screen. Each controller
 * item contributes its reward-transactions response, and tabIndex picks the layout. Tab 0 shows a
 * summary title followed by one row per summary reward. Any other tab shows a month title for each
 * transaction, followed by that month's reward rows. Each reward row holds an
 * ImpressionTrackedSubject, which goes to the enter relay when the row becomes visible and to the
 * leave relay when it becomes invisible.
 */
package com.torrenor.gratus.ui.gratusclubhistory

import com.airbnb.epoxy.VisibilityState
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.gratusclub.GratusClubHistoryRecordViewModel_
import com.torrenor.gratus.epoxy.gratusclub.GratusClubHistoryTitleViewModel_
import com.torrenor.gratus.epoxy.gratusclub.GratusClubSummaryRecordViewModel_
import com.torrenor.gratus.epoxy.gratusclub.GratusClubSummaryTitleViewModel_
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import java.util.UUID

class GratusClubHistoryController : GratusController<GratusClubHistoryViewState>() {
    override fun buildModels(viewState: GratusClubHistoryViewState) {

        // A null item list builds nothing. Each GratusClubHistory item appends its rows in list
        // order, so two items produce two full sets of rows.
        viewState.controllerItems?.forEach { controllerItem ->
            when (controllerItem) {
                is GratusClubHistoryControllerItem.GratusClubHistory -> {
                    // A null anywhere along the chain from the item to the inner response skips
                    // that item entirely, including its titles.
                    controllerItem.mGetRewardTransactionsForGamificationPointHistory?.responseResult?.getRewardTransactionsForGamificationPointHistory?.let { response ->
                        if (viewState.tabIndex == 0) {//summary
                            response.rewardTransactionSummary?.let { sumarry ->

                                if (sumarry?.rewards?.size ?: 0 > 0) {
                                    GratusClubSummaryTitleViewModel_()
                                        .apply {
                                            id("gratus_club_summary_title_view_${UUID.randomUUID()}")
                                            styleBuilder {
                                                it.backgroundRes(R.color.white)
                                            }
                                        }
                                        .addTo(this)
                                }


                                // Without trackingProperties, no record rows are added at all,
                                // even though the title above was already added. The same
                                // properties object is shared by every subject built in this loop.
                                viewState.trackingProperties?.let { properties ->

                                    sumarry?.rewards?.forEach { reward ->
                                        val subject = ImpressionTrackedSubject("history", reward?.trackingObject, 16861, properties)
                                        // The subject is built once per reward and captured by the
                                        // visibility callback, so the same instance is sent on
                                        // both enter and leave.
                                        GratusClubSummaryRecordViewModel_()
                                            .apply {
                                                id("gratus_club_summary_record_view_${UUID.randomUUID()}")
                                                reward?.let {
                                                    content(it)
                                                }
                                                // Only VISIBLE and INVISIBLE are handled; other
                                                // visibility states pass through the when without
                                                // effect.
                                                onVisibilityStateChanged { model, view, visibilityState ->
                                                    when (visibilityState) {
                                                        VisibilityState.VISIBLE -> {
                                                            // Each time the row becomes visible, the subject
                                                            // gets a copy of the shared properties with a newly
                                                            // generated TrackingUuid, so every impression is
                                                            // reported with a fresh id rather than one fixed at
                                                            // build time.
                                                            subject.trackingProperties = properties.copy().apply {
                                                                this.trackingUuid = TrackingUuid().apply { this.generateNew() }
                                                            }
                                                            trackingSubjectViewEnterRelay.accept(subject)
                                                        }
                                                        // Leaving reuses the subject as last set on enter,
                                                        // so the leave event carries the same TrackingUuid
                                                        // as the enter event before it.
                                                        VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(subject)
                                                    }

                                                }
                                                styleBuilder {
                                                    it.backgroundRes(R.color.white)
                                                }
                                            }
                                            .addTo(this)
                                    }
                                }


                            }
                        } else {// point
                            // The point tab emits one month title per transaction, then that
                            // month's rewards; for example, two months with three rewards each
                            // give two titles and six records.
                            response.rewardTransactions?.forEach { history ->

                                GratusClubHistoryTitleViewModel_()
                                    .apply {
                                        id("gratus_club_history_title_view_${UUID.randomUUID()}")
                                        history?.transactionMonth?.let {
                                            content(it)
                                        }
                                        styleBuilder {
                                            it.backgroundRes(R.color.white)
                                        }
                                    }
                                    .addTo(this)


                                // As on the summary tab, the month title is added regardless, but
                                // its record rows need trackingProperties.
                                viewState.trackingProperties?.let { properties ->

                                    history?.rewards?.forEach { reward ->
                                        val subject = ImpressionTrackedSubject("point_status", reward?.trackingObject, 16861, properties)

                                        // Built like the summary record, except the subject is
                                        // labelled point_status. A null reward still adds a row,
                                        // only without content.
                                        GratusClubHistoryRecordViewModel_()
                                            .apply {
                                                id("gratus_club_history_record_view_${UUID.randomUUID()}")
                                                reward?.let {
                                                    content(it)
                                                }
                                                onVisibilityStateChanged { model, view, visibilityState ->
                                                    when (visibilityState) {
                                                        VisibilityState.VISIBLE -> {
                                                            subject.trackingProperties = properties.copy().apply {
                                                                this.trackingUuid = TrackingUuid().apply { this.generateNew() }
                                                            }
                                                            trackingSubjectViewEnterRelay.accept(subject)
                                                        }
                                                        VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(subject)
                                                    }


                                                }
                                                styleBuilder {
                                                    it.backgroundRes(R.color.white)
                                                }
                                            }
                                            .addTo(this)
                                    }
                                }

                            }
                        }

                    }
                }
            }
        }
    }
}
