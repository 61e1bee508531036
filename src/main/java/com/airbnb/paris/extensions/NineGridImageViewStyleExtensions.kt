/*
 * Extension functions that give NineGridImageView a Paris styling API backed by
 * NineGridImageViewStyleApplier, which does the actual attribute work. Nothing here holds state:
 * each call constructs the builder or applier it needs and drops it afterwards.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.NineGridImageView
import com.torrenor.gratus.epoxy.NineGridImageViewStyleApplier

/**
 * Lets a builder lambda start from the view's default style by adding the applier's built default
 * style to it.
 */
fun ExtendableStyleBuilder<NineGridImageView>.addDefault() {
    add(NineGridImageViewStyleApplier.StyleBuilder().addDefault().build())
}

inline fun nineGridImageViewStyle(builder: ExtendableStyleBuilder<NineGridImageView>.() -> Unit): Style {
    return ExtendableStyleBuilder<NineGridImageView>().apply(builder).build()
}

fun NineGridImageView.style(style: Style) {
    NineGridImageViewStyleApplier(this).apply(style)
}

fun NineGridImageView.style(@StyleRes styleRes: Int) {
    NineGridImageViewStyleApplier(this).apply(styleRes)
}

fun NineGridImageView.style(attrs: AttributeSet?) {
    NineGridImageViewStyleApplier(this).apply(attrs)
}

fun NineGridImageView.style(builder: ExtendableStyleBuilder<NineGridImageView>.() -> Unit) {
    NineGridImageViewStyleApplier(this).apply(ExtendableStyleBuilder<NineGridImageView>().apply(builder).build())
}
