/*
 * Describes the JSON payload of a completed-order work-order lookup as a tree of Kotlin classes
 * that Gson fills by matching each SerializedName key exactly. The outer response carries a code,
 * a message and an optional ResponseResult. ResponseResult wraps a single
 * GetWorkOrderForCompletedOrderV3, which holds booking, button, group-buy, offer, treatment,
 * reminder, pop-up, share-section and per-line work-order data. Every nested class is a Parcelize
 * type, so a caller can put the detail object or any part of it into a Bundle or Intent, but the
 * outer response itself is not Parcelable. Apart from the outer code and message, every property
 * is nullable, so consumers choose their own fallbacks for absent keys.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.webuy.GetContentsForWebuyTailResponse
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Top-level response. responseCode and responseMessage override members declared in BaseResponse,
 * so code typed against BaseResponse can read them without knowing this class. The order details
 * sit two nullable levels down, so a caller reaches them with
 * responseResult?.getWorkOrderForCompletedOrderV3 and must handle null at each step, for instance
 * when the payload has no response_result key at all. This class has no Parcelize annotation, so
 * only the nested result objects can be parcelled.
 */
data class GetWorkOrderForCompletedOrderV3Response(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * Location and time of the booked visit. Coordinates come in two independent pairs keyed by
     * map provider, so latitude and longitude must be taken from the same pair; mixing a
     * google-map latitude with an apple-map longitude gives a point that neither pair describes.
     * The allow flags and URL bases are nullable and are not checked against each other here, so a
     * caller that builds a map link has to check both the flag and the base URL for null. Booking
     * dates stay as raw strings, with no parsing or time-zone handling in this class.
     */
    @Parcelize
    data class Booking(
        @SerializedName("account_name_display")
        val accountNameDisplay: String?,
        @SerializedName("account_pocket_guid")
        val accountPocketGuid: String?,
        @SerializedName("address_display")
        val addressDisplay: String?,
        @SerializedName("allow_display_amap_map")
        val allowDisplayAmapMap: Boolean?,
        @SerializedName("allow_display_google_map")
        val allowDisplayGoogleMap: Boolean?,
        @SerializedName("amap_map_url_base")
        val amapMapUrlBase: String?,
        @SerializedName("booking_date_end")
        val bookingDateEnd: String?,
        @SerializedName("booking_date_start")
        val bookingDateStart: String?,
        @SerializedName("geometry_latitude_apple_map")
        val geometryLatitudeAppleMap: Double?,
        @SerializedName("geometry_latitude_google_map")
        val geometryLatitudeGoogleMap: Double?,
        @SerializedName("geometry_longitude_apple_map")
        val geometryLongitudeAppleMap: Double?,
        @SerializedName("geometry_longitude_google_map")
        val geometryLongitudeGoogleMap: Double?,
        @SerializedName("google_map_location")
        val googleMapLocation: String?,
        @SerializedName("google_map_url_base")
        val googleMapUrlBase: String?,
        @SerializedName("tel")
        val tel: String?
    ) : Parcelable

    /**
     * Parcelize writes only primary-constructor properties, so state held by the superclass is
     * lost through a Parcel, and data-class equals ignores it too.
     */
    @Parcelize
    data class Brand(
        @SerializedName("brand_id")
        val brandId: Int?,
        @SerializedName("brand_logo_image")
        val brandLogoImage: Image?,
        @SerializedName("brand_name")
        val brandName: String?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_id_offer")
        val contentIdOffer: Int?,
        @SerializedName("content_name")
        val contentName: String?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("display_seq")
        val displaySeq: Int?,
        @SerializedName("recommendation_guid")
        val recommendationGuid: String?,
        @SerializedName("url")
        val url: String?
    ) : BaseTrackingResponse(), Parcelable

    /**
     * isEnabled and isShow can be null, so callers must choose a default.
     */
    @Parcelize
    data class Button(
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse(), Parcelable

    /**
     * Image variant of Button, with the same is_enabled, is_show and url keys but button_image in
     * place of button_name. PopUp.buttonAction uses this type, while
     * GetWorkOrderForCompletedOrderV3.buttonAction uses Button under the same button_action key,
     * so the JSON under that key has a different shape depending on which parent holds it. Both
     * flags are Boolean?, so an absent key reads as null rather than false.
     */
    @Parcelize
    data class ButtonImage(
        @SerializedName("button_image")
        val buttonImage: String?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse(), Parcelable

    // Parcelable completed-order details: work order, invoice, group buy and reminder fields.
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class GetWorkOrderForCompletedOrderV3(
            @SerializedName("button")
            val button: Button?,

            @SerializedName("contact_email")
            val contactEmail: String?,

            @SerializedName("dba_name")
            val dbaName: String?,

            @SerializedName("delivery_dt_preferred")
            val deliveryDtPreferred: String?,

            @SerializedName("gratus_pass_change_plan")
            val gratusPassChangePlan: String?,

            @SerializedName("header")
            val header: String?,

            @SerializedName("installment_plan_name")
            val installmentPlanName: String?,

            @SerializedName("invoice_amt_total")
            val invoiceAmtTotal: Int?,

            @SerializedName("invoice_no")
            val invoiceNo: String?,

            @SerializedName("invoice_type_id")
            val invoiceTypeId: Int?,

            @SerializedName("invoice_type_name")
            val invoiceTypeName: String?,

            @SerializedName("is_authorized_amt")
            val isAuthorizedAmt: Boolean?,

            @SerializedName("is_contain_treatment")
            val isContainTreatment: Boolean?,

            @SerializedName("is_show_treatment_center")
            val isShowTreatmentCenter: Boolean?,

            @SerializedName("m_CONTENT_GROUP_BUY_COMMENT")
            val groupBuyCommentContent: GroupBuyCommentContent?,

            @SerializedName("m_CONTENT_GROUP_BUY_IN_PROGRESS")
            val groupBuyInProgressContent: GroupBuyInProgressContent?,

            @SerializedName("m_CONTENT_GROUPBUY_SHARE")
            val groupBuyShareContents: List<GroupBuyShareContent>?,

            @SerializedName("m_CONTENT_OFFER")
            val offerContents: List<OfferContent>?,

            @SerializedName("m_CONTENT_SKIN_CV_OFFER")
            val skinCvOfferContent: SkinCvOfferContent?,

            @SerializedName("m_CONTENT_SKIN_SNAP_REMINDER")
            val skinSnapReminderContent: List<SkinSnapReminderContent>?,

            @SerializedName("m_ITEM_TYPE_TREATMENT")
            val itemTypeTreatment: ItemTypeTreatment?,

            @SerializedName("m_ITEM_TYPES_TREATMENT")
            val itemTypesTreatment: List<ItemTypeTreatment>?,

            @SerializedName("m_WORK_ORDER_DTL")
            val workOrderDtls: List<WorkOrderDtl>?,

            @SerializedName("message_group_buy_redirection")
            val messageGroupBuyRedirection: String?,

            @SerializedName("message_group_buy_redirection_url_text")
            val messageGroupBuyRedirectionUrlText: String?,

            @SerializedName("message_group_buy_redirection_url")
            val messageGroupBuyRedirectionUrl: String?,

            @SerializedName("message_redirection")
            val messageRedirection: String?,

            @SerializedName("message_redirection_url_text")
            val messageRedirectionUrlText: String?,

            @SerializedName("message_redirection_url")
            val messageRedirectionUrl: String?,

            @SerializedName("order_amt_total")
            val orderAmtTotal: Int?,

            @SerializedName("payment_reminder")
            val paymentReminder: String?,

            @SerializedName("t_BOOKING")
            val booking: Booking?,

            @SerializedName("title")
            val title: String?,

            @SerializedName("transaction_dt")
            val transactionDt: String?,

            @SerializedName("trx_no")
            val trxNo: String?,

            @SerializedName("work_order_no")
            val workOrderNo: String?,

            @SerializedName("reminder_desc")
            val reminderDesc: String?,

            @SerializedName("reminder_title")
            val reminderTitle: String?,

            @SerializedName("button_action")
            val buttonAction: Button?,

            @SerializedName("is_redirect")
            val isRedirect: Boolean?,

            @SerializedName("redirect_url")
            val redirectUrl: String?,

            @SerializedName("reward_desc")
            val rewardDesc: String?,

            @SerializedName("redirect_desc")
            val redirectDesc: String?,

            @SerializedName("auto_redirect_url")
            val autoRedirectUrl: String?,

            @SerializedName("group_buy_campaign_item")
            val groupBuyCampaignItems: GetContentsForWebuyTailResponse.GroupBuyCampaignItem?,

            @SerializedName("banner_url")
            val bannerUrl: String? = null,

            @SerializedName("m_POP_UP")
            val popUp: PopUp? = null,

            @SerializedName("share_section")
            val shareSection: ShareSectionX? = null,

            @SerializedName("detail")
            val detail: String? = null
    ) : TrackingResponse()

    /**
     * One entry of MinPriceItemType.discountedPrices. The key discounted_price maps to a list of
     * these there but to a single Double in ItemTypeTreatment, so the same key name carries an
     * array under one parent and a number under the other. If the payload's shape does not match
     * the declared type, Gson raises a syntax exception for the whole parse. Nothing here gives
     * priceTypeId a meaning or links it to price.
     */
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class DiscountedPrice(@SerializedName("price") val price: Double?,
                               @SerializedName("price_type_id") val priceTypeId: Int?) : Parcelable

    /**
     * A null multiMedias (key absent) and an empty list are kept distinct.
     */
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class ContentShare(@SerializedName("content_desc") val contentDesc: String?,
                            @SerializedName("content_id") val contentId: Int?,
                            @SerializedName("content_type_id") val contentTypeId: Int?,
                            @SerializedName("m_MULTIMEDIA") val multiMedias: List<MultiMedia>?) : Parcelable

    /**
     * Parcelize writes only primary-constructor properties, so any state held in TrackingResponse
     * is lost when this object is passed through a Parcel. The same holds for the class above.
     * is_disable and is_enable are separate keys, so either, both or neither may be present.
     */
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class ButtonRight(@SerializedName("button_name") val buttonName: String?,
                           @SerializedName("campaign_group_guid") val campaignGroupGuid: String?,
                           @SerializedName("comment_type_id") val commentTypeId: Int?,
                           @SerializedName("is_disable") val isDisable: Boolean?,
                           @SerializedName("is_enable") val isEnable: Boolean?,
                           @SerializedName("is_show") val isShow: Boolean?,
                           @SerializedName("item_type_id") val itemTypeId: Int?,
                           @SerializedName("redirect_url") val redirectUrl: String?,
                           @SerializedName("url") val url: String?) : TrackingResponse()

    // Group Buy
    @Parcelize
    data class GroupBuyCommentContent(
        @SerializedName("button_right")
        val buttonRight: List<ButtonRight>?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("m_TERM_AND_CONDITION")
        val termAndConditions: List<TermAndCondition>?,
        @SerializedName("message_error_banned_words")
        val messageErrorBannedWords: String?,
        @SerializedName("message_error_not_enough_text")
        val messageErrorNotEnoughText: String?,
        @SerializedName("message_success")
        val messageSuccess: String?,
        @SerializedName("title")
        val title: String?
    ) : Parcelable

    // Group-buy campaign that is still in progress, with its members and share content.
    @Parcelize
    data class GroupBuyInProgressContent(

            @SerializedName("button_right")
            val buttonRight: List<ButtonRight>?,
            @SerializedName("campaign_group_eff_dt")
            val campaignGroupEffDt: String?,
            @SerializedName("campaign_group_exp_dt")
            val campaignGroupExpDt: String?,
            @SerializedName("campaign_group_id")
            val campaignGroupId: Int?,
            @SerializedName("campaign_group_member_remark")
            val campaignGroupMemberRemark: String?,
            @SerializedName("campaign_group_title")
            val campaignGroupTitle: String?,
            @SerializedName("m_CONTENT_SHARE")
            val contentShares: List<ContentShare>?,
            @SerializedName("is_expired")
            val isExpired: Boolean?,
            @SerializedName("item_type_id")
            val itemTypeId: Int?,
            @SerializedName("item_type_name")
            val itemTypeName: String?,
            @SerializedName("m_MEMBER_GROUP_BUY")
            val memberGroupBuys: List<MemberGroupBuy>?,
            @SerializedName("title")
            val title: String?) : Parcelable

    /**
     * Share entry listed under m_CONTENT_GROUPBUY_SHARE. Unlike the neighbouring
     * m_CONTENT_GROUP_BUY_COMMENT and m_CONTENT_GROUP_BUY_IN_PROGRESS keys, this key has no
     * underscore between GROUP and BUY, and changing it to match them would leave
     * groupBuyShareContents null. Its fields are those of ContentShare plus button_text, yet the
     * two are separate types, so one cannot be passed where the other is expected without copying
     * field by field.
     */
    @Parcelize
    data class GroupBuyShareContent(
            @SerializedName("button_text")
            val buttonText: String?,
            @SerializedName("content_desc")
            val contentDesc: String?,
            @SerializedName("content_id")
            val contentId: Int?,
            @SerializedName("content_type_id")
            val contentTypeId: Int?,
            @SerializedName("m_MULTIMEDIA")
            val multiMedias: List<MultiMedia>?
    ) : Parcelable

    /**
     * Parcelize writes only the primary-constructor properties, so any state held in
     * TrackingResponse fields is not carried across a Parcel. This is a plain class, so equality
     * is by reference, unlike MemberGroupBuy. JSON keys come from SerializedName, so Kotlin
     * property names can change freely but the key strings must match the payload exactly.
     */
    @Parcelize
    class ItemTypeTreatment(
        @SerializedName("address_display") val addressDisplay: String?,
        @SerializedName("booking_date") val bookingDate: String?,
        @SerializedName("booking_date_end") val bookingDateEnd: String?,
        @SerializedName("booking_date_start") val bookingDateStart: String?,
        @SerializedName("brand_code") val brandCode: String?,
        @SerializedName("brand_id") val brandId: Int?,
        @SerializedName("brand_name") val brandName: String?,
        @SerializedName("currency_id_price") val currencyIdPrice: Int?,
        @SerializedName("discounted_price") val discountedPrice: Double?,
        @SerializedName("discounted_price_type_id") val discountedPriceTypeId: Double?,
        @SerializedName("item_min_price") val itemMinPrice: Double?,
        @SerializedName("item_type_cat_id") val itemTypeCatId: Int?,
        @SerializedName("item_type_cat_name") val itemTypeCatName: String?,
        @SerializedName("item_type_desc") val itemTypeDesc: String?,
        @SerializedName("item_type_id") val itemTypeId: Int?,
        @SerializedName("item_type_name") val itemTypeName: String?,
        @SerializedName("item_type_short_name") val itemTypeShortName: String?,
        @SerializedName("location_name") val locationName: String?,
        @SerializedName("location_tel") val locationTel: String?,
        @SerializedName("m_BRAND") val brand: Brand?,
        @SerializedName("m_MULTIMEDIA") val multiMedias: List<MultiMedia>?,
        @SerializedName("m_TAG") val tags: List<Tag>?,
        @SerializedName("m_TERM_AND_CONDITION") val termAndConditions: List<TermAndCondition>?,
        @SerializedName("min_price_item_type") val minPriceItemType: MinPriceItemType?,
        @SerializedName("regular_price") val regularPrice: Double?,
        @SerializedName("status_id") val statusId: Int?,
        @SerializedName("status_name") val statusName: String?,
        @SerializedName("booking_date_display") val bookingDateDisplay: String?,
        @SerializedName("booking_status_name") val bookingStatusName: String?,
        @SerializedName("centre_name") val centreName: String?,
        @SerializedName("tel") val tel: String?
    ) : TrackingResponse()

    /**
     * As a data class, equals and hashCode compare all three fields, so two entries with the same
     * member_id but different names are distinct.
     */
    @Parcelize
    data class MemberGroupBuy(
        @SerializedName("member_id") val memberId: Int?,
        @SerializedName("member_name") val memberName: String?,
        @SerializedName("profile_image_url") val profileImageUrl: String?
    ) : Parcelable

    /**
     * Lowest-priced option for a treatment, reached through ItemTypeTreatment.minPriceItemType. It
     * carries both a list of DiscountedPrice entries and a single itemPriceDiscounted with its own
     * type id, and this class does not derive one from the other. A list holding one price of 80.0
     * alongside itemPriceDiscounted 75.0 therefore deserializes unchanged. regularPrice and
     * currencyIdPrice repeat keys that ItemTypeTreatment also declares, and nothing links the two
     * copies.
     */
    @Parcelize
    data class MinPriceItemType(
        @SerializedName("currency_id_price")
        val currencyIdPrice: Int?,
        @SerializedName("discounted_price")
        val discountedPrices: List<DiscountedPrice>?,
        @SerializedName("is_my_favourite")
        val isMyFavourite: Boolean?,
        @SerializedName("item_price_discounted")
        val itemPriceDiscounted: Double?,
        @SerializedName("item_price_type_id_discounted")
        val itemPriceTypeIdDiscounted: Int?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("regular_price")
        val regularPrice: Double?,
        @SerializedName("url")
        val url: String?
    ) : Parcelable

    /**
     * Gson matches this key case-sensitively, so any mismatch leaves the result null.
     */
    @Parcelize
    data class ResponseResult(
        @SerializedName("Get_Work_Order_For_Completed_Order_V3")
        val getWorkOrderForCompletedOrderV3: GetWorkOrderForCompletedOrderV3?
    ) : Parcelable

    /**
     * Offer card listed under m_CONTENT_OFFER. It names BaseTrackingResponse as its only supertype
     * and is still annotated with Parcelize, which compiles only because that base class is
     * Parcelable; Brand lists Parcelable explicitly beside the same base. Each offer may hold its
     * own PopUp under m_POP_UP, the same key the parent detail object uses for its page-level
     * pop-up, so each pop-up must be read from its own owner. Data-class equality covers only
     * these constructor fields.
     */
    @Parcelize
    data class OfferContent(
        @SerializedName("action_id_facebook")
        val actionIdFacebook: Int?,
        @SerializedName("action_id_whatsapp")
        val actionIdWhatsapp: Int?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_name")
        val contentName: String?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("tag_id")
        val tagId: Int?,
        @SerializedName("tag_name")
        val tagName: String?,
        @SerializedName("m_POP_UP")
        val popUp: PopUp?
    ) : BaseTrackingResponse()

    /**
     * Dialog content used in two places: the page-level m_POP_UP of
     * GetWorkOrderForCompletedOrderV3, whose constructor parameter defaults to null, and the
     * m_POP_UP of each OfferContent. Its button_action is a ButtonImage, so its JSON needs
     * button_image rather than button_name. Gson ignores a button_name sent here, because no field
     * declares that key. backgroundImage is kept as a string, not a loaded image.
     */
    @Parcelize
    data class PopUp(
            @SerializedName("background_image")
            val backgroundImage: String?,
            @SerializedName("title")
            val title: String?,
            @SerializedName("desc")
            val desc: String?,
            @SerializedName("button_action")
            val buttonAction: ButtonImage?
    ) : Parcelable

    // Share buttons of the thank-you page, with the section's two titles.
    @Parcelize
    data class ShareSectionX(
            @SerializedName("is_show")
            val isShow: Boolean?,
            @SerializedName("items")
            val items: List<ShareItem>?,
            @SerializedName("share_section_title_1")
            val shareSectionTitle1: String?,
            @SerializedName("share_section_title_2")
            val shareSectionTitle2: String?
    ) : Parcelable

    // One share button: a deep link when url is set, else the share content.
    @Parcelize
    data class ShareItem(
            @SerializedName("icon")
            val icon: String?,
            @SerializedName("name")
            val name: String?,
            @SerializedName("url")
            val url: String?,
            @SerializedName("share_title")
            val shareTitle: String?,
            @SerializedName("share_desc")
            val shareDesc: String?,
            @SerializedName("share_url")
            val shareUrl: String?,
            @SerializedName("share_image_url")
            val shareImageUrl: String?,
            @SerializedName("app_page_section_id")
            val appPageSectionId: Int?
    ) : TrackingResponse()

    /**
     * Plain class rather than data class, so equality is by reference and there is no copy().
     */
    @Parcelize
    class SkinCvOfferContent(
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?
    ) : Parcelable

    /**
     * One reminder entry, held by the parent in a list under m_CONTENT_SKIN_SNAP_REMINDER. Here
     * button_right is a single ButtonRight object, while GroupBuyCommentContent and
     * GroupBuyInProgressContent declare the same key as List<ButtonRight>. The payload must
     * therefore send an object here and an array there, or Gson's exception aborts parsing of the
     * entire response.
     */
    @Parcelize
    data class SkinSnapReminderContent(
            @SerializedName("button_right")
            val buttonRight: ButtonRight?,
            @SerializedName("desc")
            val desc: String?
    ) : Parcelable

    /**
     * Label attached to a treatment through ItemTypeTreatment.tags. Like OfferContent, it relies
     * on BaseTrackingResponse to be Parcelable. As a data class, equals compares only tagId and
     * tagName, so two tags with the same id but different names are distinct, and any state in the
     * base class plays no part.
     */
    @Parcelize
    data class Tag(
            @SerializedName("tag_id")
            val tagId: Int?,
            @SerializedName("tag_name")
            val tagName: String?
    ) : BaseTrackingResponse()

    /**
     * Term line shared by GroupBuyCommentContent and ItemTypeTreatment, each of which holds a list
     * of them under m_TERM_AND_CONDITION. Gson keeps the JSON array order in the List, and nothing
     * here sorts by id or type, so a caller that needs another order must sort the list itself.
     * The type id and type name arrive as separate keys and are not checked against each other.
     */
    @Parcelize
    data class TermAndCondition(
            @SerializedName("term_and_condition_desc")
            val termAndConditionDesc: String?,
            @SerializedName("term_and_condition_id")
            val termAndConditionId: Int?,
            @SerializedName("term_and_condition_name")
            val termAndConditionName: String?,
            @SerializedName("term_and_condition_type_id")
            val termAndConditionTypeId: Int?,
            @SerializedName("term_and_condition_type_name")
            val termAndConditionTypeName: String?
    ) : Parcelable

    /**
     * One line of the order under m_WORK_ORDER_DTL. subtotalAmt is read as sent rather than
     * computed, so qty 2 with unitPrice 50.0 and subtotalAmt 90.0 stays exactly that. Line amounts
     * are Double while the parent's orderAmtTotal and invoiceAmtTotal are Int, so comparing a sum
     * of subtotals with a total needs a conversion. The trailing comma after the last parameter is
     * legal Kotlin syntax.
     */
    @Parcelize
    data class WorkOrderDtl(
        @SerializedName("currency_id_price")
        val currencyIdPrice: Int?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("item_type_name")
        val itemTypeName: String?,
        @SerializedName("price_type_id")
        val priceTypeId: Int?,
        @SerializedName("qty")
        val qty: Int?,
        @SerializedName("subtotal_amt")
        val subtotalAmt: Double?,
        @SerializedName("unit_price")
        val unitPrice: Double?,
        @SerializedName("unit_price_discounted")
        val unitPriceDiscounted: Double?,
    ) : Parcelable
}
