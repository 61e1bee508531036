/*
 * Shows a mission reward row as an Epoxy model view made of four optional text fields: a pre text,
 * a reward value, a reward description and a post text. Each nullable @ModelProp setter fills one
 * TextView. Null or blank input sets that view to GONE, so it takes no space and the
 * ConstraintLayout lays out only the texts that remain.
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
import com.torrenor.gratus.databinding.ViewHolderSkinSnapMissionUnlockedRewardBinding

@Styleable
@ModelView(fullSpan = false)
class SkinSnapMissionUnlockedRewardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }

    /**
     * The layout is inflated and attached under this view at construction, and the setters only
     * change its children.
     */
    private val binding = ViewHolderSkinSnapMissionUnlockedRewardBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    fun setPost(postText: String?) {
        // isNullOrBlank treats null, empty and whitespace-only text the same, so both null and "
        // " hide tvPost.
        if (postText.isNullOrBlank()) {
            binding.tvPost.visibility = View.GONE
        } else {
            binding.tvPost.text = postText
            binding.tvPost.visibility = View.VISIBLE
        }
    }

    @ModelProp
    fun setPre(preText: String?) {
        if (preText.isNullOrBlank()) {
            binding.tvPre.visibility = View.GONE
        } else {
            binding.tvPre.text = preText
            binding.tvPre.visibility = View.VISIBLE
        }
    }

    @ModelProp
    fun setRewardDesc(rewardDesc: String?) {
        if (rewardDesc.isNullOrBlank()) {
            binding.tvRewardDesc.visibility = View.GONE
        } else {
            binding.tvRewardDesc.text = rewardDesc
            binding.tvRewardDesc.visibility = View.VISIBLE
        }
    }

    @ModelProp
    fun setRewardPoint(rewardPoint: String?) {
        // The value arrives as an already-formatted String and is shown as given, with no number
        // formatting here.
        if (rewardPoint.isNullOrBlank()) {
            binding.tvRewardValue.visibility = View.GONE
        } else {
            binding.tvRewardValue.text = rewardPoint
            binding.tvRewardValue.visibility = View.VISIBLE
        }
    }
}
