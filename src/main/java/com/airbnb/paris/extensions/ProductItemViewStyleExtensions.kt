/*
 * Lets code style a ProductItemView and its two child text views through Paris. The sub-style
 * setters store a nested style under an attribute id read from R.styleable.ProductItemView: index
 * 0 for the name and index 1 for the original price. Each style() overload wraps the view in a new
 * ProductItemViewStyleApplier and applies a style resource, an attribute set, a Style or a builder
 * lambda.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import android.widget.TextView

import androidx.annotation.StyleRes

import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.ProductItemView
import com.torrenor.gratus.epoxy.ProductItemViewStyleApplier
import com.torrenor.gratus.page.common.view.DeleteLineTextView

/**
 * Adds the default style built by the applier's own StyleBuilder, so it can be combined with
 * further settings in the same builder.
 */
fun ExtendableStyleBuilder<ProductItemView>.addDefault() {
  add(ProductItemViewStyleApplier.StyleBuilder().addDefault().build())
}

/**
 * Every nameStyle overload must use index 0, and every originalPriceStyle overload index 1, so
 * each pair writes the same key.
 */
fun ExtendableStyleBuilder<out ProductItemView>.nameStyle(@StyleRes resId: Int) {
  builder.putStyle(R.styleable.ProductItemView[0], resId)
}

fun ExtendableStyleBuilder<out ProductItemView>.nameStyle(style: Style) {
  builder.putStyle(R.styleable.ProductItemView[0], style)
}

fun ExtendableStyleBuilder<out ProductItemView>.originalPriceStyle(@StyleRes resId: Int) {
  builder.putStyle(R.styleable.ProductItemView[1], resId)
}

fun ExtendableStyleBuilder<out ProductItemView>.originalPriceStyle(style: Style) {
  builder.putStyle(R.styleable.ProductItemView[1], style)
}

/**
 * Builds the nested style from init at once and stores the result, so later changes to the
 * lambda's builder have no effect.
 */
fun ExtendableStyleBuilder<out ProductItemView>.nameStyle(init: ExtendableStyleBuilder<TextView>.() -> Unit) {
  builder.putStyle(R.styleable.ProductItemView[0], ExtendableStyleBuilder<TextView>().apply(init).build())
}

/**
 * The receiver type is DeleteLineTextView rather than TextView, so the lambda can set that view's
 * own attributes.
 */
fun ExtendableStyleBuilder<out ProductItemView>.originalPriceStyle(init: ExtendableStyleBuilder<DeleteLineTextView>.() -> Unit) {
  builder.putStyle(R.styleable.ProductItemView[1], ExtendableStyleBuilder<DeleteLineTextView>().apply(init).build())
}

fun ProductItemView.style(@StyleRes styleRes: Int) =
    ProductItemViewStyleApplier(this).apply(styleRes)

fun ProductItemView.style(attrs: AttributeSet?) =
    ProductItemViewStyleApplier(this).apply(attrs)

fun ProductItemView.style(style: Style) =
    ProductItemViewStyleApplier(this).apply(style)

/**
 * Builds a new Style from the lambda on every call and applies it at once; no builder or applier
 * is kept.
 */
fun ProductItemView.style(builder: ExtendableStyleBuilder<ProductItemView>.() -> Unit) =
    ProductItemViewStyleApplier(this).apply(ExtendableStyleBuilder<ProductItemView>().apply(builder).build())

/**
 * Builds the same kind of Style without applying it, so one result can be passed to style(Style)
 * on many views.
 */
fun productItemViewStyle(builder: ExtendableStyleBuilder<ProductItemView>.() -> Unit): Style =
  ExtendableStyleBuilder<ProductItemView>().apply(builder).build()
