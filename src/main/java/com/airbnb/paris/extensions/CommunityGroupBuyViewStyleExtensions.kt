package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.CommunityGroupBuyView
import com.torrenor.gratus.epoxy.CommunityGroupBuyViewStyleApplier

/**
 * Helpers for styling CommunityGroupBuyView. communityGroupBuyViewStyle collects a block into a
 * Style that is not yet applied. The four style() overloads apply a Style, a resource, attributes
 * or an inline block through a CommunityGroupBuyViewStyleApplier created fresh for each call on
 * the receiver.
 */
fun ExtendableStyleBuilder<CommunityGroupBuyView>.addDefault() {
    add(CommunityGroupBuyViewStyleApplier.StyleBuilder().addDefault().build())
}

/**
 * The returned Style is independent of any view, so one instance can be passed to style(Style) on
 * many views.
 */
fun communityGroupBuyViewStyle(builder: ExtendableStyleBuilder<CommunityGroupBuyView>.() -> Unit): Style {
    return ExtendableStyleBuilder<CommunityGroupBuyView>()
        .apply(builder)
        .build()
}

fun CommunityGroupBuyView.style(style: Style) {
    CommunityGroupBuyViewStyleApplier(this).apply(style)
}

fun CommunityGroupBuyView.style(@StyleRes styleRes: Int) {
    CommunityGroupBuyViewStyleApplier(this).apply(styleRes)
}

fun CommunityGroupBuyView.style(attrs: AttributeSet?) {
    CommunityGroupBuyViewStyleApplier(this).apply(attrs)
}

/**
 * This inlines the steps of communityGroupBuyViewStyle and then applies the result immediately;
 * the Style is not returned.
 */
fun CommunityGroupBuyView.style(builder: ExtendableStyleBuilder<CommunityGroupBuyView>.() -> Unit) {
    CommunityGroupBuyViewStyleApplier(this).apply(
        ExtendableStyleBuilder<CommunityGroupBuyView>()
            .apply(builder)
            .build()
    )
}
