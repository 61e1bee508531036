/*
 * Request body for a paged fetch of point histories, with the same row count and offset keys as
 * the balances request.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetMemberPointHistoriesForAffiliateRequestModel(
        @SerializedName("fetch_rows")
        var fetchRows: Int? = null,
        @SerializedName("offset_rows")
        var offsetRows: Int? = null
) : BaseRequestModel(), Parcelable
