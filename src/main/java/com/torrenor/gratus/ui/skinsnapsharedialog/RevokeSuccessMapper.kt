/*
 * Maps a revoke-access response to true only when its nested isSuccess is true; a null at any
 * level of the chain gives false.
 */
package com.torrenor.gratus.ui.skinsnapsharedialog

import com.torrenor.gratus.model.SaveSkinSnapReportAccessForRevokeReportAccessResponse

internal object RevokeSuccessMapper : (SaveSkinSnapReportAccessForRevokeReportAccessResponse) -> Boolean {
    override fun invoke(it: SaveSkinSnapReportAccessForRevokeReportAccessResponse): Boolean {
        return it.responseResult?.saveSkinSnapReportAccessForRevokeReportAccess?.isSuccess == true
    }
}
