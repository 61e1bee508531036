/*
 * Adds Kotlin styling entry points for AiBodySnapComparisionView. Styles are either built detached
 * through a receiver lambda or applied at once, and each apply goes through a newly made
 * AiBodySnapComparisionViewStyleApplier bound to the receiving view.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapComparisionView
import com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapComparisionViewStyleApplier

inline fun aiBodySnapComparisionViewStyle(builder: ExtendableStyleBuilder<AiBodySnapComparisionView>.() -> Unit): Style {
    val extendableBuilder = ExtendableStyleBuilder<AiBodySnapComparisionView>()
    extendableBuilder.builder()
    return extendableBuilder.build()
}

/**
 * Builds the applier's default Style on a separate StyleBuilder and adds that finished Style to
 * this builder.
 */
fun ExtendableStyleBuilder<AiBodySnapComparisionView>.addDefault() {
    add(AiBodySnapComparisionViewStyleApplier.StyleBuilder().addDefault().build())
}

/**
 * The Int must be a style resource id, which the StyleRes annotation lets lint check at call
 * sites.
 */
fun AiBodySnapComparisionView.style(@StyleRes styleRes: Int) {
    AiBodySnapComparisionViewStyleApplier(this).apply(styleRes)
}

fun AiBodySnapComparisionView.style(style: Style) {
    AiBodySnapComparisionViewStyleApplier(this).apply(style)
}

fun AiBodySnapComparisionView.style(attrs: AttributeSet?) {
    AiBodySnapComparisionViewStyleApplier(this).apply(attrs)
}

inline fun AiBodySnapComparisionView.style(builder: ExtendableStyleBuilder<AiBodySnapComparisionView>.() -> Unit) {
    val extendableBuilder = ExtendableStyleBuilder<AiBodySnapComparisionView>()
    extendableBuilder.builder()
    AiBodySnapComparisionViewStyleApplier(this).apply(extendableBuilder.build())
}
