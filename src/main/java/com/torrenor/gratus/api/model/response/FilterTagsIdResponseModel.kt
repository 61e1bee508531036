/*
 * Holds one tag id read from the JSON key tag_id; it stays null when that key is absent.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class FilterTagsIdResponseModel(

        @SerializedName(value = "tag_id")
        var tagId: Int? = null

): BaseResponseModel(), Parcelable
