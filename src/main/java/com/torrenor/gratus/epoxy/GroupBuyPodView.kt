/*
 * Renders a group-buy pod card for an Epoxy list. Each @ModelProp setter writes one value straight
 * into the inflated view binding, so the generated model can call them in any order and none
 * depends on another. The original price is struck through once at construction. Tags and member
 * avatars map a list onto a fixed set of slots. The details click listener is set back to null
 * when Epoxy recycles the view.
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
import com.torrenor.gratus.databinding.ViewHolderGroupBuyPodBinding

@Styleable
@ModelView(fullSpan = false)
class GroupBuyPodView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing attachToParent as true adds the layout's children directly under this
     * ConstraintLayout, so the binding and the view share one hierarchy.
     */
    private val binding = ViewHolderGroupBuyPodBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // OR keeps any flags already on the paint. Because it is set once here, later text changes
        // from setOriginalPrice keep the strike-through.
        binding.tvOriginalPrice.paintFlags = binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    @ModelProp
    fun setBrandName(brandName: String) {
        binding.tvBrandName.text = brandName
    }

    @ModelProp
    fun setGroupTitle(title: String) {
        binding.tvGroupTitle.text = title
    }

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        // Glide.with(this) ties the request to this view. A new load into the same ImageView
        // replaces the earlier request for it, so a rebound card does not keep the previous
        // product's image.
        Glide.with(this)
                .load(imageUrl)
                .into(binding.ivProduct)
    }

    @ModelProp
    fun setOriginalPriceVisibility(visibility: Int) {
        binding.tvOriginalPrice.visibility = visibility
    }

    @ModelProp
    fun setOriginalPrice(originalPrice: String) {
        binding.tvOriginalPrice.text = originalPrice
    }

    @ModelProp
    fun setPrice(price: String) {
        binding.tvPrice.text = price
    }

    @ModelProp
    fun setItemTypeName(itemTypeName: String) {
        binding.tvItemTypeName.text = itemTypeName
    }

    @ModelProp
    fun setRemarks(remarks: String) {
        // The remarks string is handed to setHtml rather than assigned as plain text.
        binding.htvRemarks.setHtml(remarks)
    }

    @ModelProp
    fun setTags(tags: List<String>) {
        val textViews = listOf(
                binding.tvTag1,
                binding.tvTag2
        )

        // Hiding both slots first stops tags from an earlier, longer list from staying visible on
        // a rebind.
        textViews.forEach { it.visibility = View.GONE }

        // zip stops at the shorter list. ["A","B","C"] shows A and B and drops C, while an empty
        // list leaves both slots hidden.
        textViews.zip(tags).forEach { (textView, text) ->
            textView.visibility = View.VISIBLE
            textView.text = text
        }
    }

    @ModelProp
    fun setTimer(timer: String) {
        binding.tvTimer.text = timer
    }

    @ModelProp
    fun setMemberPoint(memberPoint: String) {
        binding.tvMemberPoint.text = memberPoint
    }

    @ModelProp
    fun setUserImageUrls(imageUrls: List<String>) {
        val roundedImageViews = listOf(
                binding.ivUser1,
                binding.ivUser2,
                binding.ivUser3
        )

        // Resetting all three slots clears avatars left over from an earlier bind with more users.
        roundedImageViews.forEach { it.visibility = View.GONE }

        // Only three slots exist. Five URLs show the first three, and one URL shows only ivUser1.
        roundedImageViews.zip(imageUrls).forEach { (roundedImageView, url) ->
            roundedImageView.visibility = View.VISIBLE
            // Unlike setImageUrl, these loads are scoped to the context rather than to this view.
            Glide.with(context)
                    .load(url)
                    .into(roundedImageView)
        }
    }

    @ModelProp
    fun setOrVisibility(visibility: Int) {
        binding.tvOr.visibility = visibility
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBtnDetailsKeyedOnClickListener(onClick: KeyedListener<*, (() -> Unit)>?) {
        // The same listener goes on both the icon and the label. After recycling sets onClick to
        // null, the safe calls make a tap do nothing.
        listOf(
                binding.ivDetails,
                binding.tvDetails
        ).forEach { it.setOnClickListener { onClick?.callback?.invoke() } }
    }

    companion object {
        @Style
        private val styleRes = R.style.Base_Styleable_Varying_Height_Width

        fun getDefaultStyle() = styleRes
    }
}
