/*
 * Describes one entry of a cart's delivery method list, with its date fields kept as the raw
 * strings the JSON supplies.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable with a null default, so a JSON key that is missing leaves its
 * property null.
 */
@Parcelize
class ShoppingCartDeliveryMethodResponseModel(

    @SerializedName("delivery_dt_preferred")
    var deliveryDtPreferred: String? = null,

    @SerializedName("delivery_method_desc")
    var deliveryMethodDesc: String? = null,

    @SerializedName("delivery_method_name")
    var deliveryMethodName: String? = null,

    @SerializedName("expected_delivery_date_from")
    var expectedDeliveryDateFrom: String? = null,

    @SerializedName("expected_delivery_date_to")
    var expectedDeliveryDateTo: String? = null

) : BaseResponseModel(),
    Parcelable
