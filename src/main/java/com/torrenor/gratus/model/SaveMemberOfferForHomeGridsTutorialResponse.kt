/*
 * Holds the parsed JSON reply for the home grids tutorial, where the result key carries a button's
 * name and flags, a popup message and a MultiMedia item. The code and message override
 * BaseResponse members and are declared non-null, unlike the nested payload fields.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveMemberOfferForHomeGridsTutorialResponse(

		@SerializedName("response_code")
		override val responseCode: Int,

		@SerializedName("response_message")
		override val responseMessage: String,

		@SerializedName("response_result")
		val responseResult: ResponseResult?

): BaseResponse() {

	/**
	 * isEnabled and isShow are separate flags, so a button can be visible yet disabled.
	 */
	data class ButtonAction(

		@SerializedName("button_name")
		val buttonName: String?,

		@SerializedName("is_enabled")
		val isEnabled: Boolean?,

		@SerializedName("is_show")
		val isShow: Boolean?
	)

	data class ResponseResult(

		@SerializedName("Save_Member_Offer_For_Home_Grids_Tutorial")
		val saveMemberOfferForHomeGridsTutorial: SaveMemberOfferForHomeGridsTutorial?
	)

	data class SaveMemberOfferForHomeGridsTutorial(

		@SerializedName("button_action")
		val buttonAction: ButtonAction?,

		@SerializedName("popup_message")
		val popupMessage: String?,

		@SerializedName("main_media")
		val mainMedia: MultiMedia?
	)

}
