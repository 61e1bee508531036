/*
 * Gson reads a tag type, its display order and its nested tag list from JSON.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * If the m_TAG key is missing, tag stays null rather than an empty list, so callers must check it
 * for null.
 */
@Parcelize
class TagTypeResponseModel (
  @SerializedName("display_seq")
  var displaySeq: Int? = null,

  @SerializedName("m_TAG") // not only singular but different cased !??
  var tag: List<TagResponseModel>? = null,

  @SerializedName("tag_type_desc")
  var tagTypeDesc: String? = null,

  @SerializedName("tag_type_id")
  var tagTypeId: Int? = null,

  @SerializedName("tag_type_name")
  var tagTypeName: String? = null
) : BaseResponseModel()
