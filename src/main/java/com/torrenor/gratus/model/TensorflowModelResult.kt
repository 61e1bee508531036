/*
 * Holds one check's outcome: an acceptance flag, the outputs, and the failing area and messages.
 */
package com.torrenor.gratus.model

data class TensorflowModelResult(
    val isAccepted: Boolean,
    val outputs: Any,
    val errorMessage: String?,
    val checkingAreaId: Int? = null,
    val checkingAreaName: String? = null,
    val debugMessage: String = ""
)
