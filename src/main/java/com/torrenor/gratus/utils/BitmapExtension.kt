/*
 * Extensions that re-encode a bitmap as a downsampled JPEG, crop it to a centred square, or
 * serialize it as PNG bytes or a base64 data URI.
 */
package com.torrenor.gratus.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.ref.SoftReference
import kotlin.math.min

/**
 *
 * <p>
 * sampleSize for Quality
 * <p>
 * 1 = 100% (best quality)
 * <p>
 * 2 = 50%
 * <p>
 * 4 = 25%
 * <p>
 * 8 = 12.5%
 * <p>
 */
fun Bitmap.compressBitmap(quality: Int, sampleSize: Int): Bitmap? {

    val baos = ByteArrayOutputStream()

    // Round-trips through JPEG so the quality loss applies, then decodeStream divides each side by
    // inSampleSize. For example, 1000x800 at 4 gives about 250x200; a failed decode returns null.
    compress(Bitmap.CompressFormat.JPEG, quality, baos)
    val b = baos.toByteArray()
    val options = BitmapFactory.Options()
    options.inSampleSize = sampleSize
    val isbm = ByteArrayInputStream(b)
    val compressedBitmap: Bitmap? = SoftReference(BitmapFactory.decodeStream(isbm, null, options)).get()

    try {
        isbm.close()
    } catch (e: IOException) {
        e.printStackTrace()
    }

    return compressedBitmap
}


fun Bitmap.getCenterCroppedBitmap(maxDimension: Int, isRecycleInput: Boolean): Bitmap {
    // The square's side is the smallest of width, height and maxDimension; for example, 800x600
    // with 1024 gives 600x600. With the recycle option the receiver is recycled and must not be
    // used afterwards.
    return if (isRecycleInput) {
        ThumbnailUtils.extractThumbnail(
            this,
            min(width, min(height, maxDimension)),
            min(width, min(height, maxDimension)),
            ThumbnailUtils.OPTIONS_RECYCLE_INPUT
        )
    } else {
        ThumbnailUtils.extractThumbnail(
            this,
            min(width, min(height, maxDimension)),
            min(width, min(height, maxDimension))
        )
    }
}


fun Bitmap.toBase64String(): String {
    val baos = ByteArrayOutputStream()
    // PNG is lossless, so quality 100 has no effect; Base64.DEFAULT wraps lines, so the data URI
    // contains newlines.
    compress(Bitmap.CompressFormat.PNG, 100, baos)
    val b = baos.toByteArray()
    return "data:image/png;base64,${String(Base64.encode(b, Base64.DEFAULT))}"
}


fun Bitmap.toByteArray(): ByteArray {
    val baos = ByteArrayOutputStream()
    this.compress(Bitmap.CompressFormat.PNG, 100, baos)
    return baos.toByteArray()
}
