package com.torrenor.gratus.utils

import android.app.Activity
import okio.Okio

object AssetUtils {

    /**
     * Reads the whole asset as UTF-8; returns null rather than throwing when the file is missing
     * or unreadable.
     */
    fun getAssetsAsString(activity: Activity, fileName: String): String? {
        var ret: String? = null
        try {
            val open = activity.assets.open(fileName)
            val buffer = Okio.buffer(Okio.source(open))
            ret = buffer.readUtf8()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ret
    }
}
