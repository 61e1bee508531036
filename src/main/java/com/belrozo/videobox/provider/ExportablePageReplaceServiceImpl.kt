/*
 * Serves the translator route by passing each path to ExportablePageTranslator and returning its
 * result, which may be null.
 */
package com.belrozo.videobox.provider

import us.zoom.annotation.ZmRoute
import us.zoom.module.api.navigation.IExportablePageReplaceService
import us.zoom.proguard.ExportablePageTranslator

@ZmRoute(path = "/exportApi/service/uiRouterTranslator")
class ExportablePageReplaceServiceImpl : IExportablePageReplaceService {

    override fun translate(path: String) : String?{
        return ExportablePageTranslator.INSTANCE.translate(path)
    }

}
