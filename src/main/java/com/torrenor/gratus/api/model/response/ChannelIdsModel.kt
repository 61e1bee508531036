/*
 * Holds one nullable channel id parsed from the JSON key channel_id.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ChannelIdsModel(

        @field:SerializedName("channel_id")
        var channelId: Int? = null

) : BaseResponseModel()
