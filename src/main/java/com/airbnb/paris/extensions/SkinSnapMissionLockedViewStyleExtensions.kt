/*
 * Connects SkinSnapMissionLockedView to its Paris style applier for Kotlin code.
 * skinSnapMissionLockedViewStyle turns a builder lambda into a reusable Style, and addDefault lets
 * such a lambda pull in the applier's defaults. The style overloads apply a Style, a resource, an
 * attribute set or a lambda through an applier made for each call.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.SkinSnapMissionLockedView
import com.torrenor.gratus.epoxy.SkinSnapMissionLockedViewStyleApplier

fun ExtendableStyleBuilder<SkinSnapMissionLockedView>.addDefault() {
    SkinSnapMissionLockedViewStyleApplier.StyleBuilder().addDefault().build().let {
        this.add(it)
    }
}

fun skinSnapMissionLockedViewStyle(builder: ExtendableStyleBuilder<SkinSnapMissionLockedView>.() -> Unit): Style {
    return ExtendableStyleBuilder<SkinSnapMissionLockedView>().apply(builder).build()
}

fun SkinSnapMissionLockedView.style(style: Style) {
    SkinSnapMissionLockedViewStyleApplier(this).apply(style)
}

fun SkinSnapMissionLockedView.style(@StyleRes styleRes: Int) {
    SkinSnapMissionLockedViewStyleApplier(this).apply(styleRes)
}

fun SkinSnapMissionLockedView.style(attrs: AttributeSet?) {
    SkinSnapMissionLockedViewStyleApplier(this).apply(attrs)
}

/**
 * The lambda is applied and built here, and the resulting Style then goes through the same apply
 * path as style(Style).
 */
fun SkinSnapMissionLockedView.style(builder: ExtendableStyleBuilder<SkinSnapMissionLockedView>.() -> Unit) {
    SkinSnapMissionLockedViewStyleApplier(this).apply(ExtendableStyleBuilder<SkinSnapMissionLockedView>().apply(builder).build())
}
