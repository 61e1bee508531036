/*
 * Carries a tag's id, name and description, which Gson maps from tag_id, tag_name and tag_desc;
 * each field stays null when its key is absent.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class TagJtbdModel(
    @SerializedName("tag_desc")
    var tagDesc: String? = null,
    @SerializedName("tag_id")
    var tagId: Int? = null,
    @SerializedName("tag_name")
    var tagName: String? = null
) : BaseResponseModel(), Parcelable
