/*
 * Renders a related product cell for an Epoxy grid with brand, type, step, prices, a product
 * image, a panel of tag icons and an add-to-cart button. Text and click props go straight into the
 * inflated binding. The image and the tag icons are instead loaded through post, so that work runs
 * later on the UI thread in posting order. The @OnViewRecycled hooks post their clearing work the
 * same way, which keeps a clear queued ahead of any load posted by the next bind. Companion
 * helpers take the view as a parameter, and the Glide ones wrap their calls in runCatching so a
 * failing load or clear is dropped instead of thrown.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderRelatedProductBinding
import com.torrenor.gratus.widget.buildProductTagIconPanelRequest

@Styleable
@ModelView(fullSpan = false)
class RelatedProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val relatedProductBinding = ViewHolderRelatedProductBinding.inflate(
            LayoutInflater.from(context), this)

    init {
        // OR-ing in the flag adds strike-through while keeping the label's other paint flags.
        relatedProductBinding.tvOriginalPrice.paintFlags = relatedProductBinding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    @ModelProp
    fun setBrandName(brandName: String) {
        relatedProductBinding.tvBrandName.text = brandName
    }

    @ModelProp
    fun setItemTypeName(itemTypeName: String) {
        relatedProductBinding.tvItemTypeName.text = itemTypeName
    }

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        // Posting defers the Glide load until the view's queue runs it, which is after any clear
        // already posted by unsetImageUrl.
        post { loadProductImage(this, imageUrl) }
    }

    @ModelProp
    fun setListOfTagIconUrl(listOfImageUrl: List<String>?) {
        // A null list still reaches bindTagIcons, where it clears the panel's request instead of
        // building one.
        post { bindTagIcons(this, listOfImageUrl) }
    }

    @ModelProp
    fun setFavouriteDrawable(@DrawableRes drawableRes: Int) {
        relatedProductBinding.ivFavourite.setImageResource(drawableRes)
    }

    @ModelProp
    fun setPrice(price: String) {
        relatedProductBinding.tvPrice.text = price
    }

    @ModelProp
    fun setOriginalPrice(originalPrice: String) {
        relatedProductBinding.tvOriginalPrice.text = originalPrice
    }

    @ModelProp
    fun setOriginalPriceVisibility(visibility: Int) {
        relatedProductBinding.tvOriginalPrice.visibility = visibility
    }

    @ModelProp
    fun setStep(step: String) {
        relatedProductBinding.tvStep.text = step
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(keyedOnClickListener: KeyedListener<*, View.OnClickListener>?) {
        // NullOnRecycle makes Epoxy pass null on recycle, which detaches the whole-cell click
        // handler.
        setOnClickListener(keyedOnClickListener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBtnAddToCartKeyedOnClickListener(keyedOnClickListener: KeyedListener<*, View.OnClickListener>?) {
        // Only the add-to-cart button gets this handler; taps elsewhere on the cell go to
        // setKeyedOnClickListener. It is also nulled on recycle.
        relatedProductBinding.btnAddToCart.setOnClickListener(keyedOnClickListener?.callback)
    }

    @OnViewRecycled
    fun unsetListOfTagIconUrl() {
        post { clearTagIcons(this) }
    }

    @OnViewRecycled
    fun unsetImageUrl() {
        // Posted like the load, so the clear and a later load run in the order they were posted.
        post { clearProductImage(this) }
    }

    companion object {

        /**
         * Load the specified url. Does not throw exceptions
         */
        private fun loadProductImage(view: RelatedProductView, imageUrl: String) {
            // Any exception from building or starting the request is discarded; the same
            // placeholder covers both the loading and the failure state.
            runCatching {
                Glide.with(view)
                        .load(imageUrl)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into(view.relatedProductBinding.ivRelatedProduct)
            }
        }

        private fun bindTagIcons(view: RelatedProductView, listOfTagUrls: List<String>?) {
            // The panel is driven by assigning a request object: null removes it, and a non-null
            // list is passed to buildProductTagIconPanelRequest with the fixed second argument 5.
            view.relatedProductBinding.tagIcons.request =
                listOfTagUrls?.let { buildProductTagIconPanelRequest(it, 5) }
        }

        private fun clearProductImage(view: RelatedProductView) {
            runCatching {
                // Clearing cancels any pending load for ivRelatedProduct and releases its image,
                // and failures are ignored as in loadProductImage.
                Glide.with(view).clear(view.relatedProductBinding.ivRelatedProduct)
            }
        }

        private fun clearTagIcons(view: RelatedProductView) {
            view.relatedProductBinding.tagIcons.request = null
        }

        /**
         * Paris registers this resource as the default style returned by getDefaultStyle.
         */
        @Style
        private val relatedProductStyleRes = R.style.Base_Selectable_Item_Varying_Height_Width

        fun getDefaultStyle() = relatedProductStyleRes
    }
}
