/*
 * Extension functions that style a HomeMedicalRightImageItemView through its generated
 * HomeMedicalRightImageItemViewStyleApplier. addDefault and homeMedicalRightImageItemViewStyle
 * build Style values. The style overloads each wrap the view in a fresh applier and apply one
 * source: a Style, a style resource, an AttributeSet or a builder block.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet

import androidx.annotation.StyleRes

import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.HomeMedicalRightImageItemView
import com.torrenor.gratus.epoxy.HomeMedicalRightImageItemViewStyleApplier

/**
 * Extensions for [HomeMedicalRightImageItemViewStyleApplier.StyleBuilder]
 */

fun ExtendableStyleBuilder<HomeMedicalRightImageItemView>.addDefault() {
  add(HomeMedicalRightImageItemViewStyleApplier.StyleBuilder().addDefault().build())
}

fun homeMedicalRightImageItemViewStyle(builder: ExtendableStyleBuilder<HomeMedicalRightImageItemView>.() -> Unit): Style  {
  return ExtendableStyleBuilder<HomeMedicalRightImageItemView>().also(builder).build()
}

/**
 * Extensions for [HomeMedicalRightImageItemViewStyleApplier]
 */

fun HomeMedicalRightImageItemView.style(style: Style) {
  HomeMedicalRightImageItemViewStyleApplier(this).apply(style)
}

fun HomeMedicalRightImageItemView.style(@StyleRes styleRes: Int) {
  HomeMedicalRightImageItemViewStyleApplier(this).apply(styleRes)
}

fun HomeMedicalRightImageItemView.style(attrs: AttributeSet?) {
  HomeMedicalRightImageItemViewStyleApplier(this).apply(attrs)
}

fun HomeMedicalRightImageItemView.style(builder: ExtendableStyleBuilder<HomeMedicalRightImageItemView>.() -> Unit) {
  // The block fills a new, empty builder, so only the attributes it sets, plus any style it adds
  // such as the default, reach the view.
  HomeMedicalRightImageItemViewStyleApplier(this).apply(ExtendableStyleBuilder<HomeMedicalRightImageItemView>().also(builder).build())
}
