// Stand-in for the chat UI kit's BeldeTroBadgeCount: the unread count shown as text in the chat screens' layouts.
package com.beldetro.pro.uikit.ui_components.shared.beldetroBadgeCount

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class BeldeTroBadgeCount @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)
