/*
 * Same white vertical container as BottomMenuBarView, but it inflates the CN menu bar layout and
 * exposes that layout's binding.
 */
package com.torrenor.gratus.page.common.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.torrenor.gratus.databinding.ViewBottomMenuBarCnBinding

class BottomMenuBarViewCN @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Callers get to this layout's items through this binding.
     */
    val binding: ViewBottomMenuBarCnBinding =
        ViewBottomMenuBarCnBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(Color.WHITE)
    }

}
