/*
 * Formats a float with at most one decimal: 12.0 gives "12" and 3.47 gives "3.5".
 */
package com.torrenor.gratus.extensions

import java.text.DecimalFormat

fun Float.roundTo1Decimal() =
        if (this % 1 == 0.toFloat() ) {
            DecimalFormat("###").format(this)
        } else {
            DecimalFormat("###.0").format(this)
        }
