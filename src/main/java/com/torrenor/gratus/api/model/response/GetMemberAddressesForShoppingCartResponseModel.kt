/*
 * Holds the member address list that Gson reads from m_MEMBER_ADDRESS; a missing array leaves
 * memberAddress null, not empty.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetMemberAddressesForShoppingCartResponseModel(
        @SerializedName("m_MEMBER_ADDRESS")
        var memberAddress: List<MemberAddressResponseModel>? = null
) : BaseResponseModel()
