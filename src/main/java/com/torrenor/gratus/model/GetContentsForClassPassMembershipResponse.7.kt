package com.torrenor.gratus.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Keep stops R8 from renaming these classes and fields, which Gson reads by reflection through
 * their SerializedName keys.
 */
@Keep
@StabilityInferred(parameters = 0)
class GetContentsForClassPassMembershipResponse {
    /**
     * Every field is nullable because Gson leaves any key missing from the JSON as null, whatever
     * the Kotlin type says.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class Popup(
        @SerializedName("tabs")
        val tabs: List<Tab>?,
        @SerializedName("title")
        val title: String?
    ) : TrackingResponse()
    
    /**
     * Parcelize lets this go into a Bundle or Intent; Metadata and PaymentSection cannot.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class MemberContractProps(
        @SerializedName("is_unsub")
        val isUnsub: Boolean?,
        @SerializedName("member_contract_id")
        val memberContractId: Int?
    ) : TrackingResponse()

    @Keep
    @StabilityInferred(parameters = 0)
    data class Metadata(
        @SerializedName("meta_description")
        val metaDescription: String?,
        @SerializedName("meta_keywords")
        val metaKeywords: String?,
        @SerializedName("meta_title")
        val metaTitle: String?,
        @SerializedName("og_description")
        val ogDescription: String?,
        @SerializedName("og_image")
        val ogImage: String?,
        @SerializedName("og_title")
        val ogTitle: String?
    )

    @Keep
    @StabilityInferred(parameters = 0)
    data class PaymentSection(
        @SerializedName("button_float")
        val buttonFloat: ButtonFloat?,
        @SerializedName("credit_card")
        val creditCard: CreditCard?,
        @SerializedName("sub_title")
        val subTitle: String?,
        @SerializedName("title")
        val title: String?
    )
}
