/*
 * Maps a content entry from JSON that has no description field, only ids and a nested list of
 * border block models.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ContentFeatureResponseModel (

	@SerializedName("content_id") var contentId : Int? = null,
	@SerializedName("content_type_id") var contentTypeId : Int? = null,
	@SerializedName("m_CONTENT_BORDER_BLOCK") var contentBorderBlock : List<ContentBorderBlockResponseModel>? = null
): BaseResponseModel(), Parcelable
