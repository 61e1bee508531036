/*
 * Same fields as GetWorkOrderForTreatmentBookingRequestModel: a nullable queryString mapped to the
 * JSON key query_string.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetWorkOrderForTreatmentBookingV2RequestModel(@SerializedName("query_string")
                                                    var queryString: String? = null) : BaseRequestModel()
