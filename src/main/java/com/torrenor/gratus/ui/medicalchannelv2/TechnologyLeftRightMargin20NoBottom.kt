/*
 * Applies v.dp(20) margins to the left, top and right while forcing the bottom margin to zero, for
 * views with MarginLayoutParams.
 */
package com.torrenor.gratus.ui.medicalchannelv2

import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.compose.dp

object TechnologyLeftRightMargin20NoBottom : (View) -> Unit {
  override fun invoke(v: View) {
    v.dp(20).let { m ->
      v.layoutParams = (v.layoutParams as? ViewGroup.MarginLayoutParams)?.also {
        it.leftMargin = m
        it.topMargin = m
        it.bottomMargin = 0
        it.rightMargin = m
      }
    }
  }
}
