/*
 * Wraps the inbox list that Gson reads from the "t_INBOX" array; it stays null when that key is
 * absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetInboxesForInboxListResponseModel(

    @SerializedName("t_INBOX")
    var inbox: List<InboxResponseModel>? = null

) : BaseResponseModel()
