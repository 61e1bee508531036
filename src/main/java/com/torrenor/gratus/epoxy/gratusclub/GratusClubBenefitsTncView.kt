/*
 * Shows the gratus club benefits terms and conditions, taking a TermAndCondition prop from an
 * Epoxy model and rendering its description through StringUtils.fromHtml.
 */
package com.torrenor.gratus.epoxy.gratusclub

import android.annotation.SuppressLint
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
import com.torrenor.gratus.databinding.ViewHolderGratusClubBenefitsTncBinding
import com.torrenor.gratus.model.GetContentsForGamificationLevelAndPrivilegeResponse
import com.torrenor.gratus.utils.StringUtils

@Styleable
@ModelView(fullSpan = false)
class GratusClubBenefitsTncView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewHolderGratusClubBenefitsTncBinding =
        ViewHolderGratusClubBenefitsTncBinding.inflate(LayoutInflater.from(context), this)

    /**
     * A required prop with no recycle reset, so the text stays until the next content is bound.
     */
    @SuppressLint("SetTextI18n")
    @ModelProp
    fun setContent(m: GetContentsForGamificationLevelAndPrivilegeResponse.TermAndCondition) {
        // Concatenating with an empty string yields a non-null String to hand to fromHtml.
        binding.tvTnc.text = StringUtils.fromHtml("" + m.termAndConditionDesc)
    }

    companion object {
        /**
         * Default style applied by Paris, the same value the other row views here use.
         */
        @Style
        @StyleRes
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
