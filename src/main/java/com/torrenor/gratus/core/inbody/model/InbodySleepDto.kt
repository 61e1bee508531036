/*
 * Mirrors InbodyHeartRateTestDto field for field, with the payload kept as a JSON string.
 */
package com.torrenor.gratus.core.inbody.model

data class InbodySleepDto(
    val isSuccess: Int,
    val errorCode: Int,
    val bleState: Int,
    val log: String,
    val detailLog: String,
    val jsonData: String
)
