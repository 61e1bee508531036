/*
 * Renders one title line in a ConstraintLayout as an Epoxy item. The binding supplies the
 * TextView, and Paris applies the default style and any XML attributes to it during construction.
 * Each annotated setter becomes a model property that Epoxy calls when binding. Text, a
 * Glide-loaded left icon, paint-flag decorations, selection, enabled state, clicks and horizontal
 * placement all act on that one TextView. Each paint-flag setter touches a single bit, so their
 * call order does not matter.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelProp.Option
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.airbnb.paris.annotations.StyleableChild
import com.airbnb.paris.extensions.paddingBottomDp
import com.airbnb.paris.extensions.paddingEndDp
import com.airbnb.paris.extensions.paddingStartDp
import com.airbnb.paris.extensions.paddingTopDp
import com.airbnb.paris.extensions.style
import com.airbnb.paris.extensions.titleStyle
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderTitleBinding

@Styleable("TitleView")
@ModelView(fullSpan = false)
class TitleView @JvmOverloads constructor(context: Context,
                                          attrs: AttributeSet? = null,
                                          defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * These are the defaults named by the defaultValue strings; defaultStyle sets all four
     * paddings to zero on top of the base layout style and gives the title its own style.
     */
    companion object {
        // region Default Title Values
        const val DEFAULT_IS_ENABLED = true
        const val DEFAULT_STRIKE_THRU = false
        const val DEFAULT_IS_BOLD = false
        const val DEFAULT_IS_UNDERLINE = false
        const val DEFAULT_BIAS = 0.5f
        // endregion

        @Style
        val defaultStyle = ExtendableStyleBuilder<TitleView>().also {
            it.add(R.style.Base_Styleable_Layout_Params)
            it.titleStyle(R.style.Base_Title_Varying_Height_Width)
            it.paddingTopDp(0)
            it.paddingStartDp(0)
            it.paddingEndDp(0)
            it.paddingBottomDp(0)
        }.build()
    }

    /**
     * This is inflated in the property initializer, so it exists before the init block reads
     * binding.textView.
     */
    private val binding: ViewHolderTitleBinding = ViewHolderTitleBinding.inflate(LayoutInflater.from(getContext()), this)
    private val tvTitleLazy: Lazy<TextView>
    /**
     * Holds the Glide target of the current left-icon request so the next call can clear it; it is
     * null when no URL is set.
     */
    private var drawableLeftTarget: CustomTarget<Drawable>? = null

    @StyleableChild(R.styleable.TitleView_titleStyle)
    internal val tvTitle: TextView
        get() = tvTitleLazy.value

    init {

        tvTitleLazy = lazy { binding.textView }
        // This must run after tvTitleLazy is assigned, because Paris styles the tvTitle child
        // through that lazy value.
        style(attrs)
    }

    @TextProp
    fun setTitle(title: CharSequence?) {
        // A null title leaves whatever text was shown before.
        title?.let { tvTitle.text = it }
    }

    @ModelProp
    fun setDrawableLeftUrl(imageUrl: String?) {
        // Clearing the previous target cancels its pending load and removes its drawable.
        drawableLeftTarget?.let { Glide.with(context).clear(it) }
        drawableLeftTarget = null
        imageUrl?.let {
            drawableLeftTarget = Glide.with(context)
                    .load(it)
                    .into(object : CustomTarget<Drawable>() {
                        // Puts the image in the start slot and sets the other three compound
                        // drawables to null.
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            tvTitle.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            // Replaces the icon with the placeholder Glide hands over, which
                            // removes the icon when that placeholder is null.
                            tvTitle.setCompoundDrawablesWithIntrinsicBounds(placeholder, null, null, null)
                        }
                    })
        }
    }

    @ModelProp(defaultValue = "DEFAULT_IS_ENABLED")
    fun setIsEnabled(isEnabled: Boolean) {
        tvTitle.isEnabled = isEnabled
    }

    @ModelProp(defaultValue = "DEFAULT_STRIKE_THRU")
    fun setStrikeThru(isStrikeThru: Boolean) {
        // Only this bit changes: with underline and strike-through both set, passing false keeps
        // the underline.
        tvTitle.paintFlags = if (isStrikeThru) {
            tvTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            tvTitle.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }

    @ModelProp(defaultValue = "DEFAULT_IS_BOLD")
    fun setBold(isBold: Boolean) {
        tvTitle.paintFlags = if (isBold) {
            tvTitle.paintFlags or Paint.FAKE_BOLD_TEXT_FLAG
        } else {
            tvTitle.paintFlags and Paint.FAKE_BOLD_TEXT_FLAG.inv()
        }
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
        // Clones the layout's current constraints so only the title's bias changes; 0 pulls the
        // title toward the start, 1 toward the end, and DEFAULT_BIAS 0.5 centres it.
        val set = ConstraintSet()
        set.clone(this)
        set.setHorizontalBias(tvTitle.id, bias)
        set.applyTo(this)
    }

    @ModelProp
    fun setSpannableString(spannableString: SpannableString?) {
        // A null string leaves the text and movement method as they are; otherwise
        // LinkMovementMethod lets clickable spans in the string respond to taps.
        spannableString?.let {
            tvTitle.text = spannableString
            tvTitle.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Epoxy passes null on recycle, so a reused view drops the old listener.
     */
    @ModelProp(Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        tvTitle.setOnClickListener(listener?.callback)
    }

    @ModelProp
    fun setIsSelected(isSelected: Boolean) {
        tvTitle.isSelected = isSelected
    }
}
