/*
 * Carries booking fields into a JSON request body, writing each constructor property under the key
 * in its SerializedName, and Parcelize lets the whole object, ItemTypesTrModel list included, pass
 * through a Bundle. Every field is a mutable var defaulting to null, so a caller can build an
 * empty instance and set only the fields it needs.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.ItemTypesTrModel
import kotlinx.parcelize.Parcelize

/**
 * With Gson's default settings, properties left null are omitted from the JSON instead of being
 * sent as null.
 */
@Parcelize
class SaveMemberTreatmentForBookingV2RequestModel(
        @SerializedName("account_address_id")
        var accountAddressId: Int? = null,
        @SerializedName("account_guid")
        var accountGuid: String? = null,
        @SerializedName("biz_unit_id")
        var bizUnitId: Int? = null,
        @SerializedName("booking_date")
        var bookingDate: String? = null,
        @SerializedName("booking_date_end")
        var bookingDateEnd: String? = null,
        @SerializedName("booking_timeslot_id")
        var bookingTimeslotId: Int? = null,
        @SerializedName("brand_id")
        var brandId: Int? = null,
        @SerializedName("invoice_guid_dms")
        var invoiceGuidDms: String? = null,
        @SerializedName("invoice_type_id")
        var invoiceTypeId: Int? = null,
        @SerializedName("item_type_id")
        var itemTypeId: Int? = null,
        @SerializedName("item_types_tr")
        var itemTypesTr: List<ItemTypesTrModel>? = null,
        @SerializedName("loc_id")
        var locId: Int? = null,
        @SerializedName("location_id")
        var locationId: Int? = null,
        @SerializedName("member_name_hkid")
        var memberNameHkid: String? = null,
        @SerializedName("work_order_guid")
        var workOrderGuid: String? = null
) : BaseRequestModel()
