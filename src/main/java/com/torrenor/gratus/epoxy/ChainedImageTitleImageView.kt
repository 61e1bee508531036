/*
 * Renders an Epoxy list cell with a title between a left and a right image, drawn over a
 * background view and styled by Paris from XML attributes at construction. Epoxy calls the
 * annotated setters on each bind. Unset props that have a defaultValue receive the matching
 * companion constant, so a bind that omits them runs setUnderline(false) and a 0.5 bias. Clicks go
 * to either the root or the background view, and both listener setters change the background's
 * clickability, so the setter that runs last decides it.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.airbnb.paris.extensions.layoutHeight
import com.airbnb.paris.extensions.layoutWidth
import com.airbnb.paris.extensions.leftImageViewStyle
import com.airbnb.paris.extensions.rightImageViewStyle
import com.airbnb.paris.extensions.style
import com.airbnb.paris.extensions.titleStyle
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderChainedImageTitleImageBinding

@Styleable("ChainedImageTitleImageView")
@ModelView(fullSpan = false)
class ChainedImageTitleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent, so the layout's views live inside this ConstraintLayout;
     * the lazy fields below only read views from the binding.
     */
    private val binding =
        ViewHolderChainedImageTitleImageBinding.inflate(LayoutInflater.from(context), this)
    internal val tvTitle by lazy { binding.textView }
    internal val ivLeft by lazy { binding.ivLeftImage }
    internal val ivRight by lazy { binding.ivRightImage }

    init {
        // This underline lasts only until a bind: a model that leaves underline unset gets
        // DEFAULT_IS_UNDERLINE (false), which clears it.
        tvTitle.paintFlags = tvTitle.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // Runs after the binding is initialized, since the style also targets the title and image
        // views.
        style(attrs)
    }

    @TextProp
    fun setTitle(title: CharSequence) {
        tvTitle.text = title
    }

    /**
     * Has no defaultValue, so Epoxy treats it as a required prop that every model must set.
     */
    @ModelProp
    fun setLeftImageResource(@DrawableRes imageResource: Int) {
        ivLeft.setImageResource(imageResource)
    }

    @ModelProp(defaultValue = "DEFAULT_IMAGE_RESOURCE")
    fun setRightImageResource(@DrawableRes imageResource: Int) {
        ivRight.setImageResource(imageResource)
    }

    @ModelProp(defaultValue = "DEFAULT_IS_UNDERLINE")
    fun setUnderline(isUnderLine: Boolean) {
        tvTitle.paintFlags = if (isUnderLine) {
            tvTitle.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            tvTitle.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        }
    }

    @ModelProp(defaultValue = "DEFAULT_BIAS")
    fun setHorizontalBias(bias: Float) {
        // Clones the current constraints so only the bias changes. For example, 0f pushes each
        // view to its start constraint, 1f to its end, and 0.5f centers it between them.
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        constraintSet.setHorizontalBias(tvTitle.id, bias)
        constraintSet.setHorizontalBias(ivLeft.id, bias)
        constraintSet.setHorizontalBias(ivRight.id, bias)
        constraintSet.applyTo(this)
    }

    @ModelProp(defaultValue = "DEFAULT_BIAS")
    fun setVerticalBias(bias: Float) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        constraintSet.setVerticalBias(tvTitle.id, bias)
        constraintSet.setVerticalBias(ivLeft.id, bias)
        constraintSet.setVerticalBias(ivRight.id, bias)
        constraintSet.applyTo(this)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setItemViewKeyedOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        // A null listener removes the previous listener and clickability.
        if (listener == null) {
            setOnClickListener(null)
            isClickable = false
        }
        listener?.let {
            // Makes the background non-clickable so touches reach the root listener; a later
            // setKeyedOnClickListener with a listener makes it clickable again.
            binding.vBackground.isClickable = false
            setOnClickListener(it.callback)
        }
    }

    /**
     * Puts clicks on the background view instead of the root; null also makes the background
     * non-clickable so it no longer takes touches.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        if (listener == null) {
            binding.vBackground.setOnClickListener(null)
            binding.vBackground.isClickable = false
        }
        listener?.let {
            binding.vBackground.isClickable = true
            binding.vBackground.setOnClickListener(it.callback)
        }
    }

    @ModelProp(defaultValue = "DEFAULT_IMAGE_RESOURCE")
    fun setChainedBackgroundImageResource(@DrawableRes imageResource: Int) {
        // With DEFAULT_IMAGE_RESOURCE (0), the background drawable is removed.
        binding.vBackground.setBackgroundResource(imageResource)
    }

    companion object {

        /**
         * Styles the root with the base style, gives the title its own base style with
         * wrap_content width and height, and gives both images the root's base style.
         */
        @Style
        val defaultStyle =
            ExtendableStyleBuilder<ChainedImageTitleImageView>().apply {
                add(R.style.Base_Styleable_Varying_Height_Width)

                this.titleStyle {
                    add(R.style.Base_Title_Varying_Height_Width)
                    layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                    layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                }

                this.leftImageViewStyle(R.style.Base_Styleable_Varying_Height_Width)

                this.rightImageViewStyle(R.style.Base_Styleable_Varying_Height_Width)
            }.build()

        /**
         * 0 means no drawable for the image and background props; 0.5f centers views between their
         * constraints.
         */
        const val DEFAULT_IMAGE_RESOURCE = 0
        const val DEFAULT_IS_UNDERLINE = false
        const val DEFAULT_BIAS = 0.5f
    }
}
