/*
 * Carries the same booking_guid and work_order_guid fields as
 * GetInvoiceForDmsTreatmentRequestModel, but as a distinct type for the V2 request.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetInvoiceForDmsTreatmentV2RequestModel (

    @SerializedName("booking_guid")
    var bookingGuid: String? = null,

    @SerializedName("work_order_guid")
    var workOrderGuid: String? = null

) : BaseRequestModel()
