/*
 * Holds one inbox entry that Gson fills from a JSON object, matching each snake_case key to a
 * property, with the nested tag object decoded as its own model.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so a no-argument constructor exists and a missing JSON key leaves
 * its property null; isRead arrives as a number, not a boolean.
 */
@Parcelize
class InboxResponseModel(
        @SerializedName("create_dt")
        var createDt: String? = null,
        @SerializedName("inbox_content")
        var inboxContent: String? = null,
        @SerializedName("inbox_id")
        var inboxId: Int? = null,
        @SerializedName("inbox_title")
        var inboxTitle: String? = null,
        @SerializedName("is_read")
        var isRead: Int? = null,
        @SerializedName("notification_channel_id")
        var notificationChannelId: Int? = null,
        @SerializedName("notification_type_id")
        var notificationTypeId: Int? = null,
        @SerializedName("notification_type_name")
        var notificationTypeName: String? = null,
        @SerializedName("record_status_id")
        var recordStatusId: Int? = null,
        @SerializedName("t_TAG_DATA")
        var tagData: TagDataResponseModel? = null,
        @SerializedName("tag_name")
        var tagName: String? = null
) : BaseResponseModel()
