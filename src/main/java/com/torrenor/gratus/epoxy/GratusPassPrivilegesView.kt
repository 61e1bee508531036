/*
 * Shows one image in an Epoxy row that matches its parent's width and wraps its height. The layout
 * is inflated once at construction, and each bind passes the URL to Glide.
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
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderGratusPassPrivilegesBinding
import kotlin.jvm.JvmOverloads

@Styleable
@ModelView(fullSpan = false, autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class GratusPassPrivilegesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHolderGratusPassPrivilegesBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        // runCatching catches any exception thrown while building or starting the Glide request,
        // so a failed load leaves the row without a new image instead of crashing the bind.
        runCatching {
            Glide.with(this)
                .load(imageUrl)
                .into(binding.ivPrivileges)
        }
    }

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
