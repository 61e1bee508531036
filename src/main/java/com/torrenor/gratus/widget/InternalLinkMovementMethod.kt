package com.torrenor.gratus.widget

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Link handling for text with URL spans: a tapped link's URL goes to onLinkClick instead of being
 * opened by the system. Touches outside links behave as in LinkMovementMethod.
 */
class InternalLinkMovementMethod(
    private val onLinkClick: ((String) -> Unit)?
) : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val offset = layout.getOffsetForHorizontal(line, x.toFloat())
            val link = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
            if (link != null) {
                onLinkClick?.invoke(link.url)
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
