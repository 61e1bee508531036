/*
 * Holds the tag types that Gson reads from the JSON key m_TAG_TYPE for the product filter, and is
 * Parcelable so it can be passed between Android components.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetTagsForProductFilterResponseModel(

    @SerializedName("m_TAG_TYPE")
    var tagType: List<TagTypeResponseModel>? = null

) : BaseResponseModel(), Parcelable
