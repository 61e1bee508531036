/*
 * Holds one province as an id and a name, filled by Gson from province_id and province_name and
 * made parcelable through @Parcelize.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class DeliveryProvinceResponseModel(

        @SerializedName("province_id")
        var provinceId: Int? = null,

        @SerializedName("province_name")
        var provinceName: String? = null

) : BaseResponseModel(), Parcelable
