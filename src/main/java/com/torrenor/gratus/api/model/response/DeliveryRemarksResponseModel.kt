/*
 * Holds three optional delivery remark strings that Gson fills from the snake_case keys in
 * @SerializedName; @Parcelize generates the Parcelable code for passing it between components.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class DeliveryRemarksResponseModel(
    @SerializedName("delivery_stock_take_remark") var deliveryStockTakeRemark: String? = null
    , @SerializedName("expected_delivery_time_remark") var expectedDeliveryTimeRemark: String? = null
    , @SerializedName("staff_non_quota_pickup_date_remark") var staffNonQuotaPickupDateRemark: String? = null
) : BaseResponseModel(), Parcelable
