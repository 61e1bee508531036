/*
 * Holds paging and filter values for an affiliate gift list request; Gson writes each one under
 * its snake_case key.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only these four constructor properties to a Parcel.
 */
@Parcelize
class GetGiftsForAffiliateGiftListRequestModel (

    @SerializedName("fetch_rows")
    var fetchRows: Int? = null,

    @SerializedName("gift_cat_ids")
    var giftCatIds: String? = null,

    @SerializedName("is_target_gift")
    var isTargetGift: Boolean? = null,

    @SerializedName("offset_rows")
    var offsetRows: Int? = null

) : BaseRequestModel()
