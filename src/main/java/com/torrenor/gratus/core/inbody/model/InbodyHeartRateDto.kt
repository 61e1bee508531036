/*
 * Holds a heart-rate result: integer status and error codes, BLE state, logs and a JSON string.
 */
package com.torrenor.gratus.core.inbody.model

data class InbodyHeartRateDto(
        val isSuccess:Int,
        val errorCode:Int,
        val bleState:Int,
        val log:String,
        val detailLog:String,
        val jsonData:String
)
