/*
 * Computes whole years from this calendar's date to now, minus one while this day-of-year is still
 * ahead.
 */
package com.torrenor.gratus.utils

import java.util.Calendar

val Calendar.age: Int
    get() {
        val now = Calendar.getInstance()

        val age = now.get(Calendar.YEAR) - this.get(Calendar.YEAR)

        return if (this.get(Calendar.DAY_OF_YEAR) > now.get(Calendar.DAY_OF_YEAR)) {
            age - 1
        } else {
            age
        }
    }
