/*
 * Carries one item type's details within a booking set, read from JSON by Gson, with the expiry
 * date kept as a raw string.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The id and the name each come in a plain and a display form, read from separate keys.
 */
@Parcelize
class BookingSetDtlsResponseModel(
    @SerializedName("attribute_id_tr_program") var attributeIdTrProgram: Int? = null,
    @SerializedName("expiry_date") var expiryDate: String? = null,
    @SerializedName("item_type_id") var itemTypeId: Int? = null,
    @SerializedName("item_type_id_display") var itemTypeIdDisplay: Int? = null,
    @SerializedName("item_type_name") var itemTypeName: String? = null,
    @SerializedName("item_type_name_display") var itemTypeNameDisplay: String? = null
) : BaseResponseModel()
