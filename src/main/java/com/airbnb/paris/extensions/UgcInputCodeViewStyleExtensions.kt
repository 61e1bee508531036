/*
 * Gives UgcInputCodeView the usual Paris entry points: add its default style to a builder, build a
 * detached Style, or apply a Style, resource, AttributeSet or lambda-built style to one view.
 * Every function uses a new applier or builder each time it is called.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet

import androidx.annotation.StyleRes

import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.UgcInputCodeView
import com.torrenor.gratus.epoxy.UgcInputCodeViewStyleApplier

fun ExtendableStyleBuilder<UgcInputCodeView>.addDefault() {
    add(UgcInputCodeViewStyleApplier.StyleBuilder()
        .addDefault()
        .build())
    }

fun UgcInputCodeView.style(style: Style) {
    UgcInputCodeViewStyleApplier(this).apply(style)
}

/**
 * The lambda is invoked with the builder as its receiver before build is called, so additions made
 * after build are not included.
 */
fun ugcInputCodeViewStyle(builder: ExtendableStyleBuilder<UgcInputCodeView>.() -> Unit): Style {
    val styleBuilder = ExtendableStyleBuilder<UgcInputCodeView>()
    builder(styleBuilder)
    return styleBuilder.build()
}

fun UgcInputCodeView.style(@StyleRes styleRes: Int) {
    UgcInputCodeViewStyleApplier(this).apply(styleRes)
}

fun UgcInputCodeView.style(attrs: AttributeSet?) {
    UgcInputCodeViewStyleApplier(this).apply(attrs)
}

/**
 * The lambda runs to completion before anything is applied, and the finished Style reaches the
 * view through a single apply call.
 */
fun UgcInputCodeView.style(builder: ExtendableStyleBuilder<UgcInputCodeView>.() -> Unit) {
    val applier = UgcInputCodeViewStyleApplier(this)
    val styleBuilder = ExtendableStyleBuilder<UgcInputCodeView>()
    builder(styleBuilder)
    applier.apply(styleBuilder.build())
}
