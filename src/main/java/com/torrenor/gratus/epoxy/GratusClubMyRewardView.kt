/*
 * Renders one reward row in an Epoxy list: each @ModelProp setter pushes one model value into a
 * view of the inflated layout. The action button tvButton gets its enabled state, text,
 * background, color, visibility and click handler from separate props. Epoxy calls these setters
 * when it binds a model. The two NullOnRecycle props are set to null on recycle, which clears the
 * Glide target and removes the click listener, so a reused row keeps neither.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderGratusClubMyRewardBinding

@Styleable
@ModelView(fullSpan = false)
class GratusClubMyRewardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout with this view as parent, so the layout's children become this
     * ConstraintLayout's children; every setter writes through this binding.
     */
    private val myRewardBinding = ViewHolderGratusClubMyRewardBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setButtonIsEnabled(isEnabled: Boolean) {
        myRewardBinding.tvButton.isEnabled = isEnabled
    }

    @ModelProp
    fun setButtonText(buttonText: String) {
        myRewardBinding.tvButton.text = buttonText
    }

    @ModelProp
    fun setButtonTextBackground(@DrawableRes buttonTextBackground: Int) {
        myRewardBinding.tvButton.setBackgroundResource(buttonTextBackground)
    }

    @ModelProp
    fun setButtonTextColor(@ColorRes buttonTextColor: Int) {
        // Takes a color resource id, not a color value; ContextCompat.getColor resolves it to a
        // color int before it is applied.
        myRewardBinding.tvButton.setTextColor(ContextCompat.getColor(context, buttonTextColor))
    }

    @ModelProp
    fun setButtonVisibility(visibility: Int) {
        myRewardBinding.tvButton.visibility = visibility
    }

    @ModelProp
    fun setExpiryDate(expiryDate: String) {
        myRewardBinding.tvExpiryDate.text = expiryDate
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setImageUrl(imageUrl: String?) {
        // Null comes on recycle as well as from the model, and clearing the target cancels any
        // pending load into ivImage. In both branches runCatching swallows any exception from
        // Glide, leaving the image as it was.
        if (imageUrl == null) {
            runCatching {
                Glide.with(myRewardBinding.root)
                        .clear(myRewardBinding.ivImage)
            }
        } else {
            runCatching {
                Glide.with(myRewardBinding.root)
                        .load(imageUrl)
                        .into(myRewardBinding.ivImage)
            }
        }
    }

    @ModelProp
    fun setItemTypeName(name: String) {
        myRewardBinding.tvItemTypeName.text = name
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnButtonClickListener(listener: KeyedListener<*, View.OnClickListener?>?) {
        myRewardBinding.tvButton.setOnClickListener(listener?.callback)
    }

    companion object {
        @Style
        val defaultStyle: Int = R.style.Base_Styleable_Varying_Height_Width
    }
}
