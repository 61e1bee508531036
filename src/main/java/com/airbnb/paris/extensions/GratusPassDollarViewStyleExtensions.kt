/*
 * Styles a GratusPassDollarView through Paris. Beyond the overloads shared with the other views,
 * it lets a style carry a nested TextView sub-style through pointStyle. The three pointStyle forms
 * store a lambda-built Style, a style resource, or a Style in the underlying builder under the
 * same attribute key, so the finished Style holds that child style when it is later applied
 * through GratusPassDollarViewStyleApplier.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.GratusPassDollarView
import com.torrenor.gratus.epoxy.GratusPassDollarViewStyleApplier

fun ExtendableStyleBuilder<GratusPassDollarView>.addDefault() {
    add(GratusPassDollarViewStyleApplier.StyleBuilder().addDefault().build())
}

fun GratusPassDollarView.style(@StyleRes styleRes: Int) {
    GratusPassDollarViewStyleApplier(this).apply(styleRes)
}

fun GratusPassDollarView.style(attrs: AttributeSet?) {
    GratusPassDollarViewStyleApplier(this).apply(attrs)
}

fun gratusPassDollarViewStyle(builder: ExtendableStyleBuilder<GratusPassDollarView>.() -> Unit): Style {
    return ExtendableStyleBuilder<GratusPassDollarView>().apply(builder).build()
}

fun GratusPassDollarView.style(style: Style) {
    GratusPassDollarViewStyleApplier(this).apply(style)
}

/**
 * The key is the first attribute id in the view's styleable array, and every pointStyle form uses
 * that same key. The out projection lets these functions run on builders typed for subclasses of
 * the view.
 */
fun ExtendableStyleBuilder<out GratusPassDollarView>.pointStyle(init: ExtendableStyleBuilder<TextView>.() -> Unit) {
    builder.putStyle(R.styleable.GratusPassDollarView[0],
            ExtendableStyleBuilder<TextView>().apply(init).build())
}

fun ExtendableStyleBuilder<out GratusPassDollarView>.pointStyle(@StyleRes resId: Int) {
    builder.putStyle(R.styleable.GratusPassDollarView[0],
            resId)
}

fun ExtendableStyleBuilder<out GratusPassDollarView>.pointStyle(style: Style) {
    builder.putStyle(R.styleable.GratusPassDollarView[0],
            style)
}

fun GratusPassDollarView.style(builder: ExtendableStyleBuilder<GratusPassDollarView>.() -> Unit) {
    GratusPassDollarViewStyleApplier(this).apply(ExtendableStyleBuilder<GratusPassDollarView>().apply(builder).build())
}
