package com.torrenor.gratus.widget.listener

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Item touch listener that lets a pager's recycler view be swiped only in the allowed direction.
 * RIGHT lets the finger move right only, back to the previous page.
 */
class SwipeControlTouchListener : RecyclerView.OnItemTouchListener {

    enum class SwipeDirection { ALL, RIGHT }

    private var direction = SwipeDirection.ALL
    private var startX = 0f

    fun setSwipeDirection(direction: SwipeDirection) {
        this.direction = direction
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> startX = e.x
            MotionEvent.ACTION_MOVE -> return direction == SwipeDirection.RIGHT && e.x < startX
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
