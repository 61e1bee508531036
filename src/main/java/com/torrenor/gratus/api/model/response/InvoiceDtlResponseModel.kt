/*
 * Describes one detail line of an invoice as Gson decodes it, matching each JSON key in
 * @SerializedName to its field; the m_MULTIMEDIA and m_TAG_SATISFACTION_GUARANTEE arrays decode
 * into lists of nested models. Every property defaults to null, so a key missing from the response
 * leaves its field null and readers must null-check.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class InvoiceDtlResponseModel(

    @field:SerializedName("brand_code")
    var brandCode: String? = null,

    @field:SerializedName("brand_id")
    var brandId: Int? = null,

    @field:SerializedName("brand_name")
    var brandName: String? = null,

    @field:SerializedName("invoice_dtl_id")
    var invoiceDtlId: Int? = null,

    @field:SerializedName("invoice_id")
    var invoiceId: Int? = null,

    @field:SerializedName("item_type_cat_id")
    var itemTypeCatId: Int? = null,

    @field:SerializedName("item_type_id")
    var itemTypeId: Int? = null,

    @field:SerializedName("item_type_name")
    var itemTypeName: String? = null,

    @field:SerializedName("item_type_short_name")
    var itemTypeShortName: String? = null,

    @field:SerializedName("m_MULTIMEDIA")
    var multimedia: List<MultimediaResponseModel>? = null,

    @field:SerializedName("m_TAG_SATISFACTION_GUARANTEE")
    var tagSatisfactionGuarantee: List<TagSatisfactionGuaranteeResponseModel>? = null,

    @field:SerializedName("price_type_id")
    var priceTypeId: Int? = null,

    @field:SerializedName("qty")
    var qty: Int? = null,

    @field:SerializedName("subtotal_amt")
    var subtotalAmt: Double? = null,

    @field:SerializedName("unit_price")
    var unitPrice: Double? = null,

    @field:SerializedName("unit_price_discounted")
    var unitPriceDiscounted: Double? = null,

    @field:SerializedName("unit_price_regular")
    var unitPriceRegular: Double? = null

) : BaseResponseModel()
