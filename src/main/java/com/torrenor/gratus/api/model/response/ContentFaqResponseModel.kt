/*
 * Maps a content entry from JSON that nests a list of child content models under the
 * m_CONTENT_CHILD key.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes the nested children as well, because each child is itself Parcelable.
 */
@Parcelize
class ContentFaqResponseModel (

	@SerializedName("content_desc") var contentDesc : String? = null,
	@SerializedName("content_id") var contentId : Int? = null,
	@SerializedName("content_type_id") var contentTypeId : Int? = null,
	@SerializedName("m_CONTENT_CHILD") var contentChild : List<ContentChildResponseModel>? = null
): BaseResponseModel(), Parcelable
