/*
 * Binds a section header for an Epoxy list. The main title is always shown, and an article title
 * and a view-all link each get their own wrapped click callback. fullSpan makes the header take a
 * whole row in a grid, and autoLayout has Epoxy give it match-parent width and height. One Boolean
 * prop decides whether the article and view-all parts appear.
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
import com.torrenor.gratus.databinding.ViewHolderCommunityFollowingChannelHeaderBinding

@Styleable
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT, fullSpan = true)
class CommunityFollowingChannelHeaderView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHolderCommunityFollowingChannelHeaderBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setArticleTitle(title: String) {
        binding.tvArticleTitle.text = title
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setArticleTitleKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        binding.tvArticleTitle.setOnClickListener(listener?.callback)
    }

    @ModelProp
    fun setEmptyViewVisibility(isEmptyList: Boolean) {
        // True (an empty list) hides the article icon and title, the divider and the view-all icon
        // and text. tvTitle is not in the list, so the main title stays visible in both cases.
        val visibility = if (isEmptyList) View.GONE else View.VISIBLE
        listOf(
                binding.ivArticleTitle,
                binding.tvArticleTitle,
                binding.divider,
                binding.ivViewAll,
                binding.tvViewAll
        ).forEach {
            it.visibility = visibility
        }
    }

    @ModelProp
    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setViewAllKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        binding.tvViewAll.setOnClickListener(listener?.callback)
    }

    @ModelProp
    fun setViewAllTitle(title: String) {
        binding.tvViewAll.text = title
    }

    companion object {

        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
