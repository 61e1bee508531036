/*
 * Holds a content step Gson decodes from JSON: description, ids and media list.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Absent JSON keys leave their property null, since every default is null.
 */
@Parcelize
class ContentStepResponseModel(
        @SerializedName("content_desc") var contentDesc: String? = null,
        @SerializedName("content_id") var contentId: Int? = null,
        @SerializedName("content_type_id") var contentTypeId: Int? = null,
        @SerializedName("m_MULTIMEDIA") var multimedia: MutableList<MultimediaResponseModel>? = null
) : BaseResponseModel(), Parcelable
