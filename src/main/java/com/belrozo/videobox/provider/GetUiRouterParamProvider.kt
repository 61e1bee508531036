/*
 * Builds navigation arguments for the whiteboard and apps exportable pages, chosen by comparing
 * the path with each enum's uiVal. Any other path gets null.
 */
package com.belrozo.videobox.provider

import android.content.Context
import android.os.Bundle
import us.zoom.annotation.ZmRoute
import us.zoom.module.api.navigation.ExportablePageEnum
import us.zoom.module.api.navigation.IGetUiRouterParamService
import us.zoom.proguard.WhiteboardArgumentHelper
import us.zoom.proguard.ZappArgumentHelper

@ZmRoute(path = "/exportApi/service/uiRouterParam")
class GetUiRouterParamProvider : IGetUiRouterParamService {

    private fun makeWhiteArgument(context: Context): Bundle {
        // The whiteboard arguments need a Context and take an empty string as their second value.
        return WhiteboardArgumentHelper.createArguments(context, "")
    }

    /**
     * The apps arguments are built without any input.
     */
    private fun makeZappArgument(): Bundle {
        return ZappArgumentHelper.Companion.createArguments()
    }

    override fun getNavParam(path: String, context: Context): Bundle? {
        if (path == ExportablePageEnum.WHITEBOARD.uiVal) {
            return makeWhiteArgument(context)
        } else if (path == ExportablePageEnum.APPS.uiVal) {
            return makeZappArgument()
        }
        return null
    }
}
