/*
 * Gson fills tagId from the JSON key tag_id, leaving it null when the key is missing.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class TagIdsModel(
    @SerializedName("tag_id")
    var tagId: Int? = null
) : BaseResponseModel(), Parcelable
