/*
 * Provides Paris styling for GratusPassPlanPrivilegeView. The builder functions assemble a Style,
 * and the view style overloads hand a resource id, attributes, a Style, or a lambda-built Style to
 * a new GratusPassPlanPrivilegeViewStyleApplier.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.GratusPassPlanPrivilegeView
import com.torrenor.gratus.epoxy.GratusPassPlanPrivilegeViewStyleApplier

/**
 * Builds the applier's default style with its own StyleBuilder and adds the finished Style as one
 * entry of this builder.
 */
fun ExtendableStyleBuilder<GratusPassPlanPrivilegeView>.addDefault() {
    add(GratusPassPlanPrivilegeViewStyleApplier.StyleBuilder().addDefault().build())
}

/**
 * The StyleRes annotation lets lint flag resource ids that are not styles.
 */
fun GratusPassPlanPrivilegeView.style(@StyleRes styleRes: Int) {
    GratusPassPlanPrivilegeViewStyleApplier(this).apply(styleRes)
}

fun GratusPassPlanPrivilegeView.style(attrs: AttributeSet?) {
    GratusPassPlanPrivilegeViewStyleApplier(this).apply(attrs)
}

fun gratusPassPlanPrivilegeViewStyle(builder: ExtendableStyleBuilder<GratusPassPlanPrivilegeView>.() -> Unit): Style {
    return ExtendableStyleBuilder<GratusPassPlanPrivilegeView>().apply(builder).build()
}

fun GratusPassPlanPrivilegeView.style(style: Style) {
    GratusPassPlanPrivilegeViewStyleApplier(this).apply(style)
}

fun GratusPassPlanPrivilegeView.style(builder: ExtendableStyleBuilder<GratusPassPlanPrivilegeView>.() -> Unit) {
    GratusPassPlanPrivilegeViewStyleApplier(this).apply(ExtendableStyleBuilder<GratusPassPlanPrivilegeView>().apply(builder).build())
}
