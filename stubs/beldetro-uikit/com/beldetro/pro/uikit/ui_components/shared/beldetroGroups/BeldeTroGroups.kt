// Stand-in for the chat UI kit's BeldeTroGroups: the list of groups in the group list layout.
package com.beldetro.pro.uikit.ui_components.shared.beldetroGroups

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class BeldeTroGroups @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr)
