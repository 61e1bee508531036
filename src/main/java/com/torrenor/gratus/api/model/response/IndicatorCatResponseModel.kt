/*
 * Maps a JSON object's indicator_cat_id and indicator_cat_name keys onto two nullable, parcelable
 * properties.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class IndicatorCatResponseModel(
        @SerializedName("indicator_cat_id")
        var indicatorCatId: Int? = null,
        @SerializedName("indicator_cat_name")
        var indicatorCatName: String? = null
) : BaseResponseModel()
