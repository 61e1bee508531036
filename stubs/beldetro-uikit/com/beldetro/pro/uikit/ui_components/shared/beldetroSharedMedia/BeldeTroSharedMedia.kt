// Stand-in for the chat UI kit's BeldeTroSharedMedia: the shared media panel of the user and group detail layouts.
package com.beldetro.pro.uikit.ui_components.shared.beldetroSharedMedia

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class BeldeTroSharedMedia @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr)
