/*
 * Holds one tag id that Gson maps from tag_id, or null when the key is missing.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class TagModel(
    @SerializedName("tag_id")
    var tagId: Int? = null
) : BaseResponseModel(), Parcelable
