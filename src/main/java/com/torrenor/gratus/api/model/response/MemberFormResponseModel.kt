/*
 * Describes one member's form record as read from JSON: its identifiers, status, gift-redemption
 * data, and the nested content and item-type lists that Gson builds into model objects. @Parcelize
 * can only write those lists because their element types are themselves parcelable.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
class MemberFormResponseModel(

        @SerializedName("action_id_click_ecsat_share_button")
        var actionIdClickEcsatShareButton: Int? = null,

        @SerializedName("campaign_id_ecsat_gift_redemption")
        var campaignIdEcsatGiftRedemption: Int? = null,

        @SerializedName("create_dt")
        var createDt: String? = null,

        @SerializedName("form_desc")
        var formDesc: String? = null,

        @SerializedName("form_id")
        var formId: Int? = null,

        @SerializedName("form_name")
        var formName: String? = null,

        @SerializedName("is_gift_redeemed")
        var isGiftRedeemed: Boolean? = null,

        @SerializedName("m_CONTENT")
        var content: List<ContentResponseModel>? = null,

        @SerializedName("m_ITEM_TYPE")
        var itemType: List<ItemTypeResponseModel>? = null,

        @SerializedName("member_form_guid")
        var memberFormGuid: String? = null,

        @SerializedName("member_form_id")
        var memberFormId: Int? = null,

        @SerializedName("member_form_json")
        var memberFormJson: @RawValue Map<Any, Any>? = null,

        @SerializedName("member_id")
        var memberId: Int? = null,

        @SerializedName("status_id")
        var statusId: String? = null

) : BaseResponseModel()
