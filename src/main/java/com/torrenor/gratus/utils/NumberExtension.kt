/*
 * Formats nullable Int and Double values with the locale's grouping separators, and returns "0"
 * when formatting throws, such as for a null receiver.
 */
package com.torrenor.gratus.utils

import java.text.NumberFormat

fun Int?.formatString(): String {
    return try {
        val nf = NumberFormat.getInstance()
        nf.isGroupingUsed = true
        nf.format(this)
    } catch (ex: Exception) {
        ex.printStackTrace()
        "0"
    }
}

fun Double?.formatString(): String {
    return try {
        val nf = NumberFormat.getInstance()
        nf.isGroupingUsed = true
        nf.format(this)
    } catch (ex: Exception) {
        ex.printStackTrace()
        "0"
    }
}
