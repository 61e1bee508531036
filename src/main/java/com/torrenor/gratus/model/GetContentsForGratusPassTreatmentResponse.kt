/*
 * Defines the Gson-mapped shape of a response carrying content for a Gratus Pass treatment screen,
 * with JSON keys bound by @SerializedName. Data nests as response_result, then
 * Get_Contents_For_Gratus_Pass_Treatment, then the m_CONTENT header, the m_ITEM_TYPE item list and
 * the settings block. Every nested property is nullable, so a missing key leaves null and readers
 * must null-check each level.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * The code and message override BaseResponse members, and responseResult may be null when the
 * payload has no result object.
 */
data class GetContentsForGratusPassTreatmentResponse(

        @SerializedName("response_code")
        override val responseCode: Int,

        @SerializedName("response_message")
        override val responseMessage: String,

        @SerializedName("response_result")
        val responseResult: ResponseResult?

): BaseResponse() {

    /**
     * Exists only to unwrap the single keyed object under response_result.
     */
    data class ResponseResult(

            @SerializedName("Get_Contents_For_Gratus_Pass_Treatment")
            val getContentsForGratusPassTreatment: GetContentsForGratusPassTreatment?
    )

    /**
     * The item list may be null or empty, and readers must handle both.
     */
    data class GetContentsForGratusPassTreatment(

            @SerializedName("m_CONTENT")
            val content: MContent?,

            @SerializedName("m_ITEM_TYPE")
            val itemTypes: List<ItemType>?,

            @SerializedName("settings")
            val settings: Settings?
    )

    @Parcelize
    data class ItemType(
            @SerializedName("button_right")
            val buttonRight: ButtonRight?,

            @SerializedName("content_id")
            val contentId: Int?,

            @SerializedName("filter_reasons")
            val filterReasons: List<FilterReason>?,

            @SerializedName("gratus_pass_remarks")
            val gratusPassRemarks: String?,

            @SerializedName("is_allow_purchase")
            val isAllowPurchase: Boolean?,

            @SerializedName("item_desc")
            val itemDesc: String?,

            @SerializedName("item_name")
            val itemName: String?,

            @SerializedName("item_type_id")
            val itemTypeId: Int?,

            @SerializedName("main_media")
            val mainMedia: String?,

            @SerializedName("profile_content_id")
            val profileContentId: Int?,

            @SerializedName("profile_image")
            val profileImage: String?
    ) : TrackingResponse()

    /**
     * Parcelable because ItemType holds it as a constructor property; changing its supertype would
     * break parceling of ItemType.
     */
    @Parcelize
    data class ButtonRight(
            @SerializedName("is_add_to_cart")
            val isAddToCart: Boolean?,

            @SerializedName("is_enabled")
            val isEnabled: Boolean?,

            @SerializedName("is_new_cart")
            val isNewCart: Boolean?,

            @SerializedName("is_show")
            val isShow: Boolean?,

            @SerializedName("item_type_id")
            val itemTypeId: Int?,

            @SerializedName("multimedia_desc")
            val multimediaDesc: String?,

            @SerializedName("multimedia_id")
            val multimediaId: Int?,

            @SerializedName("price_type_id")
            val priceTypeId: Int?,

            @SerializedName("url")
            val url: String?
    ) : TrackingResponse()

    /**
     * Implements Parcelable directly because ItemType parcels a list of these.
     */
    @Parcelize
    data class FilterReason(
            @SerializedName("is_filter_out")
            val isFilterOut: Boolean?,

            @SerializedName("loc_id_db_rule")
            val locIdDbRule: Int?,

            @SerializedName("rule_id")
            val ruleId: Int?,

            @SerializedName("rule_name_display")
            val ruleNameDisplay: String?
    ) : Parcelable

    /**
     * Not Parcelable, so only the inner Content can travel through a Bundle.
     */
    data class MContent(

            @SerializedName("content")
            val content: Content?
    )

    /**
     * Parcelable, with its treatment text held in TreatmentHeader, which must stay Parcelable.
     */
    @Parcelize
    data class Content(
            @SerializedName("content_id")
            val contentId: Int?,

            @SerializedName("content_type_id")
            val contentTypeId: Int?,

            @SerializedName("treatment")
            val treatment: TreatmentHeader?
    ) : TrackingResponse()

    @Parcelize
    data class TreatmentHeader(
            @SerializedName("header")
            val header: String?,

            @SerializedName("reminder")
            val reminder: String?,

            @SerializedName("subheader")
            val subheader: String?
    ) : Parcelable

    /**
     * A null isGratusPassMember means the key was absent, so readers must choose their own
     * default.
     */
    data class Settings(
            @SerializedName("is_gratus_pass_member")
            val isGratusPassMember: Boolean?
    )
}
