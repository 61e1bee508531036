/*
 * Maps a pop-up contents response to an optional dialog model, following a nullable chain and
 * keeping only the first content entry.
 */
package com.torrenor.gratus.ui.skinsnapreport

import com.torrenor.gratus.model.GetContentsForPopUpResponse
import com.torrenor.gratus.model.common.ContentDialog
import com.torrenor.gratus.model.common.toContentDialog

/**
 * Converts the first pop-up content of a [GetContentsForPopUpResponse] to a [ContentDialog].
 */
internal class PopUpContentExtractor :
    Function1<GetContentsForPopUpResponse, ContentDialog?> {
    override fun invoke(response: GetContentsForPopUpResponse): ContentDialog? {
        // A null link anywhere in the chain, or an empty contents list, leaves content null, and
        // toContentDialog is then called on that null receiver.
        val content = response.responseResult?.getContentsForPopUp?.contents?.firstOrNull()
        return content.toContentDialog()
    }

    companion object {
        @JvmField val instance = PopUpContentExtractor()
    }
}
