/*
 * Holds the tag list that Gson reads from the JSON key m_TAG for the treatment filter, and is
 * Parcelable so it can be passed between Android components.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetTagsForTreatmentFilterResponseModel(

    @SerializedName("m_TAG")
    var tag: List<TagResponseModel>? = null

) : BaseResponseModel(), Parcelable
