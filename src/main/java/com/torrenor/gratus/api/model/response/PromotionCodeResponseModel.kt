/*
 * Decodes promotion code data from JSON through Gson, with each @SerializedName key filling a
 * nullable String that stays null when the key is missing.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class PromotionCodeResponseModel(

    @SerializedName("promotion_code")
    var promotionCode: String? = null,

    @SerializedName("promotion_code_name")
    var promotionCodeName: String? = null,

    @SerializedName("shopping_cart_promotion_code_guid")
    var shoppingCartPromotionCodeGuid: String? = null
) : BaseResponseModel(), Parcelable
