/*
 * An Epoxy model view for a card with a banner image, a title and up to two buttons. Each button's
 * visibility, enabled state, text and click listener is set through its own model property. The
 * binding is inflated into this layout at construction, and the init block then gives the
 * background image view a background with rounded bottom corners. The left and right buttons use
 * the same status logic, so the enabled flag also decides which drawable a button shows.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderBodySnapPlainCardBinding
import com.torrenor.gratus.utils.ShaderUtils
import kotlin.Pair

@ModelView(fullSpan = false)
@Styleable
class BodySnapPlainCardView @JvmOverloads constructor(context: Context,
                                                      attrs: AttributeSet? = null,
                                                      defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        @Style
        val defaultStyle: Int = R.style.Base_Styleable_Varying_Height_Width
    }

    val binding = ViewHolderBodySnapPlainCardBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.ivBg.background =
                ShaderUtils.getGratusBackgroundWithBottomRound(resources.getDimension(R.dimen.corner_radius_s))
    }

    /**
     * pair.first controls visibility, where false gives GONE so the button takes no space.
     * pair.second controls both isEnabled and the background; for example, (true, false) shows a
     * disabled button with the grey drawable.
     */
    @ModelProp
    fun setBtnLeftStatus(pair: Pair<Boolean, Boolean>) {
        binding.btnLeft.visibility = if (pair.first) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.btnLeft.isEnabled = pair.second
        binding.btnLeft.setBackgroundResource(
                if (pair.second) {
                    R.drawable.shape_rectangle_gradient_button_bg_semicircle
                } else {
                    R.drawable.shape_rectangle_grey9_button_bg_semicircle
                }
        )
    }

    @TextProp
    fun setBtnLeftText(btnText: CharSequence?) {
        binding.btnLeft.text = btnText
    }

    @ModelProp
    fun setBtnRightStatus(pair: Pair<Boolean, Boolean>) {
        binding.btnRight.visibility = if (pair.first) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.btnRight.isEnabled = pair.second
        binding.btnRight.setBackgroundResource(
                if (pair.second) {
                    R.drawable.shape_rectangle_gradient_button_bg_semicircle
                } else {
                    R.drawable.shape_rectangle_grey9_button_bg_semicircle
                }
        )
    }

    @TextProp
    fun setBtnRightText(btnText: CharSequence?) {
        binding.btnRight.text = btnText
    }

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        // Each bind starts a new Glide load tied to this view. Loading into the same ImageView
        // replaces any earlier request for it.
        Glide.with(this).load(imageUrl).into(binding.ivBanner)
    }

    /**
     * With NullOnRecycle, Epoxy passes null when the view is recycled. This clears the click
     * listener so the old callback is not kept.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnLeftButtonClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        binding.btnLeft.setOnClickListener(listener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnRightButtonClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        binding.btnRight.setOnClickListener(listener?.callback)
    }

    @TextProp
    fun setTitle(title: CharSequence?) {
        binding.tvTitle.text = title
    }
}
