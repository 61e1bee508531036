package com.torrenor.gratus.model

import android.os.Parcelable

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse

import kotlinx.parcelize.Parcelize

@Keep
@StabilityInferred(parameters = 0)
data class GetContentsForClassPassMembershipResponse(
    @SerializedName("response_code") val responseCode: Int?,
    @SerializedName("response_message") val responseMessage: String?,
    @SerializedName("response_result") val responseResult: ResponseResult?
) {
    @Keep
    @StabilityInferred(parameters = 0)
    data class AppPageSections(
        @SerializedName("checkout_section") val checkoutSection: Int?,
        @SerializedName("gratus_credit_balance") val gratusCreditBalance: Int?,
        @SerializedName("item_listing") val itemListing: Int?,
        @SerializedName("payment_section") val paymentSection: Int?,
        @SerializedName("record_section") val recordSection: Int?,
        @SerializedName("referral_section") val referralSection: Int?,
        @SerializedName("revoke_unsub_section") val revokeUnsubSection: Int?,
        @SerializedName("seo") val seo: Int?,
        @SerializedName("tabs") val tabs: Int?,
        @SerializedName("top_up_section") val topUpSection: Int?,
        @SerializedName("unsub_section") val unsubSection: Int?
    )

    @Keep
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class ButtonAction(
        @SerializedName("button_name") val buttonName: String?,
        @SerializedName("is_add_to_cart") val isAddToCart: Boolean?,
        @SerializedName("is_enabled") val isEnabled: Boolean?,
        @SerializedName("is_show") val isShow: Boolean?,
        @SerializedName("url") val url: String?
    ) : TrackingResponse(), Parcelable

}
