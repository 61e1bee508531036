/*
 * Connects BookingTreatmentView to its generated style applier. Each style overload makes a new
 * BookingTreatmentViewStyleApplier for the view and passes it a Style, a style resource or an
 * AttributeSet. bookingTreatmentViewStyle builds a Style that can be kept and passed to
 * style(Style) later. The lambda overload of style builds the Style and applies it in one step.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.BookingTreatmentView

/**
 * Adds the default style built by the view's style applier to this builder.
 */
@JvmName("addDefault")
fun ExtendableStyleBuilder<BookingTreatmentView>.addDefault() {
  add(com.torrenor.gratus.epoxy.BookingTreatmentViewStyleApplier.StyleBuilder().addDefault().build())
}


/**
 * Runs the lambda on a new builder each time, so settings never carry over from one call to the
 * next.
 */
fun bookingTreatmentViewStyle(builder: ExtendableStyleBuilder<BookingTreatmentView>.() -> Unit): Style {
  return ExtendableStyleBuilder<BookingTreatmentView>().apply { builder() }.build()
}

fun BookingTreatmentView.style(style: Style) {
  com.torrenor.gratus.epoxy.BookingTreatmentViewStyleApplier(this).apply(style)
}

fun BookingTreatmentView.style(@StyleRes styleRes: Int) {
  com.torrenor.gratus.epoxy.BookingTreatmentViewStyleApplier(this).apply(styleRes)
}

fun BookingTreatmentView.style(attrs: AttributeSet?) {
  com.torrenor.gratus.epoxy.BookingTreatmentViewStyleApplier(this).apply(attrs)
}

fun BookingTreatmentView.style(builder: ExtendableStyleBuilder<BookingTreatmentView>.() -> Unit) {
  // Gives the same result as calling bookingTreatmentViewStyle and then style(Style).
  com.torrenor.gratus.epoxy.BookingTreatmentViewStyleApplier(this).apply(ExtendableStyleBuilder<BookingTreatmentView>().apply { builder() }.build())
}
