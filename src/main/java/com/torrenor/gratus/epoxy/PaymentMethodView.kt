/*
 * Shows one payment-method row as an Epoxy model view; the generated model calls each @ModelProp
 * setter on bind, and every setter writes only into the inflated binding. The row has up to three
 * icons, a title, a check box, a discount label and a remark, and the second and third icons hide
 * themselves when given null. Enabled state goes to every child listed in views and to the row
 * itself. Selection drives both the row's selected state and the check box.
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
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderPaymentMethodBinding
import kotlin.jvm.JvmOverloads

@ModelView(
    fullSpan = false
)
@Styleable
class PaymentMethodView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated once in the constructor with this view as parent; every setter below writes into
     * it.
     */
    private val binding: ViewHolderPaymentMethodBinding =
        ViewHolderPaymentMethodBinding.inflate(LayoutInflater.from(context), this)

    /**
     * This is a getter, so the list is rebuilt on each read; it holds every child that
     * setIsEnabled dims.
     */
    private val views: List<View>
        get() = listOf(
            binding.ivPaymentMethodDrawable,
            binding.ivPaymentMethodDrawable2,
            binding.ivPaymentMethodDrawable3,
            binding.tvPaymentMethodTitle,
            binding.cbPaymentMethod,
            binding.tvDiscount,
            binding.tvRemark
        )

    @ModelProp
    fun setDiscount(discount: String) {
        binding.tvDiscount.text = discount
    }

    @ModelProp
    fun setDiscountVisibility(visibility: Int) {
        binding.tvDiscount.visibility = visibility
    }

    @ModelProp
    fun setDrawableRes(@DrawableRes drawableResId: Int) {
        binding.ivPaymentMethodDrawable.setImageResource(drawableResId)
    }

    /**
     * Null hides the icon with GONE and swaps in R.drawable.null_, so a reused row does not keep
     * an earlier icon; setDrawableRes3 does the same for the third icon.
     */
    @ModelProp
    fun setDrawableRes2(@DrawableRes drawableResId: Int?) {
        if (drawableResId != null) {
            binding.ivPaymentMethodDrawable2.visibility = VISIBLE
            binding.ivPaymentMethodDrawable2.setImageResource(drawableResId)
        } else {
            binding.ivPaymentMethodDrawable2.visibility = GONE
            binding.ivPaymentMethodDrawable2.setImageResource(R.drawable.null_)
        }
    }

    @ModelProp
    fun setDrawableRes3(@DrawableRes drawableResId: Int?) {
        if (drawableResId != null) {
            binding.ivPaymentMethodDrawable3.visibility = VISIBLE
            binding.ivPaymentMethodDrawable3.setImageResource(drawableResId)
        } else {
            binding.ivPaymentMethodDrawable3.visibility = GONE
            binding.ivPaymentMethodDrawable3.setImageResource(R.drawable.null_)
        }
    }

    /**
     * Disabled children get alpha 0.3 and enabled ones get 1.0. The model default comes from
     * DEFAULT_IS_ENABLED, so rows are enabled unless the model sets otherwise.
     */
    @ModelProp(defaultValue = "DEFAULT_IS_ENABLED")
    fun setIsEnabled(isEnabled: Boolean) {
        views.forEach {
            it.isEnabled = isEnabled
            if (isEnabled) {
                it.alpha = 1.0F
            } else {
                it.alpha = 0.3F
            }
        }
        setEnabled(isEnabled)
    }

    @ModelProp(defaultValue = "DEFAULT_IS_SELECTED")
    fun setIsSelected(isSelected: Boolean) {
        setSelected(isSelected)
        binding.cbPaymentMethod.isChecked = isSelected
    }

    /**
     * NullOnRecycle makes Epoxy pass null when the view is recycled, which removes the row's click
     * listener.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        setOnClickListener(listener?.callback)
    }

    @ModelProp
    fun setPaymentMethodTitle(paymentMethodTitle: String) {
        binding.tvPaymentMethodTitle.text = paymentMethodTitle
    }

    @ModelProp
    fun setRemark(remark: String) {
        binding.tvRemark.text = remark
    }

    @ModelProp
    fun setRemarkVisibility(visibility: Int) = with(binding) {
        binding.tvRemark.visibility = visibility
    }

    companion object {
        const val DEFAULT_IS_ENABLED = true
        const val DEFAULT_IS_SELECTED = false

        @Style
        private val styleRes = R.style.Base_Styleable_Varying_Height_Width

        val defaultStyle: Int
            get() = styleRes
    }
}
