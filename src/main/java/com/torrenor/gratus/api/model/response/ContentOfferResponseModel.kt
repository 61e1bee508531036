/*
 * Holds one offer content item that Gson decodes from JSON: ids for the content, its type and its
 * tag, two action ids keyed for Facebook and WhatsApp, and nested lists of introductions, media
 * and main contents, each mapped to its own response model.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable and defaults to null, so keys missing from the JSON leave null;
 * Parcelize writes all eleven constructor properties.
 */
@Parcelize
class ContentOfferResponseModel(

	@field:SerializedName("action_id_facebook")
	var actionIdFacebook: Int? = null,

	@field:SerializedName("action_id_whatsapp")
	var actionIdWhatsapp: Int? = null,

	@field:SerializedName("content_id")
	var contentId: Int? = null,

	@field:SerializedName("content_id_offer")
	var contentIdOffer: Int? = null,

	@field:SerializedName("content_name")
	var contentName: String? = null,

	@field:SerializedName("content_type_id")
	var contentTypeId: Int? = null,

	@field:SerializedName("introductions")
	var introductions: List<IntroductionsResponseModel>? = null,

	@field:SerializedName("m_MULTIMEDIA")
	var multimedia: List<MultimediaResponseModel>? = null,

	@field:SerializedName("main_contents")
	var mainContents: List<MainContentsResponseModel>? = null,

	@field:SerializedName("tag_id")
	var tagId: Int? = null,

	@field:SerializedName("tag_name")
	var tagName: String? = null
) : BaseResponseModel()
