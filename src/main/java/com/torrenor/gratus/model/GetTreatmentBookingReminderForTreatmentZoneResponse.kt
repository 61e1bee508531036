/*
 * Maps a JSON reply, through Gson's SerializedName keys, into a response code and message plus an
 * optional result tree. The tree nests technology items, each with reminders, and each reminder
 * has an icon. Reminder and Icon are the only nested types marked Parcelize and Keep, and both
 * extend TrackingResponse.
 */
package com.torrenor.gratus.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Callers must null-check each level down to the reminders, because the result and every nested
 * field are nullable.
 */
data class GetTreatmentBookingReminderForTreatmentZoneResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    /**
     * The property name differs from its JSON key, and Gson fills it from the key given in
     * SerializedName.
     */
    data class ResponseResult(
        @SerializedName("Get_Treatment_Booking_Reminder_For_Treatment_Zone")
        val getBookingStatusForTreatmentZone: GetTreatmentBookingReminderForTreatmentZone?

    )

    data class GetTreatmentBookingReminderForTreatmentZone(
        @SerializedName("technology_items")
        val technologyItems: List<TechnologyItem>?
    )

    /**
     * One entry per item type id, each holding its own list of reminders.
     */
    data class TechnologyItem(
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("reminders")
        val reminders: List<Reminder>?
    )

    /**
     * Keep stops R8 or ProGuard from stripping or renaming this class.
     */
    @Parcelize
    @Keep
    data class Reminder(
        @SerializedName("icon")
        val icon: Icon?,
        @SerializedName("message")
        val message: String?,
        @SerializedName("url")
        val url: String?
    ): TrackingResponse()

    /**
     * Every field is nullable, so an icon missing file_path or content_name yields null, not an
     * error.
     */
    @Parcelize
    @Keep
    data class Icon(
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_name")
        val contentName: String?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("display_seq")
        val displaySeq: Int?,
        @SerializedName("file_path")
        val filePath: String?,
        @SerializedName("multimedia_id")
        val multimediaId: Int?,
        @SerializedName("multimedia_name")
        val multimediaName: String?,
        @SerializedName("multimedia_type_id")
        val multimediaTypeId: Int?
    ): TrackingResponse()
}
