/*
 * Holds the member address list that Gson reads from the m_MEMBER_ADDRESS key of a response body.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetDeliveryAddressForProfileResponseModel(
    @SerializedName("m_MEMBER_ADDRESS")
    var memberAddress: List<MemberAddressResponseModel>? = null
) : BaseResponseModel()
