/*
 * Maps the JSON keys content_filter, content_name and url to nullable fields; @Parcelize can write
 * the filter list only if ContentFilterResponseModel is Parcelable too.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SectionCommunityResponseModel(
        @SerializedName("content_filter")
        var contentFilter: List<ContentFilterResponseModel>? = null,
        @SerializedName("content_name")
        var contentName: String? = null,
        @SerializedName("url")
        var url: String? = null
) : Parcelable
