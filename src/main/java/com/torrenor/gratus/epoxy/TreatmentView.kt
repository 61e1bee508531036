/*
 * A grid cell for one treatment: an image from a URL plus a name and price shown as given. The
 * text setters write straight into their views, while the image setter starts an asynchronous
 * Glide load.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderTreatmentBinding

@Styleable
@ModelView(fullSpan = false)
class TreatmentView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {

        @Style
        private val styleRes = R.style.Base_Styleable_Varying_Height_Width

        fun getDefaultStyle(): Int {
            return styleRes
        }
    }

    private val binding = ViewHolderTreatmentBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        // Glide ties the request to this view and replaces any earlier load into ivTreatment, so a
        // late result for a previous item cannot land in the rebound cell. On failure the
        // placeholder drawable is shown.
        Glide.with(this)
                .load(imageUrl)
                .error(R.drawable.group_option_placeholder)
                .into(binding.ivTreatment)
    }

    @ModelProp
    fun setItemTypeName(itemTypeName: String) {
        binding.tvItemTypeName.text = itemTypeName
    }

    @ModelProp
    fun setPrice(price: String) {
        binding.tvPrice.text = price
    }
}
