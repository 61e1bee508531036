/*
 * Sets the left and right margins to v.dp(8) and clears the top and bottom margins, for views
 * whose layout params hold margins.
 */
package com.torrenor.gratus.ui.medicalchannelv2

import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.compose.dp

object LeftRightMargin8 : (View) -> Unit {
  override fun invoke(v: View) {
    v.dp(8).let { m ->
      v.layoutParams = (v.layoutParams as? ViewGroup.MarginLayoutParams)?.also {
        it.leftMargin = m
        it.topMargin = 0
        it.bottomMargin = 0
        it.rightMargin = m
      }
    }
  }
}
