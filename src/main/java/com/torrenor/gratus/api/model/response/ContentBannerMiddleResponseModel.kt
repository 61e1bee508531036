/*
 * Holds a content item's id, type id, description and multimedia list, decoded by Gson and
 * parcelled by Parcelize; every field may be null.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ContentBannerMiddleResponseModel(
  @SerializedName("content_desc") var contentDesc: String? = null,
  @SerializedName("content_id") var contentId: Int? = null,
  @SerializedName("content_type_id") var contentTypeId: Int? = null,
  @SerializedName("m_MULTIMEDIA") var multimedia: List<MultimediaResponseModel>? = null
) : BaseResponseModel()
