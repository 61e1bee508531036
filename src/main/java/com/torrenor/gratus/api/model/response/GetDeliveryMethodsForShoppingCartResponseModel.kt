/*
 * Pairs the delivery_remarks object with the m_DELIVERY_METHOD_GROUP list; each stays null when
 * its key is missing from the JSON.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetDeliveryMethodsForShoppingCartResponseModel(
    @SerializedName("delivery_remarks")
    var deliveryRemarks: DeliveryRemarksResponseModel? = null,
    @SerializedName("m_DELIVERY_METHOD_GROUP")
    var deliveryMethodGroup: List<DeliveryMethodGroupResponseModel>? = null
) : BaseResponseModel()
