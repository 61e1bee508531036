/*
 * Gives IBS2025PurchaseHistoryItemView four ways to take a style: a ready Style, a style resource
 * id, an XML AttributeSet or a builder lambda. Each one wraps the view in an
 * IBS2025PurchaseHistoryItemViewStyleApplier and passes the input to that applier's apply. The
 * builder functions build a Style with addDefault and other additions, and then either apply it at
 * once or return it for later use.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.IBS2025PurchaseHistoryItemView
import com.torrenor.gratus.epoxy.IBS2025PurchaseHistoryItemViewStyleApplier

/**
 * Applies a programmatic style
 */
infix fun IBS2025PurchaseHistoryItemView.style(style: Style) {
  // Each call creates its own applier around this view and does not keep it.
  IBS2025PurchaseHistoryItemViewStyleApplier(this).apply(style)
}

/**
 * Apply a style resource
 */
infix fun IBS2025PurchaseHistoryItemView.style(@StyleRes styleRes: Int) {
  IBS2025PurchaseHistoryItemViewStyleApplier(this).apply(styleRes)
}

/**
 * Inline apply XML attrs
 */
fun IBS2025PurchaseHistoryItemView.style(attrs: AttributeSet?) {
  IBS2025PurchaseHistoryItemViewStyleApplier(this).apply(attrs)
}

/**
 * Builder-lambda version
 */
infix fun IBS2025PurchaseHistoryItemView.style(init: ExtendableStyleBuilder<IBS2025PurchaseHistoryItemView>.() -> Unit) {
  // init runs on an empty builder before build, so the applied Style holds only what init added.
  IBS2025PurchaseHistoryItemViewStyleApplier(this).apply(ExtendableStyleBuilder<IBS2025PurchaseHistoryItemView>().apply(init).build())
}

/**
 * Adds the default styling
 */
fun ExtendableStyleBuilder<IBS2025PurchaseHistoryItemView>.addDefault() {
  add(IBS2025PurchaseHistoryItemViewStyleApplier.StyleBuilder().addDefault().build())
}

/**
 * Create a style programmatically
 */
fun iBS2025PurchaseHistoryItemViewStyle(init: ExtendableStyleBuilder<IBS2025PurchaseHistoryItemView>.() -> Unit): Style {
  return ExtendableStyleBuilder<IBS2025PurchaseHistoryItemView>().apply(init).build()
}
