/*
 * Groups tdesc, tid and tremark with a trDates list, which Gson builds as TrDatesResponseModel
 * items from the tr_dates JSON array.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize class TimeslotsFullResponseModel (
    @SerializedName("tdesc") var tdesc: String? = null,
    @SerializedName("tid") var tid: Int? = null,
    @SerializedName("tr_dates") var trDates: List<TrDatesResponseModel>? = null,
    @SerializedName("tremark") var tremark: String? = null
) : BaseResponseModel()
