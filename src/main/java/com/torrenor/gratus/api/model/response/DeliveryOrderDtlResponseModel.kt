/*
 * Describes one line of a delivery order as it arrives in a JSON response: Gson fills each
 * property from the snake_case key given in its SerializedName, and Parcelize lets the filled
 * object travel between Android components inside a Bundle or Intent.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter defaults to null, so Kotlin also generates a no-argument constructor
 * and any key missing from the JSON leaves its property null; callers must null-check each value,
 * including the nested multimedia list. Parcelize writes and restores only the properties declared
 * in this primary constructor.
 */
@Parcelize
class DeliveryOrderDtlResponseModel(
  @SerializedName("brand_code")
  var brandCode: String? = null,
  @SerializedName("brand_id")
  var brandId: Int? = null,
  @SerializedName("brand_name")
  var brandName: String? = null,
  @SerializedName("discount_amt")
  var discountAmt: Double? = null,
  @SerializedName("discount_rate")
  var discountRate: Double? = null,
  @SerializedName("item_type_cat_id")
  var itemTypeCatId: Int? = null,
  @SerializedName("item_type_id")
  var itemTypeId: Int? = null,
  @SerializedName("item_type_name")
  var itemTypeName: String? = null,
  @SerializedName("item_type_short_name")
  var itemTypeShortName: String? = null,
  @SerializedName("m_MULTIMEDIA")
  var multimedia: List<MultimediaResponseModel>? = null,
  @SerializedName("member_point_used_amt_subtotal")
  var memberPointUsedAmtSubtotal: Double? = null,
  @SerializedName("member_point_used_unit_amt")
  var memberPointUsedUnitAmt: Double? = null,
  @SerializedName("price_type_id")
  var priceTypeId: Int? = null,
  @SerializedName("qty")
  var qty: Int? = null,
  @SerializedName("remark")
  var remark: String? = null,
  @SerializedName("subtotal_amt")
  var subtotalAmt: Double? = null,
  @SerializedName("unit_price")
  var unitPrice: Double? = null,
  @SerializedName("unit_price_discounted")
  var unitPriceDiscounted: Double? = null,
  @SerializedName("unit_price_regular")
  var unitPriceRegular: Double? = null,
  @SerializedName("work_order_dtl_id")
  var workOrderDtlId: Int? = null,
  @SerializedName("work_order_id")
  var workOrderId: Int? = null
) : BaseResponseModel(), Parcelable
