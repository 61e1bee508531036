/*
 * Builds an Epoxy home row that fills a bound layout's title, description, button and Glide-loaded
 * image from model properties. Each text setter hides its view when given blank text and shows it
 * otherwise. When the observer flag is true, a listener waits for the next layout and then caps
 * the description's lines from its measured height.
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
import com.torrenor.gratus.databinding.ViewHolderHomeMedicalRightImageItemBinding
import kotlin.math.max

@Styleable
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, fullSpan = false)
class HomeMedicalRightImageItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        @com.airbnb.paris.annotations.Style
        @StyleRes
        val defaultStyle: Int = R.style.Base_Styleable
    }

    private val binding = ViewHolderHomeMedicalRightImageItemBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setButtonName(btnName: String) {
        // Whitespace-only names also hide the button, and the previous text is kept while it is
        // hidden.
        if (btnName.isNotBlank()) {
            binding.tvButton.text = btnName
            binding.tvButton.visibility = View.VISIBLE
        } else {
            binding.tvButton.visibility = View.GONE
        }
    }

    @CallbackProp
    fun setClickListener(clickListener: OnClickListener?) {
        // The click target is the button alone, and null removes any earlier listener.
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
        // Glide loads the URL asynchronously, and the image appears once the load completes.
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
        // Only an explicit true registers a listener. Every such call registers a new one.
        if (isEnable == true) {
            binding.tvDesc.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

                override fun onGlobalLayout() {
                    val lineHeight = binding.tvDesc.lineHeight
                    // Height divided by line height, truncated: 100 px over 30 px lines gives 3.
                    val lineCount = binding.tvDesc.height / lineHeight

                    // Lines are never capped below 2. With the 100/30 case, the cap is 3.
                    binding.tvDesc.maxLines = max(2, lineCount)
                    // The listener detaches after its first run, so later layouts keep the cap it
                    // set.
                    binding.tvDesc.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

}
