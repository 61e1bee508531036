/*
 * Request model carrying a row count and a row offset, fetchRows and offsetRows, both optional and
 * null by default, sent as fetch_rows and offset_rows.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetGiftCatsForAffiliateRequestModel(
    @SerializedName("fetch_rows")
    var fetchRows: Int? = null,
    @SerializedName("offset_rows")
    var offsetRows: Int? = null
) : BaseRequestModel(), Parcelable
