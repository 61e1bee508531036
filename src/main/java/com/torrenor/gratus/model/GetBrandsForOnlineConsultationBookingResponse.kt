/*
 * Models the JSON reply that lists brands offering online consultation booking, with each field
 * mapped by its @SerializedName key. The data nests in a fixed path: the code and message, then
 * response_result, then the Get_Brands_For_Online_Consultation_Booking wrapper, then the brands
 * list. Each brand carries one consultant, its media and its shops, and each shop carries its
 * therapists. Every nested field is nullable, so readers must null-check each step.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.common.ItemTypesTr
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * The code and message override members of BaseResponse, and only responseResult holds the
 * payload.
 */
data class GetBrandsForOnlineConsultationBookingResponse(
        @SerializedName("response_code") override val responseCode: Int,
        @SerializedName("response_message") override val responseMessage: String,
        @SerializedName("response_result") val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * Only a wrapper, because the list sits one key deeper, so a missing key gives null here
     * rather than an empty list.
     */
    data class ResponseResult(
            @SerializedName("Get_Brands_For_Online_Consultation_Booking") val getBrandsForOnlineConsultationBooking: GetBrandsForOnlineConsultationBooking?
    )

    data class GetBrandsForOnlineConsultationBooking(
            @SerializedName("brands") val brands: List<Brand>?
    )

    /**
     * A brand's consultant is a single object, while staff under shops come as Therapist lists,
     * and both use the admin and staff keys.
     */
    @Parcelize
    data class Brand(
            @SerializedName("brand_id") val brandId: Int?,
            @SerializedName("brand_id_tr") val brandIdTr: Int?,
            @SerializedName("brand_name") val brandName: String?,
            @SerializedName("consultant") val consultant: Consultant?,
            @SerializedName("item_types_tr") val itemTypesTrs: List<ItemTypesTr>?,
            @SerializedName("m_MULTIMEDIA") val multiMedias: List<MultiMedia>?,
            @SerializedName("shops") val shops: List<Shop>?
    ) : TrackingResponse()

    /**
     * Unlike its sibling types, this implements Parcelable directly instead of extending
     * TrackingResponse.
     */
    @Parcelize
    data class MultiMedia(
            @SerializedName("file_path") val filePath: String?,
            @SerializedName("multimedia_desc") val multimediaDesc: String?,
            @SerializedName("multimedia_id") val multimediaId: Int?,
            @SerializedName("multimedia_name") val multimediaName: String?,
            @SerializedName("multimedia_type_id") val multimediaTypeId: Int?
    ) : Parcelable

    @Parcelize
    data class Shop(
            @SerializedName("biz_unit_id") val bizUnitId: Int?,
            @SerializedName("loc_id") val locId: Int?,
            @SerializedName("location_desc") val locationDesc: String?,
            @SerializedName("location_name") val locationName: String?,
            @SerializedName("shop_id") val shopId: Int?,
            @SerializedName("therapists") val therapists: List<Therapist>?
    ) : TrackingResponse()

    /**
     * isAllowInstant is nullable, so a missing flag reads as null rather than false, and callers
     * must pick the default.
     */
    @Parcelize
    data class Therapist(
            @SerializedName("admin_id") val adminId: Int?,
            @SerializedName("admin_name") val adminName: String?,
            @SerializedName("is_allow_instant") val isAllowInstant: Boolean?,
            @SerializedName("staff_no") val staffNo: String?
    ) : TrackingResponse()

    /**
     * Holds Therapist's four keys plus biz_unit_id, loc_id and shop_id, which tie the consultant
     * to one shop location.
     */
    @Parcelize
    data class Consultant(
        @SerializedName("admin_id") val adminId: Int?,
        @SerializedName("admin_name") val adminName: String?,
        @SerializedName("biz_unit_id") val bizUnitId: Int?,
        @SerializedName("is_allow_instant") val isAllowInstant: Boolean?,
        @SerializedName("loc_id") val locId: Int?,
        @SerializedName("shop_id") val shopId: Int?,
        @SerializedName("staff_no") val staffNo: String?
    ) : TrackingResponse()
}
