/*
 * Shows a topic as a circular Glide-loaded image with a title, as a wrap-content Epoxy item. When
 * selected, a ring appears and the title changes colour. Paris reaches the image and the title
 * through the lazy StyleableChild properties, and defaultStyle sizes the image to the icon_l
 * dimension. The bias, selection and click setters act on the image, on the ring and title, and on
 * the whole item respectively.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelProp.Option
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.airbnb.paris.annotations.StyleableChild
import com.airbnb.paris.extensions.imageViewStyle
import com.airbnb.paris.extensions.layoutHeightRes
import com.airbnb.paris.extensions.layoutWidthRes
import com.airbnb.paris.extensions.titleStyle
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderTopicItemBinding

@Styleable("TopicItemView")
@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT,
        fullSpan = false)
class TopicItemView @JvmOverloads constructor(context: Context,
                                              attrs: AttributeSet? = null,
                                              defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_BIAS = 0.5f

        @Style
        val defaultStyle = ExtendableStyleBuilder<TopicItemView>().also {
            it.add(R.style.Base_Styleable_Varying_Height_Width)
            it.titleStyle(R.style.Base_Title)
            // Default styling for the item's image
            it.imageViewStyle {
                add(R.style.Base_Styleable_Varying_Height_Width)
                layoutWidthRes(R.dimen.icon_l)
                layoutHeightRes(R.dimen.icon_l)
            }
        }.build()
    }

    private val binding: ViewHolderTopicItemBinding = ViewHolderTopicItemBinding.inflate(LayoutInflater.from(getContext()), this)

    /**
     * These are lazy so the binding children are looked up on first use by Paris or a setter.
     */
    private val titleLazy: Lazy<TextView>
    private val imageLazy: Lazy<ImageView>

    @StyleableChild(R.styleable.TopicItemView_imageViewStyle)
    internal val image: ImageView
        get() = imageLazy.value

    @StyleableChild(R.styleable.TopicItemView_titleStyle)
    internal val title: TextView
        get() = titleLazy.value


    init {
        titleLazy = lazy { binding.tvTitle }
        imageLazy = lazy { binding.ivImage }
    }

    @ModelProp(defaultValue = "DEFAULT_BIAS")
    fun setHorizontalBias(bias: Float) {
        // Copies the current constraints and changes only the image's bias; 0 pulls the image
        // toward the start, 1 toward the end, and the 0.5 default centres it.
        val set = ConstraintSet()
        set.clone(this)
        set.setHorizontalBias(image.id, bias)
        set.applyTo(this)
    }

    @TextProp
    fun setTitle(text: CharSequence) {
        title.text = text
    }

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        // Glide.with(this) ties the request to the lifecycle of the view's host. The placeholder
        // shows while loading and again if the URL fails, and circleCrop clips the result to a
        // circle.
        Glide.with(this)
                .load(imageUrl)
                .circleCrop()
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(image)
    }

    @ModelProp
    fun setIsSelected(isSelected: Boolean) {
        // Both branches set the ring and the colour, so a recycled view never keeps the look of
        // the other state.
        if (isSelected) {
            binding.ivRing.visibility = View.VISIBLE
            title.setTextColor(ContextCompat.getColor(context, R.color.bg_mission_rule))
        } else {
            binding.ivRing.visibility = View.GONE
            title.setTextColor(ContextCompat.getColor(context, R.color.brownish_grey))
        }
    }

    @ModelProp(Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        // The listener is set on the whole item rather than the title, so a tap anywhere on the
        // item fires it; Epoxy passes null on recycle.
        setOnClickListener(listener?.callback)
    }
}
