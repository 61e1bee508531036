package com.torrenor.gratus.widget

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 *   this formatter only display date value at where data point is
 */
class EntryAxisValueFormatter(private val entryDates: List<String>): ValueFormatter() {
  override fun getFormattedValue(value: Float): String {
    // Fractional ticks truncate to an index, so 1.7 reads entry 1.
    val d = entryDates.getOrNull(value.toInt())

    return d ?: ""
  }
}
