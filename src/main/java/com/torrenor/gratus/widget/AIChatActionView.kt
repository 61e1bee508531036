package com.torrenor.gratus.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.AttrRes

/** The AI chat entry; the count of unread AI chat messages on its badge is shared by every instance. */
class AIChatActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private var badgeCount = 0

        /** Called once the chat is opened: its messages count as read. */
        fun resetBadgeCount() {
            badgeCount = 0
        }
    }
}
