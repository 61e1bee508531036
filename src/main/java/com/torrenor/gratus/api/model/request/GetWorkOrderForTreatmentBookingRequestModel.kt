/*
 * Carries one nullable query string, which Gson serializes as query_string and which defaults to
 * null.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetWorkOrderForTreatmentBookingRequestModel(@SerializedName("query_string")
                                        var queryString: String? = null) : BaseRequestModel()
