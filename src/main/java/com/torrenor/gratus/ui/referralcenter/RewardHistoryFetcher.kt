/*
 * Loads the reward history for a wallet date range from the view model's repository, passes it
 * through filterApiError, and blocks until the first response arrives.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.referralcenter.GetContentsForReferralCenterRewardHistoryResponse
import com.torrenor.gratus.model.referralcenter.GetContentsForReferralCenterWalletResponse

internal class RewardHistoryFetcher(
    private val model: ReferralCenterViewModel,
    private val range: GetContentsForReferralCenterWalletResponse.DateRange?
) {
    /**
     * A null range, or a null start or end, is sent as an empty string.
     */
    fun fetch(): GetContentsForReferralCenterRewardHistoryResponse =
        model.referralCenterRepository
            .getContentsForReferralCenterRewardHistory(range?.start ?: "", range?.end ?: "")
            .filterApiError()
            .blockingFirst()
}
