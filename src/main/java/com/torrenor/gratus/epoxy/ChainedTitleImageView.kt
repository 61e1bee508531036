/*
 * Epoxy model view that puts a title and an image side by side as a horizontal chain across this
 * layout. Model props change the chain style, the bias, the underline, the images and the click
 * listener on the background view. Each layout setter copies the current constraints, edits them
 * and applies them back, so one setter keeps what another set. The Paris style in the companion
 * sets this layout's size and styles both children when style(attrs) runs in init.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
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
import com.torrenor.gratus.databinding.ViewHolderChainedTitleImageBinding

@Styleable("ChainedTitleImageView")
@ModelView(fullSpan = false)
class ChainedTitleImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as the root adds the bound views straight into this layout, so their ids
     * can be used in the ConstraintSet calls below.
     */
    private val binding = ViewHolderChainedTitleImageBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The two lazy delegates resolve the binding fields on first read of tvTitle and ivImage.
     */
    private val titleViewLazy = lazy {
        binding.textView
    }
    private val imageViewLazy = lazy {
        binding.imageView
    }

    internal val ivImage: ImageView by imageViewLazy
    internal val tvTitle: TextView by titleViewLazy

    /**
     * init underlines the title. A bound model that leaves the underline prop unset passes
     * DEFAULT_IS_UNDERLINE (false) to setUnderline, which clears it again.
     */
    init {
        // underline
        tvTitle.paintFlags = tvTitle.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // This runs after inflation because the style also targets the title and image children.
        style(attrs)
    }

    /**
     * Bias is set on both chained views, so it holds whichever one leads the chain. With a packed
     * chain, 0.5 centres the pair, 0 pushes it left and 1 pushes it right.
     */
    @ModelProp(defaultValue = "DEFAULT_BIAS")
    fun setBias(bias: Float) {
        val set = ConstraintSet()
        set.clone(this)
        set.setHorizontalBias(tvTitle.id, bias)
        set.setHorizontalBias(ivImage.id, bias)
        set.applyTo(this)
    }

    /**
     * Rebuilds the chain from the parent's left to its right, with the title first and then the
     * image, with no weights, using the given style (CHAIN_PACKED by default).
     */
    @ModelProp(defaultValue = "DEFAULT_CHAIN_STYLE")
    fun setChainStyle(chainStyle: Int) {
        val set = ConstraintSet()
        set.clone(this)
        val centerCoreIdArray = intArrayOf(tvTitle.id, ivImage.id)
        set.createHorizontalChain(ConstraintSet.PARENT_ID, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, centerCoreIdArray, null, chainStyle)
        set.applyTo(this)
    }

    /**
     * The default of 0 passed to setBackgroundResource removes any background.
     */
    @ModelProp(defaultValue = "DEFAULT_IMAGE_RESOURCE")
    fun setChainedBackgroundImageResource(@DrawableRes imageResource: Int) {
        binding.vBackground.setBackgroundResource(imageResource)
    }

    @TextProp
    fun setTitle(title: CharSequence) {
        tvTitle.text = title
    }

    /**
     * setImageResource and setImageKeyedValue both write the same ImageView, so whichever runs
     * last sets the image.
     */
    @ModelProp
    fun setImageResource(@DrawableRes imageResource: Int) {
        ivImage.setImageResource(imageResource)
    }

    /**
     * A null keyed value leaves the current image as it is.
     */
    @ModelProp
    fun setImageKeyedValue(imageResId: KeyedValue<*, Int>?) {
        imageResId?.let {
            ivImage.setImageResource(it.value)
        }
    }

    /**
     * NullOnRecycle makes Epoxy pass null on recycle, which clears the listener on the background
     * view.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener?>?) {
        binding.vBackground.setOnClickListener(listener?.callback)
    }

    /**
     * Only the underline bit is set or cleared. All other paint flags are kept.
     */
    @ModelProp(defaultValue = "DEFAULT_IS_UNDERLINE")
    fun setUnderline(isUnderLine: Boolean) {
        tvTitle.paintFlags = if (isUnderLine) {
            tvTitle.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            tvTitle.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        }
    }

    companion object {
        // epoxy
        const val DEFAULT_IS_UNDERLINE = false
        const val DEFAULT_BIAS = 0.5F
        const val DEFAULT_CHAIN_STYLE = ConstraintSet.CHAIN_PACKED
        const val DEFAULT_IMAGE_RESOURCE = 0

        @Style
        val defaultStyle = ExtendableStyleBuilder<ChainedTitleImageView>().apply {
            add(R.style.Base_Styleable_Varying_Height_Width)
            titleStyle(R.style.Base_Title)
            imageViewStyle {
                add(R.style.Base_Image_View_Varying_Height_Width)
                // The image's height comes from the padding_none dimension and its width wraps its
                // content.
                layoutHeightRes(R.dimen.padding_none)
                layoutWidth(ConstraintLayout.LayoutParams.WRAP_CONTENT)
            }
        }.build()
    }
}
