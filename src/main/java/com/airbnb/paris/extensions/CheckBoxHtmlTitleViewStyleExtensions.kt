/*
 * Gives CheckBoxHtmlTitleView a Kotlin styling surface. Each style overload wraps the view in a
 * new CheckBoxHtmlTitleViewStyleApplier and passes its argument to that applier's apply.
 * checkBoxHtmlTitleViewStyle and the block overload both run the caller's block on a fresh
 * ExtendableStyleBuilder and build a Style from it.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes

/**
 * Builds a complete Style from the applier's StyleBuilder after its addDefault step, then adds
 * that Style to this builder as one entry.
 */
fun com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.CheckBoxHtmlTitleView>.addDefault() {
    add(
            com.torrenor.gratus.epoxy.CheckBoxHtmlTitleViewStyleApplier.StyleBuilder()
                    .addDefault()
                    .build()
    )
}

fun checkBoxHtmlTitleViewStyle(builder: (com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.CheckBoxHtmlTitleView>.() -> Unit)): com.airbnb.paris.styles.Style =
        com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.CheckBoxHtmlTitleView>().apply(builder).build()

fun com.torrenor.gratus.epoxy.CheckBoxHtmlTitleView.style(style: com.airbnb.paris.styles.Style): Unit = com.torrenor.gratus.epoxy.CheckBoxHtmlTitleViewStyleApplier(this).apply(style)

fun com.torrenor.gratus.epoxy.CheckBoxHtmlTitleView.style(@StyleRes styleRes: Int): Unit = com.torrenor.gratus.epoxy.CheckBoxHtmlTitleViewStyleApplier(this).apply(styleRes)

fun com.torrenor.gratus.epoxy.CheckBoxHtmlTitleView.style(attrs: AttributeSet?): Unit = com.torrenor.gratus.epoxy.CheckBoxHtmlTitleViewStyleApplier(this).apply(attrs)

/**
 * Equivalent to calling checkBoxHtmlTitleViewStyle and then style(Style): the block runs once on a
 * new builder, and the built Style is applied right away.
 */
fun com.torrenor.gratus.epoxy.CheckBoxHtmlTitleView.style(builder: (com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.CheckBoxHtmlTitleView>.() -> Unit)): Unit = com.torrenor.gratus.epoxy.CheckBoxHtmlTitleViewStyleApplier(this)
        .apply(
                com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.CheckBoxHtmlTitleView>().apply(builder).build()
        )
