/*
 * Holds a server reply that Gson parses, binding each property to the JSON key named in its
 * SerializedName annotation. Four flags say whether the activate and share buttons are shown and
 * enabled, and a string gives the activate button's text. Six lists carry the banner, FAQ, intro,
 * rule, share and step content, and two integers carry IDs.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves it null
 * instead of failing. Readers must null-check each flag and list, and Parcelize writes only these
 * constructor properties into a Parcel.
 */
@Parcelize
class GetContentsForSeedFreeTrialResponseModel(

        @SerializedName("activate_offer_button_text")
        var activateOfferButtonText: String? = null,

        @SerializedName("is_display_active_button")
        var isDisplayActiveButton: Boolean? = null,

        @SerializedName("is_display_share_button")
        var isDisplayShareButton: Boolean? = null,

        @SerializedName("is_enable_active_button")
        var isEnableActiveButton: Boolean? = null,

        @SerializedName("is_enable_share_button")
        var isEnableShareButton: Boolean? = null,

        @SerializedName("is_guest_mode")
        var isGuestMode: Boolean? = null,

        @SerializedName("m_CONTENT_BANNER")
        var contentBanner: List<ContentBannerResponseModel>? = null,

        @SerializedName("m_CONTENT_FAQ")
        var contentFaq: List<ContentFaqResponseModel>? = null,

        @SerializedName("m_CONTENT_INTRO")
        var contentIntro: List<ContentIntroResponseModel>? = null,

        @SerializedName("m_CONTENT_RULE")
        var contentRule: List<ContentRuleResponseModel>? = null,

        @SerializedName("m_CONTENT_SHARE")
        var contentShare: List<ContentShareResponseModel>? = null,

        @SerializedName("m_CONTENT_STEP")
        var contentStep: List<ContentStepResponseModel>? = null,

        @SerializedName("member_offer_id_seed_free_trial")
        var memberOfferIdSeedFreeTrial: Int? = null,

        @SerializedName("term_and_condition_type_id_tnc")
        var termAndConditionTypeIdTnc: Int? = null

) : BaseResponseModel()
