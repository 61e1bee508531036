/*
 * Renders one line of an invoice's details as an Epoxy model view, with item type, quantity, unit
 * price, amounts, expiry date, a rounded image and three remark texts. Each setter writes a single
 * child, and every prop is NullOnRecycle, so on recycle Epoxy passes null, which blanks the texts,
 * hides the optional parts and drops the image request. Visibility comes in two forms: some
 * setters take a View visibility constant and fall back to GONE on null, while others take a
 * Boolean? and show the view only for true. The subtotal colour is either the given colour or the
 * one the layout started with.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderInvoiceDtlBinding
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType
import androidx.constraintlayout.widget.ConstraintLayout

@ModelView(fullSpan = false)
@Styleable
class InvoiceDtlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {

        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }

    private val binding =
            ViewHolderInvoiceDtlBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Read right after inflation, before any prop has changed the colour, so it holds the layout's
     * original colour list for setSubtotalAmountTextColor to fall back on.
     */
    private val defaultSubtotalAmountTextColors = binding.tvSubtotalAmount.textColors

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setDiscountAmount(discountAmount: String?) {
        binding.tvDiscountAmount.text = discountAmount
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setDiscountAmountVisibility(visibility: Int?) {
        // Expects View.VISIBLE, View.INVISIBLE or View.GONE; null, as on recycle, hides the
        // amount.
        binding.tvDiscountAmount.visibility = visibility ?: View.GONE
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setExpiryDate(expiryDate: String?) {
        binding.tvExpiryDate.text = expiryDate
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setExpiryDateVisibility(visibility: Int?) {
        binding.tvExpiryDate.visibility = visibility ?: View.GONE
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setImageUrl(imageUrl: String?) {
        // Null, which also arrives on recycle, cancels any pending load and clears the image, so
        // an old picture is not shown in a reused row.
        if (imageUrl == null) {
            // runCatching discards any exception thrown by Glide here, so a failed request leaves
            // the view as it is instead of crashing the bind.
            runCatching {
                Glide.with(this).clear(binding.ivTreatment)
            }
        } else {
            runCatching {
                Glide.with(this)
                        .load(imageUrl)
                        .transform(
                                FitCenter(),
                                MultiTransformation<Bitmap>(
                                        RoundedCornersTransformation(resources.getDimension(R.dimen.corner_radius_s).toInt(), 0, CornerType.TOP_LEFT),
                                        RoundedCornersTransformation(resources.getDimension(R.dimen.corner_radius_s).toInt(), 0, CornerType.TOP_RIGHT),
                                        RoundedCornersTransformation(resources.getDimension(R.dimen.corner_radius_s).toInt(), 0, CornerType.BOTTOM_LEFT),
                                        RoundedCornersTransformation(resources.getDimension(R.dimen.corner_radius_s).toInt(), 0, CornerType.BOTTOM_RIGHT)
                                )
                        )
                        .into(binding.ivTreatment)
            }
        }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setIsShopCodeRemarkVisible(isShown: Boolean?) {
        // Only true shows the remark; false and null both hide it.
        binding.tvShopCodeRemark.visibility = if (isShown == true) View.VISIBLE else View.GONE
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setIsVoidRemarkVisible(isShown: Boolean?) {
        binding.vVoidRemark.visibility = if (isShown == true) View.VISIBLE else View.GONE
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setItemTypeName(itemTypeName: String?) {
        binding.tvItemTypeName.text = itemTypeName
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setQty(qty: String?) {
        binding.tvQty.text = qty
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setRemarkReferral(remarkReferral: String?) {
        binding.tvRemarkReferral.text = remarkReferral
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setRemarkReferralVisibility(visibility: Int?) {
        // Follows the same rule as the other visibility props: null falls back to GONE.
        binding.tvRemarkReferral.visibility = visibility ?: View.GONE
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setShopCodeRemark(remark: String?) {
        binding.tvShopCodeRemark.text = remark
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setSubtotalAmount(subtotalAmount: String?) {
        binding.tvSubtotalAmount.text = subtotalAmount
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setSubtotalAmountTextColor(subTotalAmountTextColor: Int?) {
        // With no colour given, the text is drawn in the style's colour.
        if (subTotalAmountTextColor != null) {
            binding.tvSubtotalAmount.setTextColor(subTotalAmountTextColor)
        } else {
            binding.tvSubtotalAmount.setTextColor(defaultSubtotalAmountTextColors)
        }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setUnitPrice(unitPrice: String?) {
        binding.tvUnitPrice.text = unitPrice
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setUnitPriceVisibility(isShow: Boolean?) {
        binding.tvUnitPrice.visibility = if (isShow == true) View.VISIBLE else View.GONE
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setVoidRemark(remark: String?) {
        binding.vVoidRemark.text = remark
    }
}
