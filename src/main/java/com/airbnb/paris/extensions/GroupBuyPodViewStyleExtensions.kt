/*
 * Kotlin extensions that let GroupBuyPodView be styled with the Paris library. A builder lambda is
 * run on a new ExtendableStyleBuilder to make a Style. Each style overload then hands a Style, a
 * style resource or attributes to a new GroupBuyPodViewStyleApplier wrapped around the receiver
 * view.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.GroupBuyPodView
import com.torrenor.gratus.epoxy.GroupBuyPodViewStyleApplier

fun groupBuyPodViewStyle(builder: ExtendableStyleBuilder<GroupBuyPodView>.() -> Unit) : Style {
    return ExtendableStyleBuilder<GroupBuyPodView>().apply(builder).build()
}

fun ExtendableStyleBuilder<GroupBuyPodView>.addDefault() {
    // The default style is built on its own by the applier's StyleBuilder and added as one whole
    // Style at this point in the chain.
    add(GroupBuyPodViewStyleApplier.StyleBuilder().addDefault().build())
}

fun GroupBuyPodView.style (style: Style) {
    GroupBuyPodViewStyleApplier(this).apply(style)
}

fun GroupBuyPodView.style (@StyleRes styleRes: Int) {
    GroupBuyPodViewStyleApplier(this).apply(styleRes)
}

fun GroupBuyPodView.style (attrs: AttributeSet?) {
    GroupBuyPodViewStyleApplier(this).apply(attrs)
}

inline fun GroupBuyPodView.style(builder: ExtendableStyleBuilder<GroupBuyPodView>.() -> Unit)= GroupBuyPodViewStyleApplier(this).apply(ExtendableStyleBuilder<GroupBuyPodView>().apply(builder).build())
