/*
 * Paris styling helpers for ThreeTabsView: a Style, a style resource, an AttributeSet or a builder
 * block is handed to a ThreeTabsViewStyleApplier created for the view on each call.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.ThreeTabsView
import com.torrenor.gratus.epoxy.ThreeTabsViewStyleApplier

fun ExtendableStyleBuilder<ThreeTabsView>.addDefault() {
        add(ThreeTabsViewStyleApplier.StyleBuilder().addDefault().build())
}

fun ThreeTabsView.style(style: Style) =
        ThreeTabsViewStyleApplier(this).apply(style)

fun threeTabsViewStyle(builder: ExtendableStyleBuilder<ThreeTabsView>.() -> Unit): Style =
        ExtendableStyleBuilder<ThreeTabsView>().apply(builder).build()

fun ThreeTabsView.style(@StyleRes styleRes: Int) =
        ThreeTabsViewStyleApplier(this).apply(styleRes)

fun ThreeTabsView.style(attrs: AttributeSet?) =
        ThreeTabsViewStyleApplier(this).apply(attrs)

/**
 * Unlike threeTabsViewStyle, this builds the block and applies the result at once instead of
 * returning it.
 */
fun ThreeTabsView.style(builder: ExtendableStyleBuilder<ThreeTabsView>.() -> Unit) =
        ThreeTabsViewStyleApplier(this)
                .apply(ExtendableStyleBuilder<ThreeTabsView>().apply(builder).build())
