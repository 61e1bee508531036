// Stand-in for the chat UI kit's BeldeTroSmartReply: the row of suggested replies in the message list layouts (none are suggested here).
package com.beldetro.pro.uikit.ui_components.shared.beldetroSmartReplies

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class BeldeTroSmartReply @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr)
