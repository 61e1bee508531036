/*
 * Binds a group-buy product card for Epoxy, covering product and flash-offer images, brand, type,
 * prices, quantity, points subtotal, remark, timer, two action buttons and a product-detail link.
 * Each @ModelProp setter writes one value into one view of the layout binding, and the visibility
 * setters take View visibility constants. Click props wrap nullable listeners in lambdas that go
 * through private companion helpers. Those helpers call the stored callback only when both the
 * listener and its callback are non-null. The original price is struck through once, at
 * construction.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderCommunityGroupBuyBinding

@Styleable
@ModelView(fullSpan = false)
class CommunityGroupBuyView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width

        /**
         * Only setFlashOfferImageVisibility names this default, so the flash-offer image stays
         * hidden unless the model shows it. The other visibility props have no default.
         */
        const val DEFAULT_VISIBILITY = View.GONE

        /**
         * Safe calls turn a null listener or a null callback into a no-op, so a click then does
         * nothing.
         */
        private fun invokeLeftCallback(listener: KeyedListener<*, (() -> Unit)>?, view: View) {
            listener?.callback?.invoke()
        }

        private fun invokeRightCallback(listener: KeyedListener<*, (() -> Unit)>?, view: View) {
            listener?.callback?.invoke()
        }

        private fun invokeProductDetailCallback(listener: KeyedListener<*, (() -> Unit)>?, view: View) {
            listener?.callback?.invoke()
        }
    }

    /**
     * Inflated into this ConstraintLayout during construction, before the init block reads
     * tvOriginalPrice.
     */
    private val binding: ViewHolderCommunityGroupBuyBinding =
            ViewHolderCommunityGroupBuyBinding.inflate(LayoutInflater.from(context), this)

    init {
        // OR adds STRIKE_THRU_TEXT_FLAG and keeps the existing paint flags. setOriginalPrice
        // changes only the text, so the strike stays on every reuse of the card.
        binding.tvOriginalPrice.paintFlags = binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    @ModelProp
    fun setBrandName(brandName: String) {
        binding.tvBrandName.text = brandName
    }

    @ModelProp
    fun setFlashOfferImageUrl(imageUrl: String) {
        // Each into call on ivFlashOffer replaces Glide's earlier request for that view, so a
        // reused card ends up with the newest URL.
        Glide.with(this).load(imageUrl).into(binding.ivFlashOffer)
    }

    @ModelProp(defaultValue = "DEFAULT_VISIBILITY")
    fun setFlashOfferImageVisibility(visibility: Int) {
        binding.ivFlashOffer.visibility = visibility
    }

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        Glide.with(this).load(imageUrl).into(binding.ivProduct)
    }

    @ModelProp
    fun setItemTypeName(itemTypeName: String) {
        binding.tvItemTypeName.text = itemTypeName
    }

    @ModelProp
    fun setLeftButtonAlpha(alpha: Float) {
        // Alpha only changes how the button looks. Whether taps are accepted is set separately by
        // setLeftButtonEnable.
        binding.btnLeft.alpha = alpha
    }

    @ModelProp
    fun setLeftButtonEnable(isEnable: Boolean) {
        binding.btnLeft.isEnabled = isEnable
    }

    @ModelProp
    fun setLeftButtonText(text: String) {
        binding.btnLeft.text = text
    }

    @ModelProp
    fun setLeftButtonVisibility(visibility: Int) {
        binding.btnLeft.visibility = visibility
    }

    @ModelProp
    fun setMemberPointSubtotal(memberPointSubtotal: String) {
        binding.tvMemberPointSubtotal.text = memberPointSubtotal
    }

    @ModelProp
    fun setMemberPointSubtotalVisibility(visibility: Int) {
        binding.tvMemberPointSubtotal.visibility = visibility
    }

    @ModelProp
    fun setOrVisibility(visibility: Int) {
        binding.textView38.visibility = visibility
    }

    @ModelProp
    fun setOriginalPrice(originalPrice: String) {
        binding.tvOriginalPrice.text = originalPrice
    }

    @ModelProp
    fun setOriginalPriceVisibility(visibility: Int) {
        binding.tvOriginalPrice.visibility = visibility
    }

    @ModelProp
    fun setPrice(price: String) {
        binding.tvPrice.text = price
    }

    @ModelProp
    fun setQuantity(quantity: String) {
        binding.tvQuantity.text = quantity
    }

    @ModelProp
    fun setRemark(remark: String) {
        binding.tvRemark.text = remark
    }

    @ModelProp
    fun setRightButtonAlpha(alpha: Float) {
        binding.btnRight.alpha = alpha
    }

    @ModelProp
    fun setRightButtonEnable(isEnable: Boolean) {
        binding.btnRight.isEnabled = isEnable
    }

    @ModelProp
    fun setRightButtonText(text: String) {
        binding.btnRight.text = text
    }

    @ModelProp
    fun setRightButtonVisibility(visibility: Int) {
        binding.btnRight.visibility = visibility
    }

    @ModelProp
    fun setTimer(timer: String) {
        binding.tvTimer.text = timer
    }

    @ModelProp
    fun setTimerVisibility(visibility: Int) {
        binding.tvTimer.visibility = visibility
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBtnLeftKeyedOnClickListener(listener: KeyedListener<*, (() -> Unit)>?) {
        // A new lambda replaces the old one even when Epoxy passes null on recycle, so clicks stop
        // reaching the previous item's callback.
        binding.btnLeft.setOnClickListener { invokeLeftCallback(listener, it) }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBtnRightKeyedOnClickListener(listener: KeyedListener<*, (() -> Unit)>?) {
        binding.btnRight.setOnClickListener { invokeRightCallback(listener, it) }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setProductDetailKeyedOnClickListener(listener: KeyedListener<*, (() -> Unit)>?) {
        // The detail icon and its label both get a listener for the same callback, so a tap on
        // either one fires it.
        listOf(
                binding.ivProductDetail,
                binding.tvProductDetail
        ).forEach { it.setOnClickListener { view -> invokeProductDetailCallback(listener, view) } }
    }
}
