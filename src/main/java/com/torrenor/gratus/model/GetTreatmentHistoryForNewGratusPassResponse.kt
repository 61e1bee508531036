/*
 * Maps the JSON body of the treatment-history response onto Kotlin classes through Gson key names.
 * The top-level object supplies the code and message that BaseResponse declares, and its result
 * wraps one history object. That object holds a plan flag, one booked treatment and a list of
 * treatments. Both kinds of treatment reuse Button, the only type here that is Parcelable.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

data class GetTreatmentHistoryForNewGratusPassResponse(

    @SerializedName("response_code")
    override val responseCode: Int,

    @SerializedName("response_message")
    override val responseMessage: String,

    @SerializedName("response_result")
    val responseResult: ResponseResult?

) : BaseResponse() {

    /**
     * Both this wrapper and its inner object are nullable, so callers must handle each null level
     * on its own.
     */
    data class ResponseResult(
        @SerializedName("Get_Treatment_History_For_New_Gratus_Pass")
        val getTreatmentHistoryForNewGratusPass: GetTreatmentHistoryForNewGratusPass?
    )

    /**
     * Every property here is nullable, so a key missing from the JSON leaves it null, and a null
     * isBasicPlan is not the same as false.
     */
    data class GetTreatmentHistoryForNewGratusPass(
        @SerializedName("is_basic_plan")
        val isBasicPlan: Boolean?,
        @SerializedName("m_BOOKED_TREATMENT")
        val bookedTreatment: BookedTreatment?,
        @SerializedName("m_TREATMENT")
        val treatments: List<Treatment>?
    )

    data class Treatment(
        @SerializedName("brand_name")
        val brandName: String?,
        @SerializedName("button_left")
        val buttonLeft: Button?,
        @SerializedName("button_right")
        val buttonRight: Button?,
        @SerializedName("item_type_desc")
        val itemTypeDesc: String?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("item_type_name")
        val itemTypeName: String?,
        @SerializedName("profile_image")
        val profileImage: String?,
        @SerializedName("regular_price")
        val regularPrice: Double?,
        @SerializedName("remarks")
        val remarks: String?
    )

    @Parcelize
    data class Button(
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("is_add_to_cart")
        val isAddToCart: Boolean?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("popup_image")
        val popupImage: String?,
        @SerializedName("price_type_id")
        val priceTypeId: Int?,
        @SerializedName("sub_title")
        val subTitle: String?,
        @SerializedName("upgrade_price")
        val upgradePrice: Double?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse(), Parcelable

    /**
     * Unlike Treatment, this type has only a right button, and bookingDt stays a raw string with
     * no date parsing here.
     */
    data class BookedTreatment(
        @SerializedName("booking_dt")
        val bookingDt: String?,
        @SerializedName("brand_id")
        val brandId: Int?,
        @SerializedName("brand_name")
        val brandName: String?,
        @SerializedName("button_right")
        val buttonRight: Button?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("item_type_name")
        val itemTypeName: String?,
        @SerializedName("location_desc")
        val locationDesc: String?,
        @SerializedName("profile_image")
        val profileImage: String?,
        @SerializedName("remarks")
        val remarks: String?,
        @SerializedName("title")
        val title: String?
    )

}
