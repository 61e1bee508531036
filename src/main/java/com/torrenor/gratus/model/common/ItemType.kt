/*
 * Holds one item type read from JSON by Gson, each key mapped through @SerializedName, and can be
 * passed between Android components as a Parcelable.
 */
package com.torrenor.gratus.model.common

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.MultiMedia
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Only itemTypeId is non-null; every other field, lists included, may be null, so callers must
 * check each one before use.
 */
@Parcelize data class ItemType(
    @SerializedName("item_type_cat_id")
    val itemTypeCatId: Int?,
    @SerializedName("item_type_desc")
    val itemTypeDesc: String?,
    @SerializedName("item_type_id")
    val itemTypeId: Int,
    @SerializedName("item_type_name")
    val itemTypeName: String?,
    @SerializedName("m_CONTENT")
    val contents: List<Content>?,
    @SerializedName("m_MULTIMEDIA_SEO")
    val multiMediaSEO: List<MultiMedia>?,
    @SerializedName("m_TAG")
    val mTAG: List<Tag>?,
    @SerializedName("m_TERM_AND_CONDITION")
    val termAndCondition: List<TermAndCondition>?
): TrackingResponse()
