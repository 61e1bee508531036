/*
 * Maps the m_DELIVERY_METHOD_GROUP array to a nullable group list; @Parcelize generates the Parcel
 * write and read for it.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetDeliveryMethodsForChangeSubscriptionDeliveryAddressResponseModel(
    @SerializedName("m_DELIVERY_METHOD_GROUP")
    var deliveryMethodGroup: List<DeliveryMethodGroupResponseModel>? = null
) : BaseResponseModel()
