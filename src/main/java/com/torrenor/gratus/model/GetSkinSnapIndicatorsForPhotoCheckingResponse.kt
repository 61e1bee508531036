/*
 * Describes a response that Gson parses into nested lists: directions, each with face box types,
 * each with checking area rules. The code and message fields override members declared in
 * BaseResponse, and every nested field is nullable.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class GetSkinSnapIndicatorsForPhotoCheckingResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * Wraps a single field that maps to a capitalized JSON key, so a null here means that key was
     * missing or null.
     */
    data class ResponseResult(
        @SerializedName("Get_Skin_Snap_Indicators_For_Photo_Checking")
        val getSkinSnapIndicatorsForPhotoChecking: GetSkinSnapIndicatorsForPhotoChecking?
    )

    /**
     * Holds the list of directions together with a version identifier sent beside them.
     */
    data class GetSkinSnapIndicatorsForPhotoChecking(
        @SerializedName("m_DIRECTION")
        val directions: List<Direction>?,
        @SerializedName("version_id")
        val versionId: Int?
    )

    data class Direction(
        @SerializedName("direction_id")
        val directionId: Int?,
        @SerializedName("direction_name")
        val directionName: String?,
        @SerializedName("face_box_type")
        val faceBoxTypes: List<FaceBoxType>?
    )

    /**
     * Holds an area's id, name and type, plus its list of rules, and any of these may be null.
     */
    data class FaceBoxType(
        @SerializedName("checking_area_id")
        val checkingAreaId: Int?,
        @SerializedName("checking_area_name")
        val checkingAreaName: String?,
        @SerializedName("checking_area_rule")
        val checkingAreaRules: List<CheckingAreaRule>?,
        @SerializedName("checking_area_type_id")
        val checkingAreaTypeId: Int?,
        @SerializedName("checking_area_type_name")
        val checkingAreaTypeName: String?
    )

    /**
     * Every field is nullable, so callers must check value and warningMessage before using them.
     */
    data class CheckingAreaRule(
        @SerializedName("display_seq")
        val displaySeq: Int?,
        @SerializedName("rule_type")
        val ruleType: String?,
        @SerializedName("value")
        val value: Double?,
        @SerializedName("warning_message")
        val warningMessage: String?
    )
}
