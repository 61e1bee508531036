/*
 * Holds member registration details and treatment booking fields in one request object that Gson
 * can serialize and that can be passed as a Parcelable. Each SerializedName sets the snake_case
 * JSON key, so renaming a Kotlin property keeps the wire format, but editing the annotation string
 * changes it. Every property is nullable and has no default, so callers must pass all of them and
 * use null for unknown values.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.model.common.ItemTypesTr
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the primary-constructor properties, so any state held in BaseRequestModel
 * is not carried through a Parcel. Parcelize must also support every property type, including
 * ItemTypesTr inside the list, or this will not compile.
 */
@Parcelize
data class SaveMemberForRegistrationAndTreatmentBookingRequest(
    @SerializedName("account_address_id")
    val accountAddressId: Int?,
    @SerializedName("account_guid")
    val accountGuid: String?,
    @SerializedName("birth_day")
    val birthDay: Int?,
    @SerializedName("birth_month")
    val birthMonth: Int?,
    @SerializedName("birth_year")
    val birthYear: Int?,
    @SerializedName("biz_unit_id")
    val bizUnitId: Int?,
    @SerializedName("booking_date_end")
    val bookingDateEnd: String?,
    @SerializedName("booking_date_start")
    val bookingDateStart: String?,
    @SerializedName("booking_timeslot_id")
    val bookingTimeslotId: Int?,
    @SerializedName("brand_id")
    val brandId: Int?,
    @SerializedName("facebook_token")
    val facebookToken: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("invoice_guid_dms")
    val invoiceGuidDms: String?,
    @SerializedName("is_encrypted")
    val isEncrypted: String?,
    @SerializedName("is_opt_out")
    val isOptOut: Boolean?,
    @SerializedName("is_read_tr_conflict_tnc")
    val isReadTrConflictTnc: Boolean?,
    @SerializedName("item_types_tr")
    val itemTypesTr: List<ItemTypesTr>?,
    @SerializedName("loc_id")
    val locId: Int?,
    @SerializedName("location_id")
    val locationId: Int?,
    @SerializedName("member_name")
    val memberName: String?,
    @SerializedName("member_name_hkid")
    val memberNameHkid: String?,
    @SerializedName("member_nick_name")
    val memberNickName: String?,
    @SerializedName("password")
    val password: String?,
    @SerializedName("password_retyped")
    val passwordRetyped: String?,
    @SerializedName("shop_id_wem")
    val shopIdWem: Int?,
    @SerializedName("system_language_id_preference")
    val systemLanguageIdPreference: Int?,
    @SerializedName("work_order_guid")
    val workOrderGuid: String?
) : BaseRequestModel(), Parcelable
