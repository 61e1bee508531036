/*
 * Decodes an image from a content URI, rotates it upright from its EXIF orientation tag and writes
 * it as a quality-80 JPEG in the cache directory, returning the file's absolute path.
 * compressAndSaveImage decodes the stream, then correctImageOrientation reopens the URI to read
 * EXIF, so the URI must be readable twice. Failures are logged with the caller's prefix and yield
 * null, or an unrotated bitmap when only EXIF reading fails.
 */
package com.torrenor.gratus.core.flutter.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri

import androidx.exifinterface.media.ExifInterface

import java.io.File
import java.io.FileOutputStream
import java.util.UUID

import timber.log.Timber

/**
 * Reads EXIF orientation from [uri] and returns [bitmap] rotated to upright.
 */
internal fun correctImageOrientation(
    ctx: Context,
    uri: Uri,
    bitmap: Bitmap,
    logPrefix: String,
): Bitmap {
    // A null stream, a missing tag, an unlisted orientation or a read error all fall back to 0
    // degrees.
    val rotationDegrees = try {
        ctx.contentResolver.openInputStream(uri)?.use { stream ->
            val exif = ExifInterface(stream)
            when (exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> 0f
            }
        } ?: 0f
    } catch (e: Exception) {
        Timber.w(e, "$logPrefix correctImageOrientation: failed to read EXIF")
        0f
    }

    // Returning the same instance signals that no copy was made; the caller compares identity
    // before recycling.
    if (rotationDegrees == 0f) return bitmap

    val matrix = Matrix().apply { postRotate(rotationDegrees) }
    // For 90 or 270 degrees the result swaps width and height, e.g. 4000x3000 becomes 3000x4000.
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}

/**
 * Decodes the image at [uri], corrects its orientation and saves it as a JPEG in the cache directory.
 *
 * @param logPrefix prepended to every log line.
 */
fun Context.compressAndSaveImage(uri: Uri, logPrefix: String = "ImageUtils"): String? {
    return try {
        val inputStream = contentResolver.openInputStream(uri)
        val rawBitmap = BitmapFactory.decodeStream(inputStream)
        inputStream?.close()

        if (rawBitmap == null) {
            Timber.e("$logPrefix compressAndSaveImage: failed to decode bitmap")
            return null
        }

        val bitmap = correctImageOrientation(this, uri, rawBitmap, logPrefix)
        val outputFileName = "picked_image_${UUID.randomUUID()}.jpg"
        val outputFile = File(cacheDir, outputFileName)

        FileOutputStream(outputFile).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
        }

        // The rotated copy is recycled only when it is a distinct object, so no bitmap is recycled
        // twice.
        if (bitmap !== rawBitmap) bitmap.recycle()
        rawBitmap.recycle()

        Timber.d("$logPrefix compressAndSaveImage: saved to ${outputFile.absolutePath}")
        outputFile.absolutePath
    } catch (e: Exception) {
        Timber.e(e, "$logPrefix compressAndSaveImage: failed to compress image")
        null
    }
}
