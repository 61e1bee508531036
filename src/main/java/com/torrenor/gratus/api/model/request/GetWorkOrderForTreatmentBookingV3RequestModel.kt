/*
 * Same single nullable queryString field as the V2 model; Parcelize generates its Parcelable
 * implementation.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetWorkOrderForTreatmentBookingV3RequestModel(@SerializedName("query_string")
                                                    var queryString: String? = null) : BaseRequestModel()
