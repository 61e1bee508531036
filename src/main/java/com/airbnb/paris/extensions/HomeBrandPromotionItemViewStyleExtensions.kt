/*
 * Extension functions that let a HomeBrandPromotionItemView be styled through Paris without naming
 * its generated HomeBrandPromotionItemViewStyleApplier. Each style overload wraps the view in a
 * new applier and hands it one style source. The builder helpers produce Style values those
 * overloads accept, and the imageViewStyle overloads nest a RoundedImageView sub-style inside a
 * parent builder.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet

import androidx.annotation.StyleRes

import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.makeramen.roundedimageview.RoundedImageView
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.HomeBrandPromotionItemView
import com.torrenor.gratus.epoxy.HomeBrandPromotionItemViewStyleApplier

/**
 * Extensions for [HomeBrandPromotionItemViewStyleApplier.StyleBuilder]
 */

fun ExtendableStyleBuilder<HomeBrandPromotionItemView>.addDefault() {
  // A fresh StyleBuilder gathers the view's default style, and that style is built and added to
  // this builder alongside whatever it already holds.
  add(HomeBrandPromotionItemViewStyleApplier.StyleBuilder().addDefault().build())
}

fun homeBrandPromotionItemViewStyle(builder: ExtendableStyleBuilder<HomeBrandPromotionItemView>.() -> Unit): Style  {
  return ExtendableStyleBuilder<HomeBrandPromotionItemView>().also(builder).build()
}

/**
 * Extensions for [HomeBrandPromotionItemViewStyleApplier]
 */

fun HomeBrandPromotionItemView.style(style: Style) {
  HomeBrandPromotionItemViewStyleApplier(this).apply(style)
}

fun HomeBrandPromotionItemView.style(@StyleRes styleRes: Int) {
  HomeBrandPromotionItemViewStyleApplier(this).apply(styleRes)
}

fun HomeBrandPromotionItemView.style(attrs: AttributeSet?) {
  HomeBrandPromotionItemViewStyleApplier(this).apply(attrs)
}

fun HomeBrandPromotionItemView.style(builder: ExtendableStyleBuilder<HomeBrandPromotionItemView>.() -> Unit) {
  // The block starts from a new, empty builder, and the built Style is applied at once without
  // being stored.
  HomeBrandPromotionItemViewStyleApplier(this).apply(ExtendableStyleBuilder<HomeBrandPromotionItemView>().also(builder).build())
}

// The image view's style is stored under the first attribute of the HomeBrandPromotionItemView styleable.
fun ExtendableStyleBuilder<out HomeBrandPromotionItemView>.imageViewStyle(@StyleRes value: Int) {
  builder.putStyle(R.styleable.HomeBrandPromotionItemView[0], value)
}

fun ExtendableStyleBuilder<out HomeBrandPromotionItemView>.imageViewStyle(value: Style) {
  builder.putStyle(R.styleable.HomeBrandPromotionItemView[0], value)
}

fun ExtendableStyleBuilder<out HomeBrandPromotionItemView>.imageViewStyle(init: ExtendableStyleBuilder<RoundedImageView>.() -> Unit) {
  // The block configures a RoundedImageView builder of its own, and its built Style goes in under
  // the same key as the two overloads above.
  builder.putStyle(R.styleable.HomeBrandPromotionItemView[0], ExtendableStyleBuilder<RoundedImageView>().apply(init).build())
}
