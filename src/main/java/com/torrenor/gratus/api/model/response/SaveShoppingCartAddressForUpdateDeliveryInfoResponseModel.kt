/*
 * Carries only the preferred date as a raw string, and no date parsing happens here.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveShoppingCartAddressForUpdateDeliveryInfoResponseModel(

    @SerializedName("preferred_dt")
    var preferredDt: String? = null

) : BaseResponseModel()
