/*
 * Pairs a recommendation category's id and name with the list Gson builds from the nested
 * t_RECOMMEND_TYPE array.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The list parcels because each element is Parcelable; a missing array stays null, not empty.
 */
@Parcelize
class RecommendResponseModel(@SerializedName("recommend_cat_id")
                             var recommendCatId: Int? = null,
                             @SerializedName("recommend_cat_name")
                             var recommendCatName: String? = null,
                             @SerializedName("t_RECOMMEND_TYPE")
                             var recommendType: List<RecommendTypeResponseModel>? = null) : BaseResponseModel(), Parcelable
