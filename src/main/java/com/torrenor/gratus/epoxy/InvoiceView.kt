/*
 * Draws one invoice summary row as an Epoxy model view, with up to three thumbnails loaded by
 * Glide, the date, number, type label and icon, a payment status and an optional quantity. The
 * whole row is the click target through setKeyedOnClickListener, whose listener is removed on
 * recycle. setIsBorderVisible switches the border, the status and details text styles and the
 * details icon tint together, so these parts always match one of two looks.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.airbnb.paris.extensions.style
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderInvoiceBinding

@ModelView(fullSpan = false)
@Styleable
class InvoiceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {

        @Style
        val defaultStyle = R.style.Base_Selectable_Item_Varying_Height_Width
    }

     private val binding =
            ViewHolderInvoiceBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setImage1Url(image1Url: String) {
        // Any exception from Glide for the first image is discarded; the other two image setters
        // call Glide without this guard.
        runCatching {
            Glide.with(this)
                    .load(image1Url)
                    .into(binding.ivImage1)
        }
    }

    @ModelProp
    fun setImage2Url(image2Url: String) {
        Glide.with(this)
                .load(image2Url)
                .into(binding.ivImage2)
    }

    @ModelProp
    fun setImage3Url(image3Url: String) {
        Glide.with(this)
                .load(image3Url)
                .into(binding.ivImage3)
    }

    @ModelProp
    fun setInvoiceDate(invoiceDate: String) {
        binding.tvInvoiceDate.text = invoiceDate
    }

    @ModelProp
    fun setInvoiceNumber(invoiceNumber: String) {
        binding.tvInvoiceNumber.text = invoiceNumber
    }

    @TextProp
    fun setInvoiceType(invoiceType: CharSequence) {
        binding.tvInvoiceType.text = invoiceType
    }

    @ModelProp
    fun setInvoiceTypeImageResource(@DrawableRes imageResourceId: Int) {
        binding.ivInvoiceType.setImageResource(imageResourceId)
    }

    @ModelProp
    fun setIsBorderVisible(isBorderVisibility: Boolean) {
        // Each branch sets all four properties, so a reused row never keeps the look of the
        // previous model.
        if (isBorderVisibility) {
            binding.run {
                view.visibility = View.VISIBLE
                tvPaymentStatus.style(R.style.TextAppearance_Title_Medium_Theme)
                tvDetails.style(R.style.TextAppearance_Content_Medium_Theme)
                // Tints the details icon with the theme colour; the other branch removes the tint
                // by clearing the filter.
                ivDetails.setColorFilter(ResourcesCompat.getColor(resources, R.color.theme, null))
            }
        } else {
            binding.run {
                view.visibility = View.GONE
                tvPaymentStatus.style(R.style.TextAppearance_Title_Medium_Light)
                tvDetails.style(R.style.TextAppearance_Content_Medium_Light)
                ivDetails.colorFilter = null
            }
        }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(clickListener: KeyedListener<*, OnClickListener>?) {
        // The listener is set on the row itself rather than on a child, so a tap anywhere on the
        // row reaches it unless a child consumes the tap; recycle passes null.
        setOnClickListener(clickListener?.callback)
    }

    @ModelProp
    fun setMoreImagesVisibility(visibility: Int) {
        // Takes a View visibility constant such as View.GONE and applies it as is.
        binding.ivMoreImages.visibility = visibility
    }

    @TextProp
    fun setPaymentStatus(paymentStatus: CharSequence) {
        binding.tvPaymentStatus.text = paymentStatus
    }

    @ModelProp
    fun setQuantity(quantity: String) {
        binding.tvQuantity.text = quantity
    }

    @ModelProp
    fun setQuantityVisibility(quantityVisibility: Int) {
        // The title and the value share one visibility, so the label never shows without its
        // quantity.
        binding.run {
            listOf<TextView>(
                    tvQuantityTitle,
                    tvQuantity
            ).forEach {
                it.visibility = quantityVisibility
            }
        }
    }
}
