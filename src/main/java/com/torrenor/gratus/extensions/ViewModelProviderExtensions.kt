/*
 * Wraps ViewModelProvider.get so that each GratusViewModel it returns already has its tracking
 * properties set.
 */
package com.torrenor.gratus.extensions

import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.core.GratusViewModel

fun <T : GratusViewModel<*>> ViewModelProvider.get(
    modelClass: Class<T>,
    screenNameKey: String = "",
    module: String = "",
    appPageId: Int = -1
): T = get(modelClass).apply {
    setTrackingProperties(screenNameKey, module, appPageId)
}
