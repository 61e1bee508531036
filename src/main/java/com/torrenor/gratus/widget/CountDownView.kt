/*
 * Shows a timer image and a text countdown whose image and background colour depend on the offer
 * type. Callers set the look with setFlashOfferType and push the remaining time with
 * setMilliSeconds; neither method reads state written by the other.
 */
package com.torrenor.gratus.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.torrenor.gratus.R
import com.torrenor.gratus.config.FlashOfferTypes
import com.torrenor.gratus.databinding.ViewCountDownBinding

class CountDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as the parent puts the layout's views directly inside this view.
     */
    private val binding = ViewCountDownBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Offer types not listed below keep their current image and background, but the transparency
     * layer is still shown or hidden.
     */
    fun setFlashOfferType(type: FlashOfferTypes, hasTransparencyBackground: Boolean) {
        when(type) {
            FlashOfferTypes.PURCHASE_HISTORY_GENERIC, FlashOfferTypes.GENERIC -> {
                binding.ivImage.setImageResource(
                    if (hasTransparencyBackground) R.drawable.timer_floating_generic else R.drawable.timer_generic
                )
                binding.tvCountDown.setBackgroundResource(R.drawable.shape_rectangle_cinnabar_semicircle)
            }
            FlashOfferTypes.MONTHLY -> {
                binding.ivImage.setImageResource(
                    if (hasTransparencyBackground) R.drawable.timer_floating_monthly else R.drawable.timer_monthly
                )
                binding.tvCountDown.setBackgroundResource(R.drawable.shape_rectangle_deluge_semicircle)
            }
            FlashOfferTypes.AI -> {
                binding.ivImage.setImageResource(
                    if (hasTransparencyBackground) R.drawable.timer_floating_ai else R.drawable.timer_ai
                )
                binding.tvCountDown.setBackgroundResource(R.drawable.shape_rectangle_silver_tree_semicircle)
            }
            else -> {}
        }
        // INVISIBLE rather than GONE keeps the layer's space in the layout.
        binding.vCountDownTransparencyBg.visibility = if(hasTransparencyBackground) View.VISIBLE else View.INVISIBLE
    }

    fun setMilliSeconds(milliSeconds: Long) {
        val second = (milliSeconds / 1000) % 60
        val minute = (milliSeconds / (1000 * 60)) % 60
        // Hours are not wrapped at 24. For example, 90,061,000 ms gives 90,061 s, so 1 second,
        // 1,501 minutes (1 after modulo 60) and 25 hours, shown as 25:01:01.
        val hour = (milliSeconds / (1000 * 60 * 60))
        binding.tvCountDown.text = String.format("%02d:%02d:%02d", hour, minute, second)
    }
}
