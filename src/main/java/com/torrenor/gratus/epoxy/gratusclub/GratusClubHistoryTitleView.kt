/*
 * Renders a section title in the points history list. Epoxy's generated model passes one string to
 * the setter, which puts it into the inflated title text view, and the companion's style is
 * applied as the default.
 */
package com.torrenor.gratus.epoxy.gratusclub

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.ViewHolderGratusClubHistoryTitleBinding

@Styleable
@ModelView(fullSpan = false)
class GratusClubHistoryTitleView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    lateinit var fragmentFlowManager: FragmentFlowManager

    /**
     * The layout is inflated into this view at construction, so the title text view exists before
     * Epoxy first calls setContent.
     */
    private val binding: ViewHolderGratusClubHistoryTitleBinding =
            ViewHolderGratusClubHistoryTitleBinding.inflate(LayoutInflater.from(context), this)

    @SuppressLint("SetTextI18n")
    @ModelProp
    fun setContent(strTitle: String) {
        binding.tvTitle.text = strTitle
    }

    companion object {
        @Style
        val defaultStyle: Int = R.style.Base_Styleable_Varying_Height_Width
    }
}
