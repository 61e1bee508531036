/*
 * Extension functions that apply Paris styles to a HomeItemTypeItemView through a
 * HomeItemTypeItemViewStyleApplier created for each call. The homeItemTypeItemViewStyle function
 * and addDefault build Style values ahead of time, which the style(Style) overload then consumes.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet

import androidx.annotation.StyleRes

import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.HomeItemTypeItemView
import com.torrenor.gratus.epoxy.HomeItemTypeItemViewStyleApplier

/**
 * Extensions for [HomeItemTypeItemViewStyleApplier.StyleBuilder]
 */

fun ExtendableStyleBuilder<HomeItemTypeItemView>.addDefault() {
  add(HomeItemTypeItemViewStyleApplier.StyleBuilder().addDefault().build())
}

fun homeItemTypeItemViewStyle(builder: ExtendableStyleBuilder<HomeItemTypeItemView>.() -> Unit): Style  {
  return ExtendableStyleBuilder<HomeItemTypeItemView>().also(builder).build()
}

/**
 * Extensions for [HomeItemTypeItemViewStyleApplier]
 */

fun HomeItemTypeItemView.style(style: Style) {
  // Nothing is cached between calls, so each styling call allocates one applier that wraps this
  // view.
  HomeItemTypeItemViewStyleApplier(this).apply(style)
}

fun HomeItemTypeItemView.style(@StyleRes styleRes: Int) {
  HomeItemTypeItemViewStyleApplier(this).apply(styleRes)
}

fun HomeItemTypeItemView.style(attrs: AttributeSet?) {
  HomeItemTypeItemViewStyleApplier(this).apply(attrs)
}

fun HomeItemTypeItemView.style(builder: ExtendableStyleBuilder<HomeItemTypeItemView>.() -> Unit) {
  HomeItemTypeItemViewStyleApplier(this).apply(ExtendableStyleBuilder<HomeItemTypeItemView>().also(builder).build())
}
