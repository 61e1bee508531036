/*
 * Gson model for a scale result whose JSON keys are PascalCase.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

/**
 * isSuccess and errorCode are plain Ints rather than Booleans or enums, and jsonData stays a raw
 * String.
 */
data class InbodyScaleData(
    @SerializedName("BleState")
    val bleState: Int,
    @SerializedName("DetailLog")
    val detailLog: String?,
    @SerializedName("ErrorCode")
    val errorCode: Int,
    @SerializedName("IsSuccess")
    val isSuccess: Int,
    @SerializedName("JsonData")
    val jsonData: String?,
    @SerializedName("Log")
    val log: String?
)
