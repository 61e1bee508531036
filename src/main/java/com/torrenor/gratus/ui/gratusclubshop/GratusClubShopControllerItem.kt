/*
 * Wraps the two response payloads the club shop can hold, the gamification reward contents and a
 * saved redeem-reward result, as variants of one sealed type.
 */
package com.torrenor.gratus.ui.gratusclubshop

import com.torrenor.gratus.model.GetContentsForGamificationRewardResponse
import com.torrenor.gratus.model.SaveRewardForRedeemRewardResponse

sealed class GratusClubShopControllerItem {
    data class GratusClubShop(
        var mGetContentsForGamificationReward: GetContentsForGamificationRewardResponse? = null
    ) : GratusClubShopControllerItem()
    /**
     * Both payloads are nullable and default to null.
     */
    data class RewardForRedeemReward(
        var mSaveRewardForRedeemReward: SaveRewardForRedeemRewardResponse? = null
    ) : GratusClubShopControllerItem()
}
