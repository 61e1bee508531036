/*
 * Turns a nullable image address into one whose query requests resizing to the given width, webp
 * format and quality 80. Null input gives null.
 */
package com.torrenor.gratus.api.utils

import android.net.Uri

fun String?.toProfileImageUrl(width: Int = 200): String? {
    return this?.let { Uri.parse(it) }?.encodedQuery(
            listOf("x-oss-process=image/resize,w_$width/format,webp/quality,q_80")
    )?.toString()
}
