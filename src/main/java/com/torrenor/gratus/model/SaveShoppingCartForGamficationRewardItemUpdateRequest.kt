/*
 * Request body for saving a gamification reward item to the shopping cart; Parcelize lets it pass
 * between Android components, and Gson serializes it with the snake_case keys.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SaveShoppingCartForGamficationRewardItemUpdateRequest(
    @SerializedName("member_offer_id")
    val memberOfferId: Int?,

    @SerializedName("is_add_all_redeemed_gamification_reward")
    val isAddAllRedeemedGamificationReward: Boolean?
): BaseRequestModel()
