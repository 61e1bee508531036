/*
 * Displays one member-points row in an Epoxy list, with a checkbox, the remaining points, the
 * points needed to redeem products, a unit label and a pay-with label. Epoxy generates a model
 * from the annotated setters and calls them on bind. Each setter pushes one value into a child
 * view of the binding, and the whole row is the click target.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderMemberPointBinding

@Styleable
@ModelView(fullSpan = false)
class MemberPointView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate adds the layout's views as direct children of this
     * ConstraintLayout.
     */
    private val binding =
        ViewHolderMemberPointBinding.inflate(LayoutInflater.from(context), this)


    @ModelProp
    fun setIsChecked(isChecked: Boolean) {
        binding.cbMemberPoint.isChecked = isChecked
    }

    /**
     * NullOnRecycle makes Epoxy pass null when the view is recycled, which clears the row's click
     * listener so a reused row cannot fire the previous item's callback.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        setOnClickListener(listener?.callback)
    }

    @ModelProp
    fun setMemberPointRemaining(memberPointRemaining: String) {
        binding.tvMemberPointRemaining.text = memberPointRemaining
    }

    @ModelProp
    fun setMemberPointToRedeemProducts(memberPointToRedeemProducts: String) {
        binding.tvMemberPointToRedeemProducts.text = memberPointToRedeemProducts
    }

    @TextProp
    fun setMemberPointUnit(memberPointUnit: CharSequence) {
        binding.tvMemberPointUnit.text = memberPointUnit
    }

    @TextProp
    fun setPayWith(payWith: CharSequence?) {
        binding.tvPayWith.text = payWith
    }

    /**
     * Expects a View visibility constant such as View.GONE; only the checkbox is hidden, and the
     * row stays clickable.
     */
    @ModelProp
    fun setSelectorVisibility(visibility: Int) {
        binding.cbMemberPoint.visibility = visibility
    }

    companion object {
        @Style
        private val DEFAULT_STYLE = R.style.Base_Styleable_Varying_Height_Width

        val defaultStyle: Int
            get() = DEFAULT_STYLE
    }

}
