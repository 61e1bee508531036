/*
 * Gives SkinSnapMissionUnlockedRewardView a Kotlin styling API on top of Paris. addDefault pulls
 * the view's default style into any builder, skinSnapMissionUnlockedRewardViewStyle turns a
 * builder lambda into a Style, and each style overload wraps the receiver in a new
 * SkinSnapMissionUnlockedRewardViewStyleApplier and applies one source to it. The lambda overload
 * runs through that same factory, so a lambda style and a prebuilt Style are built the same way.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.SkinSnapMissionUnlockedRewardView
import com.torrenor.gratus.epoxy.SkinSnapMissionUnlockedRewardViewStyleApplier

/**
 * Adds the default style for [com.torrenor.gratus.epoxy.SkinSnapMissionUnlockedRewardView] to the current style.
 */
fun ExtendableStyleBuilder<SkinSnapMissionUnlockedRewardView>.addDefault() {
  // The default is built as a separate Style by the applier's own StyleBuilder, then added whole
  // to the receiver builder.
  add(SkinSnapMissionUnlockedRewardViewStyleApplier.StyleBuilder().addDefault().build())
}

/**
 * Builds a style for [com.torrenor.gratus.epoxy.SkinSnapMissionUnlockedRewardView].
 */
fun skinSnapMissionUnlockedRewardViewStyle(builder: ExtendableStyleBuilder<SkinSnapMissionUnlockedRewardView>.() -> Unit): Style = ExtendableStyleBuilder<SkinSnapMissionUnlockedRewardView>().apply(builder).build()

inline fun SkinSnapMissionUnlockedRewardView.style(style: Style) {
  SkinSnapMissionUnlockedRewardViewStyleApplier(this).apply(style)
}

inline fun SkinSnapMissionUnlockedRewardView.style(@StyleRes styleRes: Int) {
  SkinSnapMissionUnlockedRewardViewStyleApplier(this).apply(styleRes)
}

inline fun SkinSnapMissionUnlockedRewardView.style(attrs: AttributeSet?) {
  SkinSnapMissionUnlockedRewardViewStyleApplier(this).apply(attrs)
}

inline fun SkinSnapMissionUnlockedRewardView.style(noinline builder: ExtendableStyleBuilder<SkinSnapMissionUnlockedRewardView>.() -> Unit) {
  SkinSnapMissionUnlockedRewardViewStyleApplier(this).apply(skinSnapMissionUnlockedRewardViewStyle(builder))
}
