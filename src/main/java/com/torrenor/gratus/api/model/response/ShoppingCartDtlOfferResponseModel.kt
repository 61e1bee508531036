package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One offer applied to a cart line ("shopping_cart_dtl_offer"); every field may be absent.
 */
@Parcelize
class ShoppingCartDtlOfferResponseModel(
        @SerializedName("is_hide_delete_button")
        var isHideDeleteButton: Boolean? = null,
        @SerializedName("offer_desc")
        var offerDesc: String? = null,
        @SerializedName("offer_id")
        var offerId: Int? = null,
        @SerializedName("offer_name")
        var offerName: String? = null,
        @SerializedName("offer_short_desc_for_app_display")
        var offerShortDescForAppDisplay: String? = null,
        @SerializedName("offer_type_id")
        var offerTypeId: Int? = null,
        @SerializedName("offer_type_name")
        var offerTypeName: String? = null
) : BaseResponseModel()
