/*
 * Renders a group-buy product card for an Epoxy list. Each @ModelProp setter writes one value into
 * the inflated binding: image, struck-through original price, percentage, price, progress,
 * quantity and remarks. Each setter stands on its own, so the model may apply them in any order.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderGroupBuyProductBinding

@Styleable
@ModelView(fullSpan = false)
class GroupBuyProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHolderGroupBuyProductBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The flag is ORed in once at construction, so replacing the text later in
        // setOriginalPrice keeps the strike-through.
        binding.tvOriginalPrice.paintFlags = binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        // runCatching discards any exception thrown while building or starting the Glide request,
        // leaving ivProduct unchanged.
        runCatching {
            Glide.with(this)
                    .load(imageUrl)
                    .into(binding.ivProduct)
        }
    }

    @ModelProp
    fun setOriginalPrice(originalPrice: String) {
        binding.tvOriginalPrice.text = originalPrice
    }

    @ModelProp
    fun setPercentage(percentage: String) {
        binding.tvPercentage.text = percentage
    }

    @ModelProp
    fun setPrice(price: String) {
        binding.tvPrice.text = price
    }

    @ModelProp
    fun setProgress(progress: Int) {
        // ProgressBar clamps the value to its own range, so a value above max fills the bar and a
        // negative value empties it.
        binding.progressBar.progress = progress
    }

    @ModelProp
    fun setQuantity(quantity: String) {
        binding.tvQuantity.text = quantity
    }

    @ModelProp
    fun setRemarks(remarks: String) {
        binding.tvRemarks.text = remarks
    }

    companion object {
        @Style
        private val styleRes = R.style.Base_Styleable_Varying_Height_Width

        fun getDefaultStyle() = styleRes
    }
}
