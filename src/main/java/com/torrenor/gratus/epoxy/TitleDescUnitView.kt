/*
 * An Epoxy model view that shows a title, a description and a unit text over a tintable background
 * image, styled through Paris. Model props write straight into the inflated binding, and nullable
 * text props leave the current text unchanged when given null. Bold, strike-through and underline
 * each set or clear a single Paint flag on the title, so the three props do not undo each other. A
 * left drawable for the title is loaded with Glide into a target the view keeps, and each new load
 * first clears the old target. The bias props clone the current constraints, change the bias of
 * the three text views and apply them back.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.airbnb.paris.extensions.descriptionStyle
import com.airbnb.paris.extensions.style
import com.airbnb.paris.extensions.titleStyle
import com.airbnb.paris.extensions.unitStyle
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderTitleDescUnitBinding
import kotlin.jvm.JvmOverloads

@Styleable("TitleDescUnitView")
@ModelView(fullSpan = false)
class TitleDescUnitView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  companion object {
    const val DEFAULT_BIAS = 0.5f
    const val DEFAULT_IS_BOLD = false
    const val DEFAULT_IS_ENABLED = true
    const val DEFAULT_IS_UNDERLINE = false
    const val DEFAULT_STRIKE_THRU = false

    @Style
    private val baseStyle = ExtendableStyleBuilder<TitleDescUnitView>().apply {
      add(R.style.Base_Styleable_Varying_Height_Width)
      titleStyle(R.style.Base_Title_Varying_Height_Width)
      descriptionStyle(R.style.Base_Title_Varying_Height_Width)
      unitStyle(R.style.Base_Title_Varying_Height_Width)
    }.build()

    val defaultStyle get() = baseStyle
  }

  private val binding =
      ViewHolderTitleDescUnitBinding.inflate(LayoutInflater.from(context), this)

  internal val tvTitle by lazy {
    binding.textView
  }

  internal val tvDesc by lazy {
    binding.textViewDesc
  }

  internal val tvUnit by lazy {
    binding.textViewUnit
  }

  /**
   * Holds the last Glide target so the next URL can clear it; null until the first non-null URL
   * arrives.
   */
  private var drawableLeftTarget: CustomTarget<Drawable>? = null

  init {
    // Applies the Paris style from the XML attributes, or the default style when none are given.
    style(attrs)
  }

  @ModelProp
  fun setBackgroundTint(@ColorInt color: Int) {
    // ImageView.setColorFilter(int) tints with SRC_ATOP, recoloring the image while keeping its
    // alpha shape.
    binding.ivBackground.setColorFilter(color)
  }

  @ModelProp(defaultValue = "DEFAULT_IS_BOLD")
  fun setBold(isBold: Boolean) {
    // Worked example: flags 8 (underline) with isBold true gives 8 or 32 = 40; isBold false gives
    // 40 and not 32 = 8, so underline survives.
    tvTitle.paintFlags = when (isBold) {
      true -> tvTitle.paintFlags or Paint.FAKE_BOLD_TEXT_FLAG
      false -> tvTitle.paintFlags and Paint.FAKE_BOLD_TEXT_FLAG.inv()
    }
  }

  @TextProp
  fun setDesc(desc: CharSequence?) {
    // A null desc leaves whatever text the view last showed.
    desc?.let {
      tvDesc.text = it
    }
  }

  @ModelProp
  fun setDrawableLeftUrl(imageUrl: String?) {
    // A null URL does nothing, so any earlier drawable or pending load stays.
    imageUrl?.let { img ->
      Glide.with(context).clear(drawableLeftTarget)
      drawableLeftTarget = Glide.with(context)
          .load(img)
          .into(object : CustomTarget<Drawable>() {
            // Runs when the request is cleared, replacing the loaded image with the placeholder
            // (possibly null) so the title no longer draws a stale drawable.
            override fun onLoadCleared(placeholder: Drawable?) {
              tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                  placeholder, null, null, null
              )
            }

            override fun onResourceReady(
              resource: Drawable, transition: Transition<in Drawable>?
            ) {
              tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                  resource, null, null, null
              )
            }
          })
    }
  }

  @ModelProp(defaultValue = "DEFAULT_BIAS")
  fun setHorizontalBias(bias: Float) {
    // Clone copies the live constraints so only the three biases change; 0 pushes each view to its
    // start constraint, 1 to its end, 0.5 centers.
    val set = ConstraintSet()
    set.clone(this)
    set.setHorizontalBias(tvTitle.id, bias)
    set.setHorizontalBias(tvDesc.id, bias)
    set.setHorizontalBias(tvUnit.id, bias)
    set.applyTo(this)
  }

  @ModelProp(defaultValue = "DEFAULT_IS_ENABLED")
  fun setIsEnabled(isEnabled: Boolean) {
    // Only the title's enabled state changes, not this view's or the other texts'.
    tvTitle.isEnabled = isEnabled
  }

  @ModelProp
  fun setIsSelected(isSelected: Boolean) {
    tvTitle.isSelected = isSelected
  }

  @ModelProp(ModelProp.Option.NullOnRecycle)
  fun setKeyedOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
    // With NullOnRecycle, Epoxy passes null on recycle, so callback becomes null and the click
    // listener is removed.
    setOnClickListener(listener?.callback)
  }

  @ModelProp
  fun setSpannableString(spannableString: SpannableString?) {
    spannableString?.let {
      tvTitle.text = it
      // Lets ClickableSpans in the text react to taps; it stays set even after a later setTitle.
      tvTitle.movementMethod = LinkMovementMethod.getInstance()
    }
  }

  @ModelProp(defaultValue = "DEFAULT_STRIKE_THRU")
  fun setStrikeThru(isStrikeThru: Boolean) {
    // Same flag logic as setBold, with STRIKE_THRU_TEXT_FLAG (16).
    tvTitle.paintFlags = when (isStrikeThru) {
      true -> tvTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
      false -> tvTitle.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
  }

  @TextProp
  fun setTitle(title: CharSequence?) {
    title?.let {
      tvTitle.text = it
    }
  }

  @ModelProp(defaultValue = "DEFAULT_IS_UNDERLINE")
  fun setUnderline(isUnderLine: Boolean) {
    // Same flag logic, with UNDERLINE_TEXT_FLAG (8).
    tvTitle.paintFlags = when (isUnderLine) {
      true -> tvTitle.paintFlags or Paint.UNDERLINE_TEXT_FLAG
      false -> tvTitle.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
    }
  }

  @TextProp
  fun setUnit(unit: CharSequence?) {
    unit?.let {
      tvUnit.text = it
    }
  }

  @ModelProp(defaultValue = "DEFAULT_BIAS")
  fun setVerticalBias(bias: Float) {
    // Mirrors setHorizontalBias on the vertical axis: 0 moves to the top constraint, 1 to the
    // bottom.
    val set = ConstraintSet()
    set.clone(this)
    set.setVerticalBias(tvTitle.id, bias)
    set.setVerticalBias(tvDesc.id, bias)
    set.setVerticalBias(tvUnit.id, bias)
    set.applyTo(this)
  }
}
