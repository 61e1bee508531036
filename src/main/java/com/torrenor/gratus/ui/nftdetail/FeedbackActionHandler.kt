/*
 * Routes a compose action feedback to one NFTDetailViewModel call, chosen by the feedback's
 * runtime type; a feedback whose type is not listed here matches no branch and does nothing.
 */
package com.torrenor.gratus.ui.nftdetail

import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling
import com.torrenor.gratus.compose.repository.action.handling.NFTDetailFAQClickHandling
import com.torrenor.gratus.compose.repository.action.handling.NFTSeriesImageClickHandling
import com.torrenor.gratus.compose.repository.action.handling.NFTSeriesMissionClickHandling
import com.torrenor.gratus.compose.repository.action.handling.NFTSeriesPackageItemClickHandling
import com.torrenor.gratus.compose.repository.action.handling.NFTSeriesRedemptionClickHandling
import com.torrenor.gratus.compose.repository.action.handling.NFTSeriesUnlockClickHandling
import com.torrenor.gratus.compose.repository.action.handling.ShowMoreClickHandling

/**
 * Declared suspend, so callers must invoke it from a coroutine, and each matched branch makes
 * exactly one call on the model.
 */
internal suspend fun FeedbackActionHandler(
    feedback: IComposeActionFeedback,
    model: NFTDetailViewModel
) {
    // The first matching is-check wins, so branch order matters only if one of these feedback
    // classes extends another.
    when (feedback) {
        is ShowMoreClickHandling.ShowMoreClickActionFeedback ->
            model.onShowMoreClick(feedback)

        is NFTDetailFAQClickHandling.NFTDetailFAQClickActionFeedback ->
            model.onFaqClick(feedback)

        is DeepLinkClickHandling.DeepLinkClickActionFeedback ->
            model.onDeepLinkClick(feedback)

        is NFTSeriesImageClickHandling.NFTSeriesImageClickActionFeedback -> {
            // This branch, like the unlock and redemption ones, ignores the feedback's contents
            // and calls a no-argument method, while the other branches pass the feedback through.
            model.loadBatchTypes()
        }

        is NFTSeriesUnlockClickHandling.UnlockClickActionFeedback ->
            model.unlock()

        is NFTSeriesRedemptionClickHandling.RedemptionClickActionFeedback ->
            model.emitRedemption()

        is NFTSeriesMissionClickHandling.NFTSeriesMissionClickActionFeedback ->
            model.onMissionClick(feedback)

        is NFTSeriesPackageItemClickHandling.NFTSeriesPackageItemClickActionFeedback ->
            model.onPackageItemClick(feedback)
    }
}
