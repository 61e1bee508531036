/*
 * Shows one image inside a ConstraintLayout as an Epoxy model view, loading it with Glide from the
 * first non-null of imageUrl, bitmap, uri or imageResourceId. Epoxy assigns the @ModelProp fields
 * first and then calls postBindSetup. That method fills unset corner radii from imageRadiusRes,
 * starts the Glide request, and then applies bias, dimension ratio, click listener, saturation,
 * tint and visibility. When Epoxy recycles the view, recycle clears the Glide load on the image
 * view. The Paris default style in the companion sets the base size and the inner image view
 * style.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.airbnb.paris.extensions.imageViewStyle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderImageMediaBinding
import com.torrenor.gratus.extensions.loadImage
import com.torrenor.gratus.extensions.loadImageResource
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlin.jvm.JvmOverloads

@ModelView(fullSpan = false)
@Styleable("ImageMediaView")
class ImageMediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflates the layout directly into this view, so the binding's views are children of this
     * ConstraintLayout.
     */
    private val binding = ViewHolderImageMediaBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Only its value is passed to Glide, and only when imageUrl is null.
     */
    var bitmap: KeyedValue<*, Bitmap>? = null
        @ModelProp set

    var imageResourceId: Int? = null
        @ModelProp set
    var imageUrl: String? = null
        @ModelProp set
    var isRoundedImage: Boolean = DEFAULT_IS_ROUNDED_IMAGE
        @ModelProp(defaultValue = "DEFAULT_IS_ROUNDED_IMAGE") set
    /**
     * Epoxy sets this to null on recycle; its callback becomes the click listener of this whole
     * layout, not of the image.
     */
    var keyedOnClickListener: KeyedListener<*, View.OnClickListener>? = null
        @ModelProp(ModelProp.Option.NullOnRecycle) set
    var uri: Uri? = null
        @ModelProp set
    var colorTint: Int? = null
        @ModelProp set
    /**
     * Applied to the inner image view only; null leaves its current visibility untouched.
     */
    var viewVisibility: Int? = null
        @ModelProp set

    /**
     * The empty default is turned into null in postBindSetup, which removes any ratio constraint.
     */
    var dimensionRatio: String = DEFAULT_DIMENSION_RATIO
        @ModelProp(defaultValue = "DEFAULT_DIMENSION_RATIO") set

    var horizontalBias: Float = DEFAULT_BIAS
        @ModelProp(defaultValue = "DEFAULT_BIAS") set

    var verticalBias: Float = DEFAULT_BIAS
        @ModelProp(defaultValue = "DEFAULT_BIAS") set

    var saturation: Float = DEFAULT_SATURATION
        @ModelProp(defaultValue = "DEFAULT_SATURATION") set

    var adjustViewBounds: Boolean = DEFAULT_ADJUST_VIEW_BOUNDS
        @ModelProp(defaultValue = "DEFAULT_ADJUST_VIEW_BOUNDS") set

    /**
     * Radius for all corners, if individual corner is not set
     */
    var imageRadiusRes = DEFAULT_RADIUS_RES
        @ModelProp(defaultValue = "DEFAULT_RADIUS_RES") set

    /**
     * R.dimen.zero marks a corner as unset, so postBindSetup can replace it with imageRadiusRes.
     */
    var topLeftRadiusResId = DEFAULT_RADIUS_RES
        @ModelProp(defaultValue = "DEFAULT_RADIUS_RES") set

    var topRightRadiusResId = DEFAULT_RADIUS_RES
        @ModelProp(defaultValue = "DEFAULT_RADIUS_RES") set

    var bottomLeftRadiusResId = DEFAULT_RADIUS_RES
        @ModelProp(defaultValue = "DEFAULT_RADIUS_RES") set

    var bottomRightRadiusResId = DEFAULT_RADIUS_RES
        @ModelProp(defaultValue = "DEFAULT_RADIUS_RES") set

    internal val ivImageView: ImageView by lazy {
        binding.imageView
    }

    @AfterPropsSet
    fun postBindSetup() {
        // Explicit corners win; for example, with imageRadiusRes = r and topLeft = x, topLeft
        // stays x and the other three become r. The fields themselves are overwritten.
        if (imageRadiusRes != R.dimen.zero) {
            if (topLeftRadiusResId == R.dimen.zero) topLeftRadiusResId = imageRadiusRes
            if (topRightRadiusResId == R.dimen.zero) topRightRadiusResId = imageRadiusRes
            if (bottomLeftRadiusResId == R.dimen.zero) bottomLeftRadiusResId = imageRadiusRes
            if (bottomRightRadiusResId == R.dimen.zero) bottomRightRadiusResId = imageRadiusRes
        }
        try {
            // The elvis chain tries sources in order URL, bitmap, uri, resource; if all are null
            // the block yields null and no request is built.
            Glide.with(binding.root)
                    .run {
                        imageUrl?.let {
                            loadImage(it)
                        } ?: bitmap?.let {
                            load(it.value)
                        } ?: uri?.let {
                            load(it)
                        } ?: imageResourceId?.let {
                            loadImageResource(it)
                        }
                    }
                    ?.let { requestBuilder ->
                        if (isRoundedImage) {
                            // A circle crop takes precedence over any corner radii.
                            requestBuilder.circleCrop()
                        } else if (topLeftRadiusResId != R.dimen.zero
                                || topRightRadiusResId != R.dimen.zero
                                || bottomLeftRadiusResId != R.dimen.zero
                                || bottomRightRadiusResId != R.dimen.zero) {
                            // FitCenter scales the image first, then each corner is rounded
                            // separately with zero margin; each dimension in pixels is truncated
                            // to Int.
                            requestBuilder.transform(
                                    FitCenter(),
                                    MultiTransformation(
                                            RoundedCornersTransformation(resources.getDimension(topLeftRadiusResId).toInt(), 0, RoundedCornersTransformation.CornerType.TOP_LEFT),
                                            RoundedCornersTransformation(resources.getDimension(topRightRadiusResId).toInt(), 0, RoundedCornersTransformation.CornerType.TOP_RIGHT),
                                            RoundedCornersTransformation(resources.getDimension(bottomLeftRadiusResId).toInt(), 0, RoundedCornersTransformation.CornerType.BOTTOM_LEFT),
                                            RoundedCornersTransformation(resources.getDimension(bottomRightRadiusResId).toInt(), 0, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT)
                                    ))
                        }
                        requestBuilder.into(ivImageView)
                    }
        } catch (t: Throwable) {
            // Image loading failures are ignored
        }


        // Clones this layout's current constraints, changes only the image view's bias and ratio,
        // then writes them back.
        with(ConstraintSet()) {
            clone(this@ImageMediaView)
            setHorizontalBias(ivImageView.id, horizontalBias)
            setVerticalBias(ivImageView.id, verticalBias)
            setDimensionRatio(ivImageView.id, if (dimensionRatio == DEFAULT_DIMENSION_RATIO) null else dimensionRatio)
            applyTo(this@ImageMediaView)
        }

        setOnClickListener(keyedOnClickListener?.callback)

        ivImageView.adjustViewBounds = adjustViewBounds

        // A saturation of 1 keeps colors unchanged and 0 gives grayscale.
        ColorMatrix().also {
            it.setSaturation(saturation)
        }.let {
            ivImageView.colorFilter = ColorMatrixColorFilter(it)
        }

        // setColorFilter(int) replaces the saturation filter set just above, so a tint and a
        // saturation never combine.
        colorTint?.let { ivImageView.setColorFilter(it) }

        viewVisibility?.let { ivImageView.visibility = it }
    }

    @OnViewRecycled
    fun recycle() {
        try {
            // Cancels any pending request for the image view; errors here are ignored, as in
            // loading.
            Glide.with(binding.root).clear(ivImageView)
        } catch (t: Throwable) {
        }
    }

    companion object {
        const val DEFAULT_ADJUST_VIEW_BOUNDS = true
        @JvmField
        val DEFAULT_RADIUS_RES = R.dimen.zero
        const val DEFAULT_SATURATION = 1f
        const val DEFAULT_BIAS = 0.5f
        const val DEFAULT_DIMENSION_RATIO = ""
        const val DEFAULT_IS_ROUNDED_IMAGE = false


        /**
         * Combines the base size style for this view with a separate style for its inner image
         * view.
         */
        @Style
        val defaultStyle = ExtendableStyleBuilder<ImageMediaView>().apply {
            add(R.style.Base_Styleable_Varying_Height_Width)
            imageViewStyle(R.style.Base_Image_View_Varying_Height_Width)
        }.build()
    }
}
