/*
 * Holds the member profile that Gson builds from a JSON response, so that the app can read the
 * member's identity, contact details, consent flags, feature switches and related shop data from
 * one object. Each property is bound to an exact JSON key by its SerializedName. Because every
 * constructor parameter has a default, Kotlin emits a no-argument constructor, so any key missing
 * from the payload leaves its property null rather than failing. Parcelize generates Parcel
 * writing and reading for the primary-constructor properties, which lets the whole model, nested
 * Shop entries included, be passed in a Bundle or Intent between Android components.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The Parcelize code writes and restores only the properties listed in this primary constructor,
 * so any state held in BaseResponseModel is not carried across a Parcel. Every nested model type
 * used here must itself be parcelable for that generated code to compile. Key matching is exact
 * and case-sensitive, which is why "m_TERM_AND_CONDITION" needs its own spelling to fill
 * termAndCondition. The birth day, month and year fields are kept separately from dob, and nothing
 * here checks that they agree. All properties except animationRedirectUrl are var, so callers may
 * change a parsed instance after the fact. This is a plain class, not a data class, so two
 * instances with the same values are still unequal under == and have no generated copy. A nullable
 * Boolean here can be true, false or null when the key was absent, so a check written as == true
 * treats a missing key as false.
 */
@Parcelize
class MemberResponseModel(
    @SerializedName("animation_redirect_url")
    val animationRedirectUrl: String? = null,

    @SerializedName("birth_day")
    var birthDay: Int? = null,

    @SerializedName("birth_month")
    var birthMonth: Int? = null,

    @SerializedName("birth_year")
    var birthYear: Int? = null,

    @SerializedName("consent_form_desc")
    var consentFormDesc: String? = null,

    @SerializedName("consent_form_title")
    var consentFormTitle: String? = null,

    @SerializedName("dob")
    var dob: String? = null,

    @SerializedName("ecshop_article")
    var ecshopArticle: EcshopArticleResponseModel? = null,

    @SerializedName("ecshop_collect_items")
    var ecshopCollectItems: EcshopCollectItemsResponseModel? = null,

    @SerializedName("ecshop_delivery_address")
    var ecshopDeliveryAddress: EcshopDeliveryAddressResponseModel? = null,

    @SerializedName("ecshop_mystore")
    var ecshopMystore: EcshopMystoreResponseModel? = null,

    @SerializedName("ecshop_product")
    var ecshopProduct: EcshopProductResponseModel? = null,

    @SerializedName("ecshop_product_activity")
    var ecshopProductActivity: EcshopProductActivityResponseModel? = null,

    @SerializedName("gamification")
    var gamification: GamificationResponseModel? = null,

    @SerializedName("gender")
    var gender: String? = null,

    @SerializedName("is_allow_edit_dob")
    var isAllowEditDob: Boolean? = null,

    @SerializedName("is_complete_profile")
    var isCompleteProfile: Boolean? = null,

    @SerializedName("is_enable_affiliate")
    var isEnableAffiliate: Boolean? = null,

    @SerializedName("is_enable_ecsat")
    var isEnableEcsat: Boolean? = null,

    @SerializedName("is_enable_inbody_band")
    var isEnableInbodyBand: Boolean? = null,

    @SerializedName("is_enable_inbox")
    var isEnableInbox: Boolean? = null,

    @SerializedName("is_enable_live_streaming")
    var isEnableLiveStreaming: Boolean? = null,

    @SerializedName("is_enable_purchase_history")
    var isEnablePurchaseHistory: Boolean? = null,

    @SerializedName("is_enable_reward")
    var isEnableReward: Boolean? = null,

    @SerializedName("is_enable_subscription")
    var isEnableSubscription: Boolean? = null,

    @SerializedName("is_enable_treatment_zone")
    var isEnableTreatmentZone: Boolean? = null,

    @SerializedName("is_medical_channel")
    var isMedicalChannel: Boolean? = null,

    @SerializedName("is_member_clinic")
    var isMemberClinic: Boolean? = null,

    @SerializedName("is_opt_out")
    var isOptOut: Boolean? = null,

    @SerializedName("is_registered")
    var isRegistered: Boolean? = null,

    @SerializedName("is_registered_email")
    var isRegisteredEmail: Boolean? = null,

    @SerializedName("is_registered_mobile_no")
    var isRegisteredMobileNo: Boolean? = null,

    @SerializedName("is_set_password")
    var isSetPassword: Boolean? = null,

    @SerializedName("is_show_animation")
    var isShowAnimation: Boolean? = null,

    @SerializedName("is_show_cancellation_policy_consent_form")
    var isShowCancellationPolicyConsentForm: Boolean? = null,

    @SerializedName("is_show_livechat")
    var isShowLivechat: Boolean? = null,

    @SerializedName("is_show_location_hk")
    var isShowLocationHk: Boolean? = null,

    @SerializedName("is_show_pop_up")
    var isShowPopUp: Boolean? = null,

    @SerializedName("is_show_write_post")
    var isShowWritePost: Boolean? = null,

    @SerializedName("is_sign_consent_form_superapp_ndb")
    var isSignConsentFormSuperappNdb: Boolean? = null,

    @SerializedName("is_sign_consent_form_superapp_wem")
    var isSignConsentFormSuperappWem: Boolean? = null,

    @SerializedName("loc_account_id")
    var locAccountId: Int? = null,

    @SerializedName("loc_id_db_account")
    var locIdDbAccount: Int? = null,

    @SerializedName("m_TERM_AND_CONDITION")
    var termAndCondition: List<TermAndConditionResponseModel>? = null,

    @SerializedName("member_code_wem")
    var memberCodeWem: String? = null,

    @SerializedName("member_email")
    var memberEmail: String? = null,

    @SerializedName("member_guid_ndb")
    var memberGuidNdb: String? = null,

    @SerializedName("member_guid_ndb_superapp")
    var memberGuidNdbSuperapp: String? = null,

    @SerializedName("member_id")
    var memberId: Int? = null,

    @SerializedName("member_id_wem")
    var memberIdWem: Int? = null,

    @SerializedName("member_name")
    var memberName: String? = null,

    @SerializedName("member_nick_name")
    var memberNickName: String? = null,

    @SerializedName("member_referral_code")
    var memberReferralCode: String? = null,

    @SerializedName("member_registration_channel_id")
    var memberRegistrationChannelId: Int? = null,

    @SerializedName("member_tel_no")
    var memberTelNo: String? = null,

    @SerializedName("member_tel_no_without_country_code")
    var memberTelNoWithoutCountryCode: String? = null,

    @SerializedName("member_type_id")
    var memberTypeId: Int? = null,

    @SerializedName("member_mapping_request_guid")
    var memberMappingRequestGuid: String? = null,

    @SerializedName("multimedia_id")
    var multimediaId: Int? = null,

    @SerializedName("profile_image")
    var profileImage: String? = null,

    @SerializedName("profile_image_url")
    var profileImageUrl: String? = null,

    @SerializedName("shops")
    var shops: List<Shop>? = null,

    @SerializedName("staff_id")
    var staffId: String? = null,

    @SerializedName("status_id")
    var statusId: Int? = null,

    @SerializedName("tel_no")
    var telNo: String? = null,

    @SerializedName("tel_no_country_code")
    var telNoCountryCode: String? = null,

    @SerializedName("system_language_id_preference")
    var systemLanguageIdPreference: Int? = null,

    @SerializedName("is_member_mapped_gn04")
    var isMemberMappedGn04: Boolean? = null,

    ) : BaseResponseModel() {

    // Links the member to one shop through shopId, with effDt and expDt kept as the raw strings
    // from the JSON and never parsed here. As a data class it compares by value, so a shops list
    // can be searched or deduplicated by content. It implements Parcelable directly, which lets it
    // travel inside the outer model's shops list when that list is parcelled.
    @Parcelize
    data class Shop(

        @SerializedName("shop_id")
        var shopId: Int? = null,

        @SerializedName("eff_dt")
        var effDt: String? = null,

        @SerializedName("exp_dt")
        var expDt: String? = null

    ) : Parcelable
}
