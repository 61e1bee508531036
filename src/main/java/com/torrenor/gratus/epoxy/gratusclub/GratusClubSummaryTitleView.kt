/*
 * Shows the header row of the points history table. Two column titles are set once from string
 * resources when the view is built, and it has no model properties to change them.
 */
package com.torrenor.gratus.epoxy.gratusclub

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.ViewHolderGratusClubSummaryTitleBinding

@Styleable
@ModelView(fullSpan = false)
class GratusClubSummaryTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {

        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }

    /**
     * Accessing this before assignment throws; nothing in this class reads it.
     */
    lateinit var fragmentFlowManager: FragmentFlowManager

    private val binding: ViewHolderGratusClubSummaryTitleBinding =
        ViewHolderGratusClubSummaryTitleBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Property initializers and init blocks run in declaration order, so binding exists here.
     * Moving this block above binding would make it read an uninitialized property.
     */
    init {
        binding.tvTitleLeft.text = resources.getString(R.string.gratus_club_point_history_status_point)
        binding.tvTitleRight.text = resources.getString(R.string.new_gratus_pass_point_history_date)
    }
}
