// Stand-in for the chat UI kit's AudioRecordView: the recording level bars of the compose box layouts (nothing is recorded here).
package com.beldetro.pro.uikit.ui_resources.utils.audio_visualizer

import android.content.Context
import android.util.AttributeSet
import android.view.View

class AudioRecordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr)
