/*
 * Carries the fields of one combined member-registration and treatment-booking request. Gson's
 * @SerializedName maps each Kotlin property to its snake_case JSON key. Every property is a
 * nullable var that defaults to null, so callers can build an empty instance and fill in only the
 * fields a given call needs. The class extends BaseRequestModel, and @Parcelize lets it be passed
 * between Android components as a Parcelable.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.ItemTypesTrModel
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveMemberForRegistrationAndTreatmentBookingV3RequestModel(
        @field:SerializedName("account_address_id") var accountAddressId: Int? = null,
        @field:SerializedName("account_guid") var accountGuid: String? = null,
        @field:SerializedName("birth_day") var birthDay: Int? = null,
        @field:SerializedName("birth_month") var birthMonth: Int? = null,
        @field:SerializedName("birth_year") var birthYear: Int? = null,
        @field:SerializedName("biz_unit_id") var bizUnitId: Int? = null,
        @field:SerializedName("booking_date_end") var bookingDateEnd: String? = null,
        @field:SerializedName("booking_date_start") var bookingDateStart: String? = null,
        @field:SerializedName("booking_timeslot_id") var bookingTimeslotId: Int? = null,
        @field:SerializedName("brand_id") var brandId: Int? = null,
        @field:SerializedName("facebook_token") var facebookToken: String? = null,
        @field:SerializedName("gender") var gender: String? = null,
        @field:SerializedName("invoice_guid_dms") var invoiceGuidDms: String? = null,
        @field:SerializedName("is_encrypted") var isEncrypted: String? = null,
        @field:SerializedName("is_opt_out") var isOptOut: Boolean? = null,
        @field:SerializedName("is_read_tr_conflict_tnc") var isReadTrConflictTnc: Boolean? = null,
        @field:SerializedName("item_types_tr") var itemTypesTr: MutableList<ItemTypesTrModel>? = null,
        @field:SerializedName("loc_id") var locId: Int? = null,
        @field:SerializedName("location_id") var locationId: Int? = null,
        @field:SerializedName("member_name") var memberName: String? = null,
        @field:SerializedName("member_name_hkid") var memberNameHkid: String? = null,
        @field:SerializedName("member_nick_name") var memberNickName: String? = null,
        @field:SerializedName("password") var password: String? = null,
        @field:SerializedName("password_retyped") var passwordRetyped: String? = null,
        @field:SerializedName("shop_id_wem") var shopIdWem: Int? = null,
        @field:SerializedName("system_language_id_preference") var systemLanguageIdPreference: Int? = null,
        @field:SerializedName("work_order_guid") var workOrderGuid: String? = null
) : BaseRequestModel()
