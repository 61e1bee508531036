/*
 * Maps a JSON response into a chart content block: the top-level code and message fill
 * BaseResponse, and an optional result holds one entry with a default image, an action button and
 * terms that carry their own confirm button. Gson fills fields by the @SerializedName keys, and
 * @Keep keeps those classes from being removed or renamed in shrunk builds. Every nested field is
 * nullable, so a missing key reads as null.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Only the nested types are Parcelable, so this wrapper itself cannot go into a Bundle.
 */
@Keep
data class GetContentsForSkinSnapReportItemChartResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    @Keep
    @Parcelize
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Skin_Snap_Report_Item_Chart")
        val getContentsForSkinSnapReportItemChart: GetContentsForSkinSnapReportItemChart?
    ) : TrackingResponse(), Parcelable

    @Keep
    @Parcelize
    data class GetContentsForSkinSnapReportItemChart(
        @SerializedName("default_image")
        val defaultImage: DefaultImage?,
        @SerializedName("button_action")
        val buttonAction: Button?,
        @SerializedName("term_and_condition")
        val termAndCondition: TermAndCondition?
    ) : Parcelable

    /**
     * One shape serves both button_action and button_confirm; callers must treat null flags apart
     * from false.
     */
    @Keep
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

    @Keep
    @Parcelize
    data class DefaultImage(
        @SerializedName("file_path")
        val filePath: String?,
        @SerializedName("multimedia_id")
        val multimediaId: Int?,
        @SerializedName("multimedia_type_id")
        val multimediaTypeId: Int?,
        @SerializedName("multimedia_name")
        val multimediaName: String?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse(), Parcelable

    @Keep
    @Parcelize
    data class TermAndCondition(
        @SerializedName("term_and_condition_desc")
        val termAndConditionDesc: String?,
        @SerializedName("term_and_condition_name")
        val termAndConditionName: String?,
        @SerializedName("term_and_condition_id")
        val termAndConditionId: Int?,
        @SerializedName("button_confirm")
        val buttonConfirm: Button?
    ) : TrackingResponse(), Parcelable
}
