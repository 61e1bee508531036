/*
 * Paris styling entry points for JTBDFilterBarView, each creating a fresh
 * JTBDFilterBarViewStyleApplier over the receiver view on every call. The builder-lambda forms run
 * the lambda on a new ExtendableStyleBuilder and call build() to get the Style.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.JTBDFilterBarView
import com.torrenor.gratus.epoxy.JTBDFilterBarViewStyleApplier

/**
 * Adds the default style produced by the generated StyleBuilder, letting a custom builder start
 * from it.
 */
inline fun ExtendableStyleBuilder<JTBDFilterBarView>.addDefault() {
    add(JTBDFilterBarViewStyleApplier.StyleBuilder().addDefault().build())
}

inline fun JTBDFilterBarView.style(@StyleRes validStyleRes: Int) =
    JTBDFilterBarViewStyleApplier(this).apply(validStyleRes)

inline fun jTBDFilterBarViewStyle(builderFunction: ExtendableStyleBuilder<JTBDFilterBarView>.() -> Unit) =
    ExtendableStyleBuilder<JTBDFilterBarView>().apply { builderFunction() }.build()

inline fun JTBDFilterBarView.style(validStyle: Style) =
    JTBDFilterBarViewStyleApplier(this).apply(validStyle)

inline fun JTBDFilterBarView.style(validAttributeSet: AttributeSet?) =
    JTBDFilterBarViewStyleApplier(this).apply(validAttributeSet)

inline fun JTBDFilterBarView.style(builderFunction: ExtendableStyleBuilder<JTBDFilterBarView>.() -> Unit) =
    JTBDFilterBarViewStyleApplier(this).apply(ExtendableStyleBuilder<JTBDFilterBarView>().apply { builderFunction() }.build())
