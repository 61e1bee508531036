/*
 * Formats nullable doubles as text with at most two decimals, and rounds doubles half-up to a
 * given scale.
 */
package com.torrenor.gratus.utils

import java.math.BigDecimal
import java.text.DecimalFormat

fun Double?.toDecimal(withFormat: Boolean = true): String {
    return this?.toDouble()?.let { number ->
        if (withFormat) {
            DecimalFormat("###,###,###.##").format(number)
        } else {
            DecimalFormat("#########.##").format(number)
        }
    } ?: "0"
}

fun Double.roundToDecimalPlaces(scale: Int = 2): Double {
    // The exact binary value is rounded, so 2.675 gives 2.67.
    return BigDecimal(this).setScale(scale, BigDecimal.ROUND_HALF_UP).toDouble()
}
