/*
 * Paris styling helpers for GroupBuyProductView. groupBuyProductViewStyle turns a builder lambda
 * into a reusable Style, and addDefault lets such a lambda include the view's default style. The
 * style overloads apply a Style, a resource or an AttributeSet through a
 * GroupBuyProductViewStyleApplier made for that call.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.GroupBuyProductView
import com.torrenor.gratus.epoxy.GroupBuyProductViewStyleApplier

fun groupBuyProductViewStyle(builder: ExtendableStyleBuilder<GroupBuyProductView>.() -> Unit) : Style {
    return ExtendableStyleBuilder<GroupBuyProductView>().apply(builder).build()
}

fun ExtendableStyleBuilder<GroupBuyProductView>.addDefault() {
    add(GroupBuyProductViewStyleApplier.StyleBuilder().addDefault().build())
}

fun GroupBuyProductView.style (style: Style) {
    GroupBuyProductViewStyleApplier(this).apply(style)
}

fun GroupBuyProductView.style (@StyleRes styleRes: Int) {
    GroupBuyProductViewStyleApplier(this).apply(styleRes)
}

fun GroupBuyProductView.style (attrs: AttributeSet?) {
    GroupBuyProductViewStyleApplier(this).apply(attrs)
}

inline fun GroupBuyProductView.style(builder: ExtendableStyleBuilder<GroupBuyProductView>.() -> Unit)= GroupBuyProductViewStyleApplier(this).apply(ExtendableStyleBuilder<GroupBuyProductView>().apply(builder).build())
