package com.torrenor.gratus.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun Long.millisecondsToStr(): String {
    // Hours appear from one hour upward. For example, 90000 ms gives 01:30.
    val dateFormat = if (this >= 60 * 60 * 1000L) "HH:mm:ss" else "mm:ss"
    return SimpleDateFormat(dateFormat, Locale.CHINA).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }.format(Date(this))
}
