package com.torrenor.gratus.ui.beldetro.beldetroComposeBox

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.widget.doAfterTextChanged
import com.torrenor.gratus.databinding.CustomBeldetroComposeBoxBinding

/**
 * The chat compose box: a text field with a send button that shows once there is text. The
 * typed text goes to the send listener and the field is cleared.
 */
class BeldeTroComposeBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val binding: CustomBeldetroComposeBoxBinding =
        CustomBeldetroComposeBoxBinding.inflate(LayoutInflater.from(context), this, true)

    private var onSendListener: (String) -> Unit = {}

    init {
        binding.ivSend.visibility = View.GONE
        binding.etComposeBox.doAfterTextChanged {
            binding.ivSend.visibility = if (it.isNullOrBlank()) View.GONE else View.VISIBLE
        }
        binding.ivSend.setOnClickListener {
            val text = binding.etComposeBox.text?.toString()?.trim().orEmpty()
            if (text.isNotEmpty()) {
                onSendListener(text)
                binding.etComposeBox.setText("")
            }
        }
    }

    fun setOnSendListener(listener: (String) -> Unit) {
        onSendListener = listener
    }

    /**
     * Puts a text into the field, as a draft the member can send or change.
     */
    fun setText(text: String) {
        binding.etComposeBox.setText(text)
        binding.etComposeBox.setSelection(text.length)
    }
}
