/*
 * Holds a save-setting outcome: success flag, error code, BLE state and log.
 */
package com.torrenor.gratus.core.inbody.model

data class InbodySaveSettingDto(
    val isSuccess: Int,
    val errorCode: Int,
    val bleState: Int,
    val log: String
)
