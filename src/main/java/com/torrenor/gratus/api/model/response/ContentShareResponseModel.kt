/*
 * Holds a shareable content item that Gson decodes from JSON: description, content and type ids, a
 * media list, and two seed-program share action ids keyed for Facebook and WhatsApp.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize carries all six constructor properties through parceling, and any of them may be null.
 */
@Parcelize
class ContentShareResponseModel(

	@field:SerializedName("action_id_share_campaign_facebook_seed_program")
	var actionIdShareCampaignFacebookSeedProgram: Int? = null,

	@field:SerializedName("action_id_share_campaign_whatsapp_seed_program")
	var actionIdShareCampaignWhatsappSeedProgram: Int? = null,

	@field:SerializedName("content_desc")
	var contentDesc: String? = null,

	@field:SerializedName("content_id")
	var contentId: Int? = null,

	@field:SerializedName("content_type_id")
	var contentTypeId: Int? = null,

	@field:SerializedName("m_MULTIMEDIA")
	var multimedia: List<MultimediaResponseModel>? = null
) : BaseResponseModel()
