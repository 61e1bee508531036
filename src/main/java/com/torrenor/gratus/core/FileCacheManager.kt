/*
 * Stores and looks up files in the app's private files directory by name, and hands out temporary
 * capture files exposed through a FileProvider. Every "/" is stripped from a name before it
 * reaches getFileStreamPath or openFileOutput, so "a/b.jpg" and "ab.jpg" map to the same file. The
 * cache methods open with MODE_PRIVATE, which replaces any existing file of that name. Temp files
 * from getTempFile are remembered in an in-memory list until clearTempFiles deletes them.
 */
package com.torrenor.gratus.core

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import com.torrenor.gratus.extensions.isImage
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class FileCacheManager @Inject constructor(private val app: Application) {
    /**
     * Holds only files made through getTempFile; the list lives in memory only, so temp files from
     * an earlier process are not tracked.
     */
    private val tempFiles = mutableListOf<File>()

    fun getUriByName(name: String): Uri {
        return Uri.fromFile(getFileByName(name))
    }

    fun getFileByName(name: String): File {
        return app.getFileStreamPath(name.replace("/", ""))
    }

    fun isFileImage(name: String): Boolean {
        return getUriByName(name).isImage(app)
    }

    fun cacheExists(name: String): Boolean {
        return getFileByName(name).exists()
    }

    fun clearFileByName(name: String): Boolean {
        return getFileByName(name).delete()
    }

    fun getNewEmptyFile(name: String): File {
        // Builds a path only; nothing is created on disk until something writes to it.
        return File(app.filesDir, name)
    }

    fun cacheBitmap(name: String, bitmap: Bitmap) {
        try {
            app.openFileOutput(name.replace("/", ""), Context.MODE_PRIVATE).apply {
                // Quality 100 keeps the most JPEG detail; any failure, including a failed open, is
                // logged and swallowed, so callers get no signal.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, this)
                close()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun cacheFile(name: String, file: File) {
        try {
            // The whole source file is read into memory before writing, so its size is bounded by
            // available heap.
            val bytes = file.readBytes()
            app.openFileOutput(name.replace("/", ""), Context.MODE_PRIVATE).use {
                it.write(bytes)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun cacheUriContent(name: String, uri: Uri) {
        // A null stream from the resolver means nothing is written; unlike the other cache
        // methods, exceptions here reach the caller. Copies in 8 KiB chunks until read returns -1.
        app.contentResolver.openInputStream(uri)?.use { input ->
            app.openFileOutput(name.replace("/", ""), Context.MODE_PRIVATE).use { output ->
                val buffer = ByteArray(1024 * 8)
                var length: Int
                while (input.read(buffer).also { length = it } != -1) {
                    output.write(buffer, 0, length)
                }
            }
        }
    }

    fun getImageCaptureUri() = createTempFileUri(".jpg").second

    fun getVideoCaptureUri() = createTempFileUri(".mp4").second

    private fun createTempFileUri(suffix: String): Pair<File, Uri> {
        val imageFile = getTempFile(suffix)
        // The authority is the package name plus ".provider"; it and the file's directory must
        // match a provider declared for the app, or getUriForFile throws IllegalArgumentException.
        val u = FileProvider.getUriForFile(app, app.packageName + ".provider", imageFile)
        return Pair(imageFile, u)
    }

    fun getTempFile(suffix: String): File {
        // No directory is given, so the file lands in the default temp directory; createTempFile
        // adds random characters after the timestamp prefix to keep names unique.
        val file = File.createTempFile(System.currentTimeMillis().toString(), suffix)
        tempFiles.add(file)
        return file
    }

    fun clearTempFiles() {
        tempFiles.apply {
            forEach { file ->
                if (file.exists()) {
                    // Deletes only files that still exist, then empties the list even for files
                    // that could not be deleted.
                    file.delete()
                }
            }
            clear()
        }
    }
}
