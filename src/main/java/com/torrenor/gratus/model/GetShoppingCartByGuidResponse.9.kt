package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetShoppingCartByGuidResponse(
    @SerializedName("response_code") val responseCode: Int,
    @SerializedName("response_message") val responseMessage: String,
    @SerializedName("response_result") val responseResult: ResponseResult?
) : BaseResponse(), Parcelable {

    /**
     * Every field in these nested types is nullable, so an absent or null JSON key yields null;
     * callers must check each value before use.
     */
    @Parcelize
    data class PickUpLocation(
        @SerializedName("city_id") val cityId: Int?,
        @SerializedName("city_name") val cityName: String?,
        @SerializedName("district_id") val districtId: Int?,
        @SerializedName("district_name") val districtName: String?,
        @SerializedName("location_code") val locationCode: String?,
        @SerializedName("location_desc") val locationDesc: String?,
        @SerializedName("location_id") val locationId: Int?,
        @SerializedName("location_name") val locationName: String?,
        @SerializedName("opening_hour") val openingHour: String?,
        @SerializedName("street") val street: String?
    ) : Parcelable

    @Parcelize
    data class PickUpDistrict(
        @SerializedName("district_id") val districtId: Int?,
        @SerializedName("district_name") val districtName: String?
    ) : Parcelable

    @Parcelize
    data class PromotionCode(
        @SerializedName("promotion_code") val promotionCode: String?,
        @SerializedName("promotion_name") val promotionName: String?
    ) : Parcelable

    @Parcelize
    data class RemarkTopBar(
        @SerializedName("remark_background_color_code") val remarkBackgroundColorCode: String?,
        @SerializedName("remark_text") val remarkText: String?,
        @SerializedName("remark_text_color_code") val remarkTextColorCode: String?
    ) : Parcelable
}
