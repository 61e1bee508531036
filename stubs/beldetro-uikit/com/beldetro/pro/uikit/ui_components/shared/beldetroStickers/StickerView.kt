// Stand-in for the chat UI kit's StickerView: the sticker panel of the message list layout (no stickers are kept here).
package com.beldetro.pro.uikit.ui_components.shared.beldetroStickers

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class StickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr)
