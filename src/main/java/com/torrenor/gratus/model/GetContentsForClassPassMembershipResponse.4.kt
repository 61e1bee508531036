package com.torrenor.gratus.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetContentsForClassPassMembershipResponse(
        @SerializedName("app_page_activity")
        val appPageActivity: AppPageActivity?,
        @SerializedName("count")
        val count: Int?,
        @SerializedName("data")
        val data: GetContentsForClassPassMembership?,
        @SerializedName("metadata")
        val metadata: Metadata?
) {
        /**
         * Payload under "data". Any section may be null when its key is absent. Its "metadata" is
         * separate from the outer one.
         */
        @Keep
        data class GetContentsForClassPassMembership(
                @SerializedName("app_page_id")
                val appPageId: Int?,
                @SerializedName("app_page_sections")
                val appPageSections: AppPageSections?,
                @SerializedName("checkout_section")
                val checkoutSection: CheckoutSection?,
                @SerializedName("gratus_credit_balance")
                val gratusCreditBalance: GratusCreditBalance?,
                @SerializedName("item_listing")
                val itemListing: ItemListing?,
                @SerializedName("metadata")
                val metadata: Metadata?,
                @SerializedName("payment_section")
                val paymentSection: PaymentSection?,
                @SerializedName("record_section")
                val recordSection: RecordSection?,
                @SerializedName("referral_section")
                val referralSection: ReferralSection?,
                @SerializedName("share_content")
                val shareContent: ShareContent?,
                @SerializedName("tabs_section")
                val tabsSection: TabsSection?,
                @SerializedName("top_up_section")
                val topUpSection: TopUpSection?,
                @SerializedName("unsub_section")
                val unsubSection: UnsubSection?,
                @SerializedName("revoke_unsub_section")
                val revokeUnsubSection: RevokeUnsubSection?
        )

        /**
         * Flags are Boolean?, so a missing key reads as null, not false, and callers must decide
         * how null counts.
         */
        @Keep
        data class CreditCard(
                @SerializedName("is_allow_select")
                val isAllowSelect: Boolean?,
                @SerializedName("is_default")
                val isDefault: Boolean?,
                @SerializedName("is_expired")
                val isExpired: Boolean?,
                @SerializedName("is_invalid")
                val isInvalid: Boolean?,
                @SerializedName("mask_number")
                val maskNumber: String?,
                @SerializedName("token_braintree")
                val tokenBraintree: String?
        )
}
