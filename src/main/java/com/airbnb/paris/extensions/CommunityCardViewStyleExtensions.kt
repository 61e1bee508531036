/*
 * Styling entry points for CommunityCardView. communityCardViewStyle turns a builder block into a
 * reusable Style. Each style() overload wraps the view in a new CommunityCardViewStyleApplier and
 * applies one source: a Style, a style resource, XML attributes or an inline block.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.CommunityCardView
import com.torrenor.gratus.epoxy.CommunityCardViewStyleApplier

/**
 * The applier's default style is built on its own and added as a single entry, at the point in the
 * block where addDefault is called.
 */
fun ExtendableStyleBuilder<CommunityCardView>.addDefault() {
    add(CommunityCardViewStyleApplier.StyleBuilder().addDefault().build())
}

fun communityCardViewStyle(builder: ExtendableStyleBuilder<CommunityCardView>.() -> Unit): Style {
    return ExtendableStyleBuilder<CommunityCardView>()
        .apply(builder)
        .build()
}

fun CommunityCardView.style(style: Style) {
    CommunityCardViewStyleApplier(this).apply(style)
}

fun CommunityCardView.style(@StyleRes styleRes: Int) {
    CommunityCardViewStyleApplier(this).apply(styleRes)
}

fun CommunityCardView.style(attrs: AttributeSet?) {
    CommunityCardViewStyleApplier(this).apply(attrs)
}

/**
 * This gives the same result as style(communityCardViewStyle(builder)). The Style is fully built
 * before it is applied, and it is not kept afterwards.
 */
fun CommunityCardView.style(builder: ExtendableStyleBuilder<CommunityCardView>.() -> Unit) {
    CommunityCardViewStyleApplier(this).apply(
        ExtendableStyleBuilder<CommunityCardView>()
            .apply(builder)
            .build()
    )
}
