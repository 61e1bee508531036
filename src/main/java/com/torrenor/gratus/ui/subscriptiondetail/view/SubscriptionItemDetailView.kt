/*
 * Renders one subscription item's details as an Epoxy model view, and resets every visible piece
 * of state on each bind because Epoxy reuses the view for other items. setDetail fills in the
 * texts, rebuilds the tag views and picks which price pair is shown from the item's flags.
 * setImageUrl loads the product image through Glide. The two callback props attach click
 * listeners, and clear detaches them when the view is recycled. Each Glide load runs inside
 * runCatching, so an exception thrown while starting a load is discarded rather than thrown out of
 * the bind.
 */
package com.torrenor.gratus.ui.subscriptiondetail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderSubscriptionItemDetailBinding
import com.torrenor.gratus.extensions.glideClear
import com.torrenor.gratus.page.common.view.TagView
import com.torrenor.gratus.ui.subscriptiondetail.SubscriptionDetailControllerItem

@Styleable
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, fullSpan = false)
class SubscriptionItemDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this view as parent attaches the layout's children directly to this
     * ConstraintLayout.
     */
    val binding = ViewHolderSubscriptionItemDetailBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The default drawable is captured at construction, before any Glide load can replace it, so
     * every bind can put it back.
     */
    private val defaultFreeDrawable = binding.ivFree.drawable

    companion object {

        @Style
        private val defaultStyleRes = R.style.Base_Styleable

        fun getDefaultStyleE(): Int {
            return defaultStyleRes
        }
    }

    /**
     * Removing both listeners on recycle keeps a reused view from firing callbacks that belong to
     * the previous model.
     */
    @OnViewRecycled
    fun clear() {
        binding.ivFree.setOnClickListener(null)
        binding.ivFavourite.setOnClickListener(null)
    }

    @ModelProp
    fun setDetail(
        detail: SubscriptionDetailControllerItem.ItemDetail
    ) {
        with(binding) {
            tvBrandName.text = detail.brandName
            tvVolume.text = detail.volume
            tvProductName.text = detail.productName
            // The run branch runs only when desc is null or empty, because the let block ends in
            // an assignment and so returns Unit rather than null.
            detail.desc?.takeIf { it.isNotEmpty() }?.let {
                tvDesc.text = it
                tvDesc.visibility = View.VISIBLE
            } ?: run { tvDesc.visibility = View.GONE }

            tvPriceRegular.text = detail.priceRegular
            tvPriceExtra.text = detail.priceExtra

            tvItemPrice.text = detail.itemPrice
            tvPriceRegularWithLine.text = detail.itemRegularPrice

            // Old tags are removed first because a recycled view still holds the previous item's
            // tags; each tag then gets a new TagView.
            flTags.removeAllViews()

            detail.tags.forEach {
                val tagView = TagView(context).apply {
                    bind(it)
                }
                flTags.addView(tagView)
            }

            // INVISIBLE keeps the icon's space in the layout, unlike GONE.
            ivFavourite.visibility = if (detail.showMyFavourite) View.VISIBLE else View.INVISIBLE
            ivFavourite.isSelected = detail.isMyFavourite

            tvFree.visibility = if (detail.isOneMonthFree) View.VISIBLE else View.GONE
            ivFree.visibility = if (detail.isOneMonthFree) View.VISIBLE else View.GONE
            // The default image is reset on every bind, after glideClear, so an image loaded for
            // another item does not stay on this one.
            ivFree.glideClear()
            ivFree.setImageDrawable(defaultFreeDrawable)

            // A non-empty guarantee URL makes ivFree visible even when isOneMonthFree is false and
            // overrides the earlier GONE. tvFree still follows isOneMonthFree alone.
            detail.imgSatisfactionGuarantee
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    ivFree.visibility = View.VISIBLE
                    // If starting the load throws, the exception is discarded and ivFree keeps the
                    // default drawable.
                    runCatching {
                        Glide.with(context).load(it).into(ivFree)
                    }
                }

            detail.stockTakeRemark?.takeIf { it.isNotEmpty() }?.let {
                tvStockTakeRemark.text = it
                tvStockTakeRemark.visibility = View.VISIBLE
            } ?: run { tvStockTakeRemark.visibility = View.GONE }

            detail.itemTypeRemark?.takeIf { it.isNotEmpty() }?.let {
                tvRemark.text = it
                tvRemark.visibility = View.VISIBLE
            } ?: run { tvRemark.visibility = View.GONE }

            // volume is read without a safe call, so it is non-null here, and an empty string
            // hides the view.
            tvVolume.visibility = if (detail.volume.isNotEmpty()) View.VISIBLE else View.GONE

            // Exactly one price pair is visible: club items show priceRegular with priceExtra, and
            // other items show itemPrice with itemRegularPrice.
            if (detail.isSubscriptionClub) {
                tvPriceRegular.visibility = View.VISIBLE
                tvPriceExtra.visibility = View.VISIBLE
                tvItemPrice.visibility = View.GONE
                tvPriceRegularWithLine.visibility = View.GONE
            } else {
                tvPriceRegular.visibility = View.GONE
                tvPriceExtra.visibility = View.GONE
                tvItemPrice.visibility = View.VISIBLE
                tvPriceRegularWithLine.visibility = View.VISIBLE
            }
        }
    }

    @ModelProp
    fun setImageUrl(imageUrl: String?) {
        // A null imageUrl is passed straight to Glide, and any exception thrown while starting the
        // request is swallowed.
        kotlin.runCatching {
            Glide.with(context).load(imageUrl).into(binding.ivImage)
        }
    }

    @CallbackProp
    fun setFavouriteClickListener(clickListener: View.OnClickListener?) {
        binding.ivFavourite.setOnClickListener(clickListener)
    }

    @CallbackProp
    fun setFreeLabelClickListener(clickListener: View.OnClickListener?) {
        binding.ivFree.setOnClickListener(clickListener)
    }
}
