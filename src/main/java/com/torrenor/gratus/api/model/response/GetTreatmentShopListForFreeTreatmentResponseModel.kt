/*
 * Same single "shops" list as the cross-sell model, but this one extends BaseResponseModel
 * alongside being Parcelable.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetTreatmentShopListForFreeTreatmentResponseModel(
    @SerializedName("shops")
    var shops: List<ShopsResponseModel>? = null
) : BaseResponseModel(), Parcelable
