package com.torrenor.gratus.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
abstract class BaseResponse {

    abstract val responseCode: Int

    abstract val responseMessage: String

}
