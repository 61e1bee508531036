/*
 * Applies Paris styles to UserContentMediaView. Every path ends in one call on a new
 * UserContentMediaViewStyleApplier, except the builder functions, which only build or extend a
 * Style. The lambda forms fill the builder completely before building, so the built Style holds
 * exactly what the lambda added.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet

import androidx.annotation.StyleRes

import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.UserContentMediaView
import com.torrenor.gratus.epoxy.UserContentMediaViewStyleApplier

/**
 * Wraps the applier's default style as a single entry in this builder instead of copying its
 * attributes one by one.
 */
fun ExtendableStyleBuilder<UserContentMediaView>.addDefault() {
    add(UserContentMediaViewStyleApplier.StyleBuilder()
        .addDefault()
        .build())
    }

fun UserContentMediaView.style(style: Style) {
    UserContentMediaViewStyleApplier(this).apply(style)
}

fun userContentMediaViewStyle(builder: ExtendableStyleBuilder<UserContentMediaView>.() -> Unit): Style {
    val styleBuilder = ExtendableStyleBuilder<UserContentMediaView>()
    builder(styleBuilder)
    return styleBuilder.build()
}

fun UserContentMediaView.style(@StyleRes styleRes: Int) {
    UserContentMediaViewStyleApplier(this).apply(styleRes)
}

/**
 * attrs may be null; it is forwarded unchanged, and no check is made here.
 */
fun UserContentMediaView.style(attrs: AttributeSet?) {
    UserContentMediaViewStyleApplier(this).apply(attrs)
}

fun UserContentMediaView.style(builder: ExtendableStyleBuilder<UserContentMediaView>.() -> Unit) {
    val applier = UserContentMediaViewStyleApplier(this)
    val styleBuilder = ExtendableStyleBuilder<UserContentMediaView>()
    builder(styleBuilder)
    applier.apply(styleBuilder.build())
}
