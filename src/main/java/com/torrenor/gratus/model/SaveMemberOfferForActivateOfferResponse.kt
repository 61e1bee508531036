/*
 * Holds the parsed JSON reply for saving a member offer on activation, where the result object
 * wraps a popup flag and message under the Save_Member_Offer_For_Activate_Offer key.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

data class SaveMemberOfferForActivateOfferResponse(

	@SerializedName("response_code")
	val responseCode: Int?,
	
	@SerializedName("response_message")
	val responseMessage: String?,

	@SerializedName("response_result")
	val responseResult: ResponseResult?

) {
	@Parcelize
	data class ResponseResult(

		@SerializedName("Save_Member_Offer_For_Activate_Offer")
		val saveMemberOfferForActivateOffer: SaveMemberOfferForActivateOffer?
	): BaseTrackingResponse()

	/**
	 * Parcelable, so it can travel in an Intent or Bundle; both fields are nullable and stay null
	 * when the server omits them.
	 */
	@Parcelize
	data class SaveMemberOfferForActivateOffer(

		@SerializedName("is_display_pop_up")
		val isDisplayPopUp: Boolean?,

		@SerializedName("pop_up_message")
		val popUpMessage: String?
	): BaseTrackingResponse()
}
