// Stand-in for the chat UI kit's BeldeTroAvatar: the image of a user or group in the chat screens' layouts.
package com.beldetro.pro.uikit.ui_components.shared.beldetroAvatar

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class BeldeTroAvatar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr)
