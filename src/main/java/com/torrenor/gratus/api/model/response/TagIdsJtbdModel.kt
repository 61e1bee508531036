/*
 * Holds one tag id read by Gson from the tag_id key, with the same shape as TagIdsArticleModel.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class TagIdsJtbdModel(
    @SerializedName ("tag_id")
    var tagId: Int? = null
) : BaseResponseModel(), Parcelable {}
