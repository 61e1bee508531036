/*
 * Wraps the Paris StyleApplier for RadioImageView in Kotlin extensions. These cover adding the
 * default style to a builder, building a Style from a lambda, and four style overloads on the
 * view. Each overload creates a new applier and hands it a Style, a style resource, an
 * AttributeSet or a lambda. No child-view style setters are defined for this view.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet

import androidx.annotation.StyleRes

import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.RadioImageView
import com.torrenor.gratus.epoxy.RadioImageViewStyleApplier

@Suppress("unused")
inline fun ExtendableStyleBuilder<RadioImageView>.addDefault() {
    add(RadioImageViewStyleApplier.StyleBuilder().addDefault().build())
}

@Suppress("unused")
inline fun radioImageViewStyle(builder: ExtendableStyleBuilder<RadioImageView>.() -> Unit): Style {
    val styleBuilder = ExtendableStyleBuilder<RadioImageView>()
    // The lambda must finish before build(), because only what it recorded by then ends up in the
    // returned Style.
    styleBuilder.builder()
    return styleBuilder.build()
}

@Suppress("unused")
inline fun RadioImageView.style(style: Style) =
    RadioImageViewStyleApplier(this).apply(style)

@Suppress("unused")
inline fun RadioImageView.style(@StyleRes styleRes: Int) =
    RadioImageViewStyleApplier(this).apply(styleRes)

@Suppress("unused")
inline fun RadioImageView.style(attrs: AttributeSet?) =
    RadioImageViewStyleApplier(this).apply(attrs)

@Suppress("unused")
inline fun RadioImageView.style(builder: ExtendableStyleBuilder<RadioImageView>.() -> Unit) {
    val styleApplier = RadioImageViewStyleApplier(this)
    val styleBuilder = ExtendableStyleBuilder<RadioImageView>()
    styleBuilder.builder()
    // The Style is built and applied immediately, so it is not kept anywhere for reuse.
    styleApplier.apply(styleBuilder.build())
}
