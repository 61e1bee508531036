/*
 * Groups a content item's id and type id with its list of border blocks, all filled from the
 * matching JSON keys.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading for the three constructor properties.
 */
@Parcelize
class ContentIngredientsResponseModel(
    @SerializedName("content_id") var contentId: Int? = null,
    @SerializedName("content_type_id") var contentTypeId: Int? = null,
    @SerializedName("m_CONTENT_BORDER_BLOCK") var contentBorderBlock: MutableList<ContentBorderBlockResponseModel>? = null
) : BaseResponseModel()
