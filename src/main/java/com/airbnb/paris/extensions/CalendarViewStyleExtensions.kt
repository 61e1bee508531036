/*
 * Gives CalendarView Kotlin styling via Paris. A Style is built with ExtendableStyleBuilder,
 * either standalone through calendarViewStyle or inline. CalendarViewStyleApplier then applies it,
 * a style resource or XML attributes to the view.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.CalendarView
import com.torrenor.gratus.epoxy.CalendarViewStyleApplier

fun ExtendableStyleBuilder<CalendarView>.addDefault() {
    add(CalendarViewStyleApplier.StyleBuilder().addDefault().build())
}

fun calendarViewStyle(builder: ExtendableStyleBuilder<CalendarView>.() -> Unit): Style =
        ExtendableStyleBuilder<CalendarView>().apply(builder).build()

fun CalendarView.style(style: Style) = CalendarViewStyleApplier(this).apply(style)

fun CalendarView.style(@StyleRes styleRes: Int) = CalendarViewStyleApplier(this).apply(styleRes)

fun CalendarView.style(attrs: AttributeSet?) = CalendarViewStyleApplier(this).apply(attrs)

/**
 * A call like calendarView.style { addDefault() } builds a Style holding the applier's default and
 * applies it at once.
 */
fun CalendarView.style(builder: ExtendableStyleBuilder<CalendarView>.() -> Unit) = CalendarViewStyleApplier(
        this).apply(ExtendableStyleBuilder<CalendarView>().apply(builder).build())
