/*
 * Pairs a tag's id and name, which Gson reads from tag_id and tag_name; both stay null when
 * absent.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class TagRegionResponseModel(
    @SerializedName("tag_id")
    var tagId: Int? = null,
    @SerializedName("tag_name")
    var tagName: String? = null
) : BaseResponseModel(), Parcelable
