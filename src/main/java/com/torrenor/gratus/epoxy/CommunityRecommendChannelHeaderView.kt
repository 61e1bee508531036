/*
 * Shows a full-width header row with a title and a sorting control. The sorting control is a label
 * and an icon, and every prop that touches it applies the same visibility or click handler to both
 * views, so they always appear and respond together.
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
import com.torrenor.gratus.databinding.ViewHolderCommunityRecommendChannelHeaderBinding
import kotlin.jvm.JvmOverloads

@Styleable
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT, fullSpan = true)
class CommunityRecommendChannelHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHolderCommunityRecommendChannelHeaderBinding.inflate(LayoutInflater.from(context), this)

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }

    /**
     * With NullOnRecycle, Epoxy passes null on recycle, which removes the handler from both
     * sorting views.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setSortingKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        for (view in arrayOf(binding.tvSorting, binding.ivSorting)) {
            view.setOnClickListener(listener?.callback)
        }
    }

    @ModelProp
    fun setSortingVisibility(visibility: Int) {
        for (view in arrayOf(binding.tvSorting, binding.ivSorting)) {
            view.visibility = visibility
        }
    }

    @ModelProp
    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }
}
