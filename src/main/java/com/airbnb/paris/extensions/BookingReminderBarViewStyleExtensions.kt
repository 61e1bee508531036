/*
 * Styles BookingReminderBarView by forwarding a Style, a style resource id or an AttributeSet to a
 * new BookingReminderBarViewStyleApplier, or by first building a Style from a lambda on
 * ExtendableStyleBuilder<BookingReminderBarView>. bookingReminderBarViewStyle stops after build()
 * and returns the Style; the style(builder) overload goes on to apply it.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.BookingReminderBarView
import com.torrenor.gratus.epoxy.BookingReminderBarViewStyleApplier

/**
 * Adds the defaults as a single Style built from the applier's StyleBuilder, usable inside either
 * lambda form below.
 */
inline fun ExtendableStyleBuilder<BookingReminderBarView>.addDefault() {
    add(BookingReminderBarViewStyleApplier.StyleBuilder().addDefault().build())
}

inline fun bookingReminderBarViewStyle(builder: ExtendableStyleBuilder<BookingReminderBarView>.() -> Unit): Style {
    val styleBuilder = ExtendableStyleBuilder<BookingReminderBarView>()
    styleBuilder.builder()
    return styleBuilder.build()
}

inline fun BookingReminderBarView.style(style: Style) {
    BookingReminderBarViewStyleApplier(this).apply(style)
}

inline fun BookingReminderBarView.style(@StyleRes styleRes: Int) {
    BookingReminderBarViewStyleApplier(this).apply(styleRes)
}

inline fun BookingReminderBarView.style(attrs: AttributeSet?) {
    BookingReminderBarViewStyleApplier(this).apply(attrs)
}

inline fun BookingReminderBarView.style(builder: ExtendableStyleBuilder<BookingReminderBarView>.() -> Unit) {
    val styleApplier = BookingReminderBarViewStyleApplier(this)
    val styleBuilder = ExtendableStyleBuilder<BookingReminderBarView>()
    styleBuilder.builder()
    styleApplier.apply(styleBuilder.build())
}
