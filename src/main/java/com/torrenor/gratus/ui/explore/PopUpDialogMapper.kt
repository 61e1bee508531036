/*
 * Builds a dialog from only the first pop-up content entry. A null anywhere in the chain, or an
 * empty list, hands null to toContentDialog.
 */
package com.torrenor.gratus.ui.explore

import com.torrenor.gratus.model.GetContentsForPopUpResponse
import com.torrenor.gratus.model.common.ContentDialog
import com.torrenor.gratus.model.common.toContentDialog

internal object PopUpDialogMapper : (GetContentsForPopUpResponse) -> ContentDialog? {

    override fun invoke(response: GetContentsForPopUpResponse): ContentDialog? {
        return response.responseResult
            ?.getContentsForPopUp
            ?.contents
            ?.firstOrNull()
            .toContentDialog()
    }
}
