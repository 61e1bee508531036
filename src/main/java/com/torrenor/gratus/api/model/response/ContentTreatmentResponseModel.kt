/*
 * Holds treatment content decoded by Gson, with the same fields and JSON keys as
 * ContentStepResponseModel.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A response lacking m_MULTIMEDIA gives a null media list, not an empty one.
 */
@Parcelize
class ContentTreatmentResponseModel(
        @SerializedName("content_desc") var contentDesc: String? = null,
        @SerializedName("content_id") var contentId: Int? = null,
        @SerializedName("content_type_id") var contentTypeId: Int? = null,
        @SerializedName("m_MULTIMEDIA") var multimedia: MutableList<MultimediaResponseModel>? = null
) : BaseResponseModel(), Parcelable
