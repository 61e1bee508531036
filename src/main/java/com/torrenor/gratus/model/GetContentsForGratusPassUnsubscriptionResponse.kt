/*
 * Maps a server response about unsubscribing from the Gratus pass into Kotlin objects through
 * Gson's SerializedName keys. Data nests from the top-level envelope through ResponseResult to a
 * payload that holds a list of Content entries and one MemberContract with its address. Each
 * Content entry can carry FAQs, form fields with their options, and multimedia items. Content,
 * Faq, FormField and FormFieldOption are marked Parcelize and extend TrackingResponse, while the
 * contract, address and wrapper classes are plain data classes.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Envelope returned by the call. The code and message override BaseResponse members, and
 * responseResult is nullable, so a caller must null-check each level before reaching contents or
 * the contract.
 */
data class GetContentsForGratusPassUnsubscriptionResponse(

    @SerializedName("response_code")
    override val responseCode: Int,

    @SerializedName("response_message")
    override val responseMessage: String,

    @SerializedName("response_result")
    val responseResult: ResponseResult?

) : BaseResponse() {

    /**
     * One content block of the unsubscription screen. All three child lists are nullable and are
     * separate from each other, so an empty or absent FAQ list does not affect the form fields.
     */
    @Parcelize
    data class Content(

        @SerializedName("content_desc")
        val contentDesc: String?,

        @SerializedName("content_id")
        val contentId: Int?,

        @SerializedName("content_name")
        val contentName: String?,

        @SerializedName("content_type_id")
        val contentTypeId: Int?,

        @SerializedName("m_FAQ")
        val faqs: List<Faq>?,

        @SerializedName("m_FORM_FIELD")
        val formFields: List<FormField>?,

        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?

    ) : TrackingResponse()

    /**
     * Question and answer text for one FAQ entry; either string may be null.
     */
    @Parcelize
    data class Faq(

        @SerializedName("answer")
        val answer: String?,

        @SerializedName("question")
        val question: String?

    ) : TrackingResponse()

    /**
     * Describes one input field. The flags are Boolean?, so a missing key yields null rather than
     * false, and each caller picks its own default.
     */
    @Parcelize
    data class FormField(

        @SerializedName("default_value")
        val defaultValue: String?,

        @SerializedName("form_field_desc")
        val formFieldDesc: String?,

        @SerializedName("form_field_hint")
        val formFieldHint: String?,

        @SerializedName("form_field_key")
        val formFieldKey: String?,

        @SerializedName("form_field_type_id")
        val formFieldTypeId: Int?,

        @SerializedName("form_field_type_name")
        val formFieldTypeName: String?,

        @SerializedName("is_display")
        val isDisplay: Boolean?,

        @SerializedName("is_editable")
        val isEditable: Boolean?,

        @SerializedName("is_required")
        val isRequired: Boolean?,

        @SerializedName("is_required_when")
        val isRequiredWhen: Boolean?,

        @SerializedName("m_FORM_FIELD_OPTION")
        val formFieldOptions: List<FormFieldOption>?

    ) : TrackingResponse()

    /**
     * Identifier and display value for one option of a FormField.
     */
    @Parcelize
    data class FormFieldOption(

        @SerializedName("form_field_option_id")
        val formFieldOptionId: Int?,

        @SerializedName("form_field_option_value")
        val formFieldOptionValue: String?

    ) : TrackingResponse()

    /**
     * Payload that places the content list beside the member's contract. Unlike Content, this
     * class is not Parcelize.
     */
    data class GetContentsForGratusPassUnsubscription(

        @SerializedName("m_CONTENT")
        val contents: List<Content>?,

        @SerializedName("t_MEMBER_CONTRACT")
        val memberContract: MemberContract?

    )

    data class MemberContract(

        @SerializedName("credit_card_mask_number")
        val creditCardMaskNumber: String?,

        @SerializedName("member_contract_dtl_id")
        val memberContractDtlId: Int?,

        @SerializedName("member_contract_id")
        val memberContractId: Int?,

        @SerializedName("t_MEMBER_CONTRACT_ADDRESS")
        val memberContractAddress: MemberContractAddress?

    )

    /**
     * Address attached to the contract. Its memberContractId is read from the same JSON key as
     * MemberContract.memberContractId.
     */
    data class MemberContractAddress(

        @SerializedName("block")
        val block: String?,

        @SerializedName("building")
        val building: String?,

        @SerializedName("city_name")
        val cityName: String?,

        @SerializedName("contact_no")
        val contactNo: String?,

        @SerializedName("contact_person")
        val contactPerson: String?,

        @SerializedName("country_id")
        val countryId: Int?,

        @SerializedName("flat")
        val flat: String?,

        @SerializedName("floor")
        val floor: String?,

        @SerializedName("location_desc")
        val locationDesc: String?,

        @SerializedName("location_id")
        val locationId: Int?,

        @SerializedName("member_address_id")
        val memberAddressId: Int?,

        @SerializedName("member_contract_address_id")
        val memberContractAddressId: Int?,

        @SerializedName("member_contract_id")
        val memberContractId: Int?,

        @SerializedName("street")
        val street: String?

    )

    /**
     * The single key name must match the server JSON exactly, or Gson leaves the payload null.
     */
    data class ResponseResult(

        @SerializedName("Get_Contents_For_Gratus_Pass_Unsubscription")
        val getContentsForGratusPassUnsubscription: GetContentsForGratusPassUnsubscription?

    )
}
