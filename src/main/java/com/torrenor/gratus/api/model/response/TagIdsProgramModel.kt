/*
 * Gson reads the JSON key tag_id into tagId, which stays null when the key is absent.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class TagIdsProgramModel(
    @SerializedName("tag_id")
    var tagId: Int? = null
) : BaseResponseModel(), Parcelable
