package com.torrenor.gratus.widget.realtimeblurview

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Frosted layer laid over other views: it covers them with a mostly opaque white so locked
 * content beneath cannot be read while its shapes still show through faintly.
 */
class RealtimeBlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    init {
        setBackgroundColor(0xE6FFFFFF.toInt())
    }
}
