/*
 * Connects GratusClubShopBannerImageView to the Paris styling library through Kotlin extensions.
 * Every styling call wraps the view in a new GratusClubShopBannerImageViewStyleApplier, so nothing
 * carries over from one call to the next. The style builders collect attributes into an
 * ExtendableStyleBuilder and build a Style, which the applier then sets on the view.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.gratusclub.GratusClubShopBannerImageView
import com.torrenor.gratus.epoxy.gratusclub.GratusClubShopBannerImageViewStyleApplier

public fun ExtendableStyleBuilder<GratusClubShopBannerImageView>.addDefault() {
  // The defaults come from the applier's own StyleBuilder and are built into a Style first, so
  // this builder receives them as one added Style.
  add(GratusClubShopBannerImageViewStyleApplier.StyleBuilder().addDefault().build())
}

public fun gratusClubShopBannerImageViewStyle(
  builder: (ExtendableStyleBuilder<GratusClubShopBannerImageView>.() -> Unit)
): Style {
  val styleBuilder = ExtendableStyleBuilder<GratusClubShopBannerImageView>()

  styleBuilder.builder()

  return styleBuilder.build()
}

public fun GratusClubShopBannerImageView.style(@StyleRes styleRes: Int) {
  GratusClubShopBannerImageViewStyleApplier(this).apply(styleRes)
}

public fun GratusClubShopBannerImageView.style(style: Style) {
  GratusClubShopBannerImageViewStyleApplier(this).apply(style)
}

public fun GratusClubShopBannerImageView.style(builder: (ExtendableStyleBuilder<GratusClubShopBannerImageView>.() -> Unit)) {
  GratusClubShopBannerImageViewStyleApplier(this).apply {
    val styleBuilder = ExtendableStyleBuilder<GratusClubShopBannerImageView>()
    styleBuilder.builder()
    // Inside the scope-function block this call goes to the applier's member apply(Style), because
    // a member with a matching signature wins over Kotlin's apply extension.
    apply(styleBuilder.build())
  }
}

public fun GratusClubShopBannerImageView.style(attrs: AttributeSet?) {
  GratusClubShopBannerImageViewStyleApplier(this).apply(attrs)
}
