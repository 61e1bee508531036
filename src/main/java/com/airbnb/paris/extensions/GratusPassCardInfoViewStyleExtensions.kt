/*
 * Gives GratusPassCardInfoView the same Paris styling entry points as the other views in this
 * package, each handing its input to a new GratusPassCardInfoViewStyleApplier built around the
 * receiver view.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.GratusPassCardInfoView
import com.torrenor.gratus.epoxy.GratusPassCardInfoViewStyleApplier

/**
 * Builds the applier's default style and adds it to this builder as one entry, so a custom style
 * can include the defaults alongside its other entries.
 */
fun ExtendableStyleBuilder<GratusPassCardInfoView>.addDefault() {
    add(GratusPassCardInfoViewStyleApplier.StyleBuilder().addDefault().build())
}

fun GratusPassCardInfoView.style(@StyleRes styleRes: Int) {
    GratusPassCardInfoViewStyleApplier(this).apply(styleRes)
}

fun GratusPassCardInfoView.style(attrs: AttributeSet?) {
    GratusPassCardInfoViewStyleApplier(this).apply(attrs)
}

/**
 * Only builds a Style; nothing is applied to a view until the result is passed to style(Style).
 */
fun gratusPassCardInfoViewStyle(builder: ExtendableStyleBuilder<GratusPassCardInfoView>.() -> Unit): Style {
    return ExtendableStyleBuilder<GratusPassCardInfoView>().apply(builder).build()
}

fun GratusPassCardInfoView.style(style: Style) {
    GratusPassCardInfoViewStyleApplier(this).apply(style)
}

fun GratusPassCardInfoView.style(builder: ExtendableStyleBuilder<GratusPassCardInfoView>.() -> Unit) {
    GratusPassCardInfoViewStyleApplier(this).apply(ExtendableStyleBuilder<GratusPassCardInfoView>().apply(builder).build())
}
