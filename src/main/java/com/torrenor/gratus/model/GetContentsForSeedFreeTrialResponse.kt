/*
 * Models the JSON reply that carries the content for the seed free-trial screen, using Gson to map
 * each snake_case key onto a nullable property. Data goes from the outer envelope (code, message,
 * result) through ResponseResult to one GetContentsForSeedFreeTrial. That object holds the button
 * flags and several content lists. Every list entry ends in MultiMedia records, either directly
 * or, for FAQs, through ContentChild. Every field is nullable, so a missing key yields null rather
 * than a parse failure, and readers must null-check each level.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

data class GetContentsForSeedFreeTrialResponse(
        @SerializedName("response_code")
        val responseCode: Int?,
        @SerializedName("response_message")
        val responseMessage: String?,
        @SerializedName("response_result")
        val responseResult: ResponseResult?
) {

    /**
     * Holds just the one key, so a null contentsForSeedFreeTrial means the key was absent or null
     * in the reply.
     */
    @Parcelize
    data class ResponseResult(
            @SerializedName("Get_Contents_For_Seed_Free_Trial")
            val contentsForSeedFreeTrial: GetContentsForSeedFreeTrial?
    ) : BaseTrackingResponse()

    /**
     * The four button flags are nullable Booleans, so an absent flag reads as null, not false.
     * Banners, intros, rules and steps all reuse the ContentMultiMedia shape.
     */
    @Parcelize
    data class GetContentsForSeedFreeTrial(
            @SerializedName("activate_offer_button_text")
            val activateOfferButtonText: String?,
            @SerializedName("is_display_active_button")
            val isDisplayActiveButton: Boolean?,
            @SerializedName("is_display_share_button")
            val isDisplayShareButton: Boolean?,
            @SerializedName("is_enable_active_button")
            val isEnableActiveButton: Boolean?,
            @SerializedName("is_enable_share_button")
            val isEnableShareButton: Boolean?,
            @SerializedName("m_CONTENT_BANNER")
            val contentBanners: List<ContentMultiMedia>?,
            @SerializedName("m_CONTENT_FAQ")
            val contentFaqs: List<ContentFaq>?,
            @SerializedName("m_CONTENT_INTRO")
            val contentIntros: List<ContentMultiMedia>?,
            @SerializedName("m_CONTENT_RULE")
            val contentRules: List<ContentMultiMedia>?,
            @SerializedName("m_CONTENT_SHARE")
            val contentShares: List<ContentShare>?,
            @SerializedName("m_CONTENT_STEP")
            val contentSteps: List<ContentMultiMedia>?,
            @SerializedName("member_offer_id_seed_free_trial")
            val memberOfferIdSeedFreeTrial: Int?,
            @SerializedName("term_and_condition_type_id_tnc")
            val termAndConditionTypeIdTnc: Int?
    ) : BaseTrackingResponse()

    /**
     * Shared by four sections of the screen, so a change to this shape affects all of them at
     * once.
     */
    @Parcelize
    data class ContentMultiMedia(
            @SerializedName("content_desc")
            val contentDesc: String?,
            @SerializedName("content_id")
            val contentId: Int?,
            @SerializedName("content_type_id")
            val contentTypeId: Int?,
            @SerializedName("m_MULTIMEDIA")
            val multiMedias: List<MultiMedia>?
    ) : BaseTrackingResponse()

    /**
     * FAQ entries keep their media one level deeper than the other sections, inside each
     * ContentChild rather than on the entry itself.
     */
    @Parcelize
    data class ContentFaq(
            @SerializedName("content_desc")
            val contentDesc: String?,
            @SerializedName("content_id")
            val contentId: Int?,
            @SerializedName("content_type_id")
            val contentTypeId: Int?,
            @SerializedName("m_CONTENT_CHILD")
            val contentChildren: List<ContentChild>?
    ) : BaseTrackingResponse()

    /**
     * Has the same fields as ContentMultiMedia plus two action ids, one for Facebook and one for
     * WhatsApp.
     */
    @Parcelize
    data class ContentShare(
            @SerializedName("action_id_share_campaign_facebook_seed_program")
            val actionIdShareCampaignFacebookSeedProgram: Int?,
            @SerializedName("action_id_share_campaign_whatsapp_seed_program")
            val actionIdShareCampaignWhatsappSeedProgram: Int?,
            @SerializedName("content_desc")
            val contentDesc: String?,
            @SerializedName("content_id")
            val contentId: Int?,
            @SerializedName("content_type_id")
            val contentTypeId: Int?,
            @SerializedName("m_MULTIMEDIA")
            val multiMedias: List<MultiMedia>?
    ) : BaseTrackingResponse()

    /**
     * Leaf record of the tree, where file_path and url are separate keys and either can be null.
     */
    @Parcelize
    data class MultiMedia(
            @SerializedName("content_type_desc")
            val contentTypeDesc: String?,
            @SerializedName("file_path")
            val filePath: String?,
            @SerializedName("multimedia_desc")
            val multimediaDesc: String?,
            @SerializedName("multimedia_id")
            val multimediaId: Int?,
            @SerializedName("multimedia_name")
            val multimediaName: String?,
            @SerializedName("multimedia_type_id")
            val multimediaTypeId: Int?,
            @SerializedName("url")
            val url: String?
    ) : BaseTrackingResponse()

    /**
     * Carries nothing but a media list, so an FAQ's media is reached through contentChildren and
     * then multiMedias.
     */
    @Parcelize
    data class ContentChild(
            @SerializedName("m_MULTIMEDIA")
            val multiMedias: List<MultiMedia>?
    ) : BaseTrackingResponse()

}
