/*
 * Paris style extensions for GroupBuyUsersView. A Style is built from a builder lambda, with
 * addDefault available inside it. The style overloads apply a Style, a resource id or an
 * AttributeSet by giving them to a GroupBuyUsersViewStyleApplier made around the view for that
 * call.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.GroupBuyUsersView
import com.torrenor.gratus.epoxy.GroupBuyUsersViewStyleApplier

fun groupBuyUsersViewStyle(builder: ExtendableStyleBuilder<GroupBuyUsersView>.() -> Unit) : Style {
    return ExtendableStyleBuilder<GroupBuyUsersView>().apply(builder).build()
}

fun ExtendableStyleBuilder<GroupBuyUsersView>.addDefault() {
    add(GroupBuyUsersViewStyleApplier.StyleBuilder().addDefault().build())
}

fun GroupBuyUsersView.style (style: Style) {
    GroupBuyUsersViewStyleApplier(this).apply(style)
}

fun GroupBuyUsersView.style (@StyleRes styleRes: Int) {
    GroupBuyUsersViewStyleApplier(this).apply(styleRes)
}

fun GroupBuyUsersView.style (attrs: AttributeSet?) {
    GroupBuyUsersViewStyleApplier(this).apply(attrs)
}

/**
 * Does the same as groupBuyUsersViewStyle followed by style(Style), in one call. Because the
 * function is inline, the lambda is inlined at the call site.
 */
inline fun GroupBuyUsersView.style(builder: ExtendableStyleBuilder<GroupBuyUsersView>.() -> Unit)= GroupBuyUsersViewStyleApplier(this).apply(ExtendableStyleBuilder<GroupBuyUsersView>().apply(builder).build())
