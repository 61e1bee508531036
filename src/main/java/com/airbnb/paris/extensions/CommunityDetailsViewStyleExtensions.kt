/*
 * Styling shortcuts for CommunityDetailsView. Both communityDetailsViewStyle and style(builder)
 * run a caller block on an empty ExtendableStyleBuilder and then build it; only style(builder)
 * applies the result. The remaining overloads forward their argument to a new
 * CommunityDetailsViewStyleApplier.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.CommunityDetailsView
import com.torrenor.gratus.epoxy.CommunityDetailsViewStyleApplier

/**
 * Builds the defaults through the applier's own StyleBuilder and adds them as one Style to this
 * builder.
 */
fun ExtendableStyleBuilder<CommunityDetailsView>.addDefault() {
    add(CommunityDetailsViewStyleApplier.StyleBuilder().addDefault().build())
}

fun communityDetailsViewStyle(builder: ExtendableStyleBuilder<CommunityDetailsView>.() -> Unit): Style {
    return ExtendableStyleBuilder<CommunityDetailsView>()
        .apply(builder)
        .build()
}

fun CommunityDetailsView.style(style: Style) {
    CommunityDetailsViewStyleApplier(this).apply(style)
}

fun CommunityDetailsView.style(@StyleRes styleRes: Int) {
    CommunityDetailsViewStyleApplier(this).apply(styleRes)
}

fun CommunityDetailsView.style(attrs: AttributeSet?) {
    CommunityDetailsViewStyleApplier(this).apply(attrs)
}

fun CommunityDetailsView.style(builder: ExtendableStyleBuilder<CommunityDetailsView>.() -> Unit) {
    CommunityDetailsViewStyleApplier(this).apply(
        ExtendableStyleBuilder<CommunityDetailsView>()
            .apply(builder)
            .build()
    )
}
