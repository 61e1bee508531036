package com.torrenor.gratus.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse

import kotlinx.parcelize.Parcelize

class GetShoppingCartForCampaignResponse : BaseResponse() {

    /**
     * Fields are nullable because Gson leaves absent JSON keys null, bypassing Kotlin's null
     * checks.
     */
    @Parcelize
    data class MemberPointGratusCredit(
        @SerializedName("is_using_member_point_gratus_credit")
        val isUsingMemberPointGratusCredit: Boolean?,
        @SerializedName("member_point_gratus_credit_remaining")
        val memberPointGratusCreditRemaining: Double?,
        @SerializedName("member_point_gratus_credit_to_redeem")
        val memberPointGratusCreditToRedeem: Double?
    ) : Parcelable

    /**
     * Parcelize writes only constructor properties, so any state held in BaseTrackingResponse is
     * dropped when this crosses a Parcel.
     */
    @Parcelize
    data class MultiMedia(

        @SerializedName("file_path")
        val filePath: String?,

        @SerializedName("multimedia_id")
        val multimediaId: Int?,

        @SerializedName("multimedia_type_id")
        val multimediaTypeId: Int?
    ) : BaseTrackingResponse(), Parcelable

    @Parcelize
    data class PopUp(
        @SerializedName("popup_image")
        val popUpImage: PopUpImage?,
        @SerializedName("desc")
        val desc: String?
    ) : Parcelable

    /**
     * Same JSON keys as MultiMedia but a TrackingResponse base; its base-class state is likewise
     * not parcelled.
     */
    @Parcelize
    data class PopUpImage(
        @SerializedName("multimedia_id")
        val multimediaId: Int?,
        @SerializedName("multimedia_type_id")
        val multimediaTypeId: Int?,
        @SerializedName("file_path")
        val filePath: String?
    ) : TrackingResponse(), Parcelable
}
