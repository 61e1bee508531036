package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One saved delivery address of the member. HK addresses are shown from district down to flat;
 * CN ones from city, province, district and street.
 */
@Parcelize
class MemberAddressResponseModel(

    @SerializedName("block")
    var block: String? = null,

    @SerializedName("building")
    var building: String? = null,

    @SerializedName("city_id")
    var cityId: Int? = null,

    @SerializedName("city_name")
    var cityName: String? = null,

    @SerializedName("contact_no")
    var contactNo: String? = null,

    @SerializedName("contact_person")
    var contactPerson: String? = null,

    @SerializedName("district_id")
    var districtId: Int? = null,

    @SerializedName("district_name")
    var districtName: String? = null,

    @SerializedName("flat")
    var flat: String? = null,

    @SerializedName("floor")
    var floor: String? = null,

    @SerializedName("is_delivery_address_default")
    var isDeliveryAddressDefault: Boolean? = null,

    @SerializedName("member_address_id")
    var memberAddressId: Int? = null,

    @SerializedName("member_address_type_id")
    var memberAddressTypeId: Int? = null,

    @SerializedName("province_id")
    var provinceId: Int? = null,

    @SerializedName("province_name")
    var provinceName: String? = null,

    @SerializedName("street")
    var street: String? = null
) : Parcelable, BaseResponseModel()
