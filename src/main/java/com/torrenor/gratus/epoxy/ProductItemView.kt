/*
 * Renders a product card for an Epoxy list, where each model property setter writes straight into
 * the inflated layout binding. Image loading, the tag icon panel request and their two recycle
 * hooks are wrapped in post, so they run on a later main-thread pass in the order they were
 * posted. Every other setter acts at once. Paris styling reaches the product name and original
 * price text views through the two StyleableChild fields, and the companion's default style
 * combines a base style with a text appearance for each.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroupStyleApplier
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.StyleApplier
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.airbnb.paris.annotations.StyleableChild
import com.airbnb.paris.extensions.layoutMarginTopDp
import com.airbnb.paris.extensions.nameStyle
import com.airbnb.paris.extensions.originalPriceStyle
import com.airbnb.paris.proxies.ViewGroupProxy
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderProductItemBinding
import com.torrenor.gratus.page.common.view.DeleteLineTextView
import com.torrenor.gratus.widget.buildProductTagIconPanelRequest

/**
 * fullSpan = false lets the card take a single span in a grid layout manager instead of the whole
 * row.
 */
@ModelView(fullSpan = false)
@Styleable(value = "ProductItemView")
class ProductItemView @JvmOverloads constructor(context: Context,
                                                attrs: AttributeSet? = null,
                                                defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated views to this ConstraintLayout, and every
     * setter below reaches its views through this binding.
     */
    private val binding: ViewHolderProductItemBinding = ViewHolderProductItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Registered as the target of the nameStyle attribute, so a style built with nameStyle, as in
     * defaultStyle, is applied to this text view; lazy defers the binding lookup until first use.
     */
    @StyleableChild(R.styleable.ProductItemView_nameStyle)
    internal val tvProductName: TextView by lazy { binding.tvName }

    /**
     * Target of the originalPriceStyle attribute, the same way tvProductName serves nameStyle.
     */
    @StyleableChild(R.styleable.ProductItemView_originalPriceStyle)
    internal val tvPrice: DeleteLineTextView by lazy { binding.tvOriginalPrice }

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        // runCatching swallows any exception thrown while starting the request, so a failure
        // leaves the image as it was instead of crashing; the placeholder shows both while loading
        // and on error.
        post {
            runCatching {
                Glide.with(this@ProductItemView)
                    .load(imageUrl)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(binding.ivImage)
            }
        }
    }

    @OnViewRecycled
    fun unsetImageUrl() {
        // Posted like the load, so on recycle the clear is queued behind any load still pending
        // and cancels it, instead of running first and letting the load land on a recycled view.
        post {
            runCatching {
                Glide.with(this@ProductItemView).clear(binding.ivImage)
            }
        }
    }

    @ModelProp
    fun setListOfTagIcon(listOfTagIcon: List<String>?) {
        // A null list clears the panel request; otherwise a new request is built from the icon
        // list.
        post {
            binding.tagIcons.request =
                listOfTagIcon?.let { buildProductTagIconPanelRequest(it, 6) }
        }
    }

    @OnViewRecycled
    fun unsetListOfTagIcon() {
        post {
            binding.tagIcons.request = null
        }
    }

    /**
     * When the caller leaves this prop unset, the generated model passes DEFAULT_VISIBILITY, so
     * the subscribed label is shown by default.
     */
    @ModelProp(defaultValue = "DEFAULT_VISIBILITY")
    fun setIsSubscribedVisibility(visibility: Int) {
        binding.tvIsSubscribed.visibility = visibility
    }

    @ModelProp(defaultValue = "DEFAULT_VISIBILITY")
    fun setFavouriteIconVisibility(visibility: Int) {
        binding.ivFavourite.visibility = visibility
    }

    @ModelProp(
        options = [ModelProp.Option.NullOnRecycle]
    )
    /**
     * NullOnRecycle makes the model call this with null on recycle, which removes the card's click
     * listener.
     */
    fun setKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        setOnClickListener(listener?.callback)
    }

    @ModelProp(
        options = [ModelProp.Option.NullOnRecycle]
    )
    /**
     * Same recycle rule as the card click, but for the favourite icon only.
     */
    fun setKeyedWishListClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        binding.ivFavourite.setOnClickListener(listener?.callback)
    }

    @ModelProp(
        options = [ModelProp.Option.NullOnRecycle]
    )
    /**
     * Converts dp to pixels: 40 on a density of 2.0 gives 80 px, and null, which is also what
     * recycling sends, gives 0. The params are reassigned instead of only mutated so the view
     * requests a new layout.
     */
    fun setListOfTagIconWidthDp(width: Int?) {
        binding.tagIcons.let {
            it.layoutParams = it.layoutParams?.apply {
                this.width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    width?.toFloat() ?: 0f,
                    resources.displayMetrics
                ).toInt()
            }
        }
    }

    @ModelProp(
        options = [ModelProp.Option.NullOnRecycle]
    )
    fun setListOfTagIconTopMarginDp(topMargin: Int?) {
        // The top margin goes through a Paris style on the tag panel instead of direct layout
        // param edits; null, as sent on recycle, resets it to 0 dp.
        val applier: StyleApplier<ViewGroupProxy, ViewGroup> = ViewGroupStyleApplier(binding.tagIcons)
        applier.apply(
            ExtendableStyleBuilder<ViewGroup>().apply {
                layoutMarginTopDp(
                    topMargin ?: 0
                )
            }.build()
        )
    }

    @TextProp
    fun setOriginalPrice(desc: CharSequence) {
        tvPrice.text = desc
    }

    @ModelProp(defaultValue = "DEFAULT_VISIBILITY")
    fun setOriginalPriceVisibility(visibility: Int) {
        tvPrice.visibility = visibility
    }

    @ModelProp(defaultValue = "DEFAULT_VISIBILITY")
    fun setOriginalPriceMonthlyVisibility(visibility: Int) {
        binding.tvOriginalPriceMonthly.visibility = visibility
    }

    @TextProp
    fun setOriginalPriceMonthly(desc: CharSequence) {
        binding.tvOriginalPriceMonthly.text = desc
    }

    @ModelProp
    fun setShowOriginalPriceDeleteLine(isShowDelete: Boolean) {
        tvPrice.setShowDelete(isShowDelete)
    }

    @ModelProp(defaultValue = "DEFAULT_VISIBILITY")
    fun setTagsVisibility(visibility: Int) {
        binding.tvTags.visibility = visibility
    }

    @ModelProp
    fun setTags(tags: List<String>) {
        // Tags become one text joined by two spaces, so [New, Sale] shows "New  Sale", and an
        // empty list shows empty text.
        binding.tvTags.text = tags.joinToString("  ")
    }

    @ModelProp(defaultValue = "DEFAULT_VISIBILITY")
    fun setExtraPriceMonthlyVisibility(visibility: Int) {
        binding.tvExtraPriceMonthly.visibility = visibility
    }

    @TextProp
    fun setExtraPriceMonthly(desc: CharSequence) {
        binding.tvExtraPriceMonthly.text = desc
    }

    @TextProp
    fun setDiscountedPrice(desc: CharSequence) {
        binding.tvDiscountedPrice.text = desc
    }

    @ModelProp(
        defaultValue = "DEFAULT_VISIBILITY"
    )
    fun setDiscountedPriceVisibility(visibility: Int) {
        binding.tvDiscountedPrice.visibility = visibility
    }

    @TextProp
    fun setBrandName(title: CharSequence) {
        binding.tvBrand.text = title
    }

    @ModelProp(
        defaultValue = "DEFAULT_VISIBILITY"
    )
    fun setItemTypeNameVisibility(visibility: Int) {
        tvProductName.visibility = visibility
    }

    @TextProp
    fun setItemTypeName(desc: CharSequence) {
        tvProductName.text = desc
    }

    @ModelProp(defaultValue = "DEFAULT_VISIBILITY")
    fun setFavouriteIcon(resId: Int) {
        binding.ivFavourite.setImageResource(resId)
    }

    companion object {
        /**
         * Default for every visibility prop declared with it, so those parts of the card stay
         * visible unless a caller hides them.
         */
        const val DEFAULT_VISIBILITY = View.VISIBLE

        /**
         * Paris applies the base style to the card and routes the two text appearances to
         * tvProductName and tvPrice through their StyleableChild fields.
         */
        @Style
        val defaultStyle = ExtendableStyleBuilder<ProductItemView>().apply {
            add(R.style.Base_Styleable_Varying_Height_Width)
            nameStyle(R.style.TextAppearance_Title_Medium)
            originalPriceStyle(R.style.TextAppearance_Title_Medium)
        }.build()
    }
}
