/*
 * Wraps one nullable inboxId, which Gson sends under the inbox_id key.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetInboxForInboxDetailRequestModel (

    @SerializedName("inbox_id")
    var inboxId: Int? = null

) : BaseRequestModel()
