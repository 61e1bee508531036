/*
 * Describes, for Gson, the JSON reply for the referral page contents: a response code and message,
 * plus a result object nested two levels down that holds a banner, one button, flags, a list of
 * offers, reminder text and terms. Each type maps its JSON keys through SerializedName on the
 * backing field. Every nested property is nullable, so a key missing from the JSON leaves that
 * property null. Only the button, offer and terms types are Parcelable, so only those can travel
 * alone through a Bundle or Intent.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Overrides responseCode and responseMessage from BaseResponse. responseResult is nullable, so
 * callers must null-check it before reaching the contents.
 */
data class GetContentsForIConnectPassReferralResponse(

	@field:SerializedName("response_code")
	override val responseCode: Int,

	@field:SerializedName("response_message")
	override val responseMessage: String,

	@field:SerializedName("response_result")
	val responseResult: ResponseResult?

) : BaseResponse() {

	/**
	 * Parcelize generates the parcel code from the primary constructor properties only, so any
	 * state inherited from TrackingResponse is not written to the parcel.
	 */
	@Parcelize
	data class Button(

		@field:SerializedName("button_name")
		val buttonName: String?,

		@field:SerializedName("is_add_to_cart")
		val isAddToCart: Boolean?,

		@field:SerializedName("is_enabled")
		val isEnabled: Boolean?,

		@field:SerializedName("is_show")
		val isShow: Boolean?,

		@field:SerializedName("item_type_id")
		val itemTypeId: Int?,

		@field:SerializedName("price_type_id")
		val priceTypeId: Int?,

		@field:SerializedName("url")
		val url: String?

	) : TrackingResponse(), Parcelable

	data class Data(

		@field:SerializedName("is_has_iconnect_offer")
		val isHasIconnectOffer: Boolean?,

		@field:SerializedName("is_referrer_has_iconnect_pass_privilege")
		val isReferrerHasIconnectPassPrivilege: Boolean?,

		@field:SerializedName("is_referrer_reach_referral_quota")
		val isReferrerReachReferralQuota: Boolean?

	)

	@Parcelize
	data class PrivilegeOffer(

		@field:SerializedName("content_id")
		val contentId: Int?,

		@field:SerializedName("content_type_id")
		val contentTypeId: Int?,

		@field:SerializedName("display_seq")
		val displaySeq: Int?,

		@field:SerializedName("privilege_offer_desc")
		val privilegeOfferDesc: String?,

		@field:SerializedName("privilege_offer_icon")
		val privilegeOfferIcon: MultiMedia?

	) : TrackingResponse(), Parcelable

	@Parcelize
	data class Tnc(

		@field:SerializedName("multimedia_desc")
		val multimediaDesc: String?,

		@field:SerializedName("multimedia_id")
		val multimediaId: Int?,

		@field:SerializedName("multimedia_name")
		val multimediaName: String?,

		@field:SerializedName("multimedia_type_id")
		val multimediaTypeId: Int?,

		@field:SerializedName("url")
		val url: String?

	) : TrackingResponse(), Parcelable

	/**
	 * Reads the contents from one capitalized key, unlike the snake_case keys elsewhere. The
	 * string must match the server's key exactly or the contents come back null.
	 */
	data class ResponseResult(

		@field:SerializedName("Get_Contents_For_I_Connect_Pass_Referral")
		val getContentsForIConnectPassReferral: GetContentsForIConnectPassReferral?

	)

	/**
	 * privilegeOffers allows both a null list and null entries, so each element must be checked
	 * while iterating.
	 */
	data class GetContentsForIConnectPassReferral(

		@field:SerializedName("banner")
		val banner: MultiMedia?,

		@field:SerializedName("button_action")
		val buttonAction: Button?,

		@field:SerializedName("data")
		val data: Data?,

		@field:SerializedName("privilege_offer_title")
		val privilegeOfferTitle: String?,

		@field:SerializedName("privilege_offers")
		val privilegeOffers: List<PrivilegeOffer?>?,

		@field:SerializedName("referral_message")
		val referralMessage: String?,

		@field:SerializedName("reminder")
		val reminder: String?,

		@field:SerializedName("reminder_desc")
		val reminderDesc: String?,

		@field:SerializedName("tnc")
		val tnc: Tnc?

	)
}
