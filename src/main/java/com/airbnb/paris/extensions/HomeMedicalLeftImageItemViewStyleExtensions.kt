/*
 * Extension functions that style a HomeMedicalLeftImageItemView by forwarding to its generated
 * HomeMedicalLeftImageItemViewStyleApplier. A new applier is made for every call. Styles can come
 * from a Style object, a resource id, an AttributeSet or a builder block, and the block form
 * builds its Style just before applying it.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet

import androidx.annotation.StyleRes

import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.HomeMedicalLeftImageItemView
import com.torrenor.gratus.epoxy.HomeMedicalLeftImageItemViewStyleApplier

/**
 * Extensions for [HomeMedicalLeftImageItemViewStyleApplier.StyleBuilder]
 */

fun ExtendableStyleBuilder<HomeMedicalLeftImageItemView>.addDefault() {
  add(HomeMedicalLeftImageItemViewStyleApplier.StyleBuilder().addDefault().build())
}

fun homeMedicalLeftImageItemViewStyle(builder: ExtendableStyleBuilder<HomeMedicalLeftImageItemView>.() -> Unit): Style  {
  return ExtendableStyleBuilder<HomeMedicalLeftImageItemView>().also(builder).build()
}

/**
 * Extensions for [HomeMedicalLeftImageItemViewStyleApplier]
 */

fun HomeMedicalLeftImageItemView.style(style: Style) {
  HomeMedicalLeftImageItemViewStyleApplier(this).apply(style)
}

fun HomeMedicalLeftImageItemView.style(@StyleRes styleRes: Int) {
  // The resource id goes straight to the applier, with no check here beyond the @StyleRes
  // annotation.
  HomeMedicalLeftImageItemViewStyleApplier(this).apply(styleRes)
}

fun HomeMedicalLeftImageItemView.style(attrs: AttributeSet?) {
  HomeMedicalLeftImageItemViewStyleApplier(this).apply(attrs)
}

fun HomeMedicalLeftImageItemView.style(builder: ExtendableStyleBuilder<HomeMedicalLeftImageItemView>.() -> Unit) {
  HomeMedicalLeftImageItemViewStyleApplier(this).apply(ExtendableStyleBuilder<HomeMedicalLeftImageItemView>().also(builder).build())
}
