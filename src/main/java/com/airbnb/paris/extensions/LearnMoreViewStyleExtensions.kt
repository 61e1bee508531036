/*
 * Paris style helpers for LearnMoreView. The style overloads apply a resource, a Style or an
 * AttributeSet through a new LearnMoreViewStyleApplier, while learnMoreViewStyle only builds a
 * Style for later use. Being inline, the builder lambdas are inlined at each call site.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.ui.treatment.view.LearnMoreView
import com.torrenor.gratus.ui.treatment.view.LearnMoreViewStyleApplier

inline fun ExtendableStyleBuilder<LearnMoreView>.addDefault() {
    add(LearnMoreViewStyleApplier.StyleBuilder().addDefault().build())
}

inline fun LearnMoreView.style(@StyleRes validStyleRes: Int) =
    LearnMoreViewStyleApplier(this).apply(validStyleRes)

inline fun learnMoreViewStyle(builderFunction: ExtendableStyleBuilder<LearnMoreView>.() -> Unit) =
    ExtendableStyleBuilder<LearnMoreView>().apply { builderFunction() }.build()

inline fun LearnMoreView.style(validStyle: Style) =
    LearnMoreViewStyleApplier(this).apply(validStyle)

/**
 * The AttributeSet is nullable and is forwarded as is, with no null check here.
 */
inline fun LearnMoreView.style(validAttributeSet: AttributeSet?) =
    LearnMoreViewStyleApplier(this).apply(validAttributeSet)

inline fun LearnMoreView.style(builderFunction: ExtendableStyleBuilder<LearnMoreView>.() -> Unit) =
    LearnMoreViewStyleApplier(this).apply(ExtendableStyleBuilder<LearnMoreView>().apply { builderFunction() }.build())
