/*
 * Adds Kotlin styling support for GratusPassBannerSliderView, including a nested style for its
 * WrapHeightAutoScrollViewPager. The general entry points wrap the view in a new
 * GratusPassBannerSliderViewStyleApplier. The bannerStyle overloads instead write a child style
 * into the builder, keyed by an attribute from the view's styleable array.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.GratusPassBannerSliderView
import com.torrenor.gratus.epoxy.GratusPassBannerSliderViewStyleApplier
import com.torrenor.gratus.widget.WrapHeightAutoScrollViewPager

public fun ExtendableStyleBuilder<GratusPassBannerSliderView>.addDefault() {
  add(GratusPassBannerSliderViewStyleApplier.StyleBuilder().addDefault().build())
}

public fun gratusPassBannerSliderViewStyle(
  builder: (ExtendableStyleBuilder<GratusPassBannerSliderView>.() -> Unit)
): Style {
  val styleBuilder = ExtendableStyleBuilder<GratusPassBannerSliderView>()

  styleBuilder.builder()

  return styleBuilder.build()
}

public fun GratusPassBannerSliderView.style(@StyleRes styleRes: Int) {
  GratusPassBannerSliderViewStyleApplier(this).apply(styleRes)
}

public fun GratusPassBannerSliderView.style(style: Style) {
  GratusPassBannerSliderViewStyleApplier(this).apply(style)
}

public fun GratusPassBannerSliderView.style(builder: (ExtendableStyleBuilder<GratusPassBannerSliderView>.() -> Unit)) {
  GratusPassBannerSliderViewStyleApplier(this).apply {
    val styleBuilder = ExtendableStyleBuilder<GratusPassBannerSliderView>()
    styleBuilder.builder()
    apply(styleBuilder.build())
  }
}

public fun GratusPassBannerSliderView.style(attrs: AttributeSet?) {
  GratusPassBannerSliderViewStyleApplier(this).apply(attrs)
}

public fun ExtendableStyleBuilder<out GratusPassBannerSliderView>.bannerStyle(@StyleRes resId: Int) {
  // R.styleable.GratusPassBannerSliderView is an array of attribute ids, and the style is stored
  // under its first entry. Because the receiver is declared with out, builders for subclasses of
  // the view can also call this.
  builder.putStyle(R.styleable.GratusPassBannerSliderView[0], resId)
}

public fun ExtendableStyleBuilder<out GratusPassBannerSliderView>.bannerStyle(style: Style) {
  // This overload stores a Style that is already built, under the same attribute key as the
  // resource-id overload.
  builder.putStyle(R.styleable.GratusPassBannerSliderView[0], style)
}

public fun ExtendableStyleBuilder<out GratusPassBannerSliderView>.bannerStyle(init:
    ExtendableStyleBuilder<WrapHeightAutoScrollViewPager>.() -> Unit) {
  // A separate ExtendableStyleBuilder typed for the view pager runs init, and the Style it builds
  // is stored under the same attribute key as the other two overloads.
  builder.putStyle(R.styleable.GratusPassBannerSliderView[0], ExtendableStyleBuilder<WrapHeightAutoScrollViewPager>().apply { init() }.build())
}
