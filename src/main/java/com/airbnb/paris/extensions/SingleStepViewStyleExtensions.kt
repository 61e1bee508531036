/*
 * Kotlin entry points to the Paris style applier for SingleStepView: a lambda-driven Style
 * factory, a hook that adds the view's default style to a builder, and style overloads that each
 * wrap the view in a new applier and forward their input. Nothing is kept between calls.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.SingleStepView
import com.torrenor.gratus.epoxy.SingleStepViewStyleApplier

/**
 * The default is first built into its own Style, then added whole to this builder.
 */
fun ExtendableStyleBuilder<SingleStepView>.addDefault() {
    SingleStepViewStyleApplier.StyleBuilder().addDefault().build().let {
        this.add(it)
    }
}

fun singleStepViewStyle(builder: ExtendableStyleBuilder<SingleStepView>.() -> Unit): Style {
    return ExtendableStyleBuilder<SingleStepView>().apply(builder).build()
}

fun SingleStepView.style(style: Style) {
    SingleStepViewStyleApplier(this).apply(style)
}

fun SingleStepView.style(@StyleRes styleRes: Int) {
    SingleStepViewStyleApplier(this).apply(styleRes)
}

fun SingleStepView.style(attrs: AttributeSet?) {
    SingleStepViewStyleApplier(this).apply(attrs)
}

fun SingleStepView.style(builder: ExtendableStyleBuilder<SingleStepView>.() -> Unit) {
    SingleStepViewStyleApplier(this).apply(ExtendableStyleBuilder<SingleStepView>().apply(builder).build())
}
