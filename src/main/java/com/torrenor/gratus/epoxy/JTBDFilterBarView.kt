/*
 * Renders a filter bar for an Epoxy list whose three text tabs, a further label and an image are
 * set only through model props. Colors and the image are plain values, while each click handler
 * arrives wrapped in a KeyedListener and is cleared with null when the view is recycled.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderJtbdFilterBarBinding

@Styleable
@ModelView(fullSpan = false)
class JTBDFilterBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }

    /**
     * Inflated once at construction with this view as parent, so the bound views live inside this
     * layout.
     */
    private val binding: ViewHolderJtbdFilterBarBinding =
        ViewHolderJtbdFilterBarBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Makes the bar itself clickable and focusable, so touches that miss the child views are still
     * taken by this view.
     */
    init {
        isClickable = true
        isFocusable = true
    }

    @ModelProp
    fun setAllTextColor(@ColorInt color: Int) {
        binding.tvAll.setTextColor(color)
    }

    @ModelProp
    fun setProductTextColor(@ColorInt color: Int) {
        binding.tvProduct.setTextColor(color)
    }

    @ModelProp
    fun setTreatmentTextColor(@ColorInt color: Int) {
        binding.tvTreatment.setTextColor(color)
    }

    @ModelProp
    fun setImageResourceId(@DrawableRes drawableRes: Int) {
        binding.ivImage.setImageResource(drawableRes)
    }

    /**
     * KeyedListener equality checks only the identifier, so a new callback with the same key does
     * not count as a prop change; NullOnRecycle calls this with null on recycle, which removes the
     * handler.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnAllClickListener(callback: KeyedListener<*, OnClickListener>?) {
        binding.tvAll.setOnClickListener(callback?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnProductClickListener(callback: KeyedListener<*, OnClickListener>?) {
        binding.tvProduct.setOnClickListener(callback?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnTreatmentClickListener(callback: KeyedListener<*, OnClickListener>?) {
        binding.tvTreatment.setOnClickListener(callback?.callback)
    }

    /**
     * One handler serves both the label and the image, and null clears both.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnJtbdClickListener(callback: KeyedListener<*, OnClickListener>?) {
        listOf(
            binding.tvJTBD,
            binding.ivImage
        ).forEach { v ->
            v.setOnClickListener(callback?.callback)
        }
    }
}
