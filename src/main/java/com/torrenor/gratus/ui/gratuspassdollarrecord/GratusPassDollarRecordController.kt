/*
 * Turns a list of record items into Epoxy models. Each month section becomes a title row, then one
 * amount row and one divider for each reward, and a retry item becomes a single retry button. User
 * actions leave through relays: a reward's detail click sends a tracking click and then emits the
 * reward's url on rewardRecordClickRelay, and the retry button emits Unit on btnRetryClickRelay.
 * Every built row reports becoming visible or invisible to the inherited tracking relays. Callers
 * subscribe to these relays and pass new data to the controller to rebuild.
 */
package com.torrenor.gratus.ui.gratuspassdollarrecord

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.VisibilityState
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.GratusPassDollarViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_

class GratusPassDollarRecordController : GratusController<List<GratusPassDollarRecordControllerItem>>() {

    /**
     * Created lazily on first access. A PublishRelay only passes values to subscribers present at
     * that moment, so subscribe before rows can be tapped.
     */
    val rewardRecordClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    override fun buildModels(data: List<GratusPassDollarRecordControllerItem>?) {
        // A null list builds no models. Items are rendered in list order, so a RetryItem placed
        // after a section appears below it.
        data?.forEach { controllerItem ->
            when (controllerItem) {
                is GratusPassDollarRecordControllerItem.RecordsSection -> {
                    // Title ids come from transactionMonth.id, while reward and divider ids come
                    // from the month text, so both must stay unique across sections for Epoxy's
                    // model ids.
                    controllerItem.transactionMonths.forEach { transactionMonth ->
                        TitleViewModel_()
                            .id(transactionMonth.id)
                            .title(transactionMonth.month)
                            .onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    // Title, reward and divider rows all report the whole
                                    // RecordsSection item, not the month or the reward. Visibility
                                    // states other than VISIBLE and INVISIBLE send nothing.
                                    VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(controllerItem)
                                    VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(controllerItem)
                                }
                            }
                            .styleBuilder { builder ->
                                builder.titleStyle { title ->
                                    title.add(R.style.TextAppearance_Title_Medium_Grey)
                                    title.paddingStartRes(R.dimen.padding_l)
                                    title.paddingEndRes(R.dimen.padding_l)
                                    title.paddingTopRes(R.dimen.padding_m)
                                    title.paddingBottomRes(R.dimen.padding_m)
                                }
                            }
                            .addTo(this)

                        // Ids combine the month text and the reward id. For example, month "m" and
                        // reward id 7 give "m_7" and the divider "m_7_divider", so the same reward
                        // id may repeat in different months.
                        transactionMonth.rewards.forEach { reward ->
                            GratusPassDollarViewModel_()
                                .id("${transactionMonth.month}_${reward.id}")
                                .desc(reward.desc)
                                .dollar(reward.value_display)
                                .date(reward.transactionDate)
                                .imageUrl(reward.imageUrl)
                                .moreDetailVisibility(reward.moreDetailVisibility)
                                .moreDetailKeyedOnClickListener(KeyedListener.create(reward, View.OnClickListener { _ ->
                                    trackingSubjectClickRelay.accept(reward)
                                    // The tracking click is sent before the url, so subscribers to
                                    // both relays see them in that order.
                                    rewardRecordClickRelay.accept(reward.url)
                                }))
                                .onVisibilityStateChanged { _, _, visibilityState ->
                                    when (visibilityState) {
                                        VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(controllerItem)
                                        VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(controllerItem)
                                    }
                                }
                                .styleBuilder { builder ->
                                    builder.pointStyle { pointStyleBuilder ->
                                        pointStyleBuilder.add(R.style.TextAppearance_Title_Large)
                                        // The amount is green when isReward is true and dark pink
                                        // otherwise.
                                        pointStyleBuilder.textColorRes(if (reward.isReward) R.color.point_green else R.color.darkish_pink)
                                        pointStyleBuilder.gravity(Gravity.END)
                                    }
                                    builder.paddingTopRes(R.dimen.padding_l)
                                    builder.paddingBottomRes(R.dimen.padding_l)
                                    builder.paddingStartRes(R.dimen.padding_l)
                                    builder.paddingEndRes(R.dimen.padding_l)
                                }
                                .addTo(this)

                            // A 1dp full-width grey divider follows every reward row, including
                            // the last one in a month.
                            DividerViewModel_()
                                .id("${transactionMonth.month}_${reward.id}_divider")
                                .onVisibilityStateChanged { _, _, visibilityState ->
                                    when (visibilityState) {
                                        VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(controllerItem)
                                        VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(controllerItem)
                                    }
                                }
                                .styleBuilder { builder ->
                                    builder.backgroundRes(R.color.transparent)
                                    builder.paddingStartRes(R.dimen.padding_l)
                                    builder.paddingEndRes(R.dimen.padding_l)
                                    builder.dividerStyle { dividerStyleBuilder ->
                                        dividerStyleBuilder.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                        dividerStyleBuilder.layoutHeightDp(1)
                                        dividerStyleBuilder.backgroundRes(R.color.grey_bg)
                                    }
                                }
                                .addTo(this)
                        }
                    }
                }

                is GratusPassDollarRecordControllerItem.RetryItem -> {
                    // The fixed id "retry" means each build is expected to hold at most one
                    // RetryItem.
                    RetryViewModel_()
                            .id("retry")
                            .clickListener { _, _, _, _ ->
                                btnRetryClickRelay.accept(Unit)
                            }
                            .addTo(this)
                }
            }
        }
    }

}
