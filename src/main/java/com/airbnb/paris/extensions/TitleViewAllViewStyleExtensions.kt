/*
 * Styles a TitleViewAllView and its title part through Paris. Each whole-view overload makes a new
 * TitleViewAllViewStyleApplier. The three titleStyle overloads store a resource id, a Style or a
 * built TextView style in the builder under entry 0 of the TitleView styleable array.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.TitleViewAllView
import com.torrenor.gratus.epoxy.TitleViewAllViewStyleApplier

fun ExtendableStyleBuilder<TitleViewAllView>.addDefault() {
        add(TitleViewAllViewStyleApplier.StyleBuilder().addDefault().build())
}

fun TitleViewAllView.style(style: Style) =
        TitleViewAllViewStyleApplier(this).apply(style)

fun ExtendableStyleBuilder<out TitleViewAllView>.titleStyle(@StyleRes resId: Int) {
        // The key comes from the TitleView styleable array, not one named after TitleViewAllView,
        // and all three titleStyle overloads share it.
        builder.putStyle(R.styleable.TitleView[0], resId)
}

fun titleViewAllViewStyle(builder: ExtendableStyleBuilder<TitleViewAllView>.() -> Unit): Style =
        ExtendableStyleBuilder<TitleViewAllView>().apply(builder).build()

fun TitleViewAllView.style(@StyleRes styleRes: Int) =
        TitleViewAllViewStyleApplier(this).apply(styleRes)

fun ExtendableStyleBuilder<out TitleViewAllView>.titleStyle(style: Style) {
        builder.putStyle(R.styleable.TitleView[0], style)
}

fun TitleViewAllView.style(attrs: AttributeSet?) =
        TitleViewAllViewStyleApplier(this).apply(attrs)

/**
 * The nested block gets a fresh TextView-typed builder, which is built into a Style before it is
 * stored.
 */
fun ExtendableStyleBuilder<out TitleViewAllView>.titleStyle(init: ExtendableStyleBuilder<TextView>.() -> Unit) {
        builder.putStyle(R.styleable.TitleView[0], ExtendableStyleBuilder<TextView>().apply(init).build())
}

fun TitleViewAllView.style(builder: ExtendableStyleBuilder<TitleViewAllView>.() -> Unit) =
        TitleViewAllViewStyleApplier(this)
                .apply(ExtendableStyleBuilder<TitleViewAllView>().apply(builder).build())
