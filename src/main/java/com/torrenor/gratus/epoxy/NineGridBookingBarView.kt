/*
 * Shows one booking entry in an Epoxy grid. It binds text props, a status visibility value, a
 * remote icon and a click listener onto views from a binding inflated at construction. setImageUrl
 * loads the icon with Glide. unsetImageUrl clears that request when Epoxy recycles the view, so a
 * reused view does not keep the previous entry's image.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleObserver
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderNineGridBookingBarBinding

@Styleable
@ModelView(fullSpan = false)
class NineGridBookingBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleObserver {

    companion object {
        @Style
        val defaultStyle: Int = R.style.Base_Styleable_Varying_Height_Width
    }

    private val binding = ViewHolderNineGridBookingBarBinding.inflate(LayoutInflater.from(context), this)

    @TextProp
    fun setAction(action: CharSequence?) {
        binding.tvAction.text = action
    }

    @TextProp
    fun setDate(date: CharSequence?) {
        binding.tvDate.text = date
    }

    @TextProp
    fun setDesc(desc: CharSequence?) {
        binding.tvDesc.text = desc
    }

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        // runCatching discards any exception from the Glide call, so a failed icon load leaves the
        // image as it was instead of breaking the bind.
        runCatching {
            Glide.with(this)
                .load(imageUrl)
                .into(binding.bookingIcon)
        }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(callback: KeyedListener<*, View.OnClickListener>?) {
        // A null KeyedListener, as Epoxy passes on recycle, gives setOnClickListener null and so
        // clears the listener.
        binding.root.setOnClickListener(callback?.callback)
    }

    @TextProp
    fun setRemark(remark: CharSequence?) {
        binding.tvRemark.text = remark
    }

    @TextProp
    fun setStatus(status: CharSequence?) {
        binding.tvStatus.text = status
    }

    @ModelProp
    fun setStatusVisibility(visibility: Int) {
        binding.tvStatus.visibility = visibility
    }

    /**
     * Epoxy calls this on recycle. Clearing the Glide target cancels any pending load and releases
     * the image, so the next bound entry starts without the old icon.
     */
    @OnViewRecycled
    fun unsetImageUrl() {
        runCatching {
            Glide.with(this)
                .clear(binding.bookingIcon)
        }
    }
}
