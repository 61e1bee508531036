package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A button the server describes: its label, whether it shows and can be pressed, and the deep
 * link it opens. A wish-list item's button may instead add the item to the cart of
 * shoppingCartTypeId at priceTypeId.
 */
@Parcelize
class ButtonResponseModel(

    @SerializedName("button_name")
    var buttonName: String? = null,

    @SerializedName("is_add_to_cart")
    var isAddToCart: Boolean? = null,

    @SerializedName("is_enabled")
    var isEnabled: Boolean? = null,

    @SerializedName("is_show")
    var isShow: Boolean? = null,

    @SerializedName("price_type_id")
    var priceTypeId: Int? = null,

    @SerializedName("shopping_cart_type_id")
    var shoppingCartTypeId: Int? = null,

    @SerializedName("url")
    var url: String? = null
) : Parcelable, BaseResponseModel()
