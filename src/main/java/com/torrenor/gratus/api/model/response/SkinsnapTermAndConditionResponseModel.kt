/*
 * Maps a term-and-conditions JSON reply through Gson, reading each property from its
 * @SerializedName key and leaving it null when that key is absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class SkinsnapTermAndConditionResponseModel(

    @SerializedName("action_id_facebook")
	var actionIdFacebook: Int? = null,

    @SerializedName("action_id_whatsapp")
	var actionIdWhatsapp: Int? = null,

    @SerializedName("app_page_id")
	var appPageId: Int? = null,

    @SerializedName("app_page_section_id")
	var appPageSectionId: Int? = null,

    @SerializedName("m_MULTIMEDIA_TAG_ASSOC_PLATFORM")
	var multimediaTagAssocPlatform: List<MultimediaTagAssocPlatformModel>? = null,

    @SerializedName("term_and_condition_type_id")
	var termAndConditionTypeId: Int? = null

) : BaseResponseModel()
