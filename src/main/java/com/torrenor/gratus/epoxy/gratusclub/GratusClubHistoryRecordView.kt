/*
 * Renders one row of the points history by copying a reward's description, transaction date and
 * display value into three text views. Epoxy generates a model from the annotated setter, calls it
 * on bind, and applies the companion's style as the default.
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
import com.torrenor.gratus.databinding.ViewHolderGratusClubHistoryRecordBinding
import com.torrenor.gratus.model.GetRewardTransactionsForGamificationPointHistoryResponse

@Styleable
@ModelView(fullSpan = false)
class GratusClubHistoryRecordView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    lateinit var fragmentFlowManager: FragmentFlowManager

    /**
     * The two-argument inflate is the form view binding emits for a merge-rooted layout, so the
     * layout's children are added directly into this ConstraintLayout.
     */
    private val binding: ViewHolderGratusClubHistoryRecordBinding = ViewHolderGratusClubHistoryRecordBinding.inflate(LayoutInflater.from(context), this)

    @SuppressLint("SetTextI18n")
    @ModelProp
    fun setContent(mReward: GetRewardTransactionsForGamificationPointHistoryResponse.Reward) {
        // Each field is shown as received; no date or number formatting happens here.
        binding.tvMissionName.text = mReward.desc
        binding.tvMissionDate.text = mReward.transactionDt
        binding.tvMissionAddPoint.text = mReward.valueDisplay
    }

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
