/*
 * Names a booking and a work order by GUID strings for a DMS treatment invoice request, and either
 * one may be null.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetInvoiceForDmsTreatmentRequestModel (

    @SerializedName("booking_guid")
    var bookingGuid: String? = null,

    @SerializedName("work_order_guid")
    var workOrderGuid: String? = null

) : BaseRequestModel()
