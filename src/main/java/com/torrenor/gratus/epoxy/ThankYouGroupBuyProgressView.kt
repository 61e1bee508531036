/*
 * Shows a group-buy progress card as an Epoxy model view: a title, group name, expiry date,
 * remark, an invite button and up to three member avatars. Text props go straight to their
 * TextViews. Nullable button props fall back to defaults: hidden, enabled and fully opaque.
 * Avatars are reset on every bind, so a rebind with fewer URLs hides the extra slots. The invite
 * click listener is cleared when the view is recycled.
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
import com.torrenor.gratus.databinding.ViewHolderThankYouGroupBuyProgressBinding

@ModelView(fullSpan = false)
@Styleable
class ThankYouGroupBuyProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewHolderThankYouGroupBuyProgressBinding =
        ViewHolderThankYouGroupBuyProgressBinding.inflate(LayoutInflater.from(context), this, true)

    @TextProp
    fun setButtonText(buttonText: CharSequence?) {
        binding.btnInvite.text = buttonText
    }

    @TextProp
    fun setRemark(remark: CharSequence?) {
        binding.tvRemark.text = remark
    }

    @TextProp
    fun setTitle(title: CharSequence?) {
        binding.tvTitle.text = title
    }

    @TextProp
    fun setExpiryDate(expiryDate: CharSequence?) {
        binding.tvExpiryDate.text = expiryDate
    }

    @TextProp
    fun setGroupName(groupName: CharSequence?) {
        binding.tvGroupName.text = groupName
    }

    @ModelProp
    fun setIsShowButton(isShowButton: Boolean?) {
        // Only an explicit true shows the button; both false and null remove it from the layout
        // with GONE.
        binding.btnInvite.visibility = when (isShowButton == true) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    @ModelProp
    fun setIsEnableButton(isEnable: Boolean?) {
        // Null means enabled.
        binding.btnInvite.isEnabled = isEnable ?: true
    }

    @ModelProp
    fun setButtonAlpha(alpha: Float?) {
        // Null means fully opaque.
        binding.btnInvite.alpha = alpha ?: 1f
    }

    @ModelProp
    fun setMemberImageUrls(imageUrls: List<String>?) {
        // Every slot is hidden first, so a model with fewer URLs does not leave earlier avatars
        // showing. For example, 2 URLs make imageView1 and imageView2 visible and keep imageView3
        // hidden. A null list hides all three, and any URL past index 2 is ignored.
        val imageViewList = listOf(binding.imageView1, binding.imageView2, binding.imageView3)

        for (image in imageViewList) {
            image.visibility = View.GONE
        }

        imageUrls?.forEachIndexed { index, s ->
            when (index) {
                0 -> {
                    binding.imageView1.visibility = View.VISIBLE
                    // runCatching discards any exception thrown while starting the load. The slot
                    // then stays visible without a new image.
                    runCatching {
                        Glide.with(this)
                            .load(s)
                            .into(binding.imageView1)
                    }
                }
                1 -> {
                    binding.imageView2.visibility = View.VISIBLE
                    runCatching {
                        Glide.with(this)
                            .load(s)
                            .into(binding.imageView2)
                    }
                }
                2 -> {
                    binding.imageView3.visibility = View.VISIBLE
                    runCatching {
                        Glide.with(this)
                            .load(s)
                            .into(binding.imageView3)
                    }
                }
            }
        }

    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnInviteClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        // NullOnRecycle passes null here on recycle, which removes the button's click listener.
        binding.btnInvite.setOnClickListener(listener?.callback)
    }

    companion object {
        @field:Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
