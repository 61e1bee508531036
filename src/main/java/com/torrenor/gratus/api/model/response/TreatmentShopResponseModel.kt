/*
 * Groups a brand id with its consultant and shop lists, parsed by Gson; a missing key gives a null
 * list, not an empty one.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only these constructor properties, so both list element types must be
 * parcelable too.
 */
@Parcelize
class TreatmentShopResponseModel(

    @SerializedName("brand_id")
    var brandId : Int? = null,

    @SerializedName("member_consultants")
    var memberConsultants : List<MemberConsultantsResponseModel>? = null,

    @SerializedName("shop_list")
    var shopList : List<ShopListResponseModel>? = null

): BaseResponseModel(), Parcelable
