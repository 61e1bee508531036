package com.torrenor.gratus.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.AttrRes

/** Holds the meeting's video list, so showing or hiding this layout shows or hides the list. */
class MobileRTCVideoLayout @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  fun setContentView(view: View) {
    if (view.parent === this) return
    (view.parent as? ViewGroup)?.removeView(view)
    removeAllViews()
    addView(view)
  }
}
