/*
 * Carries the filters of the V2 account-details request, which takes account, booking, invoice and
 * work order ids, a clinic search string, a date range and lists of item types and locations.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.ItemTypesTrModel
import com.torrenor.gratus.api.model.response.LocationsModel

import kotlinx.parcelize.Parcelize

/**
 * The locations list is sent under the key "m_LOCATIONS", not "locations", so only the annotation
 * sets that name. Generated parcel code writes only the properties declared in this primary
 * constructor.
 */
@Parcelize
class GetAccountDetailsForDmsTreatmentBookingV2RequestModel(
    @SerializedName("account_guid")
    var accountGuid: String? = null,
    @SerializedName("account_guid_sort")
    var accountGuidSort: String? = null,
    @SerializedName("biz_unit_id")
    var bizUnitId: Int? = null,
    @SerializedName("booking_guid")
    var bookingGuid: String? = null,
    @SerializedName("clinic_search")
    var clinicSearch: String? = null,
    @SerializedName("end_dt")
    var endDt: String? = null,
    @SerializedName("invoice_guid")
    var invoiceGuid: String? = null,
    @SerializedName("item_types_tr")
    var itemTypesTr: List<ItemTypesTrModel>? = null,
    @SerializedName("m_LOCATIONS")
    var locations: List<LocationsModel>? = null,
    @SerializedName("start_dt")
    var startDt: String? = null,
    @SerializedName("work_order_guid")
    var workOrderGuid: String? = null
) : BaseRequestModel()
