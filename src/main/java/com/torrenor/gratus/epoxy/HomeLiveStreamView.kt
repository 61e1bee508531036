/*
 * Shows a live stream card with a Glide-loaded picture, a name, a title and a status label. The
 * label's text, start icon and visibility are set as three independent props. All setters write
 * into children of the layout inflated at construction. The root click listener is cleared when
 * Epoxy recycles the view.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderHomeLiveStreamBinding

@ModelView(fullSpan = false)
@Styleable
class HomeLiveStreamView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHolderHomeLiveStreamBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        Glide.with(this).load(imageUrl).into(binding.ivPic)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        setOnClickListener(listener?.callback)
    }

    /**
     * As a TextProp, this lets the generated model take the text either as a CharSequence or as a
     * string resource.
     */
    @TextProp
    fun setName(name: CharSequence) {
        binding.tvName.text = name
    }

    @ModelProp
    fun setStatus(status: String) {
        binding.tvStatus.text = status
    }

    @ModelProp
    fun setStatusDrawable(drawableRes: Int) {
        // The resource is drawn on the start side and the other three sides are cleared. Passing 0
        // here removes the icon.
        binding.tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0)
    }

    @ModelProp
    fun setStatusVisibility(visibility: Int) {
        binding.tvStatus.visibility = visibility
    }

    @TextProp
    fun setTitle(title: CharSequence) {
        binding.tvTitle.text = title
    }

    companion object {

        @Style
        val defaultStyle = R.style.Base_Selectable_Item_Varying_Height_Width
    }
}
