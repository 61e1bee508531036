// Stand-in for AndroidPdfViewer's PDFView: renders every page of a PDF file or byte array with Android's
// PdfRenderer, as wide as the view, one under the other with the configured spacing between them.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import java.io.File

class PDFView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ScrollView(context, attrs) {
    private val pages = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        addView(pages, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun fromFile(file: File): Configurator = Configurator { ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY) }

    fun fromBytes(bytes: ByteArray): Configurator = Configurator {
        val file = File.createTempFile("pdfview", ".pdf", context.cacheDir)
        try {
            file.writeBytes(bytes)
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        } finally {
            file.delete()
        }
    }

    inner class Configurator internal constructor(private val open: () -> ParcelFileDescriptor) {
        private var spacing = 0

        fun spacing(spacing: Int): Configurator = apply { this.spacing = spacing }

        fun load() = show(open, spacing)
    }

    private fun show(open: () -> ParcelFileDescriptor, spacing: Int) {
        pages.removeAllViews()
        val pageWidth = if (width > 0) width else resources.displayMetrics.widthPixels
        try {
            val renderer = PdfRenderer(open())
            try {
                for (index in 0 until renderer.pageCount) {
                    val page = renderer.openPage(index)
                    val bitmap = Bitmap.createBitmap(pageWidth, maxOf(1, pageWidth * page.height / page.width), Bitmap.Config.ARGB_8888)
                    bitmap.eraseColor(Color.WHITE)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    page.close()
                    val params = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                    if (index > 0) params.topMargin = spacing
                    pages.addView(ImageView(context).apply { adjustViewBounds = true; setImageBitmap(bitmap) }, params)
                }
            } finally {
                renderer.close()
            }
        } catch (e: Exception) {
            // A file that is no readable PDF shows no pages.
            Log.w("PDFView", "cannot render the PDF", e)
        }
    }
}
