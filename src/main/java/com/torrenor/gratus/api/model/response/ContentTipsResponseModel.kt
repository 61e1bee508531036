/*
 * Holds a content tip decoded by Gson: its description, id and attached media list.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only these constructor properties into a Parcel, not state declared in
 * BaseResponseModel.
 */
@Parcelize
class ContentTipsResponseModel(
        @SerializedName("content_desc") var contentDesc: String? = null,
        @SerializedName("content_id") var contentId: Int? = null,
        @SerializedName("m_MULTIMEDIA") var multimedia: MutableList<MultimediaResponseModel>? = null
) : BaseResponseModel(), Parcelable
