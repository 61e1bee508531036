/*
 * Holds a single ContentResponseModel read from m_CONTENT rather than a list, so callers get one
 * nullable object.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetAppPageSectionContentCommunityPostForGratusHkHomeV2ResponseModel(
        @SerializedName("m_CONTENT")
        var content: ContentResponseModel? = null
) : Parcelable
