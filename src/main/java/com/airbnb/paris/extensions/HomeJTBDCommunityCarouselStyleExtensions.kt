/*
 * Extension functions that route every styling request for a HomeJTBDCommunityCarousel to a new
 * HomeJTBDCommunityCarouselStyleApplier. addDefault lets a builder start from the view's default
 * style before more attributes are added. homeJTBDCommunityCarouselStyle turns a builder block
 * into a reusable Style.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet

import androidx.annotation.StyleRes

import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.HomeJTBDCommunityCarousel
import com.torrenor.gratus.epoxy.HomeJTBDCommunityCarouselStyleApplier

/**
 * Extensions for [HomeJTBDCommunityCarouselStyleApplier.StyleBuilder]
 */

fun ExtendableStyleBuilder<HomeJTBDCommunityCarousel>.addDefault() {
  add(HomeJTBDCommunityCarouselStyleApplier.StyleBuilder().addDefault().build())
}

fun homeJTBDCommunityCarouselStyle(builder: ExtendableStyleBuilder<HomeJTBDCommunityCarousel>.() -> Unit): Style  {
  return ExtendableStyleBuilder<HomeJTBDCommunityCarousel>().also(builder).build()
}

/**
 * Extensions for [HomeJTBDCommunityCarouselStyleApplier]
 */

fun HomeJTBDCommunityCarousel.style(style: Style) {
  HomeJTBDCommunityCarouselStyleApplier(this).apply(style)
}

fun HomeJTBDCommunityCarousel.style(@StyleRes styleRes: Int) {
  HomeJTBDCommunityCarouselStyleApplier(this).apply(styleRes)
}

fun HomeJTBDCommunityCarousel.style(attrs: AttributeSet?) {
  // The parameter is nullable, so a view constructor can pass its attrs through unchanged.
  HomeJTBDCommunityCarouselStyleApplier(this).apply(attrs)
}

fun HomeJTBDCommunityCarousel.style(builder: ExtendableStyleBuilder<HomeJTBDCommunityCarousel>.() -> Unit) {
  HomeJTBDCommunityCarouselStyleApplier(this).apply(ExtendableStyleBuilder<HomeJTBDCommunityCarousel>().also(builder).build())
}
