/*
 * Request body for a paged fetch of referrals, giving a row count and an offset under snake_case
 * keys.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetMemberReferralsForAffiliateRequestModel(

        @SerializedName("fetch_rows")
        var fetchRows: Int? = null,
        @SerializedName("offset_rows")
        var offsetRows: Int? = null
) : BaseRequestModel(), Parcelable
