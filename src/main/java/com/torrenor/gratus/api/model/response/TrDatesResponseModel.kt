/*
 * Wraps one tr_date string from JSON, kept unparsed.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A missing key leaves trDate null.
 */
@Parcelize
class TrDatesResponseModel(

        @SerializedName("tr_date")
        var trDate: String? = null

) : BaseResponseModel()
