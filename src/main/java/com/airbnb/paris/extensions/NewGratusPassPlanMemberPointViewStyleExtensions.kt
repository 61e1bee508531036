/*
 * Paris styling entry points for NewGratusPassPlanMemberPointView, all passing through
 * NewGratusPassPlanMemberPointViewStyleApplier. A caller can describe a style up front with
 * newGratusPassPlanMemberPointViewStyle and apply the result later. The view can also be styled at
 * once from a resource id, an AttributeSet or a builder lambda.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.NewGratusPassPlanMemberPointView
import com.torrenor.gratus.epoxy.NewGratusPassPlanMemberPointViewStyleApplier

fun ExtendableStyleBuilder<NewGratusPassPlanMemberPointView>.addDefault() {
    add(NewGratusPassPlanMemberPointViewStyleApplier.StyleBuilder().addDefault().build())
}

inline fun newGratusPassPlanMemberPointViewStyle(
    builder: ExtendableStyleBuilder<NewGratusPassPlanMemberPointView>.() -> Unit
): Style {
    return ExtendableStyleBuilder<NewGratusPassPlanMemberPointView>().apply(builder).build()
}

fun NewGratusPassPlanMemberPointView.style(style: Style) {
    NewGratusPassPlanMemberPointViewStyleApplier(this).apply(style)
}

fun NewGratusPassPlanMemberPointView.style(@StyleRes styleRes: Int) {
    NewGratusPassPlanMemberPointViewStyleApplier(this).apply(styleRes)
}

fun NewGratusPassPlanMemberPointView.style(attrs: AttributeSet?) {
    NewGratusPassPlanMemberPointViewStyleApplier(this).apply(attrs)
}

/**
 * Does in one step what newGratusPassPlanMemberPointViewStyle followed by style(Style) does: it
 * runs the lambda on an empty builder, builds the Style, then applies it.
 */
fun NewGratusPassPlanMemberPointView.style(builder: ExtendableStyleBuilder<NewGratusPassPlanMemberPointView>.() -> Unit) {
    NewGratusPassPlanMemberPointViewStyleApplier(this).apply(ExtendableStyleBuilder<NewGratusPassPlanMemberPointView>().apply(builder).build())
}
