/*
 * Shows a locked mission card as an Epoxy model view: a banner image loaded through Glide and a
 * join button. The generated model calls each @ModelProp setter on bind. Each setter changes only
 * the inflated child views, and two of them set the button's visibility.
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
import com.torrenor.gratus.databinding.ViewHolderSkinSnapMissionLockedBinding

/**
 * LeakingThis is suppressed because the binding initializer passes this to the inflater before
 * construction finishes.
 */
@Suppress("LeakingThis")
@Styleable
@ModelView(fullSpan = false)
class SkinSnapMissionLockedView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }

    /**
     * Passing true attaches the inflated layout as a child of this ConstraintLayout.
     */
    private val binding = ViewHolderSkinSnapMissionLockedBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    fun setBanner(imageUrl: String) {
        if (imageUrl.isBlank()) {
            binding.ivBanner.visibility = View.GONE
        } else {
            // Glide ties the request to this view's host lifecycle and shows the placeholder
            // drawable if the load fails.
            Glide.with(this)
                .load(imageUrl)
                .error(R.drawable.placeholder)
                .into(binding.ivBanner)
            binding.ivBanner.visibility = View.VISIBLE
        }
    }

    @ModelProp
    fun setBtn(btnText: String) {
        // This setter and setBtnVisibility both write the button's visibility, so whichever runs
        // last decides it.
        if (btnText.isBlank()) {
            binding.tvJoinBtn.visibility = View.GONE
        } else {
            binding.tvJoinBtn.text = btnText
            binding.tvJoinBtn.visibility = View.VISIBLE
        }
    }

    @ModelProp
    fun setBtnEnable(isEnable: Boolean) {
        // A disabled view does not deliver clicks to its listener, and the 0.3 alpha below only
        // shows that state.
        binding.tvJoinBtn.isEnabled = isEnable

        if (isEnable) {
            binding.tvJoinBtn.alpha = 1f
        } else {
            binding.tvJoinBtn.alpha = 0.3f
        }
    }

    @ModelProp
    fun setBtnVisibility(isShow: Boolean) {
        if (isShow) {
            binding.tvJoinBtn.visibility = View.VISIBLE
        } else {
            binding.tvJoinBtn.visibility = View.GONE
        }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setJoinBtnKeyedOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        // With NullOnRecycle, Epoxy passes null here when the view is recycled, which removes the
        // listener.
        binding.tvJoinBtn.setOnClickListener(listener?.callback)
    }
}
