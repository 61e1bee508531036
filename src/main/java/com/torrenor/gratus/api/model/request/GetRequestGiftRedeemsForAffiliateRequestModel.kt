/*
 * Models a gift redeem request with three optional integers: fetch_rows, offset_rows and
 * redeem_status_id.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All three default to null, and Parcelize writes each of them to a Parcel.
 */
@Parcelize
class GetRequestGiftRedeemsForAffiliateRequestModel(
    @SerializedName("fetch_rows")
    var fetchRows: Int? = null,
    @SerializedName("offset_rows")
    var offsetRows: Int? = null,
    @SerializedName("redeem_status_id")
    var redeemStatusId: Int? = null
) : BaseRequestModel(), Parcelable
