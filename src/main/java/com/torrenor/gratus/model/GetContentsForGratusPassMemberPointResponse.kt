/*
 * Models the JSON reply for a Gratus Pass member's point content, which Gson maps onto these
 * classes through the @SerializedName keys. The payload sits four levels deep: responseResult,
 * then getContentsForGratusPassMemberPoint, then MContent, then the Content object that holds the
 * banner and Point data. Every property is nullable, so a key missing from the JSON comes back
 * null, and callers must null-check each step of that chain. The types from Content down are
 * Parcelable through @Parcelize, while the outer wrappers are not.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * responseCode and responseMessage override BaseResponse's properties, so this reply can be
 * handled as a BaseResponse; responseResult is null when the server leaves it out.
 */
data class GetContentsForGratusPassMemberPointResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    data class ResponseResult(
        @SerializedName("Get_Contents_For_Gratus_Pass_Member_Point")
        val getContentsForGratusPassMemberPoint: GetContentsForGratusPassMemberPoint?
    )

    /**
     * Its content property holds the MContent wrapper, not Content itself, so reaching Content
     * takes content?.content.
     */
    data class GetContentsForGratusPassMemberPoint(
        @SerializedName("m_CONTENT")
        val content: MContent?
    )

    data class MContent(
        @SerializedName("content")
        val content: Content?
    )

    @Parcelize
    data class Content(
        @SerializedName("banner")
        val banner: Banner?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("point")
        val point: Point?
    ) : Parcelable, TrackingResponse()

    @Parcelize
    data class Banner(
        @SerializedName("file_path")
        val filePath: String?,
        @SerializedName("multimedia_id")
        val multimediaId: Int?,
        @SerializedName("multimedia_name")
        val multimediaName: String?
    ) : Parcelable

    /**
     * The point totals are Doubles, and the other fields are display text or buttons. The two
     * lists separate points available now from those listed under point_available_next_month, and
     * each entry is a PointAvailable.
     */
    @Parcelize
    data class Point(
        @SerializedName("button_upgrade")
        val buttonUpgrade: ButtonUpgrade?,
        @SerializedName("button_view_history")
        val buttonViewHistory: ButtonViewHistory?,
        @SerializedName("current_point")
        val currentPoint: Double?,
        @SerializedName("max_point")
        val maxPoint: Double?,
        @SerializedName("point_available_next_month")
        val pointAvailableNextMonth: List<PointAvailable>?,
        @SerializedName("point_available_next_month_desc")
        val pointAvailableNextMonthDesc: String?,
        @SerializedName("point_currently_available")
        val pointCurrentlyAvailable: List<PointAvailable>?,
        @SerializedName("point_desc")
        val pointDesc: PointDesc?,
        @SerializedName("remarks")
        val remarks: String?
    ) : Parcelable

    @Parcelize
    data class ButtonUpgrade(
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("url")
        val url: String?
    ) : Parcelable

    @Parcelize
    data class ButtonViewHistory(
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("multimedia_desc")
        val multimediaDesc: String?,
        @SerializedName("multimedia_id")
        val multimediaId: Int?,
        @SerializedName("multimedia_name")
        val multimediaName: String?,
        @SerializedName("url")
        val url: String?
    ) : Parcelable

    /**
     * Pairs the numeric value with its own display string and an expiry string from
     * exp_dt_display. Nothing here derives valueDisplay from value, so each field is read as sent.
     */
    @Parcelize
    data class PointAvailable(
        @SerializedName("exp_dt_display")
        val expDtDisplay: String?,
        @SerializedName("value")
        val value: Double?,
        @SerializedName("value_display")
        val valueDisplay: String?
    ) : Parcelable

    @Parcelize
    data class PointDesc(
        @SerializedName("multimedia_desc")
        val multimediaDesc: String?,
        @SerializedName("multimedia_id")
        val multimediaId: Int?,
        @SerializedName("multimedia_name")
        val multimediaName: String?
    ) : Parcelable

    @Parcelize
    data class RemarksPointExpiryDate(
        @SerializedName("remarks_point_expiry_date")
        val remarksPointExpiryDate: String?
    ) : Parcelable

    /**
     * Has the same four keys as ButtonUpgrade; ButtonViewHistory adds three multimedia fields to
     * that set.
     */
    @Parcelize
    data class Button(
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("url")
        val url: String?
    ) : Parcelable
}
