package com.torrenor.gratus.widget

import com.github.mikephil.charting.formatter.ValueFormatter
import com.torrenor.gratus.utils.format
import java.util.Date

/**
 *   this formatter only display date value at where data point is
 */
class EntryDateAxisValueFormatter(private val entryDates: List<Date>): ValueFormatter() {
  override fun getFormattedValue(value: Float): String {
    // Fractional ticks truncate toward zero; indexes outside the list give an empty label.
    val d = entryDates.getOrNull(value.toInt())
    return if(d == null) {
      ""
    } else {
      d.format("MM.dd")
    }
  }
}
