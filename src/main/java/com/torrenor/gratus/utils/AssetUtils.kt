/*
 * Reads an asset file fully as UTF-8 text through okio; use closes the buffer after reading, and
 * any exception is printed and yields null.
 */
package com.torrenor.gratus.utils

import android.app.Activity
import okio.buffer
import okio.source

object AssetUtils {

    fun getAssetsAsString(activity: Activity, fileName: String): String? {
        var ret: String? = null
        try {
            val open = activity.assets.open(fileName)
            val buffer = open.source().buffer()
            ret = buffer.use { it.readUtf8() }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ret
    }
}
