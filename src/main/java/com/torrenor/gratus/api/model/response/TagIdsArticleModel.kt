/*
 * Wraps a single tag id read from JSON, parcelable so it can travel in Android bundles.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class TagIdsArticleModel(
    @SerializedName("tag_id")
    var tagId: Int? = null
) : BaseResponseModel(), Parcelable {}
