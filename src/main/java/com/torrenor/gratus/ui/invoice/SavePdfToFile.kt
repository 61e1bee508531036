/*
 * Decodes the Base64 PDF from a response, writes the bytes into the cache file with the given
 * name, and returns that name.
 */
package com.torrenor.gratus.ui.invoice

import android.util.Base64
import com.torrenor.gratus.model.GetInvoicePdfResponse
import java.io.FileOutputStream

internal class SavePdfToFile(
    private val model: InvoiceViewModel,
    private val fileName: String
) : (GetInvoicePdfResponse) -> String {

    override fun invoke(response: GetInvoicePdfResponse): String {
        val pdf = response.responseResult?.getInvoicePdf?.pdf ?: ""
        val bytes = Base64.decode(pdf, Base64.NO_WRAP)
        // use closes the stream even if the write throws, and the failure still reaches the
        // caller.
        FileOutputStream(model.fileCacheManager.getFileByName(fileName)).use {
            it.write(bytes)
        }
        return fileName
    }
}
