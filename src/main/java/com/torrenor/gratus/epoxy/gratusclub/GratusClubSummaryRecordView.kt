/*
 * Shows one row of the points history in an Epoxy list: the reward's display value and its expiry
 * date. The only model property is a required, non-null reward that is written straight into two
 * text views.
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
import com.torrenor.gratus.databinding.ViewHolderGratusClubSummaryRecordBinding
import com.torrenor.gratus.model.GetRewardTransactionsForGamificationPointHistoryResponse

@Styleable
@ModelView(fullSpan = false)
class GratusClubSummaryRecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {

        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException; nothing in
     * this class reads it.
     */
    lateinit var fragmentFlowManager: FragmentFlowManager

    private val binding: ViewHolderGratusClubSummaryRecordBinding =
        ViewHolderGratusClubSummaryRecordBinding.inflate(LayoutInflater.from(context), this)

    /**
     * With no options and a non-null type, this prop must be set on every model. Both strings are
     * shown exactly as the reward gives them, with no formatting.
     */
    @SuppressLint("SetTextI18n")
    @ModelProp
    fun setContent(mReward: GetRewardTransactionsForGamificationPointHistoryResponse.Reward) {
        binding.tvPoint.text = mReward.valueDisplay
        binding.tvExpDate.text = mReward.expDt
    }
}
