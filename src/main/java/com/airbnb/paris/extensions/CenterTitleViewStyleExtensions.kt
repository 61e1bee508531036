/*
 * Offers CenterTitleView styling helpers, each of which delegates to a new
 * CenterTitleViewStyleApplier made for the target view. The lambda helpers create an
 * ExtendableStyleBuilder, run the block on it and call build, so the attributes added in the block
 * make up the resulting Style.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.CenterTitleView
import com.torrenor.gratus.epoxy.CenterTitleViewStyleApplier

fun ExtendableStyleBuilder<CenterTitleView>.addDefault() {
    add(CenterTitleViewStyleApplier.StyleBuilder().addDefault().build())
}


fun centerTitleViewStyle(builder: ExtendableStyleBuilder<CenterTitleView>.() -> Unit) = ExtendableStyleBuilder<CenterTitleView>().apply {
    builder(this)
}.build()

fun CenterTitleView.style(style: Style) = CenterTitleViewStyleApplier(this).apply(style)

/**
 * The id must name a style resource, as the StyleRes annotation marks.
 */
fun CenterTitleView.style(@StyleRes styleRes: Int) = CenterTitleViewStyleApplier(this).apply(styleRes)

fun CenterTitleView.style(attrs: AttributeSet?) = CenterTitleViewStyleApplier(this).apply(attrs)

fun CenterTitleView.style(builder: ExtendableStyleBuilder<CenterTitleView>.() -> Unit) = CenterTitleViewStyleApplier(this).apply(ExtendableStyleBuilder<CenterTitleView>().apply {
    builder(this)
}.build())
