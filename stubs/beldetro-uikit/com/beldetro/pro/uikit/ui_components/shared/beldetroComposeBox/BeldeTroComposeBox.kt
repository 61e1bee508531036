// Stand-in for the chat UI kit's compose box views, as the message list layouts place them: the box itself
// and its text field.
package com.beldetro.pro.uikit.ui_components.shared.beldetroComposeBox

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText

class BeldeTroComposeBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr)

class BeldeTroEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs)
