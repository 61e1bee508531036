/*
 * Carries the content of a chat room, nesting separate thumbnail and title models under one
 * content id.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson fills the nested models from their own JSON objects, and Parcelize needs their types to be
 * parcelable too.
 */
@Parcelize
class ChatRoomContentResponseModel(

    @SerializedName("content_id")
    var contentId: Int? = null,
    @SerializedName("thumbnail")
    var thumbnail: ThumbnailResponseModel? = null,
    @SerializedName("title")
    var title: TitleResponseModel? = null

) : BaseResponseModel()
