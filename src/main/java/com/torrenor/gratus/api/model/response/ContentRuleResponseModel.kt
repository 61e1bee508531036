/*
 * Holds a rule content item that Gson decodes from JSON: its description, content and type ids,
 * and the media list attached to it.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so missing keys stay null.
 */
@Parcelize
class ContentRuleResponseModel(
	@field:SerializedName("content_desc")
	var contentDesc: String? = null,

	@field:SerializedName("content_id")
	var contentId: Int? = null,

	@field:SerializedName("content_type_id")
	var contentTypeId: Int? = null,

	@field:SerializedName("m_MULTIMEDIA")
	var multimedia: List<MultimediaResponseModel>? = null
) : BaseResponseModel()
