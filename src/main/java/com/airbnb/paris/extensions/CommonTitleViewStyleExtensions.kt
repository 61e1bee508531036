/*
 * Provides styling entry points for CommonTitleView in the common subpackage. commonTitleViewStyle
 * turns a builder block into a reusable Style. The style overloads apply a Style, a resource id,
 * an AttributeSet or a block through a CommonTitleViewStyleApplier created for that call.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes

/**
 * Builds the applier's StyleBuilder after addDefault and adds the built Style, so a block can
 * start from the defaults.
 */
fun com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.common.CommonTitleView>.addDefault() {
    add(
            com.torrenor.gratus.epoxy.common.CommonTitleViewStyleApplier.StyleBuilder()
                    .addDefault()
                    .build()
    )
}

/**
 * Returns the Style without touching any view, so it can be built once and passed to style(Style)
 * on many views.
 */
fun commonTitleViewStyle(builder: (com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.common.CommonTitleView>.() -> Unit)): com.airbnb.paris.styles.Style =
        com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.common.CommonTitleView>().apply(builder).build()

fun com.torrenor.gratus.epoxy.common.CommonTitleView.style(style: com.airbnb.paris.styles.Style): Unit = com.torrenor.gratus.epoxy.common.CommonTitleViewStyleApplier(this).apply(style)

fun com.torrenor.gratus.epoxy.common.CommonTitleView.style(@StyleRes styleRes: Int): Unit = com.torrenor.gratus.epoxy.common.CommonTitleViewStyleApplier(this).apply(styleRes)

fun com.torrenor.gratus.epoxy.common.CommonTitleView.style(attrs: AttributeSet?): Unit = com.torrenor.gratus.epoxy.common.CommonTitleViewStyleApplier(this).apply(attrs)

fun com.torrenor.gratus.epoxy.common.CommonTitleView.style(builder: (com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.common.CommonTitleView>.() -> Unit)): Unit = com.torrenor.gratus.epoxy.common.CommonTitleViewStyleApplier(this)
        .apply(
                com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.common.CommonTitleView>().apply(builder).build()
        )
