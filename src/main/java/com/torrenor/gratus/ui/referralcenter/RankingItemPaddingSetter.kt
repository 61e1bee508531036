/*
 * Styles a campaign ranking row by its position, giving it a white background and a bottom padding
 * chosen from the row's index and the leaderboard data.
 */
package com.torrenor.gratus.ui.referralcenter

import android.graphics.Color
import android.view.View
import com.torrenor.gratus.compose.dp
import com.torrenor.gratus.model.referralcenter.GetContentsForReferralCenterCampaignRankingResponse.GetContentsForReferralCenterCampaignRanking

internal class RankingItemPaddingSetter(
        private val index: Int,
        private val ranking: GetContentsForReferralCenterCampaignRanking
) : (View) -> Unit {

    override fun invoke(view: View) {
        view.setBackgroundColor(Color.WHITE)

        // The last ranking row gets extra bottom space when no "my ranking" row follows it
        when (index == ranking.leaderboard?.ranking?.lastIndex && ranking.leaderboard?.myRanking == null) {
            true -> view.setPadding(0, 0, 0, view.dp(38))
            false -> view.setPadding(0, 0, 0, view.dp(16))
        }
    }

}
