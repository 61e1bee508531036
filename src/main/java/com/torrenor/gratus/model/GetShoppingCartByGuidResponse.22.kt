package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only these three constructor properties to a Parcel, so any state held by
 * BaseResponse is not carried across.
 */
@Parcelize
class GetShoppingCartByGuidResponse(
    val responseCode: Int,
    val responseMessage: String,
    val responseResult: ResponseResult?
) : BaseResponse(), Parcelable {

    /**
     * Gson can leave any missing JSON key as null despite Kotlin types, so every field is
     * nullable; SerializedName binds the snake_case keys.
     */
    @Parcelize
    data class TermAndCondition(
        @SerializedName("record_idx") val recordIdx: Int?,
        @SerializedName("term_and_condition_desc") val termAndConditionDesc: String?,
        @SerializedName("term_and_condition_id") val termAndConditionId: Int?,
        @SerializedName("term_and_condition_name") val termAndConditionName: String?,
        @SerializedName("term_and_condition_type_id") val termAndConditionTypeId: Int?,
        @SerializedName("term_and_condition_type_name") val termAndConditionTypeName: String?
    ) : Parcelable

    /**
     * Same nullable, snake_case mapping as TermAndCondition.
     */
    @Parcelize
    data class SmartLockerLocation(
        @SerializedName("city_id") val cityId: Int?,
        @SerializedName("district_id") val districtId: Int?,
        @SerializedName("district_name") val districtName: String?,
        @SerializedName("location_code") val locationCode: String?,
        @SerializedName("location_desc") val locationDesc: String?,
        @SerializedName("location_id") val locationId: Int?,
        @SerializedName("location_name") val locationName: String?,
        @SerializedName("opening_hour") val openingHour: String?,
        @SerializedName("street") val street: String?
    ) : Parcelable
}
