/*
 * Extension functions that style a HomeCampaignOfferItemView through its generated
 * HomeCampaignOfferItemViewStyleApplier. The four style overloads differ only in where the style
 * comes from: a built Style, a style resource, an AttributeSet or a builder block. Each overload
 * creates a new applier for that single call.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet

import androidx.annotation.StyleRes

import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.HomeCampaignOfferItemView
import com.torrenor.gratus.epoxy.HomeCampaignOfferItemViewStyleApplier

/**
 * Extensions for [HomeCampaignOfferItemViewStyleApplier.StyleBuilder]
 */

fun ExtendableStyleBuilder<HomeCampaignOfferItemView>.addDefault() {
  add(HomeCampaignOfferItemViewStyleApplier.StyleBuilder().addDefault().build())
}

fun homeCampaignOfferItemViewStyle(builder: ExtendableStyleBuilder<HomeCampaignOfferItemView>.() -> Unit): Style  {
  // also runs the block with the new builder as receiver and returns that same builder, so build()
  // sees every attribute the block set.
  return ExtendableStyleBuilder<HomeCampaignOfferItemView>().also(builder).build()
}

/**
 * Extensions for [HomeCampaignOfferItemViewStyleApplier]
 */

fun HomeCampaignOfferItemView.style(style: Style) {
  HomeCampaignOfferItemViewStyleApplier(this).apply(style)
}

fun HomeCampaignOfferItemView.style(@StyleRes styleRes: Int) {
  HomeCampaignOfferItemViewStyleApplier(this).apply(styleRes)
}

fun HomeCampaignOfferItemView.style(attrs: AttributeSet?) {
  HomeCampaignOfferItemViewStyleApplier(this).apply(attrs)
}

fun HomeCampaignOfferItemView.style(builder: ExtendableStyleBuilder<HomeCampaignOfferItemView>.() -> Unit) {
  HomeCampaignOfferItemViewStyleApplier(this).apply(ExtendableStyleBuilder<HomeCampaignOfferItemView>().also(builder).build())
}
