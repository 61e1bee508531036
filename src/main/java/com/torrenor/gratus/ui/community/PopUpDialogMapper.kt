/*
 * Builds a content dialog from the first content of a pop-up response; when the chain or list is
 * empty, toContentDialog receives null.
 */
package com.torrenor.gratus.ui.community

import com.torrenor.gratus.model.GetContentsForPopUpResponse
import com.torrenor.gratus.model.common.ContentDialog
import com.torrenor.gratus.model.common.toContentDialog

class PopUpDialogMapper : Function1<GetContentsForPopUpResponse, ContentDialog> {
    override fun invoke(it: GetContentsForPopUpResponse): ContentDialog =
        it.responseResult?.getContentsForPopUp?.contents?.firstOrNull().toContentDialog()
}
