/*
 * Epoxy model view showing an editor's avatar, name and fan and post counts, each set by its own
 * prop setter straight onto the bound views. The avatar string is first tried as base64 image data
 * and otherwise handed to Glide as a load source, with a placeholder while it loads. The companion
 * style sizes image children from dimension resources.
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
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.airbnb.paris.extensions.imageViewStyle
import com.airbnb.paris.extensions.layoutHeightRes
import com.airbnb.paris.extensions.layoutWidthRes
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderEditorProfileBinding
import com.torrenor.gratus.utils.base64ToBitmap

@Styleable("EditorProfileView")
@ModelView(fullSpan = false)
class EditorProfileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ViewHolderEditorProfileBinding.inflate(LayoutInflater.from(context), this)

    // view binding
    internal val ivAvatar: RoundedImageView by lazy {
        binding.ivAvatar
    }

    /**
     * A string that decodes to a bitmap is shown at once; any other string, such as a path or URL,
     * is loaded asynchronously by Glide with the placeholder shown meanwhile.
     */
    @ModelProp
    public fun setAvatar(filePath: String) {
        val bitmap = filePath.base64ToBitmap()
        if (bitmap != null) {
            ivAvatar.setImageBitmap(bitmap)
        } else {
            Glide.with(context)
                .load(filePath)
                .placeholder(R.drawable.profile_placeholder)
                .into(ivAvatar)
        }
    }

    /**
     * A null name leaves the text view empty.
     */
    @TextProp
    fun setEditorName(name: CharSequence?) {
        binding.tvEditorName.text = name
    }

    @TextProp
    fun setFansCount(count: CharSequence?) {
        binding.tvFansCount.text = count
    }

    @TextProp
    fun setPostCount(count: CharSequence?) {
        binding.tvPostCount.text = count
    }

    companion object {
        const val DEFAULT_VISIBILITY = View.VISIBLE

        /**
         * Sizes image views from the editor profile dimensions, on top of the shared base style.
         */
        @Style
        val defaultStyle = ExtendableStyleBuilder<EditorProfileView>()
            .apply {
                add(R.style.Base_Styleable_Varying_Height_Width)
                imageViewStyle {
                    add(R.style.Base_Styleable_Varying_Height_Width)
                    layoutHeightRes(R.dimen.editor_profile_img_height)
                    layoutWidthRes(R.dimen.editor_profile_img_width)
                }
            }
            .build()
    }
}
