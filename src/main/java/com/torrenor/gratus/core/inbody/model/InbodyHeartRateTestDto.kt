/*
 * Holds one heart-rate test result: status codes, both logs and JSON text.
 */
package com.torrenor.gratus.core.inbody.model

data class InbodyHeartRateTestDto(
    val isSuccess: Int,
    val errorCode: Int,
    val bleState: Int,
    val log: String,
    val detailLog: String,
    val jsonData: String
)
