/*
 * Turns a pop-up contents response into a content dialog built from its first content entry.
 */
package com.torrenor.gratus.ui.communityeditorprofile

import com.torrenor.gratus.model.GetContentsForPopUpResponse
import com.torrenor.gratus.model.common.ContentDialog
import com.torrenor.gratus.model.common.toContentDialog

internal object PopUpDialogMapper : Function1<GetContentsForPopUpResponse, ContentDialog> {
    override fun invoke(response: GetContentsForPopUpResponse): ContentDialog {
        // A null at any level or an empty contents list gives null, which is still passed to
        // toContentDialog.
        val content = response.responseResult?.getContentsForPopUp?.contents?.firstOrNull()
        return content.toContentDialog()
    }
}
