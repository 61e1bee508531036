/*
 * Builds a product-style banner view from fixed constructor data: text fields, per-field
 * visibility flags, two action buttons and a remotely loaded image with individually rounded
 * corners. instantiate inflates the layout, copies every value into it, starts an asynchronous
 * Glide load and routes both button clicks through stored listeners. Corner radii must be set
 * before instantiate, because they are read only at that point, while click listeners are looked
 * up on each click and can be swapped or cleared at any time.
 */
package com.torrenor.gratus.epoxy.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.torrenor.gratus.databinding.ItemHomeJtbdBinding
import com.torrenor.gratus.tracking.TrackingObject
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * The Int visibility parameters go straight into View.visibility, so each must be View.VISIBLE,
 * View.INVISIBLE or View.GONE.
 */
class JtbdBanner(
    val tags: String,
    val brandName: CharSequence,
    val itemTypeName: CharSequence,
    val itemTypeId: Int,
    val itemTypeIdPacking: Int,
    val itemTypeCatId: Int,
    val contentName: String,
    val contentNameVisibility: Int,
    val originalPrice: String,
    val originalPriceVisibility: Int,
    val price: String,
    val url: String,
    val tagId: Int,
    val trackingObject: TrackingObject?,
    val buttonLeftName: String,
    val buttonLeftVisibility: Int,
    val buttonRightName: String,
    val buttonRightVisibility: Int,
    val imageUrl: String
) : Banner {

    /**
     * Corner radii read once in instantiate; each one defaults to 0, which leaves that corner
     * square.
     */
    private var imageRadiusTopLeft: Float = 0f
    private var imageRadiusTopRight: Float = 0f
    private var imageRadiusBottomLeft: Float = 0f
    private var imageRadiusBottomRight: Float = 0f

    /**
     * Nullable so that destroy can drop the caller's lambda and a click arriving afterwards does
     * nothing.
     */
    private var learnMoreClickListener: ((View) -> Unit)? = null

    private var addToCartClickListener: ((View) -> Unit)? = null

    /**
     * Reads the field at click time rather than capturing it in instantiate, so a listener set
     * after the view exists still takes effect.
     */
    private fun onLearnMoreClick(view: View) {
        this.learnMoreClickListener?.invoke(view)
    }

    private fun onAddToCartClick(view: View) {
        this.addToCartClickListener?.invoke(view)
    }

    override fun pause() {
    }

    override fun resume() {
    }

    /**
     * Clears both listeners; the view's own click handlers stay attached but invoke nothing from
     * then on.
     */
    override fun destroy() {
        this.learnMoreClickListener = null
        this.addToCartClickListener = null
    }

    override fun instantiate(context: Context, root: ViewGroup): View {
        val binding = ItemHomeJtbdBinding.inflate(LayoutInflater.from(context), root, false)

        binding.tvTags.text = tags
        binding.tvBrandName.text = brandName
        binding.tvItemTypeName.text = itemTypeName
        binding.tvContentName.text = contentName
        // contentName and originalPrice can each be hidden independently of their text, as both
        // buttons can below.
        binding.tvContentName.visibility = contentNameVisibility
        binding.tvOriginalPrice.text = originalPrice
        binding.tvOriginalPrice.visibility = originalPriceVisibility
        binding.tvPrice.text = price
        binding.btnLeft.text = buttonLeftName
        binding.btnLeft.visibility = buttonLeftVisibility
        binding.btnRight.text = buttonRightName
        binding.btnRight.visibility = buttonRightVisibility

        // FitCenter scales the image first, then each corner gets its own rounding with zero
        // margin; toInt truncates, so a radius of 8.9f rounds by 8 pixels.
        Glide.with(context)
            .load(imageUrl)
            .transform(FitCenter(), MultiTransformation(
                RoundedCornersTransformation(imageRadiusTopLeft.toInt(), 0, RoundedCornersTransformation.CornerType.TOP_LEFT),
                RoundedCornersTransformation(imageRadiusTopRight.toInt(), 0, RoundedCornersTransformation.CornerType.TOP_RIGHT),
                RoundedCornersTransformation(imageRadiusBottomLeft.toInt(), 0, RoundedCornersTransformation.CornerType.BOTTOM_LEFT),
                RoundedCornersTransformation(imageRadiusBottomRight.toInt(), 0, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT)))
            .into(binding.ivImage)

        // Left button maps to the learn-more listener and right button to the add-to-cart
        // listener.
        binding.btnLeft.setOnClickListener {
            onLearnMoreClick(it)
        }

        binding.btnRight.setOnClickListener {
            onAddToCartClick(it)
        }

        return binding.root
    }

    fun setBtnLearnMoreClickListener(clickListener: (View) -> Unit) {
        this.learnMoreClickListener = clickListener
    }

    fun setBtnAddToCartClickListener(clickListener: (View) -> Unit) {
        this.addToCartClickListener = clickListener
    }

    /**
     * Affects only views created by later instantiate calls; already-built views keep their old
     * corners.
     */
    fun setImageRadius(imageRadiusTopLeft: Float,
                       imageRadiusTopRight: Float,
                       imageRadiusBottomLeft: Float,
                       imageRadiusBottomRight: Float) {
        this.imageRadiusTopLeft = imageRadiusTopLeft
        this.imageRadiusTopRight = imageRadiusTopRight
        this.imageRadiusBottomLeft = imageRadiusBottomLeft
        this.imageRadiusBottomRight = imageRadiusBottomRight
    }
}
