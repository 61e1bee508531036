/*
 * Wraps a terms checkbox layout in a FrameLayout, takes its label from an optional XML attribute
 * and reports whether the box is ticked.
 */
package com.torrenor.gratus.page.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewTncCheckBoxBinding

class CheckBoxCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var binding: ViewTncCheckBoxBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaching to this view puts the checkbox and label under the FrameLayout.
        binding = ViewTncCheckBoxBinding.inflate(inflater, this, true)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CheckBoxCustomView)
        if (attributes.hasValue(R.styleable.CheckBoxCustomView_cbcv_text)) {
            // getText keeps any styling in the string resource, unlike getString.
            binding.tvTnC.text = attributes.getText(R.styleable.CheckBoxCustomView_cbcv_text)
        }
        attributes.recycle()
    }

    /**
     * Reads the checkbox state on each call, so the answer always matches what the user sees.
     */
    fun isAccept(): Boolean {
        return binding.cbAccept.isChecked
    }
}
