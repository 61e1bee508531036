package com.torrenor.gratus.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.BaseTrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * A member's delivery address, as listed by the server or as just added in the app (then with
 * memberAddressId -1). Callers fill the middle nulls by position, so the parameter order is fixed.
 */
@Parcelize
data class MemberAddress(
    @SerializedName("block")
    val block: String?,
    @SerializedName("building")
    val building: String?,
    @SerializedName("city_id")
    val cityId: Int?,
    @SerializedName("contact_identity_no")
    val contactIdentityNo: String?,
    @SerializedName("contact_no")
    val contactNo: String?,
    @SerializedName("contact_person")
    val contactPerson: String?,
    @SerializedName("district_id")
    val districtId: Int?,
    @SerializedName("district_name")
    val districtName: String?,
    @SerializedName("flat")
    val flat: String?,
    @SerializedName("floor")
    val floor: String?,
    @SerializedName("is_delivery_address_default")
    val isDeliveryAddressDefault: Boolean?,
    @SerializedName("is_delivery")
    val isDelivery: Boolean?,
    @SerializedName("member_address_id")
    val memberAddressId: Int?,
    @SerializedName("street")
    val street: String?,
    @SerializedName("is_able_to_delete")
    val isAbleToDelete: Boolean?,
    @SerializedName("remark")
    val remark: String?,
    @SerializedName("button_name")
    val buttonName: String?,
    @SerializedName("country_id")
    val countryId: Int?,
    @SerializedName("country_name")
    val countryName: String?,
    @SerializedName("province_id")
    val provinceId: Int?,
    @SerializedName("province_name")
    val provinceName: String?,
    @SerializedName("postal_code")
    val postalCode: String?,
    @SerializedName("identity_no")
    val identityNo: String?,
    @SerializedName("address_1")
    val address1: String?,
    @SerializedName("address_2")
    val address2: String?,
    @SerializedName("address_3")
    val address3: String?,
    @SerializedName("city_name")
    val cityName: String? = null,
    @SerializedName("url")
    val url: String? = null
) : BaseTrackingResponse(), Parcelable
