/*
 * Epoxy item view that renders one brand community card, where each annotated setter pushes one
 * prop straight into a view of the inflated binding. Images load through Glide with a placeholder
 * and a side-blur transformation. The image and click-listener props are reset to null when Epoxy
 * recycles the view. The companion's @Style field supplies the default style for the Paris
 * styleable.
 */
package com.torrenor.gratus.epoxy.brand

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderBrandCommunityItemBinding
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.ui.transformation.BlurLeftRightSideTransformation

@Styleable
@ModelView(fullSpan = false)
class BrandCommunityItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this layout as parent and attached at once, so the binding's views are
     * children of this view from construction onward.
     */
    private val binding =
        ViewHolderBrandCommunityItemBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    fun setButtonBackgroundColor(@ColorInt buttonBackgroundColor: Int) {
        binding.btnReadMore.setBackgroundColor(buttonBackgroundColor)
    }

    @TextProp
    fun setButtonName(buttonName: CharSequence?) {
        binding.btnReadMore.text = buttonName
    }

    @ModelProp
    fun setButtonTextColor(@ColorInt buttonTextColor: Int) {
        binding.btnReadMore.setTextColor(buttonTextColor)
    }

    @TextProp
    fun setDesc(desc: CharSequence?) {
        binding.tvDesc.text = desc
    }

    @ModelProp
    fun setDescColor(@ColorInt descColor: Int) {
        binding.tvDesc.setTextColor(descColor)
    }

    /**
     * NullOnRecycle makes Epoxy call this with null on recycle. The null branch cancels any
     * pending Glide load and empties the ImageView, so a reused view never shows the previous
     * card's image.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setImageUrl(imageUrl: String?) {
        when (imageUrl) {
            null -> {
                runCatching {
                    Glide.with(this)
                        .clear(binding.ivItemType)

                    binding.ivItemType.setImageDrawable(null)
                }
            }

            else -> {
                // Any exception thrown while starting the load is discarded. The placeholder shows
                // while loading and also when the load fails.
                runCatching {
                    Glide.with(this)
                        .load(imageUrl)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .transform(BlurLeftRightSideTransformation())
                        .into(binding.ivItemType)
                }
            }
        }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnReadMoreClickListener(
        listener: KeyedListener<*, View.OnClickListener>?
    ) {
        // A null listener, including the one passed on recycle, removes the click handler from the
        // button.
        binding.btnReadMore.setOnClickListener(listener?.callback)
    }

    @TextProp
    fun setTitle(title: CharSequence?) {
        binding.tvTitle.text = title
    }

    @ModelProp
    fun setTitleColor(@ColorInt titleColor: Int) {
        binding.tvTitle.setTextColor(titleColor)
    }

    companion object {
        @Style
        private val DEFAULT_STYLE = R.style.Base_Styleable_Varying_Height_Width

        fun getDefaultStyle() = DEFAULT_STYLE
    }
}
