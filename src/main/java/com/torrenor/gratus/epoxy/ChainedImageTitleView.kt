/*
 * Renders an Epoxy list cell with a title and one image over a background view, styled by Paris
 * from XML attributes at construction. Epoxy calls the annotated setters on each bind and passes
 * the companion defaults for unset props, so the underline is cleared and both biases are 0.5
 * unless a model says otherwise. The bias setters rewrite the live constraints for the title and
 * image together, and clicks go only to the background view.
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
import com.airbnb.paris.extensions.imageViewStyle
import com.airbnb.paris.extensions.layoutHeightRes
import com.airbnb.paris.extensions.layoutWidth
import com.airbnb.paris.extensions.style
import com.airbnb.paris.extensions.titleStyle
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderChainedImageTitleBinding

@Styleable("ChainedImageTitleView")
@ModelView(fullSpan = false)
class ChainedImageTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated into this view, so the lazy fields below only read its children from the binding.
     */
    private val binding = ViewHolderChainedImageTitleBinding.inflate(LayoutInflater.from(context), this)
    internal val tvTitle by lazy { binding.textView }
    internal val ivImage by lazy { binding.imageView }

    init {
        // Lasts only until a bind, because a model that leaves underline unset passes false and
        // clears it.
        tvTitle.paintFlags = tvTitle.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        style(attrs)
    }

    @TextProp
    fun setTitle(title: CharSequence) {
        tvTitle.text = title
    }

    /**
     * Has no defaultValue, so Epoxy requires every model to set it.
     */
    @ModelProp
    fun setImageResource(@DrawableRes imageResource: Int) {
        ivImage.setImageResource(imageResource)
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
        // Works on a clone of the current constraints. For example, a bias of 0.25f places each
        // view a quarter of the way from its start constraint toward its end.
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        constraintSet.setHorizontalBias(tvTitle.id, bias)
        constraintSet.setHorizontalBias(ivImage.id, bias)
        constraintSet.applyTo(this)
    }

    @ModelProp(defaultValue = "DEFAULT_BIAS")
    fun setVerticalBias(bias: Float) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        constraintSet.setVerticalBias(tvTitle.id, bias)
        constraintSet.setVerticalBias(ivImage.id, bias)
        constraintSet.applyTo(this)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        // Because of NullOnRecycle, Epoxy passes null when the view is recycled, so an old
        // callback doesn't fire for the next model bound here.
        binding.vBackground.setOnClickListener(listener?.callback)
    }

    @ModelProp(defaultValue = "DEFAULT_IMAGE_RESOURCE")
    fun setChainedBackgroundImageResource(@DrawableRes imageResource: Int) {
        // 0, the default, removes the background drawable.
        binding.vBackground.setBackgroundResource(imageResource)
    }

    companion object {

        /**
         * Styles the root with the base style and the title with the title style. The image gets
         * the base style, wrap_content width, and its height from the padding_none dimension
         * resource.
         */
        @Style
        val defaultStyle =
            ExtendableStyleBuilder<ChainedImageTitleView>().apply {
                add(R.style.Base_Styleable_Varying_Height_Width)
                titleStyle(R.style.Base_Title)
                this.imageViewStyle {
                    add(R.style.Base_Styleable_Varying_Height_Width)
                    layoutHeightRes(R.dimen.padding_none)
                    layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            }.build()

        /**
         * 0 means no drawable for the background prop; 0.5f centers views between their
         * constraints.
         */
        const val DEFAULT_IMAGE_RESOURCE = 0
        const val DEFAULT_IS_UNDERLINE = false
        const val DEFAULT_BIAS = 0.5f
    }
}
