/*
 * Paris styling helpers for IBeautyShelfV2GreetingView. Each style overload wraps the view in a
 * new IBeautyShelfV2GreetingViewStyleApplier and passes it a Style, a style resource or an
 * AttributeSet, and no state is kept between calls.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.IBeautyShelfV2GreetingView
import com.torrenor.gratus.epoxy.IBeautyShelfV2GreetingViewStyleApplier

/**
 * Appends the applier's default style, built through its generated StyleBuilder, to whatever this
 * builder already holds.
 */
fun ExtendableStyleBuilder<IBeautyShelfV2GreetingView>.addDefault() {
    add(IBeautyShelfV2GreetingViewStyleApplier.StyleBuilder().addDefault().build())
}

fun iBeautyShelfV2GreetingViewStyle(builder: (ExtendableStyleBuilder<IBeautyShelfV2GreetingView>) -> Unit) =
        ExtendableStyleBuilder<IBeautyShelfV2GreetingView>().apply(builder).build()

fun IBeautyShelfV2GreetingView.style(style: Style) {
    IBeautyShelfV2GreetingViewStyleApplier(this).apply(style)
}

fun IBeautyShelfV2GreetingView.style(@StyleRes styleRes: Int) {
    IBeautyShelfV2GreetingViewStyleApplier(this).apply(styleRes)
}

fun IBeautyShelfV2GreetingView.style(attrs: AttributeSet?) {
    IBeautyShelfV2GreetingViewStyleApplier(this).apply(attrs)
}

/**
 * The lambda receives the builder as its argument, not as its receiver, and what it adds is built
 * into one Style and applied at once.
 */
fun IBeautyShelfV2GreetingView.style(builder: (ExtendableStyleBuilder<IBeautyShelfV2GreetingView>) -> Unit) =
        IBeautyShelfV2GreetingViewStyleApplier(this).apply(
                ExtendableStyleBuilder<IBeautyShelfV2GreetingView>().apply(builder).build())
