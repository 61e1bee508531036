/*
 * Binds one cart line item as an Epoxy model view. Epoxy builds a model from the annotated setters
 * and calls them with the item's data, and each setter writes straight into a widget of the
 * inflated binding, keeping no other state. Some setters work in pairs on the same widgets:
 * setQuantity fills both quantity labels while setIsEditable chooses which group shows, and text
 * or image setters sit beside separate visibility setters. On recycle, NullOnRecycle props get
 * null, which hides optional sections, removes click listeners and clears the layer image;
 * unsetImageUrl clears the main product image.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderCartCampaignBinding

@Styleable
@ModelView(
    fullSpan = false
)
class CartCampaignView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        @Style
        val defaultStyle: Int = R.style.Base_Styleable_Varying_Height_Width
    }

    /**
     * The two-argument inflate adds the layout's views to this ConstraintLayout as their parent,
     * and every setter below reaches its widget through this binding.
     */
    private val binding = ViewHolderCartCampaignBinding.inflate(LayoutInflater.from(context), this)

    @TextProp
    fun setItemTypeName(itemTypeName: CharSequence) {
        // The text is passed to setHtml as a String, so toString() drops any spans carried by the
        // CharSequence.
        binding.tvItemTypeName.setHtml(itemTypeName.toString())
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setItemTypeNameOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        // A null listener, which Epoxy passes on recycle, removes the click handler so a reused
        // row does not fire the previous item's action.
        binding.tvItemTypeName.setOnClickListener(listener?.callback)
    }

    @TextProp
    fun setRemarks(remarks: CharSequence) {
        // Empty remarks hide the label with GONE so it takes no space, and its old text is left in
        // place but unseen. For example "" hides it, while "Free gift" sets the text and shows it.
        if (remarks.length > 0) {
            binding.tvRemarks.text = remarks
            binding.tvRemarks.visibility = VISIBLE
        } else {
            binding.tvRemarks.visibility = GONE
        }
    }

    @ModelProp
    fun setRemarksColor(colorRes: Int) {
        // colorRes must be a color resource id, because it is resolved through
        // ContextCompat.getColor rather than used as a color value.
        binding.tvRemarks.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    @ModelProp
    fun setCompanyPaidRemarkVisible(companyPaidRemarkVisibility: Int) {
        // Takes a raw View visibility constant such as VISIBLE or GONE, not a Boolean.
        binding.tvCompanyPaidRemark.visibility = companyPaidRemarkVisibility
    }

    @ModelProp
    fun setMemberPointSubtotalVisibility(visibility: Int) {
        // textView37 and the subtotal value always get the same visibility, so the label and value
        // appear and vanish together.
        listOf(
            binding.textView37,
            binding.tvMemberPointSubtotal
        ).forEach { it.visibility = visibility }
    }

    @ModelProp(options = [ModelProp.Option.NullOnRecycle])
    fun setIsHeaderVisible(isVisible: Boolean?) {
        // Null, including the null passed on recycle, hides the header.
        binding.vHeader.isVisible = isVisible ?: false
    }

    @ModelProp(options = [ModelProp.Option.NullOnRecycle])
    fun setIsOptionInvalidTitleVisible(isVisible: Boolean?) {
        binding.vOptionInvalidTitleLayout.isVisible = isVisible ?: false
    }

    @ModelProp(options = [ModelProp.Option.NullOnRecycle])
    fun setOptionInvalidTitle(title: CharSequence?) {
        // On recycle, null clears the title text. Whether the title shows is set separately by
        // setIsOptionInvalidTitleVisible.
        binding.vOptionInvalidTitle.text = title
    }

    @ModelProp
    fun setIsPopUpDescriptionVisible(isVisible: Boolean) {
        binding.clPopUpDesc.isVisible = isVisible
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setPopUpDescription(desc: CharSequence?) {
        binding.tvPopUpDesc.text = desc
    }

    @TextProp
    fun setUnitPriceDiscounted(unitPriceDiscounted: CharSequence) {
        binding.tvUnitPriceDiscounted.text = unitPriceDiscounted
    }

    @ModelProp(options = [ModelProp.Option.NullOnRecycle])
    fun setImageLayerUrl(imageUrl: CharSequence?) {
        // Null, which Epoxy also passes on recycle, clears any pending or shown Glide load on the
        // layer image so a reused row does not show the old image.
        if (imageUrl == null) {
            runCatching {
                Glide.with(this)
                    .clear(binding.ivProductLayer)
            }
        } else {
            // runCatching discards any exception Glide throws, so a failed request leaves the view
            // as it was. The placeholder shows while loading and again if the load fails.
            runCatching {
                Glide.with(this)
                    .load(imageUrl)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(binding.ivProductLayer)
            }
        }
    }

    @ModelProp(options = [ModelProp.Option.NullOnRecycle])
    fun setIsImageLayerVisible(isVisible: Boolean?) {
        // Only true shows the layer; false and null both hide it.
        binding.ivProductLayer.isVisible = isVisible == true
    }

    @TextProp
    fun setBrandName(brandName: CharSequence) {
        binding.tvBrandName.text = brandName
    }

    @TextProp
    fun setRemarkExpiry(remarkExpiry: CharSequence) {
        // This follows the same rule as setRemarks: empty text hides the expiry label with GONE
        // and keeps its old text.
        if (remarkExpiry.isNotEmpty()) {
            binding.tvRemarkExpiry.text = remarkExpiry
            binding.tvRemarkExpiry.visibility = VISIBLE
        } else {
            binding.tvRemarkExpiry.visibility = GONE
        }
    }

    @ModelProp
    fun setQuantity(quantity: Int) {
        // The count goes to both tvQuantity and tvQty because setIsEditable shows only one of the
        // two groups. With quantity 3, both read "3" whichever group is visible.
        binding.tvQuantity.text = quantity.toString()
        binding.tvQty.text = quantity.toString()
    }

    @ModelProp
    fun setIsEditable(isEditable: Boolean) {
        // Editable rows show the plus, count and minus controls and hide the read-only title,
        // colon and count. Non-editable rows do the reverse, so only one quantity display is ever
        // visible.
        if (isEditable) {
            listOf(
                binding.btnPlus,
                binding.tvQuantity,
                binding.btnMinus,
            ).forEach {
                it.isVisible = true
            }
            listOf(
                binding.tvQtyTitle,
                binding.tvQtyColon,
                binding.tvQty,
            ).forEach {
                it.isVisible = false
            }
        } else {
            listOf(
                binding.btnPlus,
                binding.tvQuantity,
                binding.btnMinus,
            ).forEach {
                it.isVisible = false
            }
            listOf(
                binding.tvQtyTitle,
                binding.tvQtyColon,
                binding.tvQty,
            ).forEach {
                it.isVisible = true
            }
        }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBrandNameOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        binding.tvBrandName.setOnClickListener(listener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setProductImageOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        binding.ivProduct.setOnClickListener(listener?.callback)
    }

    @ModelProp
    fun setIsModifiable(isModifiable: Boolean) {
        binding.tvModify.isVisible = isModifiable
    }

    @ModelProp
    fun setIsRemovable(isRemovable: Boolean) {
        binding.tvDelete.isVisible = isRemovable
    }

    @ModelProp
    fun setMemberPointSubtotal(memberPointSubtotal: String) {
        binding.tvMemberPointSubtotal.text = memberPointSubtotal
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBtnDeleteKeyedOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        binding.tvDelete.setOnClickListener(listener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBtnModifyKeyedOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        binding.tvModify.setOnClickListener(listener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBtnPlusKeyedOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        binding.btnPlus.setOnClickListener(listener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBtnMinusKeyedOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        binding.btnMinus.setOnClickListener(listener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBirthdayOfferBtnActionOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        binding.tvBirthdayOfferBtnAction.setOnClickListener(listener?.callback)
    }

    @ModelProp(options = [ModelProp.Option.NullOnRecycle])
    fun setIsBirthdayOfferHeaderVisible(isVisible: Boolean?) {
        binding.vBirthdayOfferHeader.isVisible = isVisible ?: false
    }

    @ModelProp(options = [ModelProp.Option.NullOnRecycle])
    fun setIsBirthdayOfferBtnActionVisible(isVisible: Boolean?) {
        binding.tvBirthdayOfferBtnAction.isVisible = isVisible ?: false
    }

    @ModelProp(options = [ModelProp.Option.NullOnRecycle])
    fun setIsBirthdayOfferBorderVisible(isVisible: Boolean?) {
        binding.ivBirthdayOfferBorder.isVisible = isVisible ?: false
    }

    @ModelProp
    fun setKnowMoreVisibility(visibility: Int) {
        binding.htmlTvKnowMore.visibility = visibility
    }

    @ModelProp
    fun setKnowMoreText(text: String) {
        binding.htmlTvKnowMore.setHtml(text)
    }

    @ModelProp
    fun setKnowMoreTextColor(colorCode: String) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and no
        // exception is caught here, so colorCode must be a valid color string such as "#FF5722".
        binding.htmlTvKnowMore.setTextColor(Color.parseColor(colorCode))
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKnowMoreTextOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        binding.htmlTvKnowMore.setOnClickListener(listener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setPopUpDescOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        binding.clPopUpDesc.setOnClickListener(listener?.callback)
    }

    @ModelProp
    fun setGratusCreditSubtotal(
        gratusCreditSubtotal: String
    ) {
        binding.tvGratusCreditSubtotal.text = gratusCreditSubtotal
    }

    @ModelProp
    fun setGratusCreditSubtotalVisibility(
        visibility: Int
    ) {
        // textView38 shares its visibility with the credit subtotal value, just as the member
        // point label and value do.
        listOf(
            binding.textView38,
            binding.tvGratusCreditSubtotal
        ).forEach { it.visibility = visibility }
    }

    @ModelProp
    fun setImageUrl(imageUrl: CharSequence) {
        // This prop is non-null, so it is never reset on recycle; unsetImageUrl clears the product
        // image instead. runCatching swallows any exception from Glide.
        runCatching {
            Glide.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(binding.ivProduct)
        }
    }

    /**
     * Epoxy calls this when the view is recycled. It cancels any load into ivProduct and clears
     * it, so the next bound item does not briefly show this item's image.
     */
    @OnViewRecycled
    fun unsetImageUrl() {
        runCatching {
            Glide.with(this)
                .clear(binding.ivProduct)
        }
    }
}
