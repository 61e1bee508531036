// Stand-in for DraggableView's DraggableView: lets the user drag a view within its parent; when let go, a
// STICKY_XY view moves to the nearest side of the parent, animated if asked. A touch that does not move
// clicks the view as before.
package io.github.hyuwah.draggableviewlib

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.hypot

class DraggableView<T : View> internal constructor(val view: T, private val mode: Mode, private val animated: Boolean) {
    /**
     * This stub's Mode has only NON_STICKY and STICKY_XY, while the DraggableView library's Mode
     * also offers STICKY_X and STICKY_Y, which on release stick the view only to the left or right
     * side, or only to the top or bottom.
     */
    enum class Mode {
        NON_STICKY,
        STICKY_XY
    }

    class Builder<T : View>(private val view: T) {
        private var mode = Mode.NON_STICKY
        private var animated = true

        fun setStickyMode(mode: Mode): Builder<T> = apply { this.mode = mode }

        fun setAnimated(animated: Boolean): Builder<T> = apply { this.animated = animated }

        fun build(): DraggableView<T> = DraggableView(view, mode, animated)
    }

    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    init {
        val slop = ViewConfiguration.get(view.context).scaledTouchSlop
        view.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX - v.x
                    downY = event.rawY - v.y
                    dragging = false
                }
                MotionEvent.ACTION_MOVE -> {
                    if (!dragging && hypot(event.rawX - downX - v.x, event.rawY - downY - v.y) > slop) {
                        dragging = true
                    }
                    if (dragging) {
                        v.x = event.rawX - downX
                        v.y = event.rawY - downY
                    }
                }
                MotionEvent.ACTION_UP -> if (dragging) settle(v) else v.performClick()
                MotionEvent.ACTION_CANCEL -> if (dragging) settle(v)
            }
            true
        }
    }

    private fun settle(v: View) {
        val parent = v.parent as? View ?: return
        val maxX = (parent.width - v.width).toFloat().coerceAtLeast(0f)
        val maxY = (parent.height - v.height).toFloat().coerceAtLeast(0f)
        var x = v.x.coerceIn(0f, maxX)
        var y = v.y.coerceIn(0f, maxY)
        if (mode == Mode.STICKY_XY) {
            when (minOf(x, maxX - x, y, maxY - y)) {
                x -> x = 0f
                maxX - x -> x = maxX
                y -> y = 0f
                else -> y = maxY
            }
        }
        if (animated) {
            v.animate().x(x).y(y).setDuration(200).start()
        } else {
            v.x = x
            v.y = y
        }
    }
}
