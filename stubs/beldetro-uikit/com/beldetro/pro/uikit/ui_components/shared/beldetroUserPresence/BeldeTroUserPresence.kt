// Stand-in for the chat UI kit's BeldeTroUserPresence: the presence dot of the conversation list item layout.
package com.beldetro.pro.uikit.ui_components.shared.beldetroUserPresence

import android.content.Context
import android.util.AttributeSet
import android.view.View

class BeldeTroUserPresence @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr)
