/*
 * Turns bytes into uppercase hex, two digits per byte, each pair followed by a newline.
 */
package com.torrenor.gratus.utils

import kotlin.experimental.and

fun ByteArray.toHex(): String {
    val result = StringBuffer()
    for (byte in this) {
        // The high nibble comes first, so byte 0x3C gives "3C".
        result.append(HEX_DIGITS[(byte.toInt() and 0xF0) ushr 4])
                .append(HEX_DIGITS[byte.and(0x0F.toByte()).toInt()])
        result.append("\n")

    }
    return result.toString()
}

private val HEX_DIGITS = "0123456789ABCDEF".toCharArray()
