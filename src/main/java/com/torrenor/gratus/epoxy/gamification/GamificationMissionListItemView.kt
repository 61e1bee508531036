/*
 * Renders one gamification mission row as an Epoxy model view, where each @ModelProp setter pushes
 * one model value onto a view of the inflated layout. Every prop is marked NullOnRecycle, so Epoxy
 * calls each setter with null when the row is recycled. Each setter's null branch therefore
 * defines the reset state: texts cleared, status label and button hidden, button disabled, text
 * colours transparent, background and tint removed and the icon cleared. For the click listener,
 * only the KeyedListener's callback reaches the button.
 */
package com.torrenor.gratus.epoxy.gamification

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderGamificationMissionListItemBinding
import com.torrenor.gratus.epoxy.KeyedListener

@Styleable
@ModelView(fullSpan = false)
class GamificationMissionListItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated directly into this ConstraintLayout, so the layout's views become its children,
     * once per view instance.
     */
    private val binding: ViewHolderGamificationMissionListItemBinding =
        ViewHolderGamificationMissionListItemBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setOnMissionButtonClickListener(keyedListener: KeyedListener<*, View.OnClickListener>?) {
        // A null KeyedListener, as on recycle, passes null here, which removes the button's click
        // listener.
        binding.tvMissionStatusBtn.setOnClickListener(keyedListener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setMissionPointTextColor(color: Int?) {
        binding.tvMissionPoint.setTextColor(
            color ?: ContextCompat.getColor(
                context,
                android.R.color.transparent
            )
        )
    }

    @ModelProp(options = [ModelProp.Option.NullOnRecycle])
    fun setMissionName(title: String?) {
        binding.tvMissionName.text = title
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setIsMissionStatusVisible(isVisible: Boolean?) {
        // Only true shows the label; false and null both set GONE, so it takes no space.
        binding.tvMissionStatus.visibility = if (isVisible == true) View.VISIBLE else View.GONE
    }

    @ModelProp(options = [ModelProp.Option.NullOnRecycle])
    fun setMissionStatusName(title: String?) {
        binding.tvMissionStatus.text = title
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setIsMissionStatusButtonVisible(isVisible: Boolean?) {
        binding.tvMissionStatusBtn.visibility = if (isVisible == true) View.VISIBLE else View.GONE
    }

    @ModelProp(options = [ModelProp.Option.NullOnRecycle])
    fun setMissionStatusButtonName(title: String?) {
        binding.tvMissionStatusBtn.text = title
    }

    @ModelProp(options = [ModelProp.Option.NullOnRecycle])
    fun setMissionPoint(point: String?) {
        binding.tvMissionPoint.text = point
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setIsMissionStatusButtonEnable(isEnable: Boolean?) {
        // Null counts as disabled, so a recycled row's button stays unclickable until the prop is
        // set again.
        binding.tvMissionStatusBtn.isEnabled = isEnable ?: false
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setMissionStatusButtonBackgroundTintList(colorCode: String?) {
        // colorCode must be a string Color.parseColor accepts, such as #RRGGBB or #AARRGGBB, or it
        // throws IllegalArgumentException; null clears the tint.
        binding.tvMissionStatusBtn.backgroundTintList = colorCode?.let {
            ColorStateList.valueOf(Color.parseColor(it))
        }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setMissionStatusTextColor(@ColorInt color: Int?) {
        binding.tvMissionStatus.setTextColor(
            color ?: ContextCompat.getColor(
                context,
                android.R.color.transparent
            )
        )
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setMissionStatusButtonTextColor(@ColorInt color: Int?) {
        binding.tvMissionStatusBtn.setTextColor(
            color ?: ContextCompat.getColor(
                context,
                android.R.color.transparent
            )
        )
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setMissionStatusButtonBackground(@DrawableRes drawableId: Int?) {
        // A null id maps to resource 0, which removes the background drawable.
        binding.tvMissionStatusBtn.setBackgroundResource(drawableId ?: 0)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setMissionIcon(url: String?) {
        // With no URL, any pending or shown image for the icon is cleared instead of loading.
        if (url == null) {
            runCatching {
                Glide.with(binding.root)
                    .clear(binding.ivMissionIcon)
            }
        } else {
            // The placeholder shows while loading and again if the load fails; runCatching drops
            // any exception Glide throws.
            runCatching {
                Glide.with(binding.root)
                    .load(url)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(binding.ivMissionIcon)
            }
        }
    }

    companion object {
        /**
         * Paris uses this annotated value as the view's default style.
         */
        @Style
        @StyleRes
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
