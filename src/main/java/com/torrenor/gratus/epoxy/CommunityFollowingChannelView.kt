/*
 * Renders one followed channel as an Epoxy item. Epoxy builds this view, then calls each
 * @ModelProp setter with the model's values, and every setter writes straight into one view from
 * the layout binding. The avatar loads through Glide, a flag shows or hides the red dot, and the
 * click listener is set on the blogger area rather than on this view.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderCommunityFollowingChannelItemBinding

@Styleable
@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT, fullSpan = false)
class CommunityFollowingChannelView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }

    /**
     * The two-argument inflate adds the layout's views directly under this ConstraintLayout during
     * construction, so binding exists before Epoxy calls any setter.
     */
    private val binding: ViewHolderCommunityFollowingChannelItemBinding =
            ViewHolderCommunityFollowingChannelItemBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setAvatarUrl(imageUrl: String) {
        // The placeholder drawable shows until the image arrives.
        Glide.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.profile_placeholder)
                .into(binding.ivAvatar)

    }

    @ModelProp
    fun setEditorName(name: String) {
        binding.tvName.text = name
    }

    @ModelProp
    fun setRedDotVisibility(isShow: Boolean) {
        // GONE rather than INVISIBLE, so a hidden dot takes no space in the layout.
        binding.ivRedDot.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * With NullOnRecycle, Epoxy passes null when the view is recycled, which removes the previous
     * item's click handler from clBlogger.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBloggerKeyedOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        binding.clBlogger.setOnClickListener(listener?.callback)
    }
}
