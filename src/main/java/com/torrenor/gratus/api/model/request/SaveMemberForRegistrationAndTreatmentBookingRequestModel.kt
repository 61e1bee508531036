/*
 * Carries one request that both registers a member and books a treatment, as a set of mutable,
 * nullable fields that Gson maps to snake_case JSON keys. Every property defaults to null, so a
 * caller can build it empty and set only the fields its flow needs. The birth date is split into
 * separate day, month and year integers, and the password travels alongside a retyped copy.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.ItemTypesTrModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the primary constructor's properties only, so any
 * property declared outside the constructor would be dropped when the object passes through a
 * Bundle or Intent.
 */
@Parcelize
class SaveMemberForRegistrationAndTreatmentBookingRequestModel(

    @SerializedName("account_address_id")
    var accountAddressId: Int? = null,
    @SerializedName("account_guid")
    var accountGuid: String? = null,
    @SerializedName("birth_day")
    var birthDay: Int? = null,
    @SerializedName("birth_month")
    var birthMonth: Int? = null,
    @SerializedName("birth_year")
    var birthYear: Int? = null,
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
    @SerializedName("facebook_token")
    var facebookToken: String? = null,
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("invoice_guid_dms")
    var invoiceGuidDms: String? = null,
    @SerializedName("is_encrypted")
    var isEncrypted: String? = null,
    @SerializedName("is_opt_out")
    var isOptOut: Boolean? = null,

    @SerializedName("item_types_tr")
    var itemTypesTr: List<ItemTypesTrModel>? = null,
    @SerializedName("loc_id")
    var locId: Int? = null,
    @SerializedName("location_id")
    var locationId: Int? = null,
    @SerializedName("member_name")
    var memberName: String? = null,
    @SerializedName("member_name_hkid")
    var memberNameHkid: String? = null,
    @SerializedName("member_nick_name")
    var memberNickName: String? = null,
    @SerializedName("password")
    var password: String? = null,
    @SerializedName("password_retyped")
    var passwordRetyped: String? = null,
    @SerializedName("shop_id_wem")
    var shopIdWem: Int? = null,
    @SerializedName("system_language_id_preference")
    var systemLanguageIdPreference: Int? = null,
    @SerializedName("work_order_guid")
    var workOrderGuid: String? = null

) : BaseRequestModel()
