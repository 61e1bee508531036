/*
 * Shows a suggested course entry as an Epoxy model view. Each setter bound from the model writes
 * one value into its own text view, with no shared state and no required order between the
 * setters.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderTreatmentSuggestionCourseBinding

@ModelView(
    fullSpan = false
)
@Styleable
class TreatmentSuggestionCourseView @JvmOverloads constructor(context: Context,
                                                              attrs: AttributeSet? = null,
                                                              defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }

    /**
     * The two-argument inflate adds the layout's views straight into this ConstraintLayout, so the
     * bound text views are its direct children.
     */
    private val binding = ViewHolderTreatmentSuggestionCourseBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setItemTypeNameCourseWithCode(itemTypeNameCourseWithCode: String) {
        binding.tvItemTypeNameCourseWithCode.text = itemTypeNameCourseWithCode
    }

    @ModelProp
    fun setItemTypeNameTreatment(itemTypeNameTreatment: String) {
        binding.tvItemTypeNameTreatment.text = itemTypeNameTreatment
    }

    @ModelProp
    fun setItemTypeNameTreatmentWithCode(itemTypeNameTreatmentWithCode: String) {
        binding.tvItemTypeNameTreatmentWithCode.text = itemTypeNameTreatmentWithCode
    }

    @ModelProp
    fun setOriInvoiceNo(oriInvoiceNo: String) {
        binding.tvOriInvoiceNo.text = oriInvoiceNo
    }

    /**
     * Integer props are shown as plain decimal text through toString, with no formatting or
     * grouping. For example, 0 shows as 0 and -1 as -1.
     */
    @ModelProp
    fun setRemainingQuantity(remainingQuantity: Int) {
        binding.tvRemainingQuantity.text = remainingQuantity.toString()
    }

    @ModelProp
    fun setRemainingQuantityOrg(remainingQuantityOrg: Int) {
        binding.tvRemainingQuantityOrg.text = remainingQuantityOrg.toString()
    }

    @ModelProp
    fun setSwapQuantity(swapQuantity: Int) {
        binding.tvSwapQuantity.text = swapQuantity.toString()
    }
}
