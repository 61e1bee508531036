/*
 * Models the JSON response that carries the content shown for the iConnect pass. Gson fills these
 * classes by matching each @SerializedName key, starting at ResponseResult and then the single
 * GetContentsForIConnectPass payload, which holds text, media, buttons, subscription blocks, quota
 * figures and offers. Every nested field is nullable, so a key missing from the JSON simply leaves
 * null and callers must check each level. The nested types marked @Parcelize can be put in a
 * Bundle or Intent, while the other nested types cannot.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * responseCode and responseMessage override members of BaseResponse, so code working with
 * BaseResponse reads them here, and responseResult is null when the server omits the
 * "response_result" key.
 */
data class GetContentsForiConnectPassResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    data class ResponseResult(
        @SerializedName("Get_Contents_For_I_Connect_Pass")
        val getContentsForIConnectPass: GetContentsForIConnectPass?
    )

    /**
     * Button is reused for buttonAction, buttonActionInvitation and buttonActionNft, so a change
     * to Button affects all three and the Alert button as well. quotaAvailable is a String while
     * quota and quotaUsed are Int; Gson's String reader also accepts a JSON number, so the two
     * kinds stay separate when parsed.
     */
    data class GetContentsForIConnectPass(
        @SerializedName("txt_content")
        val txtContent: TxtContent?,
        @SerializedName("banner")
        val banner: MultiMedia?,
        @SerializedName("button_action")
        val buttonAction: Button?,
        @SerializedName("button_action_invitation")
        val buttonActionInvitation: Button?,
        @SerializedName("button_action_nft")
        val buttonActionNft: Button?,
        @SerializedName("data")
        val data: Data?,
        @SerializedName("gratus_dollar")
        val gratusDollar: GratusDollar?,
        @SerializedName("invitation_banner")
        val invitationBanner: MultiMedia?,
        @SerializedName("invitation_desc")
        val invitationDesc: String?,
        @SerializedName("invitation_share_content")
        val invitationShareContent: ShareContent?,
        @SerializedName("invitation_title")
        val invitationTitle: String?,
        @SerializedName("normal_subscription")
        val normalSubscription: NormalSubscription?,
        @SerializedName("plan_desc")
        val planDesc: String?,
        @SerializedName("plan_title")
        val planTitle: String?,
        @SerializedName("premium_subscription")
        val premiumSubscription: PremiumSubscription?,
        @SerializedName("promotion_title")
        val promotionTitle: String?,
        @SerializedName("quota")
        val quota: Int?,
        @SerializedName("quota_available")
        val quotaAvailable: String?,
        @SerializedName("quota_icon_available")
        val quotaIconAvailable: MultiMedia?,
        @SerializedName("quota_icon_used")
        val quotaIconUsed: MultiMedia?,
        @SerializedName("quota_used")
        val quotaUsed: Int?,
        @SerializedName("share_content")
        val shareContent: ShareContent?,
        @SerializedName("special_offers")
        val specialOffers: List<SpecialOffer>?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("tnc")
        val tnc: Tnc?,
        @SerializedName("alert")
        val alert: Alert?
    )

    @Parcelize
    data class Button(
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("url")
        val url: String?,
        @SerializedName("is_add_to_cart")
        val isAddToCart: Boolean?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("price_type_id")
        val priceTypeId: Int?
    ) : TrackingResponse(), Parcelable

    @Parcelize
    data class Alert(
        @SerializedName("message")
        val message: String?,
        @SerializedName("button_action")
        val buttonAction: Button?
    ) : TrackingResponse(), Parcelable

    /**
     * Both flags come back null when the "data" object or its keys are absent, which callers must
     * treat separately from false.
     */
    data class Data(
        @SerializedName("is_has_iconnect_pass_privilege")
        val isHasIconnectPassPrivilege: Boolean?,
        @SerializedName("is_reach_referral_quota")
        val isReachReferralQuota: Boolean?
    )

    data class GratusDollar(
        @SerializedName("button_image")
        val buttonImage: MultiMedia?,
        @SerializedName("icon")
        val icon: MultiMedia?,
        @SerializedName("member_point")
        val memberPoint: Int?,
        @SerializedName("membership_title")
        val membershipTitle: String?,
        @SerializedName("sqaure_image")
        val sqaureImage: MultiMedia?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("url")
        val url: String?
    )

    data class NormalSubscription(
        @SerializedName("normal_title")
        val normalTitle: String?,
        @SerializedName("subscription_content")
        val subscriptionContent: String?,
        @SerializedName("subscription_icon")
        val subscriptionIcon: MultiMedia?,
        @SerializedName("subscription_title")
        val subscriptionTitle: String?
    )

    /**
     * The same type serves both share_content and invitation_share_content, so both share flows
     * parse identical keys.
     */
    @Parcelize
    data class ShareContent(
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("share_banner")
        val shareBanner: String?,
        @SerializedName("share_message")
        val shareMessage: String?,
        @SerializedName("share_title")
        val shareTitle: String?,
        @SerializedName("share_url")
        val shareUrl: String?
    ) : TrackingResponse(), Parcelable

    /**
     * displaySeq is parsed as given; nothing in this class sorts the specialOffers list by it.
     */
    @Parcelize
    data class SpecialOffer(
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("display_seq")
        val displaySeq: Int?,
        @SerializedName("icon")
        val icon: MultiMedia?,
        @SerializedName("offer_desc")
        val offerDesc: String?,
        @SerializedName("offer_name")
        val offerName: String?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse(), Parcelable

    /**
     * The left and right fields form two parallel columns, each with its own title, content and
     * icon.
     */
    data class PremiumSubscription(
        @SerializedName("premium_background")
        val premiumBackground: MultiMedia?,
        @SerializedName("premium_title")
        val premiumTitle: String?,
        @SerializedName("subscription_content_left")
        val subscriptionContentLeft: String?,
        @SerializedName("subscription_content_right")
        val subscriptionContentRight: String?,
        @SerializedName("subscription_icon_left")
        val subscriptionIconLeft: MultiMedia?,
        @SerializedName("subscription_icon_right")
        val subscriptionIconRight: MultiMedia?,
        @SerializedName("subscription_title_left")
        val subscriptionTitleLeft: String?,
        @SerializedName("subscription_title_right")
        val subscriptionTitleRight: String?
    )

    /**
     * Parcelable like the other tracked types, so a Tnc can be handed to another screen through a
     * Bundle.
     */
    @Parcelize
    data class Tnc(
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
    ) : TrackingResponse(), Parcelable

    @Parcelize
    data class TxtContent(
        @SerializedName("title")
        val title: String?,
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("text_color")
        val textColor: String?,
        @SerializedName("background_color")
        val backgroundColor: String?,
        @SerializedName("video_url")
        val videoUrl: MultiMedia?,
        @SerializedName("video_thumbnail")
        val videoThumbnail: MultiMedia?,
        @SerializedName("main_media")
        val mainMedia: MultiMedia?
    ) : TrackingResponse(), Parcelable
}
