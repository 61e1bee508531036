// Stand-in for the chat UI kit's BeldeTroReceiptsList: the list of read receipts in the message information layout.
package com.beldetro.pro.uikit.ui_components.messages.message_information.message_receipts

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class BeldeTroReceiptsList @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr)
