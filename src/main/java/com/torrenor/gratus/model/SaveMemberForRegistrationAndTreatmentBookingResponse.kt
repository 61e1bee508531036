/*
 * Models the JSON reply to saving a member for registration and treatment booking, and Gson fills
 * each property from its @SerializedName key. The outer type holds the response code and message
 * that override BaseResponse, plus one result object. The nested types follow the JSON nesting:
 * the result, then the V3 payload, which holds the member, an optional conflict notice, the token,
 * and the treatment with its location. Each nested type is marked @Parcelize so it can be written
 * to a Parcel, but the outer class is not.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Overrides responseCode and responseMessage from BaseResponse, so those members are filled from
 * the response_code and response_message keys.
 */
data class SaveMemberForRegistrationAndTreatmentBookingResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult
) : BaseResponse() {
    /**
     * Renaming this property is harmless, but its SerializedName string must match the server key
     * exactly or the payload will not be read.
     */
    @Parcelize
    data class ResponseResult(
        @SerializedName("Save_Member_For_Registration_And_Treatment_Booking_V3")
        val saveMemberForRegistrationAndTreatmentBookingV3: SaveMemberForRegistrationAndTreatmentBookingV3
    ) : TrackingResponse()

    /**
     * optionalTrConflict is the only nullable member here, so a reply without the
     * optional_tr_conflict key still parses and leaves it null.
     */
    @Parcelize
    data class SaveMemberForRegistrationAndTreatmentBookingV3(
        @SerializedName("m_MEMBER")
        val member: Member,
        @SerializedName("optional_tr_conflict")
        val optionalTrConflict: OptionalTrConflict?,
        @SerializedName("t_TOKEN")
        val token: Token,
        @SerializedName("t_TREATMENT")
        val treatment: Treatment
    ) : TrackingResponse()

    @Parcelize
    data class Member(
        @SerializedName("birth_day")
        val birthDay: Int,
        @SerializedName("birth_month")
        val birthMonth: Int,
        @SerializedName("birth_year")
        val birthYear: Int,
        @SerializedName("gender")
        val gender: String,
        @SerializedName("is_opt_out")
        val isOptOut: Boolean,
        @SerializedName("is_sign_consent_form_superapp_ndb")
        val isSignConsentFormSuperappNdb: Boolean,
        @SerializedName("is_sign_consent_form_superapp_wem")
        val isSignConsentFormSuperappWem: Boolean,
        @SerializedName("member_id")
        val memberId: Int,
        @SerializedName("member_name")
        val memberName: String,
        @SerializedName("member_nick_name")
        val memberNickName: String,
        @SerializedName("member_type_id")
        val memberTypeId: Int,
        @SerializedName("system_language_id_preference")
        val systemLanguageIdPreference: Int
    ) : TrackingResponse()

    /**
     * tnc is nullable on its own, so callers must handle null text even when
     * isDisplayTrConflictTnc is true.
     */
    @Parcelize
    data class OptionalTrConflict(
        @SerializedName("is_display_tr_conflict_tnc")
        val isDisplayTrConflictTnc: Boolean,
        @SerializedName("tnc")
        val tnc: String?
    ) : TrackingResponse()

    @Parcelize
    data class Token(
        @SerializedName("access_token")
        val accessToken: String,
        @SerializedName("expires_in")
        val expiresIn: Long,
        @SerializedName("refresh_token")
        val refreshToken: String,
        @SerializedName("token_type")
        val tokenType: String
    ) : TrackingResponse()

    @Parcelize
    data class Treatment(
        @SerializedName("account_pocket_guid")
        val accountPocketGuid: String,
        @SerializedName("location")
        val location: Location
    ) : TrackingResponse()

    /**
     * Holds a separate latitude and longitude pair for each of three map providers, so a caller
     * picks the pair that matches the map it draws.
     */
    @Parcelize
    data class Location(
        @SerializedName("geometry_latitude_amap_map")
        val geometryLatitudeAmapMap: Double,
        @SerializedName("geometry_latitude_apple_map")
        val geometryLatitudeAppleMap: Double,
        @SerializedName("geometry_latitude_google_map")
        val geometryLatitudeGoogleMap: Double,
        @SerializedName("geometry_longitude_amap_map")
        val geometryLongitudeAmapMap: Double,
        @SerializedName("geometry_longitude_apple_map")
        val geometryLongitudeAppleMap: Double,
        @SerializedName("geometry_longitude_google_map")
        val geometryLongitudeGoogleMap: Double
    ) : TrackingResponse()
}
