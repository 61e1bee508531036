/*
 * Describes a server reply to a member-permission request as classes that Gson fills through the
 * @SerializedName keys. The data is nested: response_result holds Get_Member_For_User_Permission,
 * which holds m_MEMBER, whose fields are feature flags plus a card_info object. Every nested level
 * is nullable, so a caller has to check each step before reading a flag.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

/**
 * Top-level reply object. The code and message override members declared by BaseResponse, so code
 * written against BaseResponse can read the status of this reply too. The payload sits in
 * responseResult, which is null when response_result is absent.
 */
data class GetMemberForUserPermissionResponse(
    @SerializedName("response_code") override val responseCode: Int,
    @SerializedName("response_message") override val responseMessage: String,
    @SerializedName("response_result") val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * Wrapper around the single key Get_Member_For_User_Permission.
     */
    data class ResponseResult(
        @SerializedName("Get_Member_For_User_Permission") val getMemberForUserPermission: GetMemberForUserPermission?
    )

    /**
     * Holds the member under the key m_MEMBER.
     */
    data class GetMemberForUserPermission(
        @SerializedName("m_MEMBER") val member: Member?
    )

    /**
     * Every flag is a nullable Boolean. A missing key stays null, which is not the same as false.
     * A caller that writes isEnableInbox == true treats both null and false as off.
     */
    data class Member(
        @SerializedName("animation_redirect_url") val animationRedirectUrl: String?,
        @SerializedName("card_info") val cardInfo: CardInfo?,
        @SerializedName("is_enable_affiliate") val isEnableAffiliate: Boolean?,
        @SerializedName("is_enable_alert") val isEnableAlert: Boolean?,
        @SerializedName("is_enable_ecsat") val isEnableEcsat: Boolean?,
        @SerializedName("is_enable_inbody_band") val isEnableInbodyBand: Boolean?,
        @SerializedName("is_enable_inbox") val isEnableInbox: Boolean?,
        @SerializedName("is_enable_live_streaming") val isEnableLiveStreaming: Boolean?,
        @SerializedName("is_enable_ndoller") val isEnableNdoller: Boolean?,
        @SerializedName("is_enable_purchase_history") val isEnablePurchaseHistory: Boolean?,
        @SerializedName("is_enable_reward") val isEnableReward: Boolean?,
        @SerializedName("is_enable_subscription") val isEnableSubscription: Boolean?,
        @SerializedName("is_enable_treatment_book") val isEnableTreatmentBook: Boolean?,
        @SerializedName("is_enable_treatment_summary") val isEnableTreatmentSummary: Boolean?,
        @SerializedName("is_enable_treatment_zone") val isEnableTreatmentZone: Boolean?,
        @SerializedName("is_opt_out") val isOptOut: Boolean?,
        @SerializedName("is_show_animation") val isShowAnimation: Boolean?,
        @SerializedName("is_show_cancellation_policy_consent_form") val isShowCancellationPolicyConsentForm: Boolean?,
        @SerializedName("is_show_livechat") val isShowLivechat: Boolean?,
        @SerializedName("is_show_location_hk") val isShowLocationHk: Boolean?,
        @SerializedName("is_show_write_post") val isShowWritePost: Boolean?,
        @SerializedName("is_sign_consent_form_superapp_ndb") val isSignConsentFormSuperappNdb: Boolean?,
        @SerializedName("is_sign_consent_form_superapp_wem") val isSignConsentFormSuperappWem: Boolean?,
        @SerializedName("is_enable_eshop") val isEnableEshop: Boolean?,
        @SerializedName("is_show_treatment_subscription") val isShowTreatmentSubscription: Boolean?,
        @SerializedName("is_show_product_zone") val isShowProductZone: Boolean?,
        @SerializedName("is_show_beauty_box") val isShowBeautyBox: Boolean?
    )

    /**
     * Card details for the member. Each field is nullable, and memberContractType is a raw Int
     * that this class does not interpret.
     */
    data class CardInfo(
        @SerializedName("card_image") val cardImage: String?,
        @SerializedName("card_image_non_member") val cardImageNonMember: String?,
        @SerializedName("is_member_gratus_pass") val isMemberGratusPass: Boolean?,
        @SerializedName("member_contract_type") val memberContractType: Int?,
        @SerializedName("premium_card_desc_detail") val premiumCardDescDetail: String?,
        @SerializedName("premium_card_join") val premiumCardJoin: String?,
        @SerializedName("reminder") val reminder: String?,
        @SerializedName("url") val url: String?
    )
}
