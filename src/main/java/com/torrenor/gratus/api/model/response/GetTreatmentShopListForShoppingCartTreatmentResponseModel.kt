/*
 * Holds a Gson-parsed reply whose one nullable field is filled from the shop_list key, and
 * Parcelize makes it Parcelable.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetTreatmentShopListForShoppingCartTreatmentResponseModel(

        @SerializedName("shop_list")
        var shopList: ShopListResponseModel? = null
) : Parcelable
