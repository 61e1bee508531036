/*
 * Describes one delivery method for a shopping cart: its name, description, express date text and
 * a list of expected delivery dates, all read by Gson.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Dates stay as raw strings, and nothing here parses or checks them.
 */
@Parcelize
class DeliveryMethodResponseModel(

    @SerializedName("delivery_method_desc")
	var deliveryMethodDesc: String? = null,

    @SerializedName("delivery_method_id")
	var deliveryMethodId: Int? = null,

    @SerializedName("delivery_method_name")
	var deliveryMethodName: String? = null,

    @SerializedName("expected_delivery_date_express")
	var expectedDeliveryDateExpress: String? = null,

    @SerializedName("expected_delivery_dates")
	var expectedDeliveryDates: List<ExpectedDeliveryDatesResponseModel>? = null,

    @SerializedName("shopping_cart_guid")
	var shoppingCartGuid: String? = null

) : BaseResponseModel(), Parcelable
