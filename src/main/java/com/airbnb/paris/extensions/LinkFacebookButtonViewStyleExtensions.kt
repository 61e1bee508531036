/*
 * Paris extension functions for LinkFacebookButtonView. The style overloads differ only in what
 * they hand to a newly made LinkFacebookButtonViewStyleApplier: a style resource id, a Style, an
 * AttributeSet, or a Style built by running a lambda on a fresh ExtendableStyleBuilder.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.LinkFacebookButtonView
import com.torrenor.gratus.epoxy.LinkFacebookButtonViewStyleApplier

inline fun ExtendableStyleBuilder<LinkFacebookButtonView>.addDefault() {
    add(LinkFacebookButtonViewStyleApplier.StyleBuilder().addDefault().build())
}

inline fun LinkFacebookButtonView.style(@StyleRes validStyleRes: Int) =
    LinkFacebookButtonViewStyleApplier(this).apply(validStyleRes)

/**
 * Returns a built Style without touching any view, so one instance can be applied to many buttons
 * through style(Style).
 */
inline fun linkFacebookButtonViewStyle(builderFunction: ExtendableStyleBuilder<LinkFacebookButtonView>.() -> Unit) =
    ExtendableStyleBuilder<LinkFacebookButtonView>().apply { builderFunction() }.build()

inline fun LinkFacebookButtonView.style(validStyle: Style) =
    LinkFacebookButtonViewStyleApplier(this).apply(validStyle)

inline fun LinkFacebookButtonView.style(validAttributeSet: AttributeSet?) =
    LinkFacebookButtonViewStyleApplier(this).apply(validAttributeSet)

inline fun LinkFacebookButtonView.style(builderFunction: ExtendableStyleBuilder<LinkFacebookButtonView>.() -> Unit) =
    LinkFacebookButtonViewStyleApplier(this).apply(ExtendableStyleBuilder<LinkFacebookButtonView>().apply { builderFunction() }.build())
