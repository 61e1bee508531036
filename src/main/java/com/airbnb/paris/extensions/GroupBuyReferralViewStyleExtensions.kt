/*
 * Builds and applies Paris styles for GroupBuyReferralView. Styles come from a builder lambda,
 * optionally including the applier's default style. Every style overload wraps the receiver in a
 * new GroupBuyReferralViewStyleApplier and passes on its argument.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.GroupBuyReferralView
import com.torrenor.gratus.epoxy.GroupBuyReferralViewStyleApplier

/**
 * Only builds a Style. No view changes until the result is passed to style(Style).
 */
fun groupBuyReferralViewStyle(builder: ExtendableStyleBuilder<GroupBuyReferralView>.() -> Unit) : Style {
    return ExtendableStyleBuilder<GroupBuyReferralView>().apply(builder).build()
}

fun ExtendableStyleBuilder<GroupBuyReferralView>.addDefault() {
    add(GroupBuyReferralViewStyleApplier.StyleBuilder().addDefault().build())
}

fun GroupBuyReferralView.style (style: Style) {
    GroupBuyReferralViewStyleApplier(this).apply(style)
}

fun GroupBuyReferralView.style (@StyleRes styleRes: Int) {
    GroupBuyReferralViewStyleApplier(this).apply(styleRes)
}

/**
 * attrs is nullable, so an AttributeSet that may be null can be passed on without a check here.
 */
fun GroupBuyReferralView.style (attrs: AttributeSet?) {
    GroupBuyReferralViewStyleApplier(this).apply(attrs)
}

inline fun GroupBuyReferralView.style(builder: ExtendableStyleBuilder<GroupBuyReferralView>.() -> Unit)= GroupBuyReferralViewStyleApplier(this).apply(ExtendableStyleBuilder<GroupBuyReferralView>().apply(builder).build())
