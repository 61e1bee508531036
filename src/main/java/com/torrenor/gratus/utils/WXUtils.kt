/*
 * Holds two fixed string constants for a scope and a state value.
 */
package com.torrenor.gratus.utils

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class WXUtils {
    companion object {
        const val WX_SCOPE = "snsapi_userinfo"
        const val WX_STATE = "com.torrenor.gratus"
    }
}
