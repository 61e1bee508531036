/*
 * Wraps one inbox entry read from "t_INBOX", and stays null when that key is missing.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetInboxForInboxDetailResponseModel(
    @SerializedName("t_INBOX")
    var inbox: InboxResponseModel? = null

) : BaseResponseModel()
