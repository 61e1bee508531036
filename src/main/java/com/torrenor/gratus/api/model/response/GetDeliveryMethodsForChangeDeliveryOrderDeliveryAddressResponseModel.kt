/*
 * Carries delivery method groups parsed from m_DELIVERY_METHOD_GROUP; the list stays null when the
 * key is missing.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetDeliveryMethodsForChangeDeliveryOrderDeliveryAddressResponseModel(
    @SerializedName("m_DELIVERY_METHOD_GROUP")
    var deliveryMethodGroup: List<DeliveryMethodGroupResponseModel>? = null
) : BaseResponseModel()
