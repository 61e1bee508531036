/*
 * Holds an optional work order guid, which Gson writes under the JSON key work_order_guid.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetWorkOrderForCompletedOrderRequestModel(@SerializedName("work_order_guid")
                                      var workOrderGuid: String? = null) : BaseRequestModel()
