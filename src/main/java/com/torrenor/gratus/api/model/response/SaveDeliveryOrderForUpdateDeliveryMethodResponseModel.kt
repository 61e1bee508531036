/*
 * Gson-parsed reply to changing a delivery method, pairing the existing and the updated delivery
 * order's id and number. Each of the four values stays null if its key is missing, so callers must
 * null-check before comparing existing with updated.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveDeliveryOrderForUpdateDeliveryMethodResponseModel(
        
        @SerializedName("delivery_order_id_existing")
        var deliveryOrderIdExisting: Int? = null, 
        
        @SerializedName("delivery_order_id_updated")
        var deliveryOrderIdUpdated: Int? = null, 
        
        @SerializedName("delivery_order_no_existing")
        var deliveryOrderNoExisting: String? = null, 
        
        @SerializedName("delivery_order_no_updated")
        var deliveryOrderNoUpdated: String? = null) : BaseResponseModel()
