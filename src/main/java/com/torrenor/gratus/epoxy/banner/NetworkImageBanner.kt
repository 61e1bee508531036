/*
 * Shows a remote image as a banner with per-corner rounding and an optional blurred-sides
 * transformation. instantiate picks one of two layouts: with no ratio the image spans the width
 * and its height follows the image, and with a ratio a spacer fixes the box and the image fills
 * it. Glide then loads the URL with FitCenter for the first layout and CenterCrop for the second,
 * followed by the corner rounding. Corner radii and the click listener come in through setters.
 */
package com.torrenor.gratus.epoxy.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.torrenor.gratus.databinding.ItemImageBinding
import com.torrenor.gratus.ui.transformation.BlurLeftRightSideTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class NetworkImageBanner(private val imageUrl: String, private val dimensionRatio: String = "", private val isBlurBackground: Boolean = false) : Banner {

    private var clickListener: ((View) -> Unit)? = null
    /**
     * Corner radii in pixels, truncated to Int for the rounding transformation; 0 gives a square
     * corner. They are read when instantiate builds the Glide request, so setImageRadius must be
     * called before instantiate to have any effect.
     */
    private var topLeftRadius: Float = 0F
    private var topRightRadius: Float= 0F
    private var bottomLeftRadius: Float= 0F
    private var bottomRightRadius: Float= 0F
    override fun destroy() {
        clickListener = null
    }

    override fun instantiate(context: Context, root: ViewGroup): View {
        val itemViewBinding = ItemImageBinding.inflate(LayoutInflater.from(context), root, false)
        val constraintSet = ConstraintSet().apply { clone(itemViewBinding.clRoot) }
        // With no ratio the spacer is GONE, the image view spans the width with wrapped height and
        // no bottom constraint, and adjustViewBounds lets its height follow the image's aspect.
        if (dimensionRatio == "") {
            constraintSet.setVisibility(itemViewBinding.space.id, View.GONE)
            constraintSet.constrainWidth(itemViewBinding.imageView.id, ConstraintSet.MATCH_CONSTRAINT)
            constraintSet.constrainHeight(itemViewBinding.imageView.id, ConstraintSet.WRAP_CONTENT)
            constraintSet.clear(itemViewBinding.imageView.id, ConstraintSet.BOTTOM)
            itemViewBinding.imageView.adjustViewBounds = true
            // FitCenter scales the whole image into the view, then each of the four
            // transformations rounds one corner with its own radius and no margin.
            Glide.with(context).load(imageUrl)
                    .transform(  FitCenter(),
                            MultiTransformation(
                                    RoundedCornersTransformation(topLeftRadius.toInt(),0,RoundedCornersTransformation.CornerType.TOP_LEFT),
                                    RoundedCornersTransformation(topRightRadius.toInt(),0,RoundedCornersTransformation.CornerType.TOP_RIGHT),
                                    RoundedCornersTransformation(bottomLeftRadius.toInt(),0,RoundedCornersTransformation.CornerType.BOTTOM_LEFT),
                                    RoundedCornersTransformation(bottomRightRadius.toInt(),0,RoundedCornersTransformation.CornerType.BOTTOM_RIGHT)))

                    .apply {
                        if (isBlurBackground) {
                         transform(BlurLeftRightSideTransformation(), roundedCorners())
                        }
                    }
                    .into(itemViewBinding.imageView)
        } else {
            // With a ratio the spacer takes it, and the image view, with spread width and height
            // and its bottom tied to the spacer's bottom, fills that box; CenterCrop then crops
            // the image to fill it.
            constraintSet.setDimensionRatio(itemViewBinding.space.id, dimensionRatio)
            constraintSet.setVisibility(itemViewBinding.space.id, View.VISIBLE)
            constraintSet.constrainWidth(itemViewBinding.imageView.id, ConstraintSet.MATCH_CONSTRAINT_SPREAD)
            constraintSet.constrainHeight(itemViewBinding.imageView.id, ConstraintSet.MATCH_CONSTRAINT_SPREAD)
            constraintSet.connect(itemViewBinding.imageView.id, ConstraintSet.BOTTOM, itemViewBinding.space.id, ConstraintSet.BOTTOM)
            itemViewBinding.imageView.adjustViewBounds = false
            Glide.with(context).load(imageUrl)
                    .transform(CenterCrop(),
                            MultiTransformation(
                            RoundedCornersTransformation(topLeftRadius.toInt(),0,RoundedCornersTransformation.CornerType.TOP_LEFT),
                            RoundedCornersTransformation(topRightRadius.toInt(),0,RoundedCornersTransformation.CornerType.TOP_RIGHT),
                            RoundedCornersTransformation(bottomLeftRadius.toInt(),0,RoundedCornersTransformation.CornerType.BOTTOM_LEFT),
                            RoundedCornersTransformation(bottomRightRadius.toInt(),0,RoundedCornersTransformation.CornerType.BOTTOM_RIGHT)))
                    .apply {
                        if (isBlurBackground) {
                            transform(BlurLeftRightSideTransformation(), roundedCorners())
                        }
                    }
                    .into(itemViewBinding.imageView)
        }
        constraintSet.applyTo(itemViewBinding.clRoot)
        // The listener is read at tap time, so it is null after destroy().
        itemViewBinding.imageView.setOnClickListener { clickListener?.invoke(it) }
        return itemViewBinding.root
    }

    override fun pause() {

    }

    override fun resume() {

    }

    fun setBannerClickListener(listener: (View) -> Unit) {
        clickListener = listener
    }

    /**
     * Arguments go in the order top-left, top-right, bottom-left, bottom-right.
     */
    fun setImageRadius(imageRadiusTopLeft: Float,imageRadiusTopRight: Float,imageRadiusBottomLeft: Float,imageRadiusBottomRight: Float) {
        topLeftRadius = imageRadiusTopLeft
        topRightRadius = imageRadiusTopRight
        bottomLeftRadius = imageRadiusBottomLeft
        bottomRightRadius = imageRadiusBottomRight
    }

    /**
     * Builds the same four-corner rounding as the inline chains, for use after the blur
     * transformation.
     */
    private fun roundedCorners() = MultiTransformation(
            RoundedCornersTransformation(topLeftRadius.toInt(),0,RoundedCornersTransformation.CornerType.TOP_LEFT),
            RoundedCornersTransformation(topRightRadius.toInt(),0,RoundedCornersTransformation.CornerType.TOP_RIGHT),
            RoundedCornersTransformation(bottomLeftRadius.toInt(),0,RoundedCornersTransformation.CornerType.BOTTOM_LEFT),
            RoundedCornersTransformation(bottomRightRadius.toInt(),0,RoundedCornersTransformation.CornerType.BOTTOM_RIGHT))
}
