/*
 * Displays one selectable member-point option: a title, a balance, a redeem amount, a remark, a
 * coin icon and a selector image, as an Epoxy model view. Epoxy calls each setter on bind. The
 * coin icon, balance, redeem amount, remark and selector each have their own visibility prop, so
 * the caller decides what appears. The selector's image, enabled state and click handler are each
 * set by a separate prop.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderSelectMemberPointBinding

@Styleable
@ModelView(fullSpan = false)
class SelectMemberPointView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent, so the layout's children sit directly inside this
     * ConstraintLayout and every setter reaches them through the binding.
     */
    private val binding: ViewHolderSelectMemberPointBinding = ViewHolderSelectMemberPointBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    @ModelProp
    fun setCoinImageRes(@DrawableRes resId: Int) {
        binding.ivCoin.setImageResource(resId)
    }

    @ModelProp
    fun setCoinVisibility(visibility: Int) {
        binding.ivCoin.visibility = visibility
    }

    @TextProp
    fun setCurrentBalance(currentBalance: CharSequence?) {
        binding.tvCurrentBalance.text = currentBalance
    }

    @ModelProp
    fun setCurrentBalanceVisibility(visibility: Int) {
        binding.tvCurrentBalance.visibility = visibility
    }

    @ModelProp
    fun setIsSelectorEnable(isEnabled: Boolean) {
        // Disabling the selector also keeps its click listener from firing, because Android does
        // not perform clicks on disabled views.
        binding.ivSelector.isEnabled = isEnabled
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnSelectClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        // Only the selector image takes the click, not the whole row; Epoxy passes null on
        // recycle, which clears the handler.
        binding.ivSelector.setOnClickListener(listener?.callback)
    }

    @TextProp
    fun setRedeemAmount(amount: CharSequence?) {
        binding.tvRedeemAmount.text = amount
    }

    @ModelProp
    fun setRedeemAmountVisibility(visibility: Int) {
        binding.tvRedeemAmount.visibility = visibility
    }

    @TextProp
    fun setRemark(remark: CharSequence?) {
        binding.tvRemark.text = remark
    }

    @ModelProp
    fun setRemarkVisibility(visibility: Int) {
        binding.tvRemark.visibility = visibility
    }

    @ModelProp
    fun setSelectorDrawable(@DrawableRes resId: Int) {
        binding.ivSelector.setImageResource(resId)
    }

    @ModelProp
    fun setSelectorVisibility(visibility: Int) {
        binding.ivSelector.visibility = visibility
    }

    @TextProp
    fun setTitle(title: CharSequence) {
        binding.tvTitle.text = title
    }

    companion object {

        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
