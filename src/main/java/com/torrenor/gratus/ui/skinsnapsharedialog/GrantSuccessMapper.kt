/*
 * Maps a grant-access response to true only when its nested isSuccess is true; a null at any level
 * of the chain gives false.
 */
package com.torrenor.gratus.ui.skinsnapsharedialog

import com.torrenor.gratus.model.SaveSkinSnapReportAccessForGrantReportAccessResponse

internal object GrantSuccessMapper : (SaveSkinSnapReportAccessForGrantReportAccessResponse) -> Boolean {
    override fun invoke(it: SaveSkinSnapReportAccessForGrantReportAccessResponse): Boolean {
        return it.responseResult?.saveSkinSnapReportAccessForGrantReportAccess?.isSuccess == true
    }
}
