/*
 * Same shape as GetWorkOrderForCompletedOrderRequestModel: one nullable work_order_guid field,
 * default null, parceled via Parcelize.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetWorkOrderForCompletedOrderV3RequestModel(@SerializedName("work_order_guid")
                                        var workOrderGuid: String? = null) : BaseRequestModel()
