/*
 * Formats chart values for the charting library's ValueFormatter hook by passing each float to the
 * roundTo1Decimal extension.
 */
package com.torrenor.gratus.widget

import com.github.mikephil.charting.formatter.ValueFormatter
import com.torrenor.gratus.extensions.roundTo1Decimal

class MyValueFormatter : ValueFormatter() {

    override fun getFormattedValue(value: Float): String = value.roundTo1Decimal()

}
