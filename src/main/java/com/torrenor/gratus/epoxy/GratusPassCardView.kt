/*
 * Renders a purchasable pass card with a title, description, card image, two purchase buttons, a
 * left and a right indicator, and a current-member marker. Each button has its own background,
 * HTML text, text appearance, visibility and click callback. Each indicator groups an image, a
 * text and a background view that share one visibility prop. The indicator, marker and
 * image-resource props default to the companion constants, so a model that leaves them unset hides
 * those groups and gets resource id 0. Epoxy calls the setters on bind and nulls the click
 * listener props on recycle.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderGratusPassCardBinding

@Styleable
@ModelView(fullSpan = false)
class GratusPassCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val passCardBinding = ViewHolderGratusPassCardBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setBtnLeftPurchaseBackgroundResource(@DrawableRes backgroundResId: Int) {
        passCardBinding.btnLeftPurchase.setBackgroundResource(backgroundResId)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBtnLeftPurchaseKeyedOnClickListener(listener: KeyedListener<*, () -> Unit?>?) {
        // Wraps the no-argument callback in a View.OnClickListener that ignores the clicked view;
        // a null listener or callback sets nothing.
        listener?.callback?.let {
            passCardBinding.btnLeftPurchase.setOnClickListener { _ -> it() }
        }
    }

    @ModelProp
    fun setBtnLeftPurchaseText(text: String) {
        passCardBinding.btnLeftPurchase.setHtml(text)
    }

    @ModelProp
    fun setBtnLeftPurchaseTextAppearance(@StyleRes styleResId: Int) {
        // TextViewCompat.setTextAppearance copies the text attributes of the style resource onto
        // the button.
        TextViewCompat.setTextAppearance(passCardBinding.btnLeftPurchase, styleResId)
    }

    @ModelProp
    fun setBtnLeftPurchaseVisibility(visibility: Int) {
        passCardBinding.btnLeftPurchase.visibility = visibility
    }

    @ModelProp
    fun setBtnRightPurchaseBackgroundResource(@DrawableRes backgroundResId: Int) {
        passCardBinding.btnRightPurchase.setBackgroundResource(backgroundResId)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBtnRightPurchaseKeyedOnClickListener(listener: KeyedListener<*, () -> Unit?>?) {
        listener?.callback?.let {
            passCardBinding.btnRightPurchase.setOnClickListener { _ -> it() }
        }
    }

    @ModelProp
    fun setBtnRightPurchaseText(text: String) {
        passCardBinding.btnRightPurchase.setHtml(text)
    }

    @ModelProp
    fun setBtnRightPurchaseTextAppearance(@StyleRes styleResId: Int) {
        TextViewCompat.setTextAppearance(passCardBinding.btnRightPurchase, styleResId)
    }

    @ModelProp
    fun setBtnRightPurchaseVisibility(visibility: Int) {
        passCardBinding.btnRightPurchase.visibility = visibility
    }

    // Epoxy resolves the default value by the constant's name
    @ModelProp(defaultValue = "DEFAULT_VISIBILITY")
    fun setCurrentMemberVisibility(visibility: Int) {
        // The border and the indicator text always share one visibility, and with the GONE default
        // both stay hidden unless the model sets this.
        arrayOf(passCardBinding.vBorder, passCardBinding.tvCurrentMemberIndicator).forEach {
            it.visibility = visibility
        }
    }

    @ModelProp
    fun setDescription(description: String) {
        passCardBinding.tvDescription.text = description
    }

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        runCatching {
            // Glide.with(this) scopes the load to this card view's host rather than to ivCard. Any
            // exception from Glide is swallowed, which keeps the previous image.
            Glide.with(this)
                    .load(imageUrl)
                    .into(passCardBinding.ivCard)
        }
    }

    /**
     * With the default of 0, setBackgroundResource removes any background from vLeftIndicator.
     */
    @ModelProp(defaultValue = "DEFAULT_IMAGE_RESOURCE")
    fun setLeftIndicatorBackgroundImageResource(@DrawableRes drawableResId: Int) {
        passCardBinding.vLeftIndicator.setBackgroundResource(drawableResId)
    }

    @ModelProp(defaultValue = "DEFAULT_IMAGE_RESOURCE")
    fun setLeftIndicatorImageResource(@DrawableRes drawableResId: Int) {
        passCardBinding.ivLeftIndicator.setImageResource(drawableResId)
    }

    @TextProp
    fun setLeftIndicatorText(text: CharSequence?) {
        // A null text leaves the current text in place rather than clearing it. @TextProp lets the
        // model pass either a CharSequence or a string resource.
        text?.let { passCardBinding.tvLeftIndicator.text = it }
    }

    @ModelProp(defaultValue = "DEFAULT_VISIBILITY")
    fun setLeftIndicatorVisibility(visibility: Int) {
        // All three left-indicator views share this visibility: View.VISIBLE shows the image, text
        // and background together, and the GONE default hides them.
        arrayOf(
                passCardBinding.ivLeftIndicator,
                passCardBinding.tvLeftIndicator,
                passCardBinding.vLeftIndicator
        ).forEach {
            it.visibility = visibility
        }
    }

    @ModelProp(defaultValue = "DEFAULT_IMAGE_RESOURCE")
    fun setRightIndicatorBackgroundImageResource(@DrawableRes drawableResId: Int) {
        passCardBinding.vRightIndicator.setBackgroundResource(drawableResId)
    }

    @ModelProp(defaultValue = "DEFAULT_IMAGE_RESOURCE")
    fun setRightIndicatorImageResource(@DrawableRes drawableResId: Int) {
        passCardBinding.ivRightIndicator.setImageResource(drawableResId)
    }

    @TextProp
    fun setRightIndicatorText(text: CharSequence?) {
        // As on the left side, a null text leaves tvRightIndicator unchanged.
        text?.let { passCardBinding.tvRightIndicator.text = it }
    }

    @ModelProp(defaultValue = "DEFAULT_VISIBILITY")
    fun setRightIndicatorVisibility(visibility: Int) {
        arrayOf(passCardBinding.ivRightIndicator, passCardBinding.tvRightIndicator, passCardBinding.vRightIndicator).forEach {
            it.visibility = visibility
        }
    }

    @ModelProp
    fun setTitle(title: String) {
        passCardBinding.tvTitle.text = title
    }

    companion object {
        const val DEFAULT_VISIBILITY = View.GONE
        const val DEFAULT_IMAGE_RESOURCE = 0

        @Style
        val defaultStyle: Int = R.style.Base_Styleable_Varying_Height_Width
    }
}
