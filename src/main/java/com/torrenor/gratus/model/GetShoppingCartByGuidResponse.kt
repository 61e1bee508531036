package com.torrenor.gratus.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class GetShoppingCartByGuidResponse (
    @SerializedName("response_code")
    override val responseCode: Int,

    @SerializedName("response_message")
    override val responseMessage: String,

    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse(), Parcelable {
    /**
     * Fields are nullable because Gson leaves absent JSON keys null regardless of Kotlin types.
     */
    @Parcelize
    data class AvailableCountry (
        @SerializedName("available_district_list")
        val availableDistrictList: List<AvailableDistrict>?,

        @SerializedName("country_code")
        val countryCode: String?,

        @SerializedName("country_desc")
        val countryDesc: String?,

        @SerializedName("country_id")
        val countryId: Int?,

        @SerializedName("country_name")
        val countryName: String?,

        @SerializedName("hidden_district_list")
        val hiddenDistrictList: List<HiddenDistrict>?
    ) : Parcelable

    @Parcelize
    data class AvailableDistrict (
        @SerializedName("district_id")
        val districtId: Int?
    ) : Parcelable


    @Parcelize
    data class Brand (
        @SerializedName("brand_id")
        val brandId: Int?,

        @SerializedName("treatment_cats")
        val treatmentCats: List<TreatmentCat>?
    ) : Parcelable

}
