/*
 * Describes one address as Gson parses it from JSON, and passes between Android components as a
 * Parcelable. Every property defaults to null, so Kotlin generates a no-argument constructor and
 * Gson leaves absent keys as null.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * city_id, country_id, district_id and province_id are parsed as Int, so a fractional JSON number
 * fails the parse. is_default_address is kept as a String while is_default_delivery_address is a
 * Boolean, so the two flags must be read differently.
 */
@Parcelize
class AddressModel(

    @SerializedName("address_1")
    var address1: String? = null,

    @SerializedName("address_2")
    var address2: String? = null,

    @SerializedName("address_3")
    var address3: String? = null,

    @SerializedName("block")
    var block: String? = null,

    @SerializedName("building")
    var building: String? = null,

    @SerializedName("city_id")
    var cityId: Int? = null,

    @SerializedName("contact_no")
    var contactNo: String? = null,

    @SerializedName("contact_person")
    var contactPerson: String? = null,

    @SerializedName("contact_reuse")
    var contactReuse: String? = null,

    @SerializedName("country_id")
    var countryId: Int? = null,

    @SerializedName("district_id")
    var districtId: Int? = null,

    @SerializedName("flat")
    var flat: String? = null,

    @SerializedName("floor")
    var floor: String? = null,

    @SerializedName("identity_no")
    var identityNo: String? = null,

    @SerializedName("is_default_address")
    var isDefaultAddress: String? = null,

    @SerializedName("is_default_delivery_address")
    var isDefaultDeliveryAddress: Boolean? = null,

    @SerializedName("postal_code")
    var postalCode: String? = null,

    @SerializedName("province_id")
    var provinceId: Int? = null,

    @SerializedName("street")
    var street: String? = null
) : BaseResponseModel(), Parcelable
