/*
 * Maps a child content entry from JSON, with type ids and nested multimedia and tag lists, and can
 * be passed in an Android Parcel.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so JSON keys that are absent stay null.
 */
@Parcelize
class ContentChildResponseModel (

	@SerializedName("content_desc") var contentDesc : String? = null,
	@SerializedName("content_id") var contentId : Int? = null,
	@SerializedName("content_type_id") var contentTypeId : Int? = null,
	@SerializedName("item_type_id_ref") var itemTypeIdRef : Int? = null,
	@SerializedName("m_MULTIMEDIA") var multimedia : List<MultimediaResponseModel>? = null,
	@SerializedName("m_TAG") var tag : List<TagResponseModel>? = null
): BaseResponseModel(), Parcelable
