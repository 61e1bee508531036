/*
 * Holds a tag object from a JSON response. Gson fills each nullable property from its
 * @SerializedName key, and the object can be passed between Android components as a Parcelable.
 * Absent keys leave properties at their null defaults.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only constructor properties, so any new field must be declared here to survive
 * parceling.
 */
@Parcelize
class TagResponseModel(


    @SerializedName("count")
    var count: Int? = null,
    @SerializedName("display_seq")
    var displaySeq: Int? = null,
    @SerializedName("is_selected")
    var isSelected: Boolean? = null,
    @SerializedName("is_tag_selected")
    var isTagSelected: Boolean? = null,
    @SerializedName("m_ITEM_TYPE")
    var itemType: List<ItemTypeResponseModel>? = null,
    @SerializedName("m_MULTIMEDIA")
    var multimedia: List<MultimediaResponseModel>? = null,
    @SerializedName("m_MULTIMEDIA_SEO")
    var multimediaSeo: List<MultimediaResponseModel>? = null,
    @SerializedName("t_DELIVERY_ORDER")
    var deliveryOrder: List<DeliveryOrderResponseModel>? = null,
    @SerializedName("t_INVOICE_DTL")
    var invoiceDtl: List<InvoiceDtlResponseModel>? = null,
    @SerializedName("tag_desc")
    var tagDesc: String? = null,
    @SerializedName("tag_id")
    var tagId: Int? = null,
    @SerializedName("tag_name")
    var tagName: String? = null,
    @SerializedName("tag_type_id")
    var tagTypeId: Int? = null,
    @SerializedName("url")
    var url: String? = null
) : BaseResponseModel() {

}
