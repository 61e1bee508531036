/*
 * Shows a title and description header for unlocked missions as an Epoxy model view. Each nullable
 * @ModelProp setter fills one TextView, and null or blank text sets that view to GONE.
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
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderSkinSnapMissionUnlockedTitleBinding

@Styleable
@ModelView(fullSpan = false)
class SkinSnapMissionUnlockedTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }

    /**
     * Inflating with attachToParent true puts the layout inside this ConstraintLayout once, at
     * construction.
     */
    private val binding = ViewHolderSkinSnapMissionUnlockedTitleBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    fun setDesc(descText: String?) {
        // A whitespace-only description such as " " counts as blank and hides tvDesc rather than
        // showing an empty line.
        if (descText.isNullOrBlank()) {
            binding.tvDesc.visibility = View.GONE
        } else {
            binding.tvDesc.text = descText
            binding.tvDesc.visibility = View.VISIBLE
        }
    }

    @ModelProp
    fun setTitle(titleText: String?) {
        if (titleText.isNullOrBlank()) {
            binding.tvTitle.visibility = View.GONE
        } else {
            binding.tvTitle.text = titleText
            binding.tvTitle.visibility = View.VISIBLE
        }
    }
}
