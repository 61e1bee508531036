/*
 * Wrap-sized Epoxy view showing an image resource above nothing but a title; each @ModelProp
 * setter writes straight into the bound views, with no post-bind step or recycle handling. The
 * companion supplies the default Paris style.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderImageTitleEmptyViewBinding
import kotlin.jvm.JvmOverloads

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT, fullSpan = false)
@Styleable
class ImageTitleEmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ViewHolderImageTitleEmptyViewBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setImageRes(imgRes: Int) {
        binding.ivImg.setImageResource(imgRes)
    }

    @ModelProp
    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    companion object {
        /**
         * Same base style resource that ImageMediaView adds to its own default style.
         */
        @Style
        val defaultStyle: Int = R.style.Base_Styleable_Varying_Height_Width
    }
}
