/*
 * A FrameLayout that inflates the SpaceWS layout into itself when built, so placing it in XML
 * shows that layout's views as its children.
 */
package com.torrenor.gratus.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torrenor.gratus.databinding.SpaceWSBinding

class SpaceWS @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = SpaceWSBinding.inflate(LayoutInflater.from(context), this, true)
}
