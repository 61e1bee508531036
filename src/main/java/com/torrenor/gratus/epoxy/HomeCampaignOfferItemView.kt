/*
 * Binds a campaign offer card: a Glide-loaded foreground image plus title and description text.
 * Each setter writes directly to a child of the layout inflated at construction. The root view
 * carries the click listener. Epoxy resets that listener to null when the view is recycled, so a
 * reused card keeps no stale handler.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderHomeCampaignOfferItemBinding

@ModelView(fullSpan = false)
@Styleable
class HomeCampaignOfferItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHolderHomeCampaignOfferItemBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setDesc(contentDesc: CharSequence) {
        binding.tvDesc.text = contentDesc
    }

    @ModelProp
    fun setForeground(foregroundImageUrl: String?) {
        // The placeholder drawable shows while the image loads, and stays if the URL is null or
        // the load fails.
        Glide.with(this).load(foregroundImageUrl).placeholder(R.drawable.placeholder).error(R.drawable.placeholder)
            .into(binding.ivForeground)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        setOnClickListener(listener?.callback)
    }

    @ModelProp
    fun setTitle(title: CharSequence) {
        binding.tvTitle.text = title
    }

    companion object {
        /**
         * Epoxy models apply this style resource when no other style is chosen.
         */
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
