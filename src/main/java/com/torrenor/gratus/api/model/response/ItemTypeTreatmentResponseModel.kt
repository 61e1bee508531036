/*
 * Holds one item type's treatment record as read from a JSON response, with each property bound to
 * its JSON key through its serialized name. Every property is nullable and defaults to null, so a
 * key absent from the response leaves its property null rather than failing. Brand, media, tags,
 * terms and the minimum-price entry are nested models of their own.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the primary-constructor properties only, so nested
 * models and list elements must themselves be parcelable for an instance to be written to a
 * parcel.
 */
@Parcelize
class ItemTypeTreatmentResponseModel(

@SerializedName("booking_date")
var bookingDate: String? = null,

@SerializedName("brand_code")
var brandCode: String? = null,

@SerializedName("brand_id")
var brandId: Int? = null,

@SerializedName("brand_name")
var brandName: String? = null,

@SerializedName("currency_id_price")
var currencyIdPrice: Int? = null,

@SerializedName("discounted_price")
var discountedPrice: Double? = null,

@SerializedName("discounted_price_type_id")
var discountedPriceTypeId: Double? = null,

@SerializedName("item_min_price")
var itemMinPrice: Double? = null,

@SerializedName("item_type_cat_id")
var itemTypeCatId: Int? = null,

@SerializedName("item_type_cat_name")
var itemTypeCatName: String? = null,

@SerializedName("item_type_desc")
var itemTypeDesc: String? = null,

@SerializedName("item_type_id")
var itemTypeId: Int? = null,

@SerializedName("item_type_name")
var itemTypeName: String? = null,

@SerializedName("item_type_short_name")
var itemTypeShortName: String? = null,

@SerializedName("location_name")
var locationName: String? = null,

@SerializedName("location_tel")
var locationTel: String? = null,

@SerializedName("m_BRAND")
var brand: BrandResponseModel? = null,

@SerializedName("m_MULTIMEDIA")
var multimedia: List<MultimediaResponseModel>? = null,

@SerializedName("m_TAG")
var tag: List<TagResponseModel>? = null,

@SerializedName("m_TERM_AND_CONDITION")
var termAndCondition: List<TermAndConditionResponseModel>? = null,

@SerializedName("min_price_item_type")
var minPriceItemType: MinPriceItemTypeResponseModel? = null,

@SerializedName("regular_price")
var regularPrice: Double? = null,

@SerializedName("status_id")
var statusId: Int? = null,

@SerializedName("status_name")
var statusName: String? = null

) : BaseResponseModel()
