/*
 * Exposes Paris styling for GratusClubShopItemView as extension functions. Both builders produce a
 * Style, either returned for reuse or applied at once. Resource ids, Style objects and attribute
 * sets are each handed to a new GratusClubShopItemViewStyleApplier.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.gratusclub.GratusClubShopItemView
import com.torrenor.gratus.epoxy.gratusclub.GratusClubShopItemViewStyleApplier

public fun ExtendableStyleBuilder<GratusClubShopItemView>.addDefault() {
  add(GratusClubShopItemViewStyleApplier.StyleBuilder().addDefault().build())
}

public fun gratusClubShopItemViewStyle(
  builder: (ExtendableStyleBuilder<GratusClubShopItemView>.() -> Unit)
): Style {
  val styleBuilder = ExtendableStyleBuilder<GratusClubShopItemView>()

  styleBuilder.builder()

  return styleBuilder.build()
}

public fun GratusClubShopItemView.style(@StyleRes styleRes: Int) {
  // The @StyleRes annotation lets lint flag arguments that are not style resource ids; the applier
  // resolves the id at call time.
  GratusClubShopItemViewStyleApplier(this).apply(styleRes)
}

public fun GratusClubShopItemView.style(style: Style) {
  GratusClubShopItemViewStyleApplier(this).apply(style)
}

public fun GratusClubShopItemView.style(builder: (ExtendableStyleBuilder<GratusClubShopItemView>.() -> Unit)) {
  // The Style built here is applied and then dropped; to reuse one Style on many views, build it
  // once with gratusClubShopItemViewStyle.
  GratusClubShopItemViewStyleApplier(this).apply {
    val styleBuilder = ExtendableStyleBuilder<GratusClubShopItemView>()
    styleBuilder.builder()
    apply(styleBuilder.build())
  }
}

public fun GratusClubShopItemView.style(attrs: AttributeSet?) {
  GratusClubShopItemViewStyleApplier(this).apply(attrs)
}
