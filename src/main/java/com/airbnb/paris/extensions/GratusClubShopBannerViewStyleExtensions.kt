/*
 * Provides Kotlin styling entry points for GratusClubShopBannerView. A Style can come from a style
 * resource, a ready Style, a builder lambda or an AttributeSet. Each path goes through a newly
 * made GratusClubShopBannerViewStyleApplier.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.gratusclub.GratusClubShopBannerView
import com.torrenor.gratus.epoxy.gratusclub.GratusClubShopBannerViewStyleApplier

public fun ExtendableStyleBuilder<GratusClubShopBannerView>.addDefault() {
  add(GratusClubShopBannerViewStyleApplier.StyleBuilder().addDefault().build())
}

public fun gratusClubShopBannerViewStyle(
  builder: (ExtendableStyleBuilder<GratusClubShopBannerView>.() -> Unit)
): Style {
  val styleBuilder = ExtendableStyleBuilder<GratusClubShopBannerView>()

  // The lambda runs with styleBuilder as its receiver, so everything it adds is recorded before
  // build turns the collected attributes into the returned Style.
  styleBuilder.builder()

  return styleBuilder.build()
}

public fun GratusClubShopBannerView.style(@StyleRes styleRes: Int) {
  GratusClubShopBannerViewStyleApplier(this).apply(styleRes)
}

public fun GratusClubShopBannerView.style(style: Style) {
  GratusClubShopBannerViewStyleApplier(this).apply(style)
}

public fun GratusClubShopBannerView.style(builder: (ExtendableStyleBuilder<GratusClubShopBannerView>.() -> Unit)) {
  GratusClubShopBannerViewStyleApplier(this).apply {
    val styleBuilder = ExtendableStyleBuilder<GratusClubShopBannerView>()
    styleBuilder.builder()
    apply(styleBuilder.build())
  }
}

public fun GratusClubShopBannerView.style(attrs: AttributeSet?) {
  // A null attrs is passed to the applier unchanged; this extension does no checking of its own.
  GratusClubShopBannerViewStyleApplier(this).apply(attrs)
}
