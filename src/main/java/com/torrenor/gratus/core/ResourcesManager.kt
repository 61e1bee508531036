/*
 * Wraps the Application so injected builders can resolve string resource ids; getString simply
 * delegates to Application.getString.
 */
package com.torrenor.gratus.core

import android.app.Application
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.DeprecationLevel

@Singleton
@Deprecated(
        message = "Only for ConfirmCancelDialogFragment and ConfirmDialogFragment Builder class",
        level = DeprecationLevel.WARNING)
class ResourcesManager @Inject
constructor(val application: Application) {

    fun getString(resId: Int): String {
        return application.getString(resId)
    }

}
