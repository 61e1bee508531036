/*
 * Holds one item type as Gson parses it from a JSON response, matching each JSON key to a property
 * through its @SerializedName. The Parcelable code that @Parcelize generates carries it between
 * Android components. Prices, purchase type, treatment group, brands and tags are nested models,
 * so one item parses as a tree. Flat keys give ids, names, descriptions, codes and display fields.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so Kotlin also emits a no-argument constructor that Gson can
 * call. A key absent from the JSON then leaves its property null, and callers must null-check each
 * one. isDisabled and isShow arrive as strings, not booleans, so any test on them compares text.
 * Parcelize writes only primary-constructor properties, and each nested model type must be one it
 * can write.
 */
@Parcelize
class ItemTypesModel(
    @SerializedName("action_id_offer")
    var actionIdOffer: Int? = null,
    @SerializedName("brand_code")
    var brandCode: String? = null,
    @SerializedName("campaign_code")
    var campaignCode: String? = null,
    @SerializedName("channel_id_offer")
    var channelIdOffer: Int? = null,
    @SerializedName("content_id_offer")
    var contentIdOffer: Int? = null,
    @SerializedName("currency_id_price")
    var currencyIdPrice: Int? = null,
    @SerializedName("discounted_price")
    var discountedPrice: DiscountedPriceModel? = null,
    @SerializedName("display_seq")
    var displaySeq: Int? = null,
    @SerializedName("enquiry_url")
    var enquiryUrl: String? = null,
    @SerializedName("input_price")
    var inputPrice: Double? = null,
    @SerializedName("is_disabled")
    var isDisabled: String? = null,
    @SerializedName("is_show")
    var isShow: String? = null,
    @SerializedName("item_type_cat_desc")
    var itemTypeCatDesc: String? = null,
    @SerializedName("item_type_cat_id")
    var itemTypeCatId: Int? = null,
    @SerializedName("item_type_cat_name")
    var itemTypeCatName: String? = null,
    @SerializedName("item_type_desc")
    var itemTypeDesc: String? = null,
    @SerializedName("item_type_id")
    var itemTypeId: Int? = null,
    @SerializedName("item_type_intro")
    var itemTypeIntro: String? = null,
    @SerializedName("item_type_name")
    var itemTypeName: String? = null,
    @SerializedName("item_type_remark")
    var itemTypeRemark: String? = null,
    @SerializedName("item_type_short_name")
    var itemTypeShortName: String? = null,
    @SerializedName("m_BRAND")
    var brand: List<BrandModel>? = null,
    @SerializedName("m_ITEM_TYPE_TREATMENT_GROUP")
    var itemTypeTreatmentGroup: ItemTypeTreatmentGroupModel? = null,
    @SerializedName("m_TAG_JTBD")
    var tagJtbd: List<TagJtbdModel>? = null,
    @SerializedName("m_TAG_TREATMENT")
    var tagTreatment: List<TagTreatmentModel>? = null,
    @SerializedName("m_TAG_TREATMENT_OFFER")
    var tagTreatmentOffer: List<TagTreatmentOfferModel>? = null,
    @SerializedName("price_type_id")
    var priceTypeId: Int? = null,
    @SerializedName("purchase_type")
    var purchaseType: PurchaseTypeModel? = null,
    @SerializedName("qty")
    var qty: Int? = null,
    @SerializedName("regular_price")
    var regularPrice: RegularPriceModel? = null
) : BaseResponseModel()
