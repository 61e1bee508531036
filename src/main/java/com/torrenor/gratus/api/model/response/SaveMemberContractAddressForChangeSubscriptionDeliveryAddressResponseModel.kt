/*
 * Returns both the member address and the contract address after a subscription's delivery address
 * changes, and Gson reads them from the two keys, either of which may be null.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class SaveMemberContractAddressForChangeSubscriptionDeliveryAddressResponseModel(

	@SerializedName("m_MEMBER_ADDRESS")
	var memberAddress: MemberAddressResponseModel? = null,

	@SerializedName("t_MEMBER_CONTRACT_ADDRESS")
	var memberContractAddress: MemberContractAddressResponseModel? = null

) : BaseResponseModel()
