/*
 * Adds Paris styling entry points for SkinSnapMissionUnlockedTitleView. A style can arrive
 * prebuilt, as a style resource, as XML attributes, or as a builder lambda that
 * skinSnapMissionUnlockedTitleViewStyle builds on a fresh ExtendableStyleBuilder. Whichever form
 * arrives, a new SkinSnapMissionUnlockedTitleViewStyleApplier bound to the view does the applying.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.SkinSnapMissionUnlockedTitleView
import com.torrenor.gratus.epoxy.SkinSnapMissionUnlockedTitleViewStyleApplier

/**
 * Adds the default style for [com.torrenor.gratus.epoxy.SkinSnapMissionUnlockedTitleView] to the current style.
 */
fun ExtendableStyleBuilder<SkinSnapMissionUnlockedTitleView>.addDefault() {
  add(SkinSnapMissionUnlockedTitleViewStyleApplier.StyleBuilder().addDefault().build())
}

/**
 * Builds a style for [com.torrenor.gratus.epoxy.SkinSnapMissionUnlockedTitleView].
 */
fun skinSnapMissionUnlockedTitleViewStyle(builder: ExtendableStyleBuilder<SkinSnapMissionUnlockedTitleView>.() -> Unit): Style = ExtendableStyleBuilder<SkinSnapMissionUnlockedTitleView>().apply(builder).build()

inline fun SkinSnapMissionUnlockedTitleView.style(style: Style) {
  SkinSnapMissionUnlockedTitleViewStyleApplier(this).apply(style)
}

inline fun SkinSnapMissionUnlockedTitleView.style(@StyleRes styleRes: Int) {
  SkinSnapMissionUnlockedTitleViewStyleApplier(this).apply(styleRes)
}

/**
 * A bare null argument to style resolves to this overload, since AttributeSet? is the only
 * nullable parameter type among the four.
 */
inline fun SkinSnapMissionUnlockedTitleView.style(attrs: AttributeSet?) {
  SkinSnapMissionUnlockedTitleViewStyleApplier(this).apply(attrs)
}

inline fun SkinSnapMissionUnlockedTitleView.style(noinline builder: ExtendableStyleBuilder<SkinSnapMissionUnlockedTitleView>.() -> Unit) {
  SkinSnapMissionUnlockedTitleViewStyleApplier(this).apply(skinSnapMissionUnlockedTitleViewStyle(builder))
}
