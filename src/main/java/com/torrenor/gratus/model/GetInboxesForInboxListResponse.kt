/*
 * Maps the JSON response for the inbox list into nested data classes, reached through the
 * top-level response, an optional result, an optional wrapper and finally a list of inbox entries.
 * The code and message override BaseResponse members. Inbox entries and their tag data are
 * Parcelable, so they can travel in Android bundles. Every nested level is nullable, so callers
 * reach entries through responseResult?.getInboxesForInboxList?.inboxes.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

data class GetInboxesForInboxListResponse(
    @SerializedName("response_code") override val responseCode: Int,
    @SerializedName("response_message") override val responseMessage: String,
    @SerializedName("response_result") val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * Holds one field keyed by the server call name "Get_Inboxes_For_Inbox_List".
     */
    data class ResponseResult(
        @SerializedName("Get_Inboxes_For_Inbox_List") val getInboxesForInboxList: GetInboxesForInboxList?
    )

    /**
     * Entries sit under "t_INBOX", and both a null and an empty list mean there is nothing to
     * show.
     */
    data class GetInboxesForInboxList(
        @SerializedName("t_INBOX") val inboxes: List<Inbox>?
    )

    @Parcelize
    data class Inbox(
        @SerializedName("create_dt") val createDt: String?,
        @SerializedName("inbox_content") val inboxContent: String?,
        @SerializedName("inbox_id") val inboxId: Int?,
        @SerializedName("inbox_title") val inboxTitle: String?,
        @SerializedName("is_read") val isRead: Int?,
        @SerializedName("notification_channel_id") val notificationChannelId: Int?,
        @SerializedName("notification_type_id") val notificationTypeId: Int?,
        @SerializedName("notification_type_name") val notificationTypeName: String?,
        @SerializedName("record_status_id") val recordStatusId: Int?,
        @SerializedName("t_TAG_DATA") val tagData: TagData?,
        @SerializedName("tag_name") val tagName: String?
    ): TrackingResponse(), Parcelable

    /**
     * isRedeemed is read as an Int while isShowForYouAlert is a Boolean, so each JSON value must
     * have the matching type.
     */
    @Parcelize
    data class TagData(
        @SerializedName("booking_status_id") val bookingStatusId: Int?,
        @SerializedName("is_redeemed") val isRedeemed: Int?,
        @SerializedName("is_show_for_you_alert") val isShowForYouAlert: Boolean?,
        @SerializedName("item_type_id") val itemTypeId: Int?,
        @SerializedName("item_type_member_redeem_id") val itemTypeMemberRedeemId: Int?,
        @SerializedName("redeem_path") val redeemPath: String?,
        @SerializedName("status_desc") val statusDesc: String?,
        @SerializedName("status_id_redeem") val statusIdRedeem: Int?,
        @SerializedName("status_name") val statusName: String?
    ): Parcelable

}
