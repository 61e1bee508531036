/*
 * Lets GratusClubShopTitleView be styled from Kotlin code. Each call forwards to a newly made
 * GratusClubShopTitleViewStyleApplier. The two builder-based functions run the caller's lambda on
 * an ExtendableStyleBuilder before building its Style.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.gratusclub.GratusClubShopTitleView
import com.torrenor.gratus.epoxy.gratusclub.GratusClubShopTitleViewStyleApplier

public fun ExtendableStyleBuilder<GratusClubShopTitleView>.addDefault() {
  // Calling this inside a builder lambda adds the applier's default Style to whatever the lambda
  // adds.
  add(GratusClubShopTitleViewStyleApplier.StyleBuilder().addDefault().build())
}

public fun gratusClubShopTitleViewStyle(
  builder: (ExtendableStyleBuilder<GratusClubShopTitleView>.() -> Unit)
): Style {
  val styleBuilder = ExtendableStyleBuilder<GratusClubShopTitleView>()

  styleBuilder.builder()

  // The returned Style is only a description; it reaches a view only when passed to style(Style)
  // or another applier.
  return styleBuilder.build()
}

public fun GratusClubShopTitleView.style(@StyleRes styleRes: Int) {
  GratusClubShopTitleViewStyleApplier(this).apply(styleRes)
}

public fun GratusClubShopTitleView.style(style: Style) {
  GratusClubShopTitleViewStyleApplier(this).apply(style)
}

public fun GratusClubShopTitleView.style(builder: (ExtendableStyleBuilder<GratusClubShopTitleView>.() -> Unit)) {
  GratusClubShopTitleViewStyleApplier(this).apply {
    val styleBuilder = ExtendableStyleBuilder<GratusClubShopTitleView>()
    styleBuilder.builder()
    apply(styleBuilder.build())
  }
}

public fun GratusClubShopTitleView.style(attrs: AttributeSet?) {
  GratusClubShopTitleViewStyleApplier(this).apply(attrs)
}
