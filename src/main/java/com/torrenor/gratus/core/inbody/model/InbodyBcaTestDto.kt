/*
 * Holds one test result: integer success and error codes, BLE state, two logs and a JSON string.
 */
package com.torrenor.gratus.core.inbody.model

data class InbodyBcaTestDto(
        val isSuccess:Int,
        val errorCode:Int,
        val bleState:Int,
        val log:String,
        val detailLog:String,
        val jsonData:String
)
