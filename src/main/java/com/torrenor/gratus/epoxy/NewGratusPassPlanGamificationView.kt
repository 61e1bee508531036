/*
 * Shows the gamification strip of a plan in an Epoxy list. A left button is built from an image
 * and a label. A right area covers the profile image, description and level name. Both images load
 * from URLs through Glide with a circle crop. Each area routes taps to one nullable callback, and
 * that callback is cleared on recycle.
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
import com.torrenor.gratus.databinding.ViewHolderNewGratusPassPlanGamificationBinding

@Styleable
@ModelView(fullSpan = false)
class NewGratusPassPlanGamificationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHolderNewGratusPassPlanGamificationBinding.inflate(LayoutInflater.from(context), this)

    @TextProp
    fun setButtonLeftButtonName(name: CharSequence?) {
        binding.tvButtonLeft.text = name
    }

    @ModelProp
    fun setButtonLeftImageUrl(imageUrl: String) {
        // circleCrop shapes the loaded bitmap itself, so the ImageView's own scale type does not
        // decide the round shape.
        Glide.with(this).load(imageUrl).circleCrop().into(binding.ivButtonLeft)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnLeftClickListener(listener: KeyedListener<*, () -> Unit>?) {
        // A lambda is installed even when listener is null, so the views keep a handler, and a tap
        // then invokes nothing. This differs from views that pass the callback straight to
        // setOnClickListener.
        listOf(binding.ivButtonLeft, binding.tvButtonLeft).forEach { view ->
            view.setOnClickListener { listener?.callback?.invoke() }
        }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnRightClickListener(listener: KeyedListener<*, () -> Unit>?) {
        // Three views share the right-hand callback, so a tap on the photo, the description or the
        // level name acts the same way.
        listOf(binding.ivProfile, binding.tvDesc, binding.tvLevelName).forEach { view ->
            view.setOnClickListener { listener?.callback?.invoke() }
        }
    }

    @TextProp
    fun setLevelName(levelName: CharSequence?) {
        binding.tvLevelName.text = levelName
    }

    @ModelProp
    fun setProfileImageUrl(imageUrl: String) {
        // Same circle crop as the left button, with no placeholder set.
        Glide.with(this).load(imageUrl).circleCrop().into(binding.ivProfile)
    }

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
        const val DEFAULT_VISIBILITY = View.GONE
    }
}
