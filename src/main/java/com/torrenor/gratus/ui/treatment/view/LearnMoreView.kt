/*
 * Full-width Epoxy item view with a background image, a description and an optional "more" button.
 * The button's label, visibility and click callback all come from model props, and the listener is
 * removed when the view is recycled.
 */
package com.torrenor.gratus.ui.treatment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewTreatmentDetailLearnMoreBinding

@Styleable
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, fullSpan = false)
class LearnMoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewTreatmentDetailLearnMoreBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setImageUrl(imageUrl: String?) {
        runCatching {
            Glide.with(this).load(imageUrl).into(binding.ivBg)
        }
    }

    @ModelProp
    fun setDesc(html: CharSequence) {
        binding.tvDesc.text = html
    }

    @ModelProp
    fun setBtnTitle(title: String) {
        // A blank title, such as an empty or whitespace-only string, hides the button instead of
        // showing an empty label.
        if (title.isNotBlank()) {
            binding.tvMore.text = title
            binding.tvMore.visibility = View.VISIBLE
        } else {
            binding.tvMore.visibility = View.GONE
        }
    }

    @ModelProp
    fun setBtnVisible(visible: Boolean) {
        // This writes the same visibility that setBtnTitle sets, so when both props are bound, the
        // one applied last decides whether the button shows.
        binding.tvMore.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @CallbackProp
    fun setMoreClickListener(clickListener: View.OnClickListener?) {
        binding.tvMore.setOnClickListener(clickListener)
    }

    @OnViewRecycled
    fun clear() {
        // Dropping the listener on recycle keeps a reused view from firing the previous model's
        // callback.
        binding.tvMore.setOnClickListener(null)
    }

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable
    }
}
