/*
 * Lets a BrandStoryView be styled from Kotlin through Paris. Style objects are assembled on an
 * ExtendableStyleBuilder, and each style overload wraps the view in a new
 * BrandStoryViewStyleApplier. It then hands the applier a Style, a style resource, an attribute
 * set or a builder lambda.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.brand.BrandStoryView
import com.torrenor.gratus.epoxy.brand.BrandStoryViewStyleApplier

/**
 * Builds a standalone Style from the applier's StyleBuilder default and adds it to this builder.
 */
fun ExtendableStyleBuilder<BrandStoryView>.addDefault() {
    add(BrandStoryViewStyleApplier.StyleBuilder().addDefault().build())
}

fun brandStoryViewStyle(builder: ExtendableStyleBuilder<BrandStoryView>.() -> Unit): Style =
        ExtendableStyleBuilder<BrandStoryView>().apply(builder).build()

fun BrandStoryView.style(style: Style) = BrandStoryViewStyleApplier(this).apply(style)

fun BrandStoryView.style(@StyleRes styleRes: Int) = BrandStoryViewStyleApplier(this).apply(
        styleRes)

fun BrandStoryView.style(attrs: AttributeSet?) = BrandStoryViewStyleApplier(this).apply(attrs)

fun BrandStoryView.style(builder: ExtendableStyleBuilder<BrandStoryView>.() -> Unit) = BrandStoryViewStyleApplier(
        this).apply(ExtendableStyleBuilder<BrandStoryView>().apply(builder).build())
