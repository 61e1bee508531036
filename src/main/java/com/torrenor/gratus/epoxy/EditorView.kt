/*
 * Epoxy model view for an editor card: avatar, name, article and follower counts, and a follow
 * button whose label, background, text color and click listener all come from props. Each setter
 * writes straight to its bound view, so props may be applied in any order. The avatar is decoded
 * from base64 when possible and otherwise loaded by Glide.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.airbnb.paris.extensions.background
import com.airbnb.paris.extensions.imageViewStyle
import com.airbnb.paris.extensions.layoutHeightRes
import com.airbnb.paris.extensions.layoutWidthRes
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderEditorBinding
import com.torrenor.gratus.utils.ShaderUtils
import com.torrenor.gratus.utils.base64ToBitmap

@Styleable("ProfileView")
@ModelView(fullSpan = false)
class EditorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context,  attrs, defStyleAttr ) {
    private val binding = ViewHolderEditorBinding.inflate(LayoutInflater.from(context), this)

    // view binding
    internal val ivAvatar: RoundedImageView by lazy {
        binding.ivEditor
    }

    @TextProp
    public fun setArticleCount(count: CharSequence?) {
        binding.tvArticleCount.text = count
    }

    @ModelProp
    public fun setAvatar(filePath: String) {
        val bitmap = filePath.base64ToBitmap()
        if (bitmap != null) {
            // Cancels any Glide load still targeting this view, which could otherwise finish later
            // and replace the decoded bitmap, for example after the view is rebound.
            Glide.with(context).clear(ivAvatar)
            ivAvatar.setImageBitmap(bitmap)
        } else {
            Glide.with(context)
                .load(filePath)
                .placeholder(R.drawable.profile_placeholder)
                .into(ivAvatar)
        }
    }

    @TextProp
    public fun setEditorName(name: CharSequence?) {
        binding.tvEditor.text = name
    }

    @ModelProp
    public fun setFollowButtonBackgroundResId(@DrawableRes resId: Int) {
        binding.btnFollow.setBackgroundResource(resId)
    }

    @TextProp
    public fun setFollowButtonName(name: CharSequence?) {
        binding.btnFollow.text = name
    }

    @ModelProp
    public fun setFollowButtonTextColor(@ColorInt colorInt: Int) {
        binding.btnFollow.setTextColor(colorInt)
    }

    /**
     * On recycle Epoxy calls this with null, and the safe call passes null on, removing the
     * button's listener so a reused view cannot fire an old model's callback.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnFollowClickListener(keyedListener: KeyedListener<*, View.OnClickListener>?) {
        binding.btnFollow.setOnClickListener(keyedListener?.callback)
    }

    @TextProp
    public fun setNoOfFollower(no: CharSequence?) {
        binding.tvNoOfFollower.text = no
    }

    companion object {
        @Style
        val defaultStyle = ExtendableStyleBuilder<EditorView>()
            .apply {
                add(R.style.Base_Styleable_Varying_Height_Width)
                // Image children get the editor profile dimensions as their layout size.
                imageViewStyle {
                    add(R.style.Base_Styleable_Varying_Height_Width)

                    layoutHeightRes(R.dimen.editor_profile_img_height)
                    layoutWidthRes(R.dimen.editor_profile_img_width)
                }
                // The background is computed once, when the companion object initializes, not per
                // view.
                background(ShaderUtils.getGratusBackground())
            }
            .build()
    }
}
