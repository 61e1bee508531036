/*
 * Turns a pop-up contents response into a dialog built from its first content entry; a missing
 * result, a missing list or an empty list hands null to toContentDialog.
 */
package com.torrenor.gratus.ui.moremenu

import com.torrenor.gratus.model.GetContentsForPopUpResponse
import com.torrenor.gratus.model.common.ContentDialog
import com.torrenor.gratus.model.common.toContentDialog

internal object ContentDialogMapper : (GetContentsForPopUpResponse) -> ContentDialog {

    override fun invoke(p1: GetContentsForPopUpResponse): ContentDialog {
        return p1.responseResult
            ?.getContentsForPopUp?.contents?.firstOrNull().toContentDialog()
    }
}
