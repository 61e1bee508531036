/*
 * Wraps a single gift object parsed from "m_GIFT" rather than a list, and is null if absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetGiftForAffiliateGiftDetailResponseModel(
    @SerializedName("m_GIFT")
    var gift: GiftResponseModel? = null

) : BaseResponseModel()
