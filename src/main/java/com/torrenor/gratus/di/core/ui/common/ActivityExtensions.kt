/*
 * Finds the CoreComponent through an activity's application context, which must implement
 * CoreComponentProvider; any other context makes the call throw IllegalStateException naming that
 * context.
 */
package com.torrenor.gratus.di.core.ui.common

import android.app.Activity
import com.torrenor.gratus.di.core.CoreComponent
import com.torrenor.gratus.di.core.CoreComponentProvider

fun Activity.coreComponent(): CoreComponent = when (applicationContext) {
    is CoreComponentProvider -> (applicationContext as CoreComponentProvider).provideCoreComponent()
    else -> throw IllegalStateException("CoreComponentProvider not implemented: $applicationContext")
}
