/*
 * Maps a pop-up contents response to a dialog built from its first content; an empty list or a
 * null anywhere along the chain hands null to toContentDialog.
 */
package com.torrenor.gratus.ui.treatment

import com.torrenor.gratus.model.GetContentsForPopUpResponse
import com.torrenor.gratus.model.common.ContentDialog
import com.torrenor.gratus.model.common.toContentDialog

internal object PopUpContentMapper : (GetContentsForPopUpResponse) -> ContentDialog by {
    it.responseResult?.getContentsForPopUp?.contents
            ?.firstOrNull()
            .toContentDialog()
}
