/*
 * Describes one item type as read from a JSON response. Gson matches each key named in
 * @SerializedName to its property, and parses the nested brand, tag, treatment group, purchase
 * type and price objects into their own models. @Parcelize generates the Parcelable code from the
 * constructor properties, so the parsed object can be placed in an Intent or Bundle.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ItemTypesResponseModel(
    @SerializedName("campaign_code")
    var campaignCode: String? = null,
    @SerializedName("currency_id_price")
    var currencyIdPrice: Int? = null,
    @SerializedName("discounted_price")
    var discountedPrice: DiscountedPriceResponseModel? = null,
    @SerializedName("display_seq")
    var displaySeq: Int? = null,
    @SerializedName("enquiry_url")
    var enquiryUrl: String? = null,
    @SerializedName("is_disabled")
    var isDisabled: Boolean? = null,
    @SerializedName("is_show")
    var isShow: Boolean? = null,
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
    var brand: List<BrandResponseModel>? = null,
    @SerializedName("m_ITEM_TYPE_TREATMENT_GROUP")
    var itemTypeTreatmentGroup: ItemTypeTreatmentGroupResponseModel? = null,
    @SerializedName("m_TAG_JTBD")
    var tagJtbd: List<TagJtbdResponseModel>? = null,
    @SerializedName("m_TAG_TREATMENT")
    var tagTreatment: List<TagTreatmentResponseModel>? = null,
    @SerializedName("m_TAG_TREATMENT_OFFER")
    var tagTreatmentOffer: List<TagTreatmentOfferResponseModel>? = null,
    @SerializedName("purchase_type")
    var purchaseType: PurchaseTypeResponseModel? = null,
    @SerializedName("regular_price")
    var regularPrice: RegularPriceResponseModel? = null
) : BaseResponseModel()
