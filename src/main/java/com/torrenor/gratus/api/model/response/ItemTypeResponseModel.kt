package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One item (product, treatment or gift) as the lists and details show it: names, prices in
 * currencyIdPrice, its media by purpose, its contents and tags, and the button that buys it.
 */
@Parcelize
class ItemTypeResponseModel(
        @SerializedName("brand_name")
        var brandName: String? = null,
        @SerializedName("button_left")
        var buttonLeft: ButtonResponseModel? = null,
        @SerializedName("currency_id_price")
        var currencyIdPrice: Int? = null,
        @SerializedName("discounted_price")
        var discountedPrice: Double? = null,
        @SerializedName("item_type_desc")
        var itemTypeDesc: String? = null,
        @SerializedName("item_type_id")
        var itemTypeId: Int? = null,
        @SerializedName("item_type_name")
        var itemTypeName: String? = null,
        @SerializedName("item_type_short_name")
        var itemTypeShortName: String? = null,
        @SerializedName("m_CONTENT")
        var content: List<ContentResponseModel>? = null,
        @SerializedName("m_CONTENT_CAMPAIGN_INTRO")
        var contentCampaignIntro: List<ContentResponseModel>? = null,
        @SerializedName("m_CONTENT_CAMPAIGN_TREATMENT")
        var contentCampaignTreatment: List<ContentResponseModel>? = null,
        @SerializedName("m_ITEM_TYPE_TREATMENT")
        var itemTypeTreatment: List<ItemTypeTreatmentResponseModel>? = null,
        @SerializedName("m_MULTIMEDIA")
        var multimedia: List<MultimediaResponseModel>? = null,
        @SerializedName("m_MULTIMEDIA_BEFORE_AFTER")
        var multimediaBeforrAfter: List<MultimediaResponseModel>? = null,
        @SerializedName("m_MULTIMEDIA_DETAIL")
        var multimediaDetail: List<MultimediaResponseModel>? = null,
        @SerializedName("m_MULTIMEDIA_EFFECT")
        var multimediaEffect: List<MultimediaResponseModel>? = null,
        @SerializedName("m_MULTIMEDIA_FEATURE")
        var multimediaFeature: List<MultimediaResponseModel>? = null,
        @SerializedName("m_MULTIMEDIA_SHOW_UP_GIFT")
        var multimediaShowUpGift: List<MultimediaResponseModel>? = null,
        @SerializedName("m_MULTIMEDIA_TREATMENT_PARTS")
        var multimediaTreatmentParts: List<MultimediaResponseModel>? = null,
        @SerializedName("m_TAG")
        var tag: List<TagResponseModel>? = null,
        @SerializedName("regular_price")
        var regularPrice: Double? = null,
        @SerializedName("show_up_gift_new_lead")
        var showUpGiftNewLead: String? = null,
        @SerializedName("show_up_gift_new_lead_short_desc")
        var showUpGiftNewLeadShortDesc: String? = null,
        @SerializedName("term_and_condition_id")
        var termAndConditionId: Int? = null,
        @SerializedName("url")
        var url: String? = null,
        @SerializedName("item_type_cat_id")
        var itemTypeCatId: Int? = null,
        @SerializedName("campaign_code_new_lead")
        var campaignCodeNewLead: String? = null
) : BaseResponseModel()
