/*
 * Holds one offer applied to a shopping cart, filled by Gson from the keys named in
 * @SerializedName, with nested multimedia entries parsed as MultimediaResponseModel items.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor on the JVM, and
 * any key absent from the payload leaves its property null.
 */
@Parcelize
class ShoppingCartOfferResponseModel(
        @SerializedName("discount_amt")
        var discountAmt: Double? = null,
        @SerializedName("is_hide_delete_button")
        var isHideDeleteButton: Boolean? = null,
        @SerializedName("item_type_id")
        var itemTypeId: Int? = null,
        @SerializedName("m_MULTIMEDIA")
        var multimedia: List<MultimediaResponseModel>? = null,
        @SerializedName("offer_id")
        var offerId: Int? = null,
        @SerializedName("offer_name")
        var offerName: String? = null,
        @SerializedName("offer_type_id")
        var offerTypeId: Int? = null,
        @SerializedName("offer_type_name")
        var offerTypeName: String? = null,
        @SerializedName("qty")
        var qty: Int? = null
) : BaseResponseModel()
