/*
 * Models the JSON reply for the class-pass membership page as a tree of data classes that Gson
 * fills by the keys in @SerializedName. Data enters at the outer class, whose responseResult wraps
 * a single page payload holding one object per page section plus metadata and share content.
 * Sections reuse shared types, so ButtonAction, ButtonFloat, Tab and ShareContent each appear
 * under more than one parent. The classes declare no methods and hold no mutable state; every
 * property is a nullable val, so any level may be absent and callers reach leaves through safe
 * calls. All classes carry @Keep, which keeps them and their fields through code shrinking that
 * reflection-based parsing relies on.
 */
package com.torrenor.gratus.model

import android.os.Parcelable

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse

import kotlinx.parcelize.Parcelize

/**
 * Outer reply object. responseCode and responseMessage sit beside the payload, and responseResult
 * is null when its key is missing, so page content is reached only through
 * responseResult?.getContentsForClassPassMembership.
 */
@Keep
@StabilityInferred(parameters = 0)
data class GetContentsForClassPassMembershipResponse(
    @SerializedName("response_code") val responseCode: Int?,
    @SerializedName("response_message") val responseMessage: String?,
    @SerializedName("response_result") val responseResult: ResponseResult?
) {
    /**
     * One Int per section key. The keys parallel those of GetContentsForClassPassMembership,
     * except that this class uses "tabs" and "seo" where the content object uses "tabs_section"
     * and "metadata", so a lookup between the two cannot simply reuse the key string.
     */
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

    /**
     * Button settings reused by CheckoutSection, which holds five of them, and by TopUpSection.
     * The flags are Boolean?, so null, false and true are three distinct states, and a check
     * written as isShow == true treats a missing flag as false. As with every data class here
     * extending TrackingResponse, equals, hashCode and copy use only the constructor properties,
     * so state held by the superclass is neither compared nor carried over by copy().
     */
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

    // Nested button models that hold the button settings.
    @Keep
    @Parcelize
    data class ButtonBack(
        @SerializedName("button_name") val buttonName: String?,
        @SerializedName("is_enabled") val isEnabled: Boolean?,
        @SerializedName("is_show") val isShow: Boolean?
    ) : TrackingResponse(), Parcelable

    /**
     * Confirm button inside PopupContent; besides the usual flags it carries MemberContractProps,
     * so the contract id and unsubscribe flag travel with the button that confirms the popup
     * rather than with the section.
     */
    @Keep
    @Parcelize
    data class ButtonConfirm(
        @SerializedName("button_name") val buttonName: String?,
        @SerializedName("is_cancel") val isCancel: Boolean?,
        @SerializedName("is_enabled") val isEnabled: Boolean?,
        @SerializedName("is_show") val isShow: Boolean?,
        @SerializedName("member_contract_props") val memberContractProps: MemberContractProps?
    ) : TrackingResponse(), Parcelable

    /**
     * Shared by PaymentSection, RecordSection, UnsubSection and RevokeUnsubSection. popupContent
     * nests back and confirm buttons and a message, forming the chain ButtonFloat to PopupContent
     * to ButtonConfirm to MemberContractProps. isPopup and url are independent nullable values,
     * and nothing in this class keeps them consistent.
     */
    @Keep
    @Parcelize
    data class ButtonFloat(
        @SerializedName("button_name") val buttonName: String?,
        @SerializedName("is_enabled") val isEnabled: Boolean?,
        @SerializedName("is_popup") val isPopup: Boolean?,
        @SerializedName("is_show") val isShow: Boolean?,
        @SerializedName("url") val url: String?,
        @SerializedName("popup_content") val popupContent: PopupContent?
    ) : TrackingResponse(), Parcelable

    /**
     * Share button of ReferralSection. It has its own shareContent, separate from the shareContent
     * at the top of GetContentsForClassPassMembership; the two are parsed independently, so they
     * may differ or either may be null.
     */
    @Parcelize
    @Keep
    data class ButtonShare(
            @SerializedName("button_name")
            val buttonName: String?,
            @SerializedName("is_enabled")
            val isEnabled: Boolean?,
            @SerializedName("is_share")
            val isShare: Boolean?,
            @SerializedName("is_show")
            val isShow: Boolean?,
            @SerializedName("share_content")
            val shareContent: ShareContent?,
            @SerializedName("url")
            val url: String?
    ) : TrackingResponse()

    /**
     * Five ButtonAction slots, each read from its own key, so any subset can be present. remarks
     * and the two template strings are kept as raw text; no substitution into the templates
     * happens in these classes.
     */
    @Keep
    data class CheckoutSection(
            @SerializedName("button_action")
            val buttonAction: ButtonAction?,
            @SerializedName("button_action_book_now")
            val buttonActionBookNow: ButtonAction?,
            @SerializedName("button_before_select")
            val buttonBeforeSelect: ButtonAction?,
            @SerializedName("button_top_up")
            val buttonTopUp: ButtonAction?,
            @SerializedName("button_redirect")
            val buttonRedirect: ButtonAction?,
            @SerializedName("remarks")
            val remarks: String?,
            @SerializedName("selection_summary_template")
            val selectionSummaryTemplate: String?,
            @SerializedName("top_up_remarks_template")
            val topUpRemarksTemplate: String?
    )

    /**
     * Column header for ReferralSection. displaySeq is only data; the list keeps the JSON array
     * order, so sorting by it is left to whoever renders the table.
     */
    @Parcelize
    @Keep
    data class Column(
            @SerializedName("display_seq")
            val displaySeq: Int?,
            @SerializedName("label")
            val label: String?
    ) : Parcelable

        /**
         * Page payload with one nullable object per section. Each section is parsed on its own, so
         * a missing or null key leaves just that property null while the rest still fill in.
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
         * Card shown in PaymentSection. maskNumber and tokenBraintree are plain strings taken as
         * sent. isAllowSelect, isDefault, isExpired and isInvalid are separate flags with no rule
         * linking them here, so a card can arrive marked both default and expired.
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

    /**
     * Entry in ItemListing. Prices come twice: regularPrice and gratusCreditRequired are Doubles,
     * while the display fields are ready-made strings; nothing here derives one from the other, so
     * they can disagree if the reply carries mismatched values. Gson reads a JSON integer such as
     * 5 into these Doubles as 5.0.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class Item(
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("display_seq")
        val displaySeq: Int?,
        @SerializedName("gratus_credit_display")
        val gratusCreditDisplay: String?,
        @SerializedName("gratus_credit_required")
        val gratusCreditRequired: Double?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("item_types")
        val itemTypes: List<ItemType>?,
        @SerializedName("jtbd")
        val jtbd: List<Jtbd>?,
        @SerializedName("main_media")
        val mainMedia: MultiMedia?,
        @SerializedName("popup")
        val popup: Popup?,
        @SerializedName("regular_price")
        val regularPrice: Double?,
        @SerializedName("regular_price_display")
        val regularPriceDisplay: String?,
        @SerializedName("title")
        val title: String?
    ) : TrackingResponse()

    /**
     * Credit balance card: gratusCreditValue is the number and gratusCreditDisplay the text for
     * it, the same split between value and display string as in Item's price fields.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    data class GratusCreditBalance(
        @SerializedName("background_image")
        val backgroundImage: MultiMedia?,
        @SerializedName("gratus_credit_display")
        val gratusCreditDisplay: String?,
        @SerializedName("gratus_credit_value")
        val gratusCreditValue: Double?,
        @SerializedName("remarks")
        val remarks: String?,
        @SerializedName("title")
        val title: String?

    )

    /**
     * Items plus the filter and sort choices. An empty JSON array gives an empty list while a
     * missing key gives null, so callers that treat both the same must check for null first.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    data class ItemListing(
        @SerializedName("items")
        val items: List<Item>?,
        @SerializedName("jtbd_filter")
        val jtbdFilter: List<JtbdFilter>?,
        @SerializedName("sorting")
        val sorting: List<Sorting>?
    )

    /**
     * Ids and quantity for one entry in an Item's itemTypes list; all three are nullable Ints, so
     * a missing qty is null, not 0.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class ItemType(
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("price_type_id")
        val priceTypeId: Int?,
        @SerializedName("qty")
        val qty: Int?
    ) : TrackingResponse(), Parcelable

    /**
     * Tag attached to an Item. It holds a single value Int and a tagId, while JtbdFilter holds a
     * list of ints under values.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class Jtbd(
        @SerializedName("display_seq")
        val displaySeq: Int?,
        @SerializedName("label")
        val label: String?,
        @SerializedName("tag_id")
        val tagId: Int?,
        @SerializedName("value")
        val value: Int?
    ) : TrackingResponse(), Parcelable

    /**
     * Filter choice in ItemListing. displaySeq and displaySeqTag are two separate ordering
     * numbers, and values is a list that may be null or empty.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class JtbdFilter(
        @SerializedName("display_seq")
        val displaySeq: Int?,
        @SerializedName("display_seq_tag")
        val displaySeqTag: Int?,
        @SerializedName("label")
        val label: String?,
        @SerializedName("values")
        val values: List<Int>?
    ) : TrackingResponse(), Parcelable

    /**
     * Popup opened from an Item, holding a title and a list of Tab, the same Tab type used by
     * TabsSection.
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
     * Carried only by ButtonConfirm. memberContractId is nullable, so code acting on the contract
     * must handle a null id.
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

    /**
     * Page meta strings kept as raw text; ogImage is a plain string, not a MultiMedia object like
     * the media fields elsewhere.
     */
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

    /**
     * Payment area with a single CreditCard rather than a list, plus a ButtonFloat and titles.
     */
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

    /**
     * Wraps the payload under a single key. Gson matches the name exactly, including case, so a
     * reply spelling it differently leaves getContentsForClassPassMembership null.
     */
    @Keep
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Class_Pass_Membership")
        val getContentsForClassPassMembership: GetContentsForClassPassMembership?
    )

    @Keep
    @Parcelize
    data class Tnc(
        @field:SerializedName("content_id")
        val contentId: Int?,

        @field:SerializedName("content_name")
        val contentName: String?,

        @field:SerializedName("content_type_id")
        val contentTypeId: Int?,

        @field:SerializedName("display_seq")
        val displaySeq: Int?,

        @field:SerializedName("display_seq_multimedia")
        val displaySeqMultimedia: Int?,

        @field:SerializedName("multimedia_desc")
        val multimediaDesc: String?,

        @field:SerializedName("multimedia_id")
        val multimediaId: Int?,

        @field:SerializedName("multimedia_name")
        val multimediaName: String?,

        @field:SerializedName("multimedia_type_id")
        val multimediaTypeId: Int?,

        @field:SerializedName("url")
        val url: String?
    ) : TrackingResponse()

    /**
     * Body of a ButtonFloat popup: message text with back and confirm buttons. ButtonBack has no
     * url, so the back button carries only its name and two flags.
     */
    @Keep
    @Parcelize
    data class PopupContent(
        @SerializedName("button_back")
        val buttonBack: ButtonBack?,
        @SerializedName("button_confirm")
        val buttonConfirm: ButtonConfirm?,
        @SerializedName("message")
        val message: String?
    ) : TrackingResponse()

    /**
     * The JSON key here is "button_action", read into a property named button of type ButtonFloat.
     * Gson fills the ButtonFloat fields whose keys appear in that object and leaves any absent
     * ones, such as popup_content, null.
     */
    @Keep
    data class RevokeUnsubSection(
        @SerializedName("button_action")
        val button: ButtonFloat?,
        @SerializedName("sub_title")
        val subTitle: String?,
        @SerializedName("title")
        val title: String?
    )

    /**
     * Referral area. The terms appear twice, as the popUpTnc string and the tnc object, each from
     * its own key. columns and rows are separate lists, and no field ties a Column to a Row
     * property.
     */
    @Keep
    data class ReferralSection(
        @SerializedName("button_share")
        val buttonShare: ButtonShare?,
        @SerializedName("columns")
        val columns: List<Column>?,
        @SerializedName("main_media")
        val mainMedia: MultiMedia?,
        @SerializedName("more_detail")
        val moreDetail: String?,
        @SerializedName("pop_up_title")
        val popUpTitle: String?,
        @SerializedName("pop_up_tnc")
        val popUpTnc: String?,
        @SerializedName("referral_desc")
        val referralDesc: String?,
        @SerializedName("rows")
        val rows: List<Row>?,
        @SerializedName("tnc")
        val tnc: Tnc?
    )

    /**
     * Record area with only a title and one ButtonFloat.
     */
    @Keep
    data class RecordSection(
        @SerializedName("button_float")
        val buttonFloat: ButtonFloat?,
        @SerializedName("title")
        val title: String?
    )

    /**
     * One referral entry. Every date is a String as sent, with no parsing, so comparing or
     * formatting dates needs conversion by the caller.
     */
    @Keep
    @Parcelize
    data class Row(
        @SerializedName("member_name")
        val memberName: String?,
        @SerializedName("contract_start_date")
        val contractStartDate: String?,
        @SerializedName("referral_desc")
        val referralDesc: String?,
        @SerializedName("reward_desc")
        val rewardDesc: String?,
        @SerializedName("reward_status")
        val rewardStatus: String?,
        @SerializedName("reward_active_date")
        val rewardActiveDate: String?,
        @SerializedName("reward_used_date")
        val rewardUsedDate: String?
    ) : Parcelable

    /**
     * Share payload used both at page level and inside ButtonShare; every field is nullable, so a
     * share can lack its url or message.
     */
    @Keep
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
    ) : TrackingResponse()

    /**
     * Sort choice in ItemListing; value is a nested Value object, not a scalar, so its order and
     * sort strings are read separately.
     */
    @Keep
    @Parcelize
    data class Sorting(
        @SerializedName("display_seq")
        val displaySeq: Int?,
        @SerializedName("label")
        val label: String?,
        @SerializedName("value")
        val value: Value?
    ) : TrackingResponse()

    /**
     * Tab entry shared by Popup and TabsSection; displaySeq is data only and is not applied to
     * list order.
     */
    @Keep
    @Parcelize
    data class Tab(
        @field:SerializedName("display_seq")
        val displaySeq: Int?,

        @field:SerializedName("main_media")
        val mainMedia: MultiMedia?,

        @field:SerializedName("tab_key")
        val tabKey: String?,

        @field:SerializedName("title")
        val title: String?
    ) : TrackingResponse()

    /**
     * Page tabs read from the "tabs_section" key; the list keeps JSON array order.
     */
    @Keep
    data class TabsSection(

        @field:SerializedName("tabs")
        val tabs: List<Tab>?
    )

    /**
     * Top-up unit. maxQty is read as sent; nothing in this class keeps qty at or below it, so a
     * reply with qty 5 and maxQty 3 parses without error.
     */
    @Keep
    data class TopUpItemType(
        @SerializedName("gratus_credit_amount_per_each")
        val gratusCreditAmountPerEach: Double?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        /* max number of qty */
        @SerializedName("max_qty")
        val maxQty: Int?,
        @SerializedName("price_type_id")
        val priceTypeId: Int?,
        @SerializedName("price_value")
        val priceValue: Double?,
        @SerializedName("qty")
        val qty: Int?
    )

    /**
     * Top-up area: one TopUpItemType, a ButtonAction, and the display strings amountDisplay and
     * priceDisplay, which are not computed here from the item type's numbers.
     */
    @Keep
    data class TopUpSection(
        @SerializedName("amount_display")
        val amountDisplay: String?,
        @SerializedName("button_action")
        val buttonAction: ButtonAction?,
        @SerializedName("price_display")
        val priceDisplay: String?,
        @SerializedName("sub_title")
        val subTitle: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("top_up_item_type")
        val topUpItemType: TopUpItemType?
    )

    /**
     * Unsubscribe area with the same title, subtitle and ButtonFloat shape as RevokeUnsubSection,
     * but its button is read from "button_float" rather than "button_action".
     */
    @Keep
    data class UnsubSection(
        @SerializedName("button_float")
        val buttonFloat: ButtonFloat?,
        @SerializedName("sub_title")
        val subTitle: String?,
        @SerializedName("title")
        val title: String?
    )

    /**
     * Pair of strings nested in Sorting; both are nullable and arrive as raw text.
     */
    @Keep
    @Parcelize
    data class Value(
        @SerializedName("order")
        val order: String?,
        @SerializedName("sort")
        val sort: String?
    ) : TrackingResponse()
}
