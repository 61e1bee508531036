/*
 * Shows a local image file with optional per-corner rounding and a click callback, in one of two
 * layout modes chosen by dimensionRatio. With an empty ratio, the image spans the width and its
 * height follows the bitmap's own proportions. With a ratio, a spacer view sets the box shape and
 * the image is cropped to fill it. Corner radii have to be set before instantiate, while the click
 * listener is read on every click.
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
import java.io.File
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * Defaults to "", which chooses the natural-height mode in instantiate.
 */
class LocalImageBanner(private val file: File, private val dimensionRatio: String = "") : Banner {

    /**
     * Read once in instantiate; 0 leaves a corner square, and toInt truncates fractions, so 4.7f
     * becomes 4.
     */
    private var imageRadiusTopLeft: Float = 0f
    private var imageRadiusTopRight: Float = 0f
    private var imageRadiusBottomLeft: Float = 0f
    private var imageRadiusBottomRight: Float = 0f

    /**
     * Internal, so it can be assigned directly within the module as well as through
     * setBannerClickListener.
     */
    internal var bannerClickListener: ((View) -> Unit)? = null

    private fun onBannerClick(view: View) {
        this.bannerClickListener?.invoke(view)
    }

    override fun pause() {
    }

    override fun resume() {
    }

    /**
     * After this, clicks on views that are already built invoke nothing.
     */
    override fun destroy() {
        this.bannerClickListener = null
    }

    override fun instantiate(context: Context, root: ViewGroup): View {
        val binding = ItemImageBinding.inflate(LayoutInflater.from(context), root, false)

        val bannerSet = ConstraintSet()
        bannerSet.clone(binding.clRoot)

        // Natural-height mode: the space view is hidden and the image's bottom constraint is
        // removed, so nothing stretches it vertically.
        if(dimensionRatio == "") {
            bannerSet.setVisibility(binding.space.id, View.GONE)
            bannerSet.constrainWidth(binding.imageView.id, ConstraintSet.MATCH_CONSTRAINT)
            bannerSet.constrainHeight(binding.imageView.id, ConstraintSet.WRAP_CONTENT)
            bannerSet.clear(binding.imageView.id, ConstraintSet.BOTTOM)
            // With width fixed by constraints and height WRAP_CONTENT, adjustViewBounds makes the
            // view's height match the bitmap's aspect ratio; FitCenter keeps the whole image
            // visible.
            binding.imageView.adjustViewBounds = true
            Glide.with(context)
                .load(file)
                .transform(FitCenter(),
                    MultiTransformation(
                        RoundedCornersTransformation(imageRadiusTopLeft.toInt(), 0, RoundedCornersTransformation.CornerType.TOP_LEFT),
                        RoundedCornersTransformation(imageRadiusTopRight.toInt(), 0, RoundedCornersTransformation.CornerType.TOP_RIGHT),
                        RoundedCornersTransformation(imageRadiusBottomLeft.toInt(), 0, RoundedCornersTransformation.CornerType.BOTTOM_LEFT),
                        RoundedCornersTransformation(imageRadiusBottomRight.toInt(), 0, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT)))
                .into(binding.imageView)
        }
        else {
            // Ratio mode: the space view takes the shape, for example "16:9", and the image's
            // bottom is tied to the space's bottom so the image fills the same box.
            bannerSet.setDimensionRatio(binding.space.id, dimensionRatio)
            bannerSet.setVisibility(binding.space.id, View.VISIBLE)
            bannerSet.constrainWidth(binding.imageView.id, ConstraintSet.MATCH_CONSTRAINT)
            bannerSet.constrainHeight(binding.imageView.id, ConstraintSet.MATCH_CONSTRAINT)
            bannerSet.connect(binding.imageView.id, ConstraintSet.BOTTOM, binding.space.id, ConstraintSet.BOTTOM)
            // Off here because the height comes from constraints, and CenterCrop scales the bitmap
            // to cover the box and trims whatever overflows before the corners are rounded.
            binding.imageView.adjustViewBounds = false
            Glide.with(context)
                .load(file)
                .transform(CenterCrop(),
                    MultiTransformation(
                        RoundedCornersTransformation(imageRadiusTopLeft.toInt(), 0, RoundedCornersTransformation.CornerType.TOP_LEFT),
                        RoundedCornersTransformation(imageRadiusTopRight.toInt(), 0, RoundedCornersTransformation.CornerType.TOP_RIGHT),
                        RoundedCornersTransformation(imageRadiusBottomLeft.toInt(), 0, RoundedCornersTransformation.CornerType.BOTTOM_LEFT),
                        RoundedCornersTransformation(imageRadiusBottomRight.toInt(), 0, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT)))
                .into(binding.imageView)
        }

        // Writes the edited constraints back to clRoot; without this, none of the mode-specific
        // changes above take effect.
        bannerSet.applyTo(binding.clRoot)

        // The click goes through onBannerClick, so the listener that is current at click time is
        // used.
        binding.imageView.setOnClickListener {
            onBannerClick(it)
        }

        return binding.root
    }

    fun setBannerClickListener(clickListener: (View) -> Unit) {
        this.bannerClickListener = clickListener
    }

    /**
     * Only views created by later instantiate calls pick up these values.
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
