/*
 * Shows one member-info row in an Epoxy list: a profile photo, the member's name, a fixed "my
 * profile" link and a QR icon. The generated Epoxy model calls the setters on each bind. Props
 * marked NullOnRecycle get null when the view is recycled, which puts back the placeholder photo
 * and removes both click handlers. The layout is inflated once, in init, before any setter can
 * run.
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
import com.torrenor.gratus.databinding.ViewHolderMoreMenuMemberInfoBinding

@Styleable
@ModelView(fullSpan = false)
class MoreMenuMemberInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewHolderMoreMenuMemberInfoBinding

    init {
        // The two-argument ViewBinding inflate attaches the layout's children directly to this
        // ConstraintLayout.
        binding = ViewHolderMoreMenuMemberInfoBinding.inflate(LayoutInflater.from(context), this)
        // Set only here and not a prop, so rebinding never changes it; a resource reading "My
        // profile" is shown as "My profile >".
        binding.tvMyProfile.text = "${context.getText(R.string.my_account_my_profile)} >"
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setImage(image: String?) {
        // Null arrives on recycle, so the else branch cancels any Glide request still aimed at
        // ivProfile, which could otherwise land on the next bound row.
        if (image != null) {
            // The placeholder shows while loading and the error drawable shows on failure, so the
            // view never keeps a stale photo.
            Glide.with(this)
                .load(image)
                .error(R.drawable.profile_placeholder)
                .placeholder(R.drawable.profile_placeholder)
                .into(binding.ivProfile)
        } else {
            // Clearing is best effort; the placeholder is shown regardless
            runCatching {
                Glide.with(this).clear(binding.ivProfile)
            }
            binding.ivProfile.setImageResource(R.drawable.profile_placeholder)
        }
    }

    @ModelProp
    fun setMemberName(memberName: String) {
        binding.tvMemberName.text = memberName
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setMyProfileKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        // A null listener or callback passes null here, which removes the tap handler.
        binding.tvMyProfile.setOnClickListener(listener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setQrCodeKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        binding.ivQRCode.setOnClickListener(listener?.callback)
    }

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
