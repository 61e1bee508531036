/*
 * Decodes base64 video content into an .mp4 file inside an image3d folder under the app's files
 * directory, and deletes that folder on request. save3dImageFile creates the folder when it is
 * missing and returns the written file's absolute path. clearFiles removes the folder and
 * everything in it, and ignores any exception.
 */
package com.torrenor.gratus.core

import android.app.Application
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import okio.buffer
import okio.sink
import okio.source
import timber.log.Timber

@Singleton
class Image3DManager @Inject constructor(private val application: Application){

    private val folderName = "image3d"

    fun clearFiles() {
        try {
            val file = File(application.filesDir, folderName)
            if (file.exists()) {
                file.deleteRecursively()
                file.delete()
            }
        } catch (e: Exception) {
        }
    }

    fun save3dImageFile(base64String: String, fileGuid: String): String {
        val contentBase64 = base64String.split("base64,")
        // With a "base64," marker, the text after the first marker is decoded. Without one, split
        // returns a single element and the whole string is decoded.
        val data: ByteArray = Base64.decode(contentBase64[if (1 in contentBase64.indices) 1 else 0], Base64.DEFAULT)

        var file = File(application.filesDir, folderName)
        if (!file.exists()) {
            file.mkdirs()
        }

        file = File(file.path + "/" + fileGuid + ".mp4")

        // createNewFile returns false when the file already exists. The sink below opens without
        // append, so the old content is overwritten.
        val path: Boolean = file.createNewFile()
        Timber.d(path.toString())
        val bufferedSink = file.sink().buffer()
        bufferedSink.use { it.writeAll((ByteArrayInputStream(data).source())) }
        return file.absolutePath
    }
}
