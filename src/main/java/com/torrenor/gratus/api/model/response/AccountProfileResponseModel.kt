/*
 * Holds an account profile parsed from a JSON response by Gson and passed between Android
 * components as a Parcelable. Each property is bound to its JSON key through @SerializedName, so
 * the Kotlin name can differ from the key, as accountProfileMaterialInfo does for
 * "m_ACCOUNT_PROFILE_MATERIAL_INFO". Every constructor parameter is nullable with a null default,
 * which gives the class a no-argument constructor that Gson can use. Any key absent from the
 * response then leaves its property null, so readers must null-check every field, nested lists
 * included.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class AccountProfileResponseModel(
        @SerializedName("ITEM_TYPE_GROUP_INFO")
        var itemTypeGroupInfo: List<ItemTypeGroupInfoResponseModel>? = null,

        @SerializedName("SCHEDULE_INFO")
        var scheduleInfo: ScheduleInfoResponseModel? = null,

        @SerializedName("accound_code")
        var accoundCode: String? = null,

        @SerializedName("account_address_id")
        var accountAddressId: Int? = null,

        @SerializedName("account_guid")
        var accountGuid: String? = null,

        @SerializedName("account_id")
        var accountId: Int? = null,

        @SerializedName("account_name")
        var accountName: String? = null,

        @SerializedName("account_name_display")
        var accountNameDisplay: String? = null,

        @SerializedName("address_1")
        var address1: String? = null,

        @SerializedName("address_2")
        var address2: String? = null,

        @SerializedName("address_3")
        var address3: String? = null,

        @SerializedName("address_display")
        var addressDisplay: String? = null,

        @SerializedName("address_type_id")
        var addressTypeId: Int? = null,

        @SerializedName("biz_unit_id")
        var bizUnitId: Int? = null,

        @SerializedName("booking_cnt_future")
        var bookingCntFuture: Int? = null,

        @SerializedName("booking_cnt_last_30_days")
        var bookingCntLast30Days: Int? = null,

        @SerializedName("business_name")
        var businessName: String? = null,

        @SerializedName("business_name_display")
        var businessNameDisplay: String? = null,

        @SerializedName("is_invited_member")
        var isInvitedMember: Int? = null,

        @SerializedName("loc_id")
        var locId: Int? = null,

        @SerializedName("m_ACCOUNT_PROFILE_MATERIAL_INFO")
        var accountProfileMaterialInfo: List<AccountProfileMaterialInfoResponseModel>? = null,

        @SerializedName("m_CERTIFICATION_MATERIAL_INFO")
        var certificationMaterialInfo: List<CertificationMaterialInfoResponseModel>? = null,

        @SerializedName("m_CLINIC_MATERIAL_INFO")
        var clinicMaterialInfo: List<ClinicMaterialInfoResponseModel>? = null,

        @SerializedName("m_MULTIMEDIA_CERTIFICATION_IMAGE")
        var multimediaCertificationImage: List<MultimediaResponseModel>? = null,

        @SerializedName("m_MULTIMEDIA_CERTIFICATION_TEXT")
        var multimediaCertificationText: List<MultimediaResponseModel>? = null,

        @SerializedName("m_MULTIMEDIA_CLINIC_IMAGE")
        var multimediaClinicImage: List<MultimediaResponseModel>? = null,

        @SerializedName("m_MULTIMEDIA_PROFILE_IMAGE")
        var multimediaProfileImage: List<MultimediaResponseModel>? = null,

        @SerializedName("opening_hr_1")
        var openingHr1: String? = null,

        @SerializedName("opening_hr_2")
        var openingHr2: String? = null,

        @SerializedName("opening_hr_3")
        var openingHr3: String? = null,

        @SerializedName("phone")
        var phone: String? = null,

        @SerializedName("tel")
        var tel: String? = null
) : Parcelable
