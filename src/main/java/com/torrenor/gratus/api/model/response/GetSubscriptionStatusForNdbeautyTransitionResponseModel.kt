/*
 * Maps a subscription status reply into three nullable flags for the transited page, subscription
 * and transition; null means the key was absent or JSON null, not false.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetSubscriptionStatusForNdbeautyTransitionResponseModel(
    @SerializedName(value = "is_show_transited_page", alternate = [])
    var isShowTransitedPage: Boolean? = null,
    @SerializedName(value = "is_subscribed", alternate = [])
    var isSubscribed: Boolean? = null,
    @SerializedName(value = "is_transited", alternate = [])
    var isTransited: Boolean? = null
) : BaseResponseModel()
