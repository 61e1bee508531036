/*
 * Maps the profile address reply onto Kotlin types through the Gson names below. The outer class
 * supplies the code and message that BaseResponse requires, and its nullable result wraps one
 * Parcelable section holding a description and the address list.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.common.MemberAddress
import kotlinx.parcelize.Parcelize

data class GetMemberAddressesForProfileResponse(

    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?

) : BaseResponse() {

    /**
     * Unlike the section it wraps, this wrapper is not Parcelable, so only the inner section can
     * travel in a Bundle or Intent.
     */
    data class ResponseResult(
        @SerializedName("Get_Member_Addresses_For_Profile")
        val getMemberAddressForProfile: GetMemberAddressesForProfile
    )

    @Parcelize
    data class GetMemberAddressesForProfile(
        @SerializedName("profile_address_section_desc")
        val profileAddressSectionDesc: String,
        @SerializedName("m_MEMBER_ADDRESS")
        val memberAddress: List<MemberAddress>

    ) : BaseTrackingResponse(), Parcelable
}
