/*
 * Extension functions that give HomeLiveStreamView Paris styling entry points. Each style overload
 * builds a HomeLiveStreamViewStyleApplier around the view and forwards its argument. The builder
 * helpers produce Style objects that can be kept and applied later.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet

import androidx.annotation.StyleRes

import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.HomeLiveStreamView
import com.torrenor.gratus.epoxy.HomeLiveStreamViewStyleApplier

/**
 * Extensions for [HomeLiveStreamViewStyleApplier.StyleBuilder]
 */

fun ExtendableStyleBuilder<HomeLiveStreamView>.addDefault() {
  add(HomeLiveStreamViewStyleApplier.StyleBuilder().addDefault().build())
}

fun homeLiveStreamViewStyle(builder: ExtendableStyleBuilder<HomeLiveStreamView>.() -> Unit): Style  {
  return ExtendableStyleBuilder<HomeLiveStreamView>().also(builder).build()
}

/**
 * Extensions for [HomeLiveStreamViewStyleApplier]
 */

fun HomeLiveStreamView.style(style: Style) {
  HomeLiveStreamViewStyleApplier(this).apply(style)
}

fun HomeLiveStreamView.style(@StyleRes styleRes: Int) {
  // The @StyleRes annotation lets lint flag an argument that is not a style resource id.
  HomeLiveStreamViewStyleApplier(this).apply(styleRes)
}

fun HomeLiveStreamView.style(attrs: AttributeSet?) {
  HomeLiveStreamViewStyleApplier(this).apply(attrs)
}

fun HomeLiveStreamView.style(builder: ExtendableStyleBuilder<HomeLiveStreamView>.() -> Unit) {
  HomeLiveStreamViewStyleApplier(this).apply(ExtendableStyleBuilder<HomeLiveStreamView>().also(builder).build())
}
