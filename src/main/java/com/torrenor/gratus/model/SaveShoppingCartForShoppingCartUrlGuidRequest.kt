/*
 * Parcelable request body for saving a shopping cart identified by a URL GUID. Gson names its JSON
 * keys through the SerializedName annotations, and every field is nullable.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveShoppingCartForShoppingCartUrlGuidRequest(

    @SerializedName("is_new_cart")
    val isNewCart: Boolean?,


    @SerializedName("shopping_cart_type_id")
    val shoppingCartTypeId: Int?,

    @SerializedName("location_id")
    val locationId: Int?,

    @SerializedName("booking_start_dt")
    val bookingStartDt: String?,

    @SerializedName("shopping_cart_url_guid")
    val shoppingCartUrlGuid: String?,

    @SerializedName("campaign_code")
    val campaignCode: String?
) : BaseRequestModel()
