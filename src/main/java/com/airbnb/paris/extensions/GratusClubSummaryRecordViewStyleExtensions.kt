/*
 * Wraps the Paris applier for GratusClubSummaryRecordView in Kotlin extension functions. Every
 * overload builds a GratusClubSummaryRecordViewStyleApplier around the receiver and calls the
 * matching apply. Styles assembled in a lambda go through ExtendableStyleBuilder first.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.gratusclub.GratusClubSummaryRecordView
import com.torrenor.gratus.epoxy.gratusclub.GratusClubSummaryRecordViewStyleApplier

public fun ExtendableStyleBuilder<GratusClubSummaryRecordView>.addDefault() {
  add(GratusClubSummaryRecordViewStyleApplier.StyleBuilder().addDefault().build())
}

public fun gratusClubSummaryRecordViewStyle(
  builder: (ExtendableStyleBuilder<GratusClubSummaryRecordView>.() -> Unit)
): Style {
  val styleBuilder = ExtendableStyleBuilder<GratusClubSummaryRecordView>()

  styleBuilder.builder()

  return styleBuilder.build()
}

public fun GratusClubSummaryRecordView.style(@StyleRes styleRes: Int) {
  GratusClubSummaryRecordViewStyleApplier(this).apply(styleRes)
}

public fun GratusClubSummaryRecordView.style(style: Style) {
  // The given Style is applied as it stands; this overload neither copies it nor adds defaults to
  // it.
  GratusClubSummaryRecordViewStyleApplier(this).apply(style)
}

public fun GratusClubSummaryRecordView.style(builder: (ExtendableStyleBuilder<GratusClubSummaryRecordView>.() -> Unit)) {
  // The outer apply is Kotlin's scope function on the applier, so the inner apply call reaches the
  // applier's own apply(Style).
  GratusClubSummaryRecordViewStyleApplier(this).apply {
    val styleBuilder = ExtendableStyleBuilder<GratusClubSummaryRecordView>()
    styleBuilder.builder()
    apply(styleBuilder.build())
  }
}

public fun GratusClubSummaryRecordView.style(attrs: AttributeSet?) {
  GratusClubSummaryRecordViewStyleApplier(this).apply(attrs)
}
