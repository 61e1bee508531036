// Stand-in for the chat UI kit's BeldeTroConversation: the list of conversations in the chat screens' layouts.
package com.beldetro.pro.uikit.ui_components.shared.beldetroConversations

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class BeldeTroConversation @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr)
