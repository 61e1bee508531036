/*
 * Maps the server's JSON reply to a save of a member contract address (made when a subscription's
 * delivery address changes) onto nested Kotlin data classes, using the Gson key names in the
 * annotations. The data path runs from the top-level response, through response_result and its
 * single wrapper object, to two address records: the member's address and the contract address.
 * Every nested level is nullable, so callers must null-check each step of the chain before they
 * read an address field.
 */
package com.torrenor.gratus.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * The response code and message override members declared by BaseResponse, so code that handles
 * any BaseResponse can read status without knowing this type; responseResult is nullable and needs
 * a check before use.
 */
@StabilityInferred(parameters = 0)
data class SaveMemberContractAddressForChangeSubscriptionDeliveryAddressResponse(
        @SerializedName("response_code")
        override val responseCode: Int,
        @SerializedName("response_message")
        override val responseMessage: String,
        @SerializedName("response_result")
        val responseResult: ResponseResult?
): BaseResponse() {

        /**
         * Holds one wrapper, whose JSON key must match the server's mixed-case spelling exactly,
         * or the field stays null.
         */
        @StabilityInferred(parameters = 0)
        data class ResponseResult(
                @SerializedName("Save_Member_Contract_Address_For_Change_Subscription_Delivery_Address")
                val saveMemberContractAddressForChangeSubscriptionDeliveryAddress: SaveMemberContractAddressForChangeSubscriptionDeliveryAddress?
        )

        /**
         * Pairs the saved member address (m_MEMBER_ADDRESS) with the saved contract address
         * (t_MEMBER_CONTRACT_ADDRESS); either may be null on its own.
         */
        @StabilityInferred(parameters = 0)
        data class SaveMemberContractAddressForChangeSubscriptionDeliveryAddress(
                @SerializedName("m_MEMBER_ADDRESS")
                val memberAddress: MemberAddress?,
                @SerializedName("t_MEMBER_CONTRACT_ADDRESS")
                val memberContractAddress: MemberContractAddress?
        )

        /**
         * Carries the member-level address; each field is nullable, so a missing key leaves that
         * property null rather than failing the whole parse.
         */
        @StabilityInferred(parameters = 0)
        data class MemberAddress(
                @SerializedName("block")
                val block: String?,
                @SerializedName("building")
                val building: String?,
                @SerializedName("city_id")
                val cityId: Int?,
                @SerializedName("contact_no")
                val contactNo: String?,
                @SerializedName("contact_person")
                val contactPerson: String?,
                @SerializedName("country_id")
                val countryId: Int?,
                @SerializedName("district_id")
                val districtId: Int?,
                @SerializedName("flat")
                val flat: String?,
                @SerializedName("floor")
                val floor: String?,
                @SerializedName("is_delivery_address_default")
                val isDeliveryAddressDefault: Boolean?,
                @SerializedName("member_address_id")
                val memberAddressId: Int?,
                @SerializedName("member_address_type_id")
                val memberAddressTypeId: Int?,
                @SerializedName("member_id")
                val memberId: Int?,
                @SerializedName("postal_code")
                val postalCode: String?,
                @SerializedName("province_id")
                val provinceId: Int?,
                @SerializedName("street")
                val street: String?
        )

        /**
         * Repeats most MemberAddress fields and adds contract links (member_contract_id,
         * delivery_method_id, address_type_id); member_address_id appears in both records, which
         * lets a caller compare the two addresses.
         */
        @StabilityInferred(parameters = 0)
        data class MemberContractAddress(
                @SerializedName("address_type_id")
                val addressTypeId: Int?,
                @SerializedName("block")
                val block: String?,
                @SerializedName("building")
                val building: String?,
                @SerializedName("city_id")
                val cityId: Int?,
                @SerializedName("contact_no")
                val contactNo: String?,
                @SerializedName("contact_person")
                val contactPerson: String?,
                @SerializedName("country_id")
                val countryId: Int?,
                @SerializedName("delivery_method_id")
                val deliveryMethodId: Int?,
                @SerializedName("district_id")
                val districtId: Int?,
                @SerializedName("flat")
                val flat: String?,
                @SerializedName("floor")
                val floor: String?,
                @SerializedName("member_address_id")
                val memberAddressId: Int?,
                @SerializedName("member_contract_address_id")
                val memberContractAddressId: Int?,
                @SerializedName("member_contract_id")
                val memberContractId: Int?,
                @SerializedName("postal_code")
                val postalCode: String?,
                @SerializedName("province_id")
                val provinceId: Int?,
                @SerializedName("street")
                val street: String?
        )
}
