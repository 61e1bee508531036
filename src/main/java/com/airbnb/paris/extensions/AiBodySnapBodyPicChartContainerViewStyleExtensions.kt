/*
 * Styles AiBodySnapBodyPicChartContainerView in two steps: a top-level builder returns a detached
 * Style, and the style overloads apply a resource, Style, attribute set or lambda to a given view
 * through AiBodySnapBodyPicChartContainerViewStyleApplier. The inline lambda overload merges both
 * steps.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapBodyPicChartContainerView
import com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapBodyPicChartContainerViewStyleApplier

/**
 * Because the function is inline, the lambda body is expanded at the call site, and each call
 * starts from a new builder, so two built Styles share no builder state.
 */
inline fun aiBodySnapBodyPicChartContainerViewStyle(builder: ExtendableStyleBuilder<AiBodySnapBodyPicChartContainerView>.() -> Unit): Style {
    val extendableBuilder = ExtendableStyleBuilder<AiBodySnapBodyPicChartContainerView>()
    extendableBuilder.builder()
    return extendableBuilder.build()
}

fun ExtendableStyleBuilder<AiBodySnapBodyPicChartContainerView>.addDefault() {
    add(AiBodySnapBodyPicChartContainerViewStyleApplier.StyleBuilder().addDefault().build())
}

fun AiBodySnapBodyPicChartContainerView.style(@StyleRes styleRes: Int) {
    AiBodySnapBodyPicChartContainerViewStyleApplier(this).apply(styleRes)
}

fun AiBodySnapBodyPicChartContainerView.style(style: Style) {
    AiBodySnapBodyPicChartContainerViewStyleApplier(this).apply(style)
}

/**
 * The nullable AttributeSet is forwarded unchanged, and any handling of null is left to the
 * applier.
 */
fun AiBodySnapBodyPicChartContainerView.style(attrs: AttributeSet?) {
    AiBodySnapBodyPicChartContainerViewStyleApplier(this).apply(attrs)
}

inline fun AiBodySnapBodyPicChartContainerView.style(builder: ExtendableStyleBuilder<AiBodySnapBodyPicChartContainerView>.() -> Unit) {
    val extendableBuilder = ExtendableStyleBuilder<AiBodySnapBodyPicChartContainerView>()
    extendableBuilder.builder()
    AiBodySnapBodyPicChartContainerViewStyleApplier(this).apply(extendableBuilder.build())
}
