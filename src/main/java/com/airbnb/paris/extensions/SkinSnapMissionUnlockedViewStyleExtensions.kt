/*
 * Connects SkinSnapMissionUnlockedView to Paris styling. Every style overload is inline and
 * constructs a SkinSnapMissionUnlockedViewStyleApplier around the receiver, so call sites get the
 * applier call directly. The builder-based overload and addDefault both produce a Style first,
 * then apply it or add it as one unit.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.SkinSnapMissionUnlockedView
import com.torrenor.gratus.epoxy.SkinSnapMissionUnlockedViewStyleApplier

/**
 * Adds the default style for [com.torrenor.gratus.epoxy.SkinSnapMissionUnlockedView] to the current style.
 */
fun ExtendableStyleBuilder<SkinSnapMissionUnlockedView>.addDefault() {
  add(SkinSnapMissionUnlockedViewStyleApplier.StyleBuilder().addDefault().build())
}

/**
 * Builds a style for [com.torrenor.gratus.epoxy.SkinSnapMissionUnlockedView].
 */
fun skinSnapMissionUnlockedViewStyle(builder: ExtendableStyleBuilder<SkinSnapMissionUnlockedView>.() -> Unit): Style = ExtendableStyleBuilder<SkinSnapMissionUnlockedView>().apply(builder).build()

inline fun SkinSnapMissionUnlockedView.style(style: Style) {
  SkinSnapMissionUnlockedViewStyleApplier(this).apply(style)
}

inline fun SkinSnapMissionUnlockedView.style(@StyleRes styleRes: Int) {
  SkinSnapMissionUnlockedViewStyleApplier(this).apply(styleRes)
}

inline fun SkinSnapMissionUnlockedView.style(attrs: AttributeSet?) {
  SkinSnapMissionUnlockedViewStyleApplier(this).apply(attrs)
}

/**
 * The lambda must be noinline because it is passed on as a value to
 * skinSnapMissionUnlockedViewStyle rather than called in place.
 */
inline fun SkinSnapMissionUnlockedView.style(noinline builder: ExtendableStyleBuilder<SkinSnapMissionUnlockedView>.() -> Unit) {
  SkinSnapMissionUnlockedViewStyleApplier(this).apply(skinSnapMissionUnlockedViewStyle(builder))
}
