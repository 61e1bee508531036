/*
 * Maps a JSON content entry, with its description, id and nested multimedia list, onto Kotlin
 * fields through Gson key names.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ContentCausesResponseModel (

	@SerializedName("content_desc") var contentDesc : String? = null,
	@SerializedName("content_id") var contentId : Int? = null,
	@SerializedName("m_MULTIMEDIA") var multimedia : List<MultimediaResponseModel>? = null
): BaseResponseModel(), Parcelable
