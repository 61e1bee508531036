/*
 * Maps the server's reply to saving a group-buy checkout cart from JSON through Gson's
 * @SerializedName keys. The outer response supplies BaseResponse's code and message, and wraps a
 * nullable result that holds the checkout record; both nested types are Parcelable.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * The outer response is not Parcelable; only the nested result types can go into a Parcel.
 */
data class SaveShoppingCartForGroupBuyCheckOutResponse(
	@SerializedName("response_code")
	override val responseCode: Int,

	@SerializedName("response_message")
	override val responseMessage: String,

	@SerializedName("response_result")
	val responseResult: ResponseResult?,

) : BaseResponse() {

	/**
	 * The JSON key is case-sensitive and must match the server exactly, or the field stays null.
	 */
	@Parcelize
	@StabilityInferred(parameters = 0)
	data class ResponseResult(

		@SerializedName("Save_Shopping_Cart_For_Group_Buy_Check_Out")
		val saveShoppingCartForGroupBuyCheckOut: SaveShoppingCartForGroupBuyCheckOut?
	) : Parcelable, BaseTrackingResponse()

	@Parcelize
	@StabilityInferred(parameters = 0)
	data class SaveShoppingCartForGroupBuyCheckOut(

		@SerializedName("campaign_group_dtl_id")
		val campaignGroupDtlId: Int?,

		@SerializedName("campaign_group_id")
		val campaignGroupId: Int?,

		@SerializedName("member_contract_id")
		val memberContractId: Int?,

		@SerializedName("work_order_guid")
		val workOrderGuid: String?,

		@SerializedName("invoice_no")
		val invoiceNo: String?,

		@SerializedName("message")
		val message: @RawValue JsonElement?,

		@SerializedName("page_action_id")
		val pageActionId: Int?

	) : Parcelable, BaseTrackingResponse()
}
