/*
 * Gson request body for one change to a member's saved profile addresses. The outer fields say
 * what to do and to which address, and the nested Address carries the values. Every value at both
 * levels is nullable, so a caller fills only what its action uses.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

/**
 * action is "add", "update" or "delete"; update and delete name the address by memberAddressId.
 */
data class SaveMemberAddressForProfileRequest(
        @SerializedName("action") val action: String?,
        @SerializedName("address") val address: Address?,
        @SerializedName("is_default_address") val isDefault: Boolean?,
        @SerializedName("member_address_id") val memberAddressId: Int?
) {

    /**
     * Address values under the server's snake_case keys. Country, province, city and district go
     * by numeric id only, whereas MemberAddress also carries their names.
     */
    data class Address(
            @SerializedName("block") val block: String?,
            @SerializedName("building") val building: String?,
            @SerializedName("city_id") val cityId: Int?,
            @SerializedName("contact_no") val contactNo: String?,
            @SerializedName("contact_person") val contactPerson: String?,
            @SerializedName("country_id") val countryId: Int?,
            @SerializedName("district_id") val districtId: Int?,
            @SerializedName("flat") val flat: String?,
            @SerializedName("floor") val floor: String?,
            @SerializedName("identity_no") val identityNo: String?,
            @SerializedName("postal_code") val postalCode: String?,
            @SerializedName("province_id") val provinceId: Int?,
            @SerializedName("street") val street: String?,
            @SerializedName("address_1") val address1: String?,
            @SerializedName("address_2") val address2: String?,
            @SerializedName("address_3") val address3: String?
    )
}
