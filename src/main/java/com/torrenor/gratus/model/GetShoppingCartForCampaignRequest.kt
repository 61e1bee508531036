/*
 * Request body that Gson writes under snake_case keys, asking for a campaign shopping cart from
 * the guest's birth date, gender, phone number, an existing cart GUID and type.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class GetShoppingCartForCampaignRequest(
    @SerializedName("birth_day")
    val birthDay: Int?,
    @SerializedName("birth_month")
    val birthMonth: Int?,
    @SerializedName("birth_year")
    val birthYear: Int?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("guest_tel_no")
    val guestTelNo: String?,
    @SerializedName("mobile_no_country_code")
    val mobileNoCountryCode: String?,
    @SerializedName("shopping_cart_guid")
    val shoppingCartGuid: String?,
    @SerializedName("shopping_cart_type_id")
    val shoppingCartTypeId: Int?,
    @SerializedName("is_default_use_gratus_dollar")
    val isDefaultUseGratusDollar: Boolean?
)
