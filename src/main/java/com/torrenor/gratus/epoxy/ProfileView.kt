/*
 * A profile card for Epoxy that shows an avatar, a title and a description, each of which can be
 * hidden. The avatar string is first tried as base64 image data. Only when decoding fails is it
 * passed to Glide as something to load. The Paris default style also sizes the avatar image from
 * dimension resources.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.airbnb.paris.extensions.imageViewStyle
import com.airbnb.paris.extensions.layoutHeightRes
import com.airbnb.paris.extensions.layoutWidthRes
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderProfileBinding
import com.torrenor.gratus.utils.base64ToBitmap

@Styleable("ProfileView")
@ModelView(fullSpan = false)
class ProfileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewHolderProfileBinding =
        ViewHolderProfileBinding.inflate(LayoutInflater.from(context), this)

    /**
     * This is resolved from the binding on first access and then cached.
     */
    internal val ivAvatar: RoundedImageView by lazy {
        binding.imageView
    }

    @ModelProp
    fun setAvatar(filePath: String) {
        // If base64ToBitmap returns a bitmap, it is shown directly. If it returns null, the same
        // string is handed to Glide as the load source.
        val bitmap: Bitmap? = filePath.base64ToBitmap()
        // 如果Bitmap可以直接訪問
        if (bitmap != null) {
            ivAvatar.setImageBitmap(bitmap)
        }
        // 否則使用Glide加載圖片
        else {
            // Glide shows profile_placeholder while the request is loading.
            Glide.with(context)
                .load(filePath)
                .placeholder(R.drawable.profile_placeholder)
                .into(ivAvatar)
        }
    }

    @TextProp
    fun setTitle(title: CharSequence?) {
        binding.tvTitle.text = title
    }

    @TextProp
    fun setDescription(description: CharSequence?) {
        binding.tvDescription.text = description
    }

    /**
     * When the model sets no visibility, Epoxy uses DEFAULT_VISIBILITY, so both text views are
     * shown by default.
     */
    @ModelProp(defaultValue = "DEFAULT_VISIBILITY")
    fun setTitleVisibility(visibility: Int) {
        binding.tvTitle.visibility = visibility
    }
    @ModelProp(defaultValue = "DEFAULT_VISIBILITY")
    fun setDescriptionVisibility(visibility: Int) {
        binding.tvDescription.visibility = visibility
    }

    companion object {
        /**
         * This must be a compile-time constant, because the ModelProp defaultValue strings refer
         * to it by name.
         */
        const val DEFAULT_VISIBILITY = View.VISIBLE

        @Style
        val defaultStyle: com.airbnb.paris.styles.Style = ExtendableStyleBuilder<ProfileView>().apply {
            add(R.style.Base_Styleable_Varying_Height_Width)

            imageViewStyle {
                add(R.style.Base_Styleable_Varying_Height_Width)
                // These fix the image child's height and width to the editor_profile_img
                // dimensions, layered on top of the base style added just above.
                layoutHeightRes(R.dimen.editor_profile_img_height)
                layoutWidthRes(R.dimen.editor_profile_img_width)
            }

        }.build()
    }
}
