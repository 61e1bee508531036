/*
 * Builds a home list row for Epoxy that shows a title, a description, an action button and a
 * Glide-loaded image from a bound layout. Each model property goes to one setter that fills one
 * child view. Blank text hides that child instead of leaving an empty gap. An optional flag adds a
 * one-shot layout listener that sets the description's line limit after layout.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderHomeMedicalLeftImageItemBinding
import kotlin.math.max

@Styleable
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, fullSpan = false)
class HomeMedicalLeftImageItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        @com.airbnb.paris.annotations.Style
        @StyleRes
        val defaultStyle: Int = R.style.Base_Styleable
    }

    private val binding = ViewHolderHomeMedicalLeftImageItemBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setButtonName(btnName: String) {
        // Blank means empty or whitespace only. The old text stays in the hidden button until a
        // non-blank name arrives.
        if (btnName.isNotBlank()) {
            binding.tvButton.text = btnName
            binding.tvButton.visibility = View.VISIBLE
        } else {
            binding.tvButton.visibility = View.GONE
        }
    }

    /**
     * Only the button gets the listener, not the whole row, and passing null clears it.
     */
    @CallbackProp
    fun setClickListener(clickListener: OnClickListener?) {
        binding.tvButton.setOnClickListener(clickListener)
    }

    @ModelProp
    fun setDesc(desc: CharSequence) {
        if (desc.isNotBlank()) {
            binding.tvDesc.text = desc
            binding.tvDesc.visibility = View.VISIBLE
        } else {
            binding.tvDesc.visibility = View.GONE
        }
    }

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        Glide.with(this)
            .load(imageUrl)
            .into(binding.ivImg)
    }

    @ModelProp
    fun setTitle(title: CharSequence) {
        if (title.isNotBlank()) {
            binding.tvName.text = title
            binding.tvName.visibility = View.VISIBLE
        } else {
            binding.tvName.visibility = View.GONE
        }
    }

    @CallbackProp
    fun setViewTreeObserver(isEnable: Boolean?) {
        // Null and false add nothing and leave the current maxLines unchanged. Each true call adds
        // another listener.
        if (isEnable == true) {
            binding.tvDesc.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val lineHeight = binding.tvDesc.lineHeight
                    // Integer division rounds down, so a 150 px tall view with 40 px lines gives a
                    // count of 3.
                    val lineCount = binding.tvDesc.height / lineHeight

                    // At least two lines are always allowed, so a 60 px view with 40 px lines
                    // (count 1) still gets maxLines 2.
                    binding.tvDesc.maxLines = max(2, lineCount)
                    // Because the listener removes itself, the sizing runs once, on the first
                    // global layout after the call.
                    binding.tvDesc.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

}
