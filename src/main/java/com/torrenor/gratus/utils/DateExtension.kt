/*
 * Extends nullable Date with Calendar-based helpers for month boundaries, field reads, arithmetic,
 * formatting, a countdown string and parsing. Most helpers go through toCalendar, which treats a
 * null Date as the current moment. format and countDownDisplay instead return an empty string for
 * null.
 */
package com.torrenor.gratus.utils

import android.content.res.Resources
import androidx.annotation.StringRes
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

fun Date?.toCalendar(): Calendar {
    return Calendar.getInstance().apply {
        this@toCalendar?.let { time = it }
    }
}

val Date?.startOfMonth: Date
    get() {
        // Only the day changes, so the time of day is kept.
        val calendar = this.toCalendar()
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH))
        return calendar.time
    }

val Date?.startOfNextMonth: Date
    get() {
        val calendar = this.toCalendar()
        // The month moves first: adding one month to Jan 31 clamps to the end of February, and
        // then the day is set to 1.
        calendar.add(Calendar.MONTH, 1)
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH))
        return calendar.time
    }

val Date?.endOfMonth: Date
    get() {
        val calendar = this.toCalendar()
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        return calendar.time
    }


operator fun Date?.get(field: Int): Int {
    return this.toCalendar().get(field)
}

fun Date?.add(field: Int, amount: Int): Date {
    val calendar = this.toCalendar()
    calendar.add(field, amount)
    return calendar.time
}

@Suppress("SpellCheckingInspection")
fun Date?.countDownDisplay(resources: Resources, @StringRes resId: Int): String {
    // A null date, an end time that is not in the future and any exception all come back as an
    // empty string.
    return try {
        if (this != null) {
            val today = Calendar.getInstance().time.time
            val endAt = this.time
            if (endAt > today) {
                // days holds the remaining whole seconds; 3725 gives hours 1, minutes 2 and
                // seconds 5, shown as 01, 02 and 05.
                val days = TimeUnit.MILLISECONDS.toSeconds((endAt - today))
                val hours = days / 3600L
                @Suppress("LocalVariableName") val min_str = days % 3600L / 60L
                val sec_str = days % 60L
                resources.getString(
                    resId,
                    String.format("%02d", hours),
                    String.format("%02d", min_str),
                    String.format("%02d", sec_str)
                )
            } else ""
        } else null
    } catch (e: Exception) {
        ""
    } ?: ""
}

fun Date?.format(format: String, locale: Locale = Locale.getDefault()): String {
    return if (this == null) "" else SimpleDateFormat(format, locale).format(this)
}

/**
 * Gives the last second of the month, found as the first of the next month at 00:00:00 minus one
 * second, unlike the endOfMonth property.
 */
fun Date.endOfMonth(): Date {
    val calendar = Calendar.getInstance().apply {
       time = this@endOfMonth
        this.add(Calendar.MONTH, 1)
        this.set(Calendar.DAY_OF_MONTH, 1)
        this.set(Calendar.HOUR_OF_DAY, 0)
        this.set(Calendar.MINUTE, 0)
        this.set(Calendar.SECOND, 0)
        this.add(Calendar.SECOND, -1)
    }
    return calendar.time
}

fun String?.formatDate(format: String, locale: Locale = Locale.getDefault()): String {
    return this.toDate().format(format, locale)
}

/**
 * Parsing is left to DateUtils; a null result makes formatDate return an empty string.
 */
fun String?.toDate(): Date? = DateUtils.getDateFromString(this)
