/*
 * Sets the side margins to zero, the top to view.dp(9) and the bottom to view.dp(32), then
 * reassigns layoutParams; other param types are left alone.
 */
package com.torrenor.gratus.ui.classpassmembership

import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.compose.dp

object ViewMarginAdjuster : (View) -> Unit {
  override fun invoke(view: View) {
    view.layoutParams?.let {
      if (it is ViewGroup.MarginLayoutParams) {
        it.setMargins(0, view.dp(9), 0, view.dp(32))
        view.layoutParams = it
      }
    }
  }
}
