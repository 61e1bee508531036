// Stand-in for the chat UI kit's BeldeTroCalls: the list of calls in the call screens' layouts.
package com.beldetro.pro.uikit.ui_components.shared.beldetroCalls

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class BeldeTroCalls @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr)
