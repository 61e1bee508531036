/*
 * An Epoxy model view for a booking row that shows a treatment image, the brand and item type
 * names, and date and status values, each with its own subtitle. The text properties write
 * straight into the bound TextViews. The image property either loads a URL through Glide with a
 * placeholder or clears the image view.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderBookingTreatmentBinding

@ModelView(fullSpan = false)
@Styleable
class BookingTreatmentView @JvmOverloads constructor(context: Context,
                                                     attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        @Style
        val defaultStyle: Int = R.style.Base_Styleable_Varying_Height_Width
    }

    private val binding = ViewHolderBookingTreatmentBinding.inflate(LayoutInflater.from(context), this)

    @TextProp
    fun setBookingDate(date: CharSequence?) {
        binding.tvDate.text = date
    }

    @TextProp
    fun setBookingDateTitle(title: CharSequence?) {
        binding.tvDateSubtitle.text = title
    }

    @TextProp
    fun setBookingStatus(status: CharSequence?) {
        binding.tvStatus.text = status
    }

    @TextProp
    fun setBookingStatusTitle(title: CharSequence?) {
        binding.tvStatusSubtitle.text = title
    }

    @TextProp
    fun setBrandName(brandName: CharSequence?) {
        binding.tvBrandName.text = brandName
    }

    /**
     * With NullOnRecycle, Epoxy passes null on recycle, which takes the clearing branch, so a
     * reused row does not keep the previous booking's image.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setImageUrl(imageUrl: String?) {
        try {
            if (imageUrl == null) {
                // Clearing cancels any pending Glide request for this view before the drawable is
                // reset, so a late load cannot fill a row that is now bound to other data.
                Glide.with(this).clear(binding.ivTreatment)
                // Resource id 0 removes the current drawable instead of setting a new one.
                binding.ivTreatment.setImageResource(0)

            } else {
                Glide.with(this)
                        .load(imageUrl)
                        .error(R.drawable.group_option_placeholder)
                        .placeholder(R.drawable.group_option_placeholder)
                        .into(binding.ivTreatment)
            }
        } catch (e: Throwable) {
            // Image loading failures are ignored
        }
    }

    @TextProp
    fun setItemTypeName(itemTypeName: CharSequence?) {
        binding.tvItemTypeName.text = itemTypeName
    }
}
