/*
 * Shows one recommended channel as a wrap-sized cell with an avatar, a name, a red dot and a
 * follow button. Each prop setter writes directly into the inflated binding. The follow button's
 * text, text color and background are separate props, so the model must set all three to show a
 * consistent follow state.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderCommunityRecommendChannelItemBinding
import kotlin.jvm.JvmOverloads

@Styleable
@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT, fullSpan = false)
class CommunityRecommendChannelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHolderCommunityRecommendChannelItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * IgnoreRequireHashCode allows a Number type here; when a model leaves this unset, the
     * generated code supplies DEFAULT_POSITION.
     */
    @ModelProp(ModelProp.Option.IgnoreRequireHashCode, defaultValue = "DEFAULT_POSITION")
    lateinit var position: Number

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
        /**
         * This is a Float, which satisfies the Number type of position.
         */
        const val DEFAULT_POSITION = 0f
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBtnFollowKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        binding.tvFollow.setOnClickListener(listener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        setOnClickListener(listener?.callback)
    }

    @ModelProp
    fun setAvatarUrl(imageUrl: String) {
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
        if (isShow) binding.ivRedDot.visibility = View.VISIBLE else binding.ivRedDot.visibility = View.GONE
    }

    @ModelProp
    fun setFollowBtnText(text: String) {
        binding.tvFollow.text = text
    }

    @ModelProp
    fun setFollowBtnTextColorRes(color: Int) {
        binding.tvFollow.setTextColor(ContextCompat.getColor(context, color))
    }

    @ModelProp
    fun setFollowBtnImageResource(@DrawableRes resId: Int) {
        binding.tvFollow.setBackgroundResource(resId)
    }
}
