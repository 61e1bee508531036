/*
 * Shows a selectable tile with a radio indicator, an image loaded from a URL and a title, as an
 * Epoxy model view styled through Paris. Each annotated setter is a model property that Epoxy
 * calls when it binds a model to this view, and each one writes straight into one child of the
 * inflated binding. The companion supplies the default image visibility and the default style.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.airbnb.paris.extensions.titleStyle
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderRadioImageTitleBinding

@Styleable("RadioImageTitleView")
@ModelView(fullSpan = false)
class RadioImageTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Runs during construction, so every child exists before Epoxy calls any setter; the children
     * are attached with this view as their parent.
     */
    private val binding = ViewHolderRadioImageTitleBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Resolved on first access and then cached, so it always refers to the same view as
     * binding.textView.
     */
    internal val tvTitle: TextView by lazy { binding.textView }

    @TextProp
    fun setTitle(title: CharSequence) {
        tvTitle.text = title
    }

    /**
     * When the model leaves this unset, the default constant below keeps the image visible.
     */
    @ModelProp(defaultValue = "DEFAULT_VISIBILITY")
    fun setImageVisibility(visibility: Int) {
        binding.ivImage.visibility = visibility
    }

    @ModelProp
    fun setIsSelected(isSelected: Boolean) {
        binding.ivRadio.isSelected = isSelected
    }

    /**
     * Only the listener's callback is attached. A null listener clears the click handler, and
     * Epoxy passes null on recycle.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        setOnClickListener(listener?.callback)
    }

    /**
     * Each bind starts a new load into ivImage, tied to this view. If the load fails, the
     * placeholder drawable is shown instead.
     */
    @ModelProp
    fun setImageUrl(imageUrl: CharSequence) {
        Glide.with(this)
            .load(imageUrl)
            .error(R.drawable.group_option_placeholder)
            .into(binding.ivImage)
    }

    /**
     * Sets the same alpha on the three children but not on this view. For example, 0.5f dims the
     * radio, the image and the title equally.
     */
    @ModelProp
    fun setChildAlpha(alpha: Float) {
        listOf(binding.ivRadio, binding.ivImage, binding.textView).forEach { it.alpha = alpha }
    }

    companion object {
        const val DEFAULT_VISIBILITY = View.VISIBLE

        /**
         * Combines the base size style with a title style for the TextView.
         */
        @Style
        val defaultStyle = ExtendableStyleBuilder<RadioImageTitleView>().apply {
            add(R.style.Base_Styleable_Varying_Height_Width)
            titleStyle(R.style.Base_Title)
        }.build()
    }
}
