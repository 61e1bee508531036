/*
 * Lets callers style a ConsultationCardView from a Style, a style resource, an AttributeSet or a
 * builder lambda. Every path builds a ConsultationCardViewStyleApplier around the view and calls
 * apply once.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.ConsultationCardView
import com.torrenor.gratus.epoxy.ConsultationCardViewStyleApplier

fun ExtendableStyleBuilder<ConsultationCardView>.addDefault() {
    add(ConsultationCardViewStyleApplier.StyleBuilder().addDefault().build())
}

/**
 * Returns a Style without touching any view, so it can be built ahead of time and passed to
 * style(Style) later.
 */
fun consultationCardViewStyle(builder: ExtendableStyleBuilder<ConsultationCardView>.() -> Unit): Style {
    return ExtendableStyleBuilder<ConsultationCardView>().apply(builder).build()
}

fun ConsultationCardView.style(style: Style) =
    ConsultationCardViewStyleApplier(this).apply(style)

fun ConsultationCardView.style(@StyleRes styleRes: Int) =
    ConsultationCardViewStyleApplier(this).apply(styleRes)

fun ConsultationCardView.style(attrs: AttributeSet?) =
    ConsultationCardViewStyleApplier(this).apply(attrs)

fun ConsultationCardView.style(builder: ExtendableStyleBuilder<ConsultationCardView>.() -> Unit) =
    ConsultationCardViewStyleApplier(this).apply(consultationCardViewStyle(builder))
