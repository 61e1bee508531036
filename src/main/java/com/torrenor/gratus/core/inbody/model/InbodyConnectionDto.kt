/*
 * Holds a connection result: integer status and error codes, BLE state, logs and an already-paired
 * flag.
 */
package com.torrenor.gratus.core.inbody.model

data class InbodyConnectionDto(
        val isSuccess:Int,
        val errorCode:Int,
        val bleState:Int,
        val log:String,
        val detailLog:String,
        val isAlreadyPaired:Int
)
