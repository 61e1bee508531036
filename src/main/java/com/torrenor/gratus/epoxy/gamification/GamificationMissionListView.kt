/*
 * Renders a mission list heading as an Epoxy model view with a single title prop, inflating its
 * layout into itself and applying a default Paris style.
 */
package com.torrenor.gratus.epoxy.gamification

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderGamificationMissionListBinding

@Styleable
@ModelView(fullSpan = false)
class GamificationMissionListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewHolderGamificationMissionListBinding =
        ViewHolderGamificationMissionListBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Marked NullOnRecycle, so Epoxy passes null on recycle and the title is cleared.
     */
    @ModelProp(options = [ModelProp.Option.NullOnRecycle])
    fun setMissionTitle(missionTitle: String?) {
        binding.tvMissionTitle.text = missionTitle
    }

    companion object {
        /**
         * The same default style value as the mission row view uses.
         */
        @Style
        @StyleRes
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
