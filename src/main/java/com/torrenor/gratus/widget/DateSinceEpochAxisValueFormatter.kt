package com.torrenor.gratus.widget

import com.github.mikephil.charting.formatter.ValueFormatter
import com.torrenor.gratus.utils.format
import java.util.Calendar
import java.util.Date

/**
 *   this formatter formats date display depending on given minX and maxX value,
 *   the value is from value since epoch(in days)
 */
class DateSinceEpochAxisValueFormatter(private val maxX: Float,
                                       private val minX: Float): ValueFormatter() {
  override fun getFormattedValue(value: Float): String {

    // Ticks outside minX..maxX get an empty label.
    return if(value > maxX || value < minX) {
      ""
    } else {
      val plottingCalendar = Calendar.getInstance()
      // The fraction of a day is dropped, and the extra day is added in the device time zone.
      plottingCalendar.time = Date(value.toLong() * 24 * 60 * 60 * 1000)
      plottingCalendar.add(Calendar.DATE, 1)
      plottingCalendar.time.format("MM.dd")
    }
  }
}
