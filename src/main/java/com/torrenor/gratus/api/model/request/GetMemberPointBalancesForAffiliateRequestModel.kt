/*
 * Request body for a paged fetch of point balances: fetchRows is the row count and offsetRows the
 * rows skipped.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both paging values default to null, so a caller can build it without either.
 */
@Parcelize
class GetMemberPointBalancesForAffiliateRequestModel(
        @SerializedName("fetch_rows")
        var fetchRows: Int? = null,
        @SerializedName("offset_rows")
        var offsetRows: Int? = null

) : BaseRequestModel(), Parcelable
