/*
 * Provides Paris styling extensions for GratusClubSummaryTitleView. A caller can build a reusable
 * Style with gratusClubSummaryTitleViewStyle, or style a view directly. Direct styling takes a
 * resource id, a Style, a lambda or an AttributeSet, and always goes through a new
 * GratusClubSummaryTitleViewStyleApplier.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.gratusclub.GratusClubSummaryTitleView
import com.torrenor.gratus.epoxy.gratusclub.GratusClubSummaryTitleViewStyleApplier

public fun ExtendableStyleBuilder<GratusClubSummaryTitleView>.addDefault() {
  add(GratusClubSummaryTitleViewStyleApplier.StyleBuilder().addDefault().build())
}

public fun gratusClubSummaryTitleViewStyle(
  builder: (ExtendableStyleBuilder<GratusClubSummaryTitleView>.() -> Unit)
): Style {
  val styleBuilder = ExtendableStyleBuilder<GratusClubSummaryTitleView>()

  // If the lambda adds nothing, build still runs, so the Style returned has no attributes.
  styleBuilder.builder()

  return styleBuilder.build()
}

public fun GratusClubSummaryTitleView.style(@StyleRes styleRes: Int) {
  GratusClubSummaryTitleViewStyleApplier(this).apply(styleRes)
}

public fun GratusClubSummaryTitleView.style(style: Style) {
  GratusClubSummaryTitleViewStyleApplier(this).apply(style)
}

public fun GratusClubSummaryTitleView.style(builder: (ExtendableStyleBuilder<GratusClubSummaryTitleView>.() -> Unit)) {
  GratusClubSummaryTitleViewStyleApplier(this).apply {
    val styleBuilder = ExtendableStyleBuilder<GratusClubSummaryTitleView>()
    styleBuilder.builder()
    apply(styleBuilder.build())
  }
}

public fun GratusClubSummaryTitleView.style(attrs: AttributeSet?) {
  // The attribute set is usually the one a view receives when it is inflated from XML.
  GratusClubSummaryTitleViewStyleApplier(this).apply(attrs)
}
