/*
 * Turns the Gratus credit summary and the loaded history pages into one flat list of compose
 * models, emits it through the LiveData scope and sets the view model's empty-message flag. Each
 * model gets a fixed or index-based id and a margin decorator, and the amount, summary and history
 * rows also get a visibility callback factory tied to a tracking group. The emitted order is
 * amount, banner, summary records, then each history section followed by its rewards, then a
 * loading title. When the first history page holds no rewards, only the banner is emitted.
 */
package com.torrenor.gratus.page.ewallet.gratuscredit

import android.app.Application
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.delegates.BannerDelegate
import com.torrenor.gratus.compose.delegates.TitleDelegate
import com.torrenor.gratus.compose.delegates.toBannerDelegateModel
import com.torrenor.gratus.compose.delegates.toEWalletGratusCreditAmountDelegateModel
import com.torrenor.gratus.compose.delegates.toEWalletGratusCreditRecordDelegateModel
import com.torrenor.gratus.compose.delegates.toEWalletGratusCreditRewardDelegateModel
import com.torrenor.gratus.compose.delegates.toEWalletHistorySectionDelegateModel

internal suspend fun EWalletContentLoader(
    scope: androidx.lifecycle.LiveDataScope<List<ComposeModel>>,
    pair: GratusCreditEWalletViewModel.GratusCreditSummaryWithHistory,
    viewModel: GratusCreditEWalletViewModel
) {
    // First history page; null while no page is loaded, and that case still takes the full-content
    // branch below.
    val lastResponse = pair.listOfHistoryResponse.firstOrNull()

    // Rewards of every detail on the first page; a null at any step of the chain gives an empty
    // list.
    val historyRewardList = lastResponse?.second?.responseResult?.getRewardTransactionsForGratusCreditHistory?.detail?.flatMap { it.rewards.orEmpty() }.orEmpty()

    val summaryResult = pair.summaryResponse?.responseResult?.getRewardTransactionsForGratusCreditSummary

    // Null when the summary is missing, so the banner list below holds zero or one model.
    val openBanner = summaryResult
        ?.toBannerDelegateModel(
            "banner_view",
            viewModel.trackingProperties.spawn()
        )
        ?.copy(
            onBannerClick = BannerActionDispatcher,
            onBannerChange = BannerSelectionForwarder(viewModel),
            rootViewDecorator = ListItemMarginsLayout
        )

    val bannerDelegateModels: List<BannerDelegate.Model> = listOfNotNull(openBanner)

    // A loaded first history page without any reward shows only the banner and the empty message
    if (lastResponse == null || historyRewardList.isNotEmpty()) {

        viewModel.showEmptyMsg.postValue(false)

        // Wrapping and then flattening gives an empty list when there is no summary and a single
        // amount model when there is one.
        val topBannerModels = listOfNotNull(
            summaryResult?.let {
                listOf(
                    it.toEWalletGratusCreditAmountDelegateModel(
                        id = "ewallet_gratus_credit_current_amount"
                    ).copy(
                        rootViewDecorator = TopBannerMarginsLayout,
                        groupVisibilityChangeCallbackId = "E_WALLET_GRATUS_CREDIT_SUMMARY",
                        groupVisibilityChangeCallbackBuilder = VisibilityCallbackFactory(viewModel)
                    )
                )
            }).flatten()

        // Ids follow position, so the third summary gets "ewallet_gratus_dollar_summary_2"; a null
        // summary list gives no records.
        val summaryModels = listOfNotNull(summaryResult?.summaries?.mapIndexed { idx, summary ->
            val model = summary
                .toEWalletGratusCreditRecordDelegateModel(
                    id = "ewallet_gratus_dollar_summary_$idx",
                    trackingProperties = viewModel.trackingProperties.spawn()
                )
            model.copy(
                rootViewDecorator = RewardMarginApplier,
                groupVisibilityChangeCallbackId = "E_WALLET_GRATUS_CREDIT_SUMMARY",
                groupVisibilityChangeCallbackBuilder = SummaryCallbackFactory(viewModel)
            )
        }).flatten()

        // Pages are walked in list order; a page whose response has no detail contributes nothing.
        val models = pair.listOfHistoryResponse.mapIndexed { pIdx, pPair ->
            val responseResult = pPair.second.responseResult
            val detailList =
                responseResult?.getRewardTransactionsForGratusCreditHistory?.detail.orEmpty()

            detailList.mapIndexed { dIdx, detail ->
                val sectionId = "ewallet_gratus_dollar_history_detail_section_${pIdx}_$dIdx"

                val historyItems = listOf(
                    detail.toEWalletHistorySectionDelegateModel(
                        id = sectionId,
                        app = viewModel.getApplication<Application>()
                    )
                        .copy(
                            rootViewDecorator = SectionMarginsLayout,
                            groupVisibilityChangeCallbackId = "E_WALLET_GRATUS_CREDIT_RECORD",
                            groupVisibilityChangeCallbackBuilder = HistorySectionCallbackFactory(
                                viewModel
                            )
                        )
                )

                // For example, page 1, detail 0, reward 2 with transaction 57 gives
                // "ewallet_gratus_dollar_history_detail_section_1_0_reward_2_57". A missing
                // transaction id puts -1 in its place.
                val rewardItems = detail.rewards.orEmpty().mapIndexed { rIdx, reward ->
                    reward
                        .toEWalletGratusCreditRewardDelegateModel(
                            id = "${sectionId}_reward_${rIdx}_${reward.rewardTransactionId ?: -1}",
                            context = viewModel.getApplication<Application>(),
                            trackingProperties = viewModel.trackingProperties.spawn()
                        )
                        .copy(
                            rootViewDecorator = PaddedItemLayout,
                            groupVisibilityChangeCallbackId = "E_WALLET_GRATUS_CREDIT_RECORD",
                            groupVisibilityChangeCallbackBuilder = RecordVisibilityCallbackFactory(viewModel)
                        )
                }

                // Each section header is placed directly before its own rewards.
                historyItems + rewardItems
            }.flatten()
        }.flatten()

        // Rewards of the last loaded page; with a single page this is the same page as
        // lastResponse.
        val lastAatRewardList =
            (pair.listOfHistoryResponse.lastOrNull()?.second?.responseResult?.getRewardTransactionsForGratusCreditHistory?.detail.orEmpty())
                .flatMap { it.rewards.orEmpty() }

        // A last page with rewards adds a loading title at the bottom, while a last page without
        // rewards adds none.
        val loadHintModels = if (lastAatRewardList.isNotEmpty()) {
            listOf(
                TitleDelegate.Model(
                    id = "bottom_title",
                    title = viewModel.getApplication<Application>().getString(R.string.community_loading)
                )
            )
        } else emptyList()

        // Empty blocks disappear in the flatten, so a missing summary just drops its rows.
        scope.emit(
            listOf(
                topBannerModels,
                bannerDelegateModels,
                summaryModels,
                models,
                loadHintModels
            ).flatten()
        )
    } else {
        // Reached only when a first page exists and holds no rewards at all.
        viewModel.showEmptyMsg.postValue(true)
        // Still emits the banner, or an empty list when the summary is missing.
        scope.emit(listOf(bannerDelegateModels).flatten())
    }
}
