/*
 * Holds the data of a member treatment booking: account, location, brand, dates, invoice and work
 * order identifiers, plus a list of item types. Gson uses the annotated snake_case names as JSON
 * keys, and every field may be left null by default.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.ItemTypesTrModel
import kotlinx.parcelize.Parcelize

/**
 * The generated Parcelable code covers only these constructor properties, so itemTypesTr compiles
 * only if ItemTypesTrModel is a type Parcelize can write, such as a Parcelable; a null list stays
 * null after unparcelling.
 */
@Parcelize
class SaveMemberTreatmentForBookingRequestModel(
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
        @SerializedName("brand_id")
        var brandId: Int? = null,
        @SerializedName("invoice_guid_dms")
        var invoiceGuidDms: String? = null,
        @SerializedName("invoice_type_id")
        var invoiceTypeId: Int? = null,
        @SerializedName("item_types_tr")
        var itemTypesTr: List<ItemTypesTrModel>? = null,
        @SerializedName("loc_id")
        var locId: Int? = null,
        @SerializedName("member_name_hkid")
        var memberNameHkid: String? = null,
        @SerializedName("work_order_guid")
        var workOrderGuid: String? = null
) : BaseRequestModel(), Parcelable
