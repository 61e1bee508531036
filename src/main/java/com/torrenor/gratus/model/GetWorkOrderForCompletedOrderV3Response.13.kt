package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Fields are nullable because Gson skips Kotlin null checks, so a missing JSON key arrives as
 * null.
 */
class GetWorkOrderForCompletedOrderV3Response : BaseResponse() {

    @Parcelize
    data class SkinSnapReminderContent(
            @SerializedName("button_right")
            val buttonRight: ButtonRight?,
            @SerializedName("desc")
            val desc: String?
    ) : Parcelable

    @Parcelize
    data class Tag(
            @SerializedName("tag_id")
            val tagId: Int?,
            @SerializedName("tag_name")
            val tagName: String?
    ) : BaseTrackingResponse()

    @Parcelize
    data class TermAndCondition(
            @SerializedName("term_and_condition_desc")
            val termAndConditionDesc: String?,
            @SerializedName("term_and_condition_id")
            val termAndConditionId: Int?,
            @SerializedName("term_and_condition_name")
            val termAndConditionName: String?,
            @SerializedName("term_and_condition_type_id")
            val termAndConditionTypeId: Int?,
            @SerializedName("term_and_condition_type_name")
            val termAndConditionTypeName: String?
    ) : Parcelable
}
