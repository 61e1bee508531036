/*
 * Models one server response for a referral center transfer request form as nested immutable data
 * classes that Gson fills by their serialized JSON keys and that Android can pass between
 * components as Parcelables. Data flows from the top-level response through responseResult to the
 * form object, which holds the amount, a country list, a title and FormFields. FormFields groups
 * each input's label, placeholder and error texts, the next and submit buttons, the method options
 * and a terms popup. Every nested property is nullable, so callers must null-check each level
 * before reading it.
 */
package com.torrenor.gratus.model.referralcenter

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.BaseResponse
import com.torrenor.gratus.tracking.TrackingResponse
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * Top-level envelope: responseCode and responseMessage override BaseResponse members, while the
 * form payload sits in the nullable responseResult.
 */
@Keep
@Parcelize
data class GetContentsForReferralCenterTransferRequestFormResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse(), Parcelable {
    /**
     * All three properties are nullable, so a missing is_enabled or is_show key arrives as null
     * and the caller must choose a default.
     */
    @Keep
    @Parcelize
    data class Button(
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?
    ) : TrackingResponse()

    /**
     * One terms entry, shown as an item of Popup.content.
     */
    @Keep
    @Parcelize
    data class Content(
        @SerializedName("term_and_condition_desc")
        val termAndConditionDesc: String?,
        @SerializedName("term_and_condition_id")
        val termAndConditionId: Int?,
        @SerializedName("term_and_condition_name")
        val termAndConditionName: String?,
        @SerializedName("term_and_condition_type_id")
        val termAndConditionTypeId: Int?
    ) : TrackingResponse()

    /**
     * A code and name pair from the form's countries list.
     */
    @Keep
    @Parcelize
    data class Country(
        @SerializedName("country_code")
        val countryCode: String?,
        @SerializedName("country_name")
        val countryName: String?
    ) : Parcelable

    /**
     * Used in the errors lists of FpsField and TransferAmount, pairing a message text with a
     * message code.
     */
    @Keep
    @Parcelize
    data class Error(
        @SerializedName("error")
        val error: String?,
        @SerializedName("error_message")
        val errorMessage: String?,
        @SerializedName("error_message_code")
        val errorMessageCode: String?
    ) : Parcelable

    /**
     * One property per form element, matched to its JSON key. The account holder, email, id and
     * mobile number inputs share the FpsField shape.
     */
    @Keep
    @Parcelize
    data class FormFields(
        @SerializedName("account_holder")
        val accountHolder: FpsField?,
        @SerializedName("button_next")
        val buttonNext: Button?,
        @SerializedName("button_submit")
        val buttonSubmit: Button?,
        @SerializedName("fps_email")
        val fpsEmail: FpsField?,
        @SerializedName("fps_id")
        val fpsId: FpsField?,
        @SerializedName("fps_methods")
        val fpsMethods: FpsMethods?,
        @SerializedName("fps_mobile_number")
        val fpsMobileNumber: FpsField?,
        @SerializedName("tnc")
        val tnc: Tnc?,
        @SerializedName("transfer_amount")
        val transferAmount: TransferAmount?,
        @SerializedName("transfer_to")
        val transferTo: TransferTo?
    ) : Parcelable

    /**
     * Describes one text input: its label, placeholder, hint and the error texts that go with it.
     */
    @Keep
    @Parcelize
    data class FpsField(
        @SerializedName("errors")
        val errors: List<Error>?,
        @SerializedName("hint")
        val hint: String?,
        @SerializedName("label")
        val label: String?,
        @SerializedName("placeholder")
        val placeholder: String?
    ) : Parcelable

    /**
     * The options list supplies the label and value pairs for the method choice.
     */
    @Keep
    @Parcelize
    data class FpsMethods(
        @SerializedName("label")
        val label: String?,
        @SerializedName("options")
        val options: List<Option>?,
        @SerializedName("placeholder")
        val placeholder: String?
    ) : Parcelable

    /**
     * The amount is a BigDecimal, so decimal values keep their exact digits. amountDisplay is a
     * separate ready-made string and is not derived from amount here.
     */
    @Keep
    @Parcelize
    data class GetContentsForReferralCenterTransferRequestForm(
        @SerializedName("amount")
        val amount: BigDecimal?,
        @SerializedName("amount_display")
        val amountDisplay: String?,
        @SerializedName("countries")
        val countries: List<Country>?,
        @SerializedName("form_fields")
        val formFields: FormFields?,
        @SerializedName("title")
        val title: String?
    ) : Parcelable

    @Keep
    @Parcelize
    data class Option(
        @SerializedName("label")
        val label: String?,
        @SerializedName("value")
        val value: String?
    ) : Parcelable

    /**
     * Agree and cancel buttons around a list of terms entries.
     */
    @Keep
    @Parcelize
    data class Popup(
        @SerializedName("button_agree")
        val buttonAgree: Button?,
        @SerializedName("button_cancel")
        val buttonCancel: Button?,
        @SerializedName("content")
        val content: List<Content>?
    ) : Parcelable

    /**
     * The key must match the server's mixed-case name exactly, or Gson leaves this property null.
     */
    @Keep
    @Parcelize
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Referral_Center_Transfer_Request_Form")
        val getContentsForReferralCenterTransferRequestForm: GetContentsForReferralCenterTransferRequestForm?
    ) : Parcelable

    /**
     * Label for the terms input plus the popup that shows its content.
     */
    @Keep
    @Parcelize
    data class Tnc(
        @SerializedName("label")
        val label: String?,
        @SerializedName("popup")
        val popup: Popup?
    ) : TrackingResponse()

    /**
     * Like FpsField, but with a prefix string in place of a hint.
     */
    @Keep
    @Parcelize
    data class TransferAmount(
        @SerializedName("errors")
        val errors: List<Error>?,
        @SerializedName("label")
        val label: String?,
        @SerializedName("placeholder")
        val placeholder: String?,
        @SerializedName("prefix")
        val prefix: String?
    ) : Parcelable

    /**
     * Only a label and placeholder, with no error list.
     */
    @Keep
    @Parcelize
    data class TransferTo(
        @SerializedName("label")
        val label: String?,
        @SerializedName("placeholder")
        val placeholder: String?
    ) : Parcelable
}
