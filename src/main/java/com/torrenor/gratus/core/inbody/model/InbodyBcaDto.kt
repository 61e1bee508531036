/*
 * Plain result holder with a status, error code, BLE state, two logs and a JSON text payload.
 */
package com.torrenor.gratus.core.inbody.model

data class InbodyBcaDto(
        val isSuccess: Int,
        val errorCode: Int,
        val bleState: Int,
        val log: String,
        val detailLog: String,
        val jsonData: String
)
