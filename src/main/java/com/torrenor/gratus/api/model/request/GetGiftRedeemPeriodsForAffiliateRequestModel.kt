/*
 * Carries paging values, serialized by Gson under snake_case keys, for an affiliate's gift redeem
 * periods request.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetGiftRedeemPeriodsForAffiliateRequestModel (

    @SerializedName("fetch_rows")
    var fetchRows: Int? = null,

    @SerializedName("offset_rows")
    var offsetRows: Int? = null

) : BaseRequestModel()
