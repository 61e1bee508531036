/*
 * Lets a KolView be styled with Paris from a style resource, a Style, an AttributeSet or a builder
 * lambda. Every path ends in a call to apply on a KolViewStyleApplier made for that view.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.KolView
import com.torrenor.gratus.epoxy.KolViewStyleApplier

inline fun ExtendableStyleBuilder<KolView>.addDefault() {
    add(KolViewStyleApplier.StyleBuilder().addDefault().build())
}

inline fun KolView.style(@StyleRes validStyleRes: Int) =
    KolViewStyleApplier(this).apply(validStyleRes)

inline fun kolViewStyle(builderFunction: ExtendableStyleBuilder<KolView>.() -> Unit) =
    ExtendableStyleBuilder<KolView>().apply { builderFunction() }.build()

inline fun KolView.style(validStyle: Style) =
    KolViewStyleApplier(this).apply(validStyle)

inline fun KolView.style(validAttributeSet: AttributeSet?) =
    KolViewStyleApplier(this).apply(validAttributeSet)

/**
 * Builds the Style from the lambda and applies it immediately; nothing is kept between calls.
 */
inline fun KolView.style(builderFunction: ExtendableStyleBuilder<KolView>.() -> Unit) =
    KolViewStyleApplier(this).apply(ExtendableStyleBuilder<KolView>().apply { builderFunction() }.build())
