/*
 * Style construction and application for CommunityGridView. A builder block can produce a Style to
 * reuse, or be applied inline. The style() overloads differ only in what they pass to a newly
 * created CommunityGridViewStyleApplier: a Style, a @StyleRes id, an AttributeSet or a built
 * block.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.CommunityGridView
import com.torrenor.gratus.epoxy.CommunityGridViewStyleApplier

/**
 * Call this inside a builder block to add the applier's default style as one entry.
 */
fun ExtendableStyleBuilder<CommunityGridView>.addDefault() {
    add(CommunityGridViewStyleApplier.StyleBuilder().addDefault().build())
}

fun communityGridViewStyle(builder: ExtendableStyleBuilder<CommunityGridView>.() -> Unit): Style {
    return ExtendableStyleBuilder<CommunityGridView>()
        .apply(builder)
        .build()
}

/**
 * No applier is cached, so every call creates and discards a new one.
 */
fun CommunityGridView.style(style: Style) {
    CommunityGridViewStyleApplier(this).apply(style)
}

fun CommunityGridView.style(@StyleRes styleRes: Int) {
    CommunityGridViewStyleApplier(this).apply(styleRes)
}

fun CommunityGridView.style(attrs: AttributeSet?) {
    CommunityGridViewStyleApplier(this).apply(attrs)
}

fun CommunityGridView.style(builder: ExtendableStyleBuilder<CommunityGridView>.() -> Unit) {
    CommunityGridViewStyleApplier(this).apply(
        ExtendableStyleBuilder<CommunityGridView>()
            .apply(builder)
            .build()
    )
}
