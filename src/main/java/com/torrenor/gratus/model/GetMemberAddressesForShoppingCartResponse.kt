/*
 * Maps the shopping cart address reply through Gson names. Unlike the profile reply, it has no
 * base class and every field is nullable, so callers must null-check each level down to the
 * address list.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.common.MemberAddress
import kotlinx.parcelize.Parcelize

data class GetMemberAddressesForShoppingCartResponse(

    @SerializedName("response_code")
    val responseCode: Int?,
    @SerializedName("response_message")
    val responseMessage: String?,
    @SerializedName("response_result")
    val responseResult: ResponseResult?

) {
    /**
     * Parcelize writes the nested section into this parcel, so that section's class must also be
     * Parcelable.
     */
    @Parcelize
    data class ResponseResult(
        @SerializedName("Get_Member_Addresses_For_Shopping_Cart")
        val getMemberAddressesForShoppingCart: GetMemberAddressesForShoppingCart?
    ) : BaseTrackingResponse(), Parcelable

    @Parcelize
    data class GetMemberAddressesForShoppingCart(
        @SerializedName("m_MEMBER_ADDRESS")
        val memberAddresses: List<MemberAddress>?
    ) : BaseTrackingResponse(), Parcelable
}
