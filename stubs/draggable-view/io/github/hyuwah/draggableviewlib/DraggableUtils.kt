// Stand-in for DraggableView's DraggableUtils: starts making a view draggable.
package io.github.hyuwah.draggableviewlib

import android.view.View

object DraggableUtils {
    @JvmStatic
    fun <T : View> setupDraggable(view: T): DraggableView.Builder<T> = DraggableView.Builder(view)
}
