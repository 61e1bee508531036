/*
 * Maps the JSON of the Gratus Pass membership call onto nested data classes, which Gson fills by
 * the key in each SerializedName rather than by property name. Data flows from responseResult
 * through the Get_Contents_For_Gratus_Pass_Membership wrapper to m_CONTENT, which splits into the
 * card block and the membership block. The membership block holds the plan items and the pop-up,
 * and both use the same Button type. responseCode and responseMessage override the properties of
 * BaseResponse. Only Item and Button carry Parcelize, so only they get generated Parcelable code.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * The Gratus Pass membership page: the card paid with and the membership plans, each with the
 * buttons that change the member's plan. Every level is nullable.
 */
data class GetContentsForGratusPassMembershipResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * Has no data of its own. If the Get_Contents_For_Gratus_Pass_Membership key is absent,
     * getContentsForGratusPassMembership is null and nothing below it can be reached.
     */
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Gratus_Pass_Membership")
        val getContentsForGratusPassMembership: GetContentsForGratusPassMembership?
    )

    /**
     * Wraps the single m_CONTENT object. Gson matches this key by its exact spelling and case.
     */
    data class GetContentsForGratusPassMembership(
        @SerializedName("m_CONTENT")
        val content: Content?
    )

    /**
     * creditCard and membership are independent nullable fields, so either one can be present
     * without the other.
     */
    data class Content(
        @SerializedName("credit_card")
        val creditCard: CreditCard?,
        @SerializedName("membership")
        val membership: Membership?
    )

    /**
     * The media key is spelled "m_MULTIMEDIA" as everywhere else; only the property reads
     * mutliMedias.
     */
    data class CreditCard(
        @SerializedName("card")
        val card: Card?,
        @SerializedName("m_MULTIMEDIA")
        val mutliMedias: List<MultiMedia>?
    )

    /**
     * Only the masked number is carried. No other card detail is part of this model.
     */
    data class Card(
        @SerializedName("mask_number")
        val maskNumber: String?
    )

    /**
     * items holds one entry per plan, each with its own buttons. multiMedias here belongs to the
     * membership block as a whole, not to any single plan.
     */
    data class Membership(
        @SerializedName("items")
        val items: List<Item>?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("pop_up")
        val popUp: PopUp?
    )

    /**
     * The upgrade dialog shared by every plan: its texts and the two button names.
     */
    data class PopUp(
        @SerializedName("button_instant_upgrade")
        val buttonInstantUpgrade: Button?,
        @SerializedName("button_schedule_upgrade")
        val buttonScheduleUpgrade: Button?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?
    )

    /**
     * isCurrentMembership is a nullable Boolean, so a check has to handle null separately from
     * false, for example with == true. buttonLeft and buttonRight are each a full Button, so each
     * side carries its own flags and ids.
     */
    @Parcelize
    data class Item(
        @SerializedName("button_left")
        val buttonLeft: Button?,
        @SerializedName("button_right")
        val buttonRight: Button?,
        @SerializedName("is_current_membership")
        val isCurrentMembership: Boolean?,
        @SerializedName("item_type_remark")
        val itemTypeRemark: String?,
        @SerializedName("item_type_short_name")
        val itemTypeShortName: String?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("remark")
        val remark: String?
    ) : TrackingResponse()

    /**
     * At most one action flag is expected to be set; the mapper tries them in a fixed order.
     */
    @Parcelize
    data class Button(
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("button_remarks")
        val buttonRemarks: String?,
        @SerializedName("is_add_to_cart")
        val isAddToCart: Boolean?,
        @SerializedName("is_downgrade")
        val isDowngrade: Boolean?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("is_new_cart")
        val isNewCart: Boolean?,
        @SerializedName("is_revoke_unsub")
        val isRevokeUnsub: Boolean?,
        @SerializedName("is_scheduled_plan")
        val isScheduledPlan: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("is_show_unsub_form")
        val isShowUnsubForm: Boolean?,
        @SerializedName("is_unsub")
        val isUnsub: Boolean?,
        @SerializedName("is_upgrade")
        val isUpgrade: Boolean?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("item_type_intro")
        val itemTypeIntro: String?,
        @SerializedName("member_contract_dtl_id")
        val memberContractDtlId: Int?,
        @SerializedName("member_contract_id")
        val memberContractId: Int?,
        @SerializedName("price_type_id")
        val priceTypeId: Int?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse()
}
