/*
 * Holds the unread inbox count that Gson reads from the "inbox_unread_count" key; it stays null
 * when the key is absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetInboxForUnreadCountResponseModel(

    @SerializedName("inbox_unread_count")
    var inboxUnreadCount: Int? = null

) : BaseResponseModel()
