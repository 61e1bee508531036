/*
 * Kotlin helpers that build and apply styles to CommunityContentView. A builder block either
 * becomes a standalone Style through communityContentViewStyle, or is applied at once through
 * style(builder). The other overloads hand a ready Style, a @StyleRes id or an AttributeSet
 * straight to a new applier.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.CommunityContentView
import com.torrenor.gratus.epoxy.CommunityContentViewStyleApplier

/**
 * This is the only way the block reaches the applier-specific defaults, since
 * ExtendableStyleBuilder itself only collects added styles.
 */
fun ExtendableStyleBuilder<CommunityContentView>.addDefault() {
    add(CommunityContentViewStyleApplier.StyleBuilder().addDefault().build())
}

fun communityContentViewStyle(builder: ExtendableStyleBuilder<CommunityContentView>.() -> Unit): Style {
    return ExtendableStyleBuilder<CommunityContentView>()
        .apply(builder)
        .build()
}

fun CommunityContentView.style(style: Style) {
    CommunityContentViewStyleApplier(this).apply(style)
}

fun CommunityContentView.style(@StyleRes styleRes: Int) {
    CommunityContentViewStyleApplier(this).apply(styleRes)
}

fun CommunityContentView.style(attrs: AttributeSet?) {
    CommunityContentViewStyleApplier(this).apply(attrs)
}

/**
 * The block runs on a brand-new builder, so nothing from earlier style() calls on this view is
 * merged into it.
 */
fun CommunityContentView.style(builder: ExtendableStyleBuilder<CommunityContentView>.() -> Unit) {
    CommunityContentViewStyleApplier(this).apply(
        ExtendableStyleBuilder<CommunityContentView>()
            .apply(builder)
            .build()
    )
}
