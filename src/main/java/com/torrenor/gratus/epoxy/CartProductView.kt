/*
 * Renders one cart line item as an Epoxy model view, with its layout inflated once into a view
 * binding that every setter writes to. Epoxy calls each annotated setter when it binds a model.
 * Props marked NullOnRecycle are called again with null when the view is recycled, so click
 * listeners and the Glide image load are cleared before reuse. Several setters work in pairs:
 * setQuantity writes both quantity texts, and setIsEditable decides which of the two quantity
 * groups is visible.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelProp.Option.NullOnRecycle
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderCartProductBinding

@Styleable
@ModelView(fullSpan = false)
class CartProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is inflated with this view as parent, so its children live directly inside this
     * ConstraintLayout and every setter reaches them through this one field.
     */
    private val binding: ViewHolderCartProductBinding =
        ViewHolderCartProductBinding.inflate(LayoutInflater.from(context), this)

    @TextProp
    fun setBrandName(brandName: CharSequence) {
        binding.tvBrandName.text = brandName
    }

    /**
     * A null listener gives a null callback, so setOnClickListener(null) removes the previous
     * handler; Epoxy passes null here on recycle.
     */
    @ModelProp(NullOnRecycle)
    fun setBrandNameOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        binding.tvBrandName.setOnClickListener(listener?.callback)
    }

    @ModelProp(NullOnRecycle)
    fun setBtnDeleteKeyedOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        binding.tvDelete.setOnClickListener(listener?.callback)
    }

    @ModelProp(NullOnRecycle)
    fun setBtnMinusKeyedOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        binding.btnMinus.setOnClickListener(listener?.callback)
    }

    @ModelProp(NullOnRecycle)
    fun setBtnModifyKeyedOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        binding.tvModify.setOnClickListener(listener?.callback)
    }

    @ModelProp(NullOnRecycle)
    fun setBtnPlusKeyedOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        binding.btnPlus.setOnClickListener(listener?.callback)
    }

    /**
     * With null, which Epoxy passes on recycle, any pending Glide request is cancelled and the
     * drawable removed, so an old load cannot fill a reused row; runCatching swallows any
     * exception either branch throws.
     */
    @ModelProp(NullOnRecycle)
    fun setImageUrl(imageUrl: String?) {
        if (imageUrl == null) {
            runCatching {
                Glide.with(this).clear(binding.ivProduct)
                binding.ivProduct.setImageDrawable(null)
            }

        } else {
            runCatching {
                Glide.with(this)
                    .load(imageUrl)
                    .error(R.drawable.placeholder)
                    .into(binding.ivProduct)

            }
        }
    }

    @ModelProp
    fun setIsBorderVisible(isBorderVisibility: Boolean) {
        binding.view.isVisible = isBorderVisibility
    }

    /**
     * Three states: true shows the plus/minus stepper and hides the read-only "qty : n" texts,
     * false does the reverse, and null hides both groups so no quantity is shown.
     */
    @ModelProp
    fun setIsEditable(isEditable: Boolean?) {
        when (isEditable) {
            true -> {
                arrayOf<View>(binding.btnPlus, binding.tvQuantity, binding.btnMinus).forEach {
                    it.isVisible = true
                }
                arrayOf<TextView>(binding.tvQtyTitle, binding.tvQtyColon, binding.tvQty).forEach {
                    it.isVisible = false
                }
            }
            false -> {
                arrayOf<View>(binding.btnPlus, binding.tvQuantity, binding.btnMinus).forEach {
                    it.isVisible = false
                }
                arrayOf<TextView>(binding.tvQtyTitle, binding.tvQtyColon, binding.tvQty).forEach {
                    it.isVisible = true
                }
            }
            else -> {
                arrayOf<View>(binding.btnPlus, binding.tvQuantity, binding.btnMinus).forEach {
                    it.isVisible = false
                }
                arrayOf<TextView>(binding.tvQtyTitle, binding.tvQtyColon, binding.tvQty).forEach {
                    it.isVisible = false
                }
            }
        }
    }

    @ModelProp
    fun setIsModifiable(isModifiable: Boolean) {
        binding.tvModify.isVisible = isModifiable
    }

    @ModelProp
    fun setIsRemovable(isRemovable: Boolean) {
        binding.tvDelete.isVisible = isRemovable
    }

    @TextProp
    fun setItemTypeName(itemTypeName: CharSequence) {
        binding.tvItemTypeName.setHtml(itemTypeName.toString())
    }

    @ModelProp(NullOnRecycle)
    fun setItemTypeNameOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        binding.tvItemTypeName.setOnClickListener(listener?.callback)
    }

    /**
     * The default comes from the companion constant, so an unset subtotal shows empty text.
     */
    @ModelProp(defaultValue = "DEFAULT_MEMBER_POINT_SUBTOTAL")
    fun setMemberPointSubtotal(memberPointSubtotal: String) {
        binding.tvMemberPointSubtotal.text = memberPointSubtotal
    }

    /**
     * The value is applied as-is to both the label and the subtotal text; the default GONE hides
     * both unless the model sets a visibility.
     */
    @ModelProp(defaultValue = "DEFAULT_VISIBILITY")
    fun setMemberPointSubtotalVisibility(visibility: Int) {
        arrayOf<TextView>(binding.textView37, binding.tvMemberPointSubtotal).forEach {
            it.visibility = visibility
        }
    }

    @ModelProp(NullOnRecycle)
    fun setProductImageOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        binding.ivProduct.setOnClickListener(listener?.callback)
    }

    /**
     * The same number goes to the stepper text and the read-only text, so whichever group
     * setIsEditable shows is current; e.g. 3 becomes "3" in both.
     */
    @ModelProp
    fun setQuantity(quantity: Int) {
        binding.tvQuantity.text = quantity.toString()
        binding.tvQty.text = quantity.toString()
    }

    /**
     * An empty value only hides the view and leaves its old text in place, which is harmless while
     * it stays hidden; setRemarks follows the same rule.
     */
    @TextProp
    fun setRemarkExpiry(remarkExpiry: CharSequence) {
        if (remarkExpiry.isNotEmpty()) {
            binding.tvRemarkExpiry.text = remarkExpiry
            binding.tvRemarkExpiry.isVisible = true
        } else {
            binding.tvRemarkExpiry.isVisible = false
        }
    }

    @TextProp
    fun setRemarks(remarks: CharSequence) {
        if (remarks.isNotEmpty()) {
            binding.tvRemarks.text = remarks
            binding.tvRemarks.isVisible = true
        } else {
            binding.tvRemarks.isVisible = false
        }
    }

    @TextProp
    fun setUnitPriceDiscounted(unitPriceDiscounted: CharSequence) {
        binding.tvUnitPriceDiscounted.text = unitPriceDiscounted
    }

    /**
     * Underlines the delete text by adding to its existing paint flags rather than replacing them.
     */
    init {
        binding.tvDelete.paintFlags = binding.tvDelete.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    companion object {
        const val DEFAULT_MEMBER_POINT_SUBTOTAL = ""
        const val DEFAULT_VISIBILITY = View.GONE

        /**
         * Paris applies this style as the view's default.
         */
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }

}
