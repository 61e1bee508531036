/*
 * Shows one brand image tile with a detail button. Epoxy generates a model whose setters call
 * these methods on bind. Each setter writes straight to a view in the inflated binding. Selection
 * is shown only by toggling a colored overlay, images are fetched through Glide, and clicks go to
 * the keyed listeners' callbacks. Properties marked NullOnRecycle are set to null when the view is
 * recycled, which clears the image and both click handlers.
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
import com.torrenor.gratus.databinding.ViewHolderBrandBeforeAfterItemBinding
import com.torrenor.gratus.epoxy.KeyedListener

@Styleable
@ModelView(fullSpan = false)
class BrandBeforeAfterItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Default Paris style applied to the generated model when no other style is set.
         */
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }

    private val binding = ViewHolderBrandBeforeAfterItemBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    fun setOverlayBackgroundColor(@ColorInt color: Int) {
        binding.vOverlay.setBackgroundColor(color)
    }

    @ModelProp
    fun setIsSelected(isSelected: Boolean) {
        // GONE rather than INVISIBLE, so an unselected tile shows the image with no tint and the
        // overlay takes no layout space.
        binding.vOverlay.visibility = if (isSelected) View.VISIBLE else View.GONE
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setImageUrl(imageUrl: String?) {
        // A non-null URL starts a Glide load that shows the placeholder while loading and on
        // error. Null, which is what recycling passes, clears any pending or finished load so a
        // reused tile shows no stale image. Both branches swallow thrown exceptions.
        imageUrl?.let { url ->
            runCatching {
                Glide.with(this)
                        .load(url)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into(binding.ivItemType)
            }
        } ?: runCatching {
            Glide.with(this)
                    .clear(binding.ivItemType)
        }
    }

    @ModelProp
    fun setImageBackgroundColor(@ColorInt color: Int) {
        binding.ivItemType.setBackgroundColor(color)
    }

    @ModelProp
    fun setDetailBackgroundColor(@ColorInt color: Int) {
        binding.btnDetail.setBackgroundColor(color)
    }

    @ModelProp
    fun setDetailTextColor(@ColorInt color: Int) {
        binding.btnDetail.setTextColor(color)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        // Only the wrapped callback is attached; a null listener removes the click handler.
        binding.ivItemType.setOnClickListener(listener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnButtonClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        binding.btnDetail.setOnClickListener(listener?.callback)
    }

    @TextProp
    fun setDetailTitle(text: CharSequence?) {
        binding.btnDetail.text = text
    }

}
