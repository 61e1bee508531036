/*
 * Shows one cart entry as an Epoxy model view sized to match width and wrap height. Setters bound
 * from the model fill in the name, price and remark, and load the image with Glide. setIsEnabled
 * switches the row between a normal look and a flagged one.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderTreatmentCartItemBinding

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT,
    fullSpan = false
)
@Styleable
class TreatmentCartItemView @JvmOverloads constructor(context: Context,
                                                      attrs: AttributeSet? = null,
                                                      defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable
    }

    private val binding = ViewHolderTreatmentCartItemBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        // Glide loads asynchronously. A new load into the same ImageView replaces the earlier
        // request, so a recycled row ends up with its current image, not the previous item's.
        Glide.with(context)
                .load(imageUrl)
                .into(binding.ivImage)
    }

    @ModelProp
    fun setIsEnabled(isEnabled: Boolean) {
        // Both branches set the remark colour and the container background, so a recycled row
        // carries no state from its earlier binding. For example, enabled gives black remark text
        // and no background, while disabled gives redTheme text inside the bordered shape.
        if (isEnabled) {
            binding.tvRemark.setTextColor(ContextCompat.getColor(context, R.color.black))
            binding.llContainer.setBackgroundResource(0)
        } else {
            binding.tvRemark.setTextColor(ContextCompat.getColor(context, R.color.redTheme))
            binding.llContainer.setBackgroundResource(R.drawable.shape_rectangle_border_redtheme)
        }
    }

    @ModelProp
    fun setName(treatmentName: CharSequence) {
        binding.tvName.text = treatmentName
    }

    @ModelProp
    fun setPrice(price: String) {
        binding.tvPrice.text = price
    }

    @ModelProp
    fun setRemark(remark: String) {
        binding.tvRemark.text = remark
    }
}
