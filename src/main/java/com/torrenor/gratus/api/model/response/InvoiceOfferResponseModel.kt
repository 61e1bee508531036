/*
 * Holds one offer tied to an invoice, filled by Gson from the JSON keys named in @SerializedName,
 * with m_MULTIMEDIA decoded into MultimediaResponseModel items and each field left null when its
 * key is absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class InvoiceOfferResponseModel(

    @field:SerializedName("item_type_id")
    var itemTypeId: Int? = null,

    @field:SerializedName("m_MULTIMEDIA")
    var multimedia: List<MultimediaResponseModel>? = null,

    @field:SerializedName("offer_id")
    var offerId: Int? = null,

    @field:SerializedName("offer_name")
    var offerName: String? = null,

    @field:SerializedName("offer_type_id")
    var offerTypeId: Int? = null,

    @field:SerializedName("offer_type_name")
    var offerTypeName: String? = null,

    @field:SerializedName("qty")
    var qty: Int? = null

) : BaseResponseModel()
